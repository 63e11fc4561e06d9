/*
 * Carries a result code, a text message, one nested RechargeResponse and a list of ChannelInfo
 * entries. The first three have bits in bits; the list has none, and its presence is just its
 * size. Parsing appends list entries in the order they arrive, and a() writes them back in list
 * order as separate field 4 entries, so a round trip keeps that order. The Builder collects values
 * and buildPartial copies them, giving the message its own list.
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
 * The reply to every pay command (packet type 1504): errorCode 0 when it was carried out, the
 * recharge order of a recharge, the pay channels of a charge query.
 */
public final class RechargeReply extends g_2 implements m {
  public static n<RechargeReply> PARSER = new b<RechargeReply>() {
    @Override
    public RechargeReply c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RechargeReply(input, extensionRegistry);
    }
  };

  // Presence bits: errorCode 0x01, errorMsg 0x02, rechargeRes 0x04, channels 0x08.
  public int bits;
  public int errorCode;
  public Object errorMsg = "";
  public RechargeResponse rechargeRes;
  public java.util.List<ChannelInfo> channels = new java.util.ArrayList<>();

  public RechargeReply(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RechargeReply(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            errorCode = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            errorMsg = input.h();
            break;
          case 26:
            bits |= 0x00000004;
            rechargeRes = input.n(RechargeResponse.PARSER, extensionRegistry);
            break;
          case 34:
            // Tag 34 (4 << 3 | 2) may repeat: each occurrence adds one ChannelInfo and no bit is
            // set, so a reply with no entries leaves channels empty.
            channels.add(input.n(ChannelInfo.PARSER, extensionRegistry));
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

  public boolean hasErrorCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getErrorCode() {
    return errorCode;
  }

  public boolean hasErrorMsg() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * After parsing, errorMsg holds whatever h() returned; this getter replaces it with the String
   * from p() only when i() on it returns true. With bit 0x02 unset it returns the empty-string
   * default.
   */
  public String getErrorMsg() {
    Object ref = errorMsg;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) errorMsg = str;
    return str;
  }

  public c_2 getErrorMsgBytes() {
    Object ref = errorMsg;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      errorMsg = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasRechargeRes() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /**
   * Returns a fresh empty RechargeResponse when none is stored, never null; hasRechargeRes tells
   * the two cases apart.
   */
  public RechargeResponse getRechargeRes() {
    return rechargeRes == null ? RechargeResponse.newBuilder().buildPartial() : rechargeRes;
  }


  /**
   * Returns the list the message holds, not a copy, so changes made through it change what a()
   * writes and f() counts.
   */
  public java.util.List<ChannelInfo> getChannelsList() {
    return channels;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, errorCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getErrorMsgBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, rechargeRes);
    }
    // Written after fields 1 to 3 and with no bit test; an empty list writes nothing for field 4.
    for (ChannelInfo item : channels) {
      output.Q(4, item);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, errorCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getErrorMsgBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, rechargeRes);
    }
    for (ChannelInfo item : channels) {
      size += e_2.p(4, item);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RechargeReply, Builder> implements m {
    public int bits;
    public int errorCode;
    public Object errorMsg = "";
    public RechargeResponse rechargeRes;
    public java.util.List<ChannelInfo> channels = new java.util.ArrayList<>();

    public Builder setErrorCode(int value) {
      bits |= 0x00000001;
      errorCode = value;
      return this;
    }

    public Builder setErrorMsg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      errorMsg = value;
      return this;
    }

    public Builder setRechargeRes(RechargeResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      rechargeRes = value;
      return this;
    }

    /**
     * Appends in call order, which becomes the order entries are written in; null is rejected
     * before the list changes.
     */
    public Builder addChannel(ChannelInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channels.add(value);
      return this;
    }

    @Override
    public RechargeReply buildPartial() {
      RechargeReply result = new RechargeReply(this);
      result.bits = bits;
      result.errorCode = errorCode;
      result.errorMsg = errorMsg;
      result.rechargeRes = rechargeRes;
      // The list is copied into a new ArrayList, so later addChannel calls do not reach the built
      // reply, though the ChannelInfo objects themselves are shared.
      result.channels = new java.util.ArrayList<>(channels);
      return result;
    }
  }
}
