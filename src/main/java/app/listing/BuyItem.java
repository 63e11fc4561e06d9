/*
 * Carries an optional long under field number 1 and an optional int under field number 2, each
 * paired with a bit in bits that records whether it was set. The stream constructor fills fields
 * and bits from tags read off d_2, the Builder fills them through setters, and buildPartial copies
 * them into a new instance. Both a and f visit only the fields whose bit is set. A field left at
 * its default 0 is therefore distinct from one explicitly set to 0: only the latter is passed to
 * output.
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
 * An account being bought: the sale item's id (1) and its price in cents (2).
 */
public final class BuyItem extends g_2 implements m {
  public static n<BuyItem> PARSER = new b<BuyItem>() {
    @Override
    public BuyItem c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new BuyItem(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, price 0x02.
  public int bits;
  public long id = 0L;
  public int price = 0;

  public BuyItem(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Reads tags until tag 0. Each tag is field number times eight plus wire type, so 8 is field 1
   * and 16 is field 2, both with wire type 0. If a field shows up twice, the later value
   * overwrites the earlier one.
   */
  public BuyItem(d_2 input, f_2 extensionRegistry) throws h_2 {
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
          case 16:
            bits |= 0x00000002;
            price = input.v();
            break;
          default:
            // Any other tag lands here, including field 1 or 2 under a different wire type such as
            // 10; the loop stops when n returns false.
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

  public boolean hasId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasPrice() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getPrice() {
    return price;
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
      output.b0(2, price);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, price);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<BuyItem, Builder> implements m {
    public int bits;
    public long id = 0L;
    public int price = 0;

    public Builder setId(long value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    public Builder setPrice(int value) {
      bits |= 0x00000002;
      price = value;
      return this;
    }

    @Override
    public BuyItem buildPartial() {
      BuyItem result = new BuyItem(this);
      result.bits = bits;
      result.id = id;
      result.price = price;
      return result;
    }
  }
}
