/*
 * Carries two int fields, a tag type and a discount, each with its own presence bit in bits. The
 * stream constructor reads them from varint tags 8 and 16, and the Builder sets them. buildPartial
 * copies values and bits together, after which a and f handle only the fields whose bits are set.
 */
package app.listing;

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
 * A game's discount: the tag type (1; 1 shows the discount tag) and the discount in tenths of
 * a 折 (2; 85 is 8.5折), each with a presence bit.
 */
public final class DiscountInfo extends g_2 implements m {
  public static n<DiscountInfo> PARSER = new b<DiscountInfo>() {
    @Override
    public DiscountInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new DiscountInfo(input, extensionRegistry);
    }
  };

  // Presence bits: tagType 0x01, discount 0x02.
  public int bits;
  public int tagType;
  public int discount;

  public DiscountInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public DiscountInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // Tags 8 and 16 are fields 1 and 2 as varints (field × 8 + 0). A repeated tag overwrites the
      // earlier value, so the last one wins.
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            tagType = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            discount = input.v();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // h_2 is rethrown through j(this), and an IOException becomes an h_2 carrying its message; m
      // in finally runs on every exit.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasTagType() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getTagType() {
    return tagType;
  }

  public boolean hasDiscount() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getDiscount() {
    // Reads 0 when no discount was sent; with bits 0x01 alone, hasDiscount is false and this 0
    // means nothing.
    return discount;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Each field is written only with its bit set; for example, bits 0x02 with discount 85 writes
    // just field 2 with the value 85.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, tagType);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, discount);
    }
  }

  @Override
  public int f() {
    // Mirrors a bit for bit, so the size covers the same fields that a writes.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, tagType);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, discount);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<DiscountInfo, Builder> implements m {
    public int bits;
    public int tagType;
    public int discount;

    /**
     * Both setters mark presence, so even setDiscount(0) makes field 2 go out.
     */
    public Builder setTagType(int value) {
      bits |= 0x00000001;
      tagType = value;
      return this;
    }

    public Builder setDiscount(int value) {
      bits |= 0x00000002;
      discount = value;
      return this;
    }

    @Override
    public DiscountInfo buildPartial() {
      // Copies both values and the bits, so presence set on the builder holds on the message.
      DiscountInfo result = new DiscountInfo(this);
      result.bits = bits;
      result.tagType = tagType;
      result.discount = discount;
      return result;
    }
  }
}
