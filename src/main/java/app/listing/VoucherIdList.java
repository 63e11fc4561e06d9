/*
 * Carries a user's voucher ids as repeated field 1 of 64-bit values, laid out like a protobuf
 * message. The stream constructor appends one id for each tag 8 it meets. a(...) passes every id
 * to output under field 1 in list order, and f() sums e_2.w(1, id) over the same list, so the two
 * walk the ids identically. Builder gathers ids, and buildPartial gives the new message a list of
 * its own.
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
 * The voucher ids of a user (1).
 */
public final class VoucherIdList extends g_2 implements m {
  public static n<VoucherIdList> PARSER = new b<VoucherIdList>() {
    @Override
    public VoucherIdList c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new VoucherIdList(input, extensionRegistry);
    }
  };

  public int bits;
  public java.util.List<Long> voucherIds = new java.util.ArrayList<>();

  public VoucherIdList(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public VoucherIdList(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and each one appends in stream order,
        // keeping duplicates. Tag 0 ends the loop, and any other tag goes to n(...), where a false
        // result also stops reading.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            voucherIds.add(input.w());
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

  public java.util.List<Long> voucherIds() {
    // Returns the message's own list, not a copy, so changes made through it alter what a(...) and
    // f() see.
    return voucherIds;
  }

  public int voucherIdsCount() {
    return voucherIds.size();
  }

  public Long voucherIds(int index) {
    return voucherIds.get(index);
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    for (Long value : voucherIds) {
      output.d0(1, value);
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (Long value : voucherIds) {
      size += e_2.w(1, value);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<VoucherIdList, Builder> implements m {
    public int bits;
    public java.util.List<Long> voucherIds = new java.util.ArrayList<>();

    public Builder addVoucherIds(Long value) {
      voucherIds.add(value);
      return this;
    }

    @Override
    public VoucherIdList buildPartial() {
      VoucherIdList result = new VoucherIdList(this);
      result.bits = bits;
      // Because of this copy, ids added to the builder afterwards do not reach a message that was
      // already built.
      result.voucherIds = new java.util.ArrayList<>(voucherIds);
      return result;
    }
  }
}
