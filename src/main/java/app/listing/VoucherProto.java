/*
 * Holds the weekly card reply, with a result code, a nested VoucherIdList and an error message, in
 * protobuf message layout. The stream constructor and the Builder setters each record a field
 * together with its presence bit. a(...) and f() consult those bits, so only recorded fields are
 * emitted and counted. hasX tells set from default, since the getters return defaults (0, "") for
 * missing fields and voucherData() returns an empty list.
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
 * The reply of the weekly card packet type (1803): the result code (1), the user's weekly card vouchers (2) and the error message (3).
 */
public final class VoucherProto extends g_2 implements m {
  public static n<VoucherProto> PARSER = new b<VoucherProto>() {
    @Override
    public VoucherProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new VoucherProto(input, extensionRegistry);
    }
  };

  // Presence bits: resultCode 0x01, voucherData 0x02, errorMessage 0x04.
  public int bits;
  public int resultCode = 0;
  public VoucherIdList voucherData = null;
  public String errorMessage = "";

  public VoucherProto(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public VoucherProto(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tags 8, 18 and 26 are fields 1, 2 and 3 (field << 3 | wire type, with wire types 0, 2
        // and 2); the last two are length-delimited.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            resultCode = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            // A second tag 18 replaces the earlier voucherData instead of merging with it.
            voucherData = input.n(VoucherIdList.PARSER, extensionRegistry);
            break;
          case 26:
            bits |= 0x00000004;
            errorMessage = input.h().p();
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

  public boolean hasResultCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int resultCode() {
    return resultCode;
  }

  public boolean hasVoucherData() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** Empty when absent. */
  public VoucherIdList voucherData() {
    // When voucherData is absent, each call builds a fresh empty VoucherIdList, so callers never
    // get null, but nothing added to that list is kept.
    return hasVoucherData() ? voucherData : VoucherIdList.newBuilder().buildPartial();
  }

  public boolean hasErrorMessage() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String errorMessage() {
    return errorMessage;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Fields go to output in field order 1, 2, 3, and f() tests the same bits so its size matches.
    // Example: a reply built with setResultCode(1000) alone has bits 0x01, so only field 1 is
    // written and counted.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, resultCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, voucherData);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(errorMessage));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, resultCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, voucherData);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(errorMessage));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<VoucherProto, Builder> implements m {
    public int bits;
    public int resultCode = 0;
    public VoucherIdList voucherData = null;
    public String errorMessage = "";

    public Builder setResultCode(int value) {
      // The bit is set even for 0, so an explicitly set 0 is written while the untouched default 0
      // is not.
      bits |= 0x00000001;
      resultCode = value;
      return this;
    }

    public Builder setVoucherData(VoucherIdList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      voucherData = value;
      return this;
    }

    public Builder setErrorMessage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      errorMessage = value;
      return this;
    }

    @Override
    public VoucherProto buildPartial() {
      VoucherProto result = new VoucherProto(this);
      result.bits = bits;
      result.resultCode = resultCode;
      // voucherData is passed by reference, so the built reply and the builder share one
      // VoucherIdList.
      result.voucherData = voucherData;
      result.errorMessage = errorMessage;
      return result;
    }
  }
}
