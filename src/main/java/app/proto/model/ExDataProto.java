/*
 * Holds a reply's result code, home config and category list, each with a presence bit, filled
 * either from a Builder or by reading tags from the input until a zero tag. Reading sets each bit
 * alongside its field, and a() and f() then cover fields 1 to 3 in order, only where the bit is
 * set. A reply without field 1 leaves code at 0, the same value an explicit 0 gives, so only bit
 * 0x01 tells the two apart.
 */
package app.proto.model;

import f.n.b.b;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;

/**
 * The reply message of packet type 1507 (the page server): the result code under field 1 (0 when
 * the request was answered), the home config under field 2 and the game categories under field 3,
 * each with a presence bit.
 */
public final class ExDataProto extends g_2 implements m {
  public static n<ExDataProto> PARSER = new b<ExDataProto>() {
    @Override
    public ExDataProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ExDataProto(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, homeConfig 0x02, categoryData 0x04.
  public int bits;
  public int code;
  public HomeConfig homeConfig;
  public CategoryData categoryData;

  public ExDataProto(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ExDataProto(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8); a later tag 8 overwrites the code
          // read earlier.
          case 8:
            bits |= 0x00000001;
            code = input.v();
            break;
          // Tags 18 and 26 are fields 2 and 3 with wire type 2 (3 << 3 | 2 = 26), each parsed with
          // the nested type's PARSER; a repeated tag replaces the earlier value.
          case 18:
            bits |= 0x00000002;
            homeConfig = input.n(HomeConfig.PARSER, extensionRegistry);
            break;
          case 26:
            bits |= 0x00000004;
            categoryData = input.n(CategoryData.PARSER, extensionRegistry);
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
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public int code() {
    return code;
  }

  /** An empty home config when the reply carries none. */
  public HomeConfig homeConfig() {
    return homeConfig != null ? homeConfig : HomeConfig.newBuilder().build();
  }

  /** No categories when the reply carries none. */
  public CategoryData categoryData() {
    return categoryData != null ? categoryData : CategoryData.newBuilder().build();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes in field order; a nested message set through the Builder is written even when it is
    // empty, because only its bit is checked.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, homeConfig);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, categoryData);
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Mirrors a(), with the same fields, numbers and bit checks, so the two methods change
    // together.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, homeConfig);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, categoryData);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ExDataProto, Builder> implements m {
    public int bits;
    public int code;
    public HomeConfig homeConfig;
    public CategoryData categoryData;

    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    /**
     * Null is refused so that a bit set through the Builder always has a message behind it.
     */
    public Builder setHomeConfig(HomeConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      homeConfig = value;
      return this;
    }

    public Builder setCategoryData(CategoryData value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      categoryData = value;
      return this;
    }

    @Override
    public ExDataProto buildPartial() {
      // The bits and values are copied across, while the nested messages are shared with the
      // builder, not copied.
      ExDataProto result = new ExDataProto(this);
      result.bits = bits;
      result.code = code;
      result.homeConfig = homeConfig;
      result.categoryData = categoryData;
      return result;
    }
  }
}
