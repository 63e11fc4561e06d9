/*
 * Carries an optional long under field 1, a string under field 2 and an int under field 3, with
 * presence held in bits. Parsing, the Builder setters and buildPartial all set the same bit for a
 * field. Both a and f test those bits in field order, so a field is written and counted only when
 * it was set. The name is declared String: it is converted with p() at parse time and with c_2.d
 * each time it is written or sized.
 */
package app.listing;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;

/**
 * A game category: id (1), name (2) and sort type (3), each with a presence bit.
 */
public final class CategoryInfo extends g_2 implements m {
  public static n<CategoryInfo> PARSER = new b<CategoryInfo>() {
    @Override
    public CategoryInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CategoryInfo(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, name 0x02, type 0x04.
  public int bits;
  public long id;
  public String name = "";
  public int type;

  public CategoryInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tag 18 is field 2 with wire type 2 (2*8+2); 8 and 24 are fields 1 and 3 with wire type 0.
   * Unlisted tags go to n, and a false result from n ends the loop just as tag 0 does.
   */
  public CategoryInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            id = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            name = input.h().p();
            break;
          case 24:
            bits |= 0x00000004;
            type = input.v();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Placed in finally so m runs after a complete parse and also after one that threw.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasName() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getName() {
    return name;
  }

  public boolean hasType() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public int getType() {
    return type;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(name));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.b0(3, type);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(name));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.u(3, type);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CategoryInfo, Builder> implements m {
    public int bits;
    public long id;
    public String name = "";
    public int type;

    public Builder setId(long value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    /**
     * A null name is rejected before the bit is touched, so a failed call leaves the builder as it
     * was.
     */
    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      name = value;
      return this;
    }

    public Builder setType(int value) {
      bits |= 0x00000004;
      type = value;
      return this;
    }

    @Override
    public CategoryInfo buildPartial() {
      CategoryInfo result = new CategoryInfo(this);
      result.bits = bits;
      result.id = id;
      result.name = name;
      result.type = type;
      return result;
    }
  }
}
