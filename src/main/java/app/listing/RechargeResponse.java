/*
 * Holds thirteen optional fields, three ints and ten text values, each with its own bit in bits
 * running from 0x01 for field 1 up to 0x1000 for field 13. The parsing constructor reads them from
 * a d_2 through PARSER, the Builder sets them one by one and buildPartial copies them into a
 * message. Each text field is held either as a String or as a c_2, and its two getters swap that
 * form on demand. a() and f() handle only fields whose bits are set, in ascending field order.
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
 * A recharge order: errorCode 0 with the order number and the token or URL of its channel,
 * otherwise errorCode and errorMsg say why the order was refused.
 */
public final class RechargeResponse extends g_2 implements m {
  public static n<RechargeResponse> PARSER = new b<RechargeResponse>() {
    @Override
    public RechargeResponse c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RechargeResponse(input, extensionRegistry);
    }
  };

  // Presence bits: errorCode 0x01, errorMsg 0x02, notifyUrl 0x04, rechargeNum 0x08, iPayNowSign 0x10, alipayUrl 0x20, heePayTokenId 0x40, serverId 0x80, qrCodePayUrl 0x100, swiftpassPayUrl 0x200, swiftpassType 0x400, cmbcPayUrl 0x800, cmbcType 0x1000.
  public int bits;
  /**
   * A field's bit is 1 << (field number - 1): errorCode is field 1 with 0x01, and the last int
   * field, 13, uses 1 << 12 = 0x1000.
   */
  public int errorCode;
  public Object errorMsg = "";
  public Object notifyUrl = "";
  public Object rechargeNum = "";
  public Object iPayNowSign = "";
  public Object alipayUrl = "";
  public Object heePayTokenId = "";
  public Object serverId = "";
  public Object qrCodePayUrl = "";
  public Object swiftpassPayUrl = "";
  public int swiftpassType;
  public Object cmbcPayUrl = "";
  public int cmbcType;

  public RechargeResponse(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Reads tags from input.u() until it yields 0 or n(...) returns false for a tag without a case.
   * Each tag is the field number times eight plus 0 for values read with v() or 2 for those read
   * with h(), so 98 = 12 × 8 + 2 is field 12 and 104 = 13 × 8 + 0 is field 13. A repeated tag
   * overwrites the earlier value.
   */
  public RechargeResponse(d_2 input, f_2 extensionRegistry) throws h_2 {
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
          // Text fields keep whatever h() returned here; no conversion to String happens until a
          // getter asks for one.
          case 26:
            bits |= 0x00000004;
            notifyUrl = input.h();
            break;
          case 34:
            bits |= 0x00000008;
            rechargeNum = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            iPayNowSign = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            alipayUrl = input.h();
            break;
          case 58:
            bits |= 0x00000040;
            heePayTokenId = input.h();
            break;
          case 66:
            bits |= 0x00000080;
            serverId = input.h();
            break;
          case 74:
            bits |= 0x00000100;
            qrCodePayUrl = input.h();
            break;
          case 82:
            bits |= 0x00000200;
            swiftpassPayUrl = input.h();
            break;
          // Tag 88 = 11 × 8 + 0 reads an int, unlike the text fields around it, and sets bit
          // 0x400.
          case 88:
            bits |= 0x00000400;
            swiftpassType = input.v();
            break;
          case 98:
            bits |= 0x00000800;
            cmbcPayUrl = input.h();
            break;
          case 104:
            bits |= 0x00001000;
            cmbcType = input.v();
            break;
          default:
            // Unmatched tags set no bit, so they never show up through any has-method.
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

  /**
   * With bits 0x0009, hasErrorCode and hasRechargeNum are true while hasErrorMsg is false.
   */
  public boolean hasErrorCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Returns 0 when field 1 was never set; hasErrorCode separates that from a 0 that was actually
   * sent or set.
   */
  public int getErrorCode() {
    return errorCode;
  }

  public boolean hasErrorMsg() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * A c_2 held in errorMsg is turned into a String with p(); the String is stored back only if i()
   * on the c_2 returns true, otherwise each call converts again.
   */
  public String getErrorMsg() {
    Object ref = errorMsg;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) errorMsg = str;
    return str;
  }

  /**
   * Turns a held String into a c_2 with c_2.d and keeps the c_2, so a() and f() calling this
   * getter leave errorMsg in c_2 form.
   */
  public c_2 getErrorMsgBytes() {
    Object ref = errorMsg;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      errorMsg = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasNotifyUrl() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /**
   * Same String caching as getErrorMsg, for field 3 under bit 0x04; an unset field gives the empty
   * string.
   */
  public String getNotifyUrl() {
    Object ref = notifyUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) notifyUrl = str;
    return str;
  }

  /**
   * Called by both a() and f(); the first of them to run converts a String here and the other
   * reuses the stored c_2.
   */
  public c_2 getNotifyUrlBytes() {
    Object ref = notifyUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      notifyUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasRechargeNum() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * Field 4 under bit 0x08; the empty string returned when unset cannot be told apart from an
   * empty value without hasRechargeNum.
   */
  public String getRechargeNum() {
    Object ref = rechargeNum;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) rechargeNum = str;
    return str;
  }

  /**
   * Returns the held c_2 as is when the field already holds one, so no conversion is done twice.
   */
  public c_2 getRechargeNumBytes() {
    Object ref = rechargeNum;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      rechargeNum = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasIPayNowSign() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  /**
   * Field 5 under bit 0x10, cached the same way as the other text getters.
   */
  public String getIPayNowSign() {
    Object ref = iPayNowSign;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) iPayNowSign = str;
    return str;
  }

  public c_2 getIPayNowSignBytes() {
    Object ref = iPayNowSign;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      iPayNowSign = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasAlipayUrl() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  /**
   * Field 6 under bit 0x20; reading it as a String may replace the held c_2, which the matching
   * Bytes getter will then convert again.
   */
  public String getAlipayUrl() {
    Object ref = alipayUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) alipayUrl = str;
    return str;
  }

  public c_2 getAlipayUrlBytes() {
    Object ref = alipayUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      alipayUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasHeePayTokenId() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  /**
   * Field 7 under bit 0x40, read from tag 58 = 7 × 8 + 2.
   */
  public String getHeePayTokenId() {
    Object ref = heePayTokenId;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) heePayTokenId = str;
    return str;
  }

  public c_2 getHeePayTokenIdBytes() {
    Object ref = heePayTokenId;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      heePayTokenId = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasServerId() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  /**
   * Field 8 under bit 0x80, read from tag 66 = 8 × 8 + 2.
   */
  public String getServerId() {
    Object ref = serverId;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) serverId = str;
    return str;
  }

  public c_2 getServerIdBytes() {
    Object ref = serverId;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      serverId = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasQrCodePayUrl() {
    return ((bits & 0x00000100) == 0x00000100);
  }

  /**
   * Field 9 under bit 0x100, the first bit past the low byte, read from tag 74 = 9 × 8 + 2.
   */
  public String getQrCodePayUrl() {
    Object ref = qrCodePayUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) qrCodePayUrl = str;
    return str;
  }

  public c_2 getQrCodePayUrlBytes() {
    Object ref = qrCodePayUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      qrCodePayUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasSwiftpassPayUrl() {
    return ((bits & 0x00000200) == 0x00000200);
  }

  /**
   * Field 10 under bit 0x200, read from tag 82 = 10 × 8 + 2.
   */
  public String getSwiftpassPayUrl() {
    Object ref = swiftpassPayUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) swiftpassPayUrl = str;
    return str;
  }

  public c_2 getSwiftpassPayUrlBytes() {
    Object ref = swiftpassPayUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      swiftpassPayUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasSwiftpassType() {
    return ((bits & 0x00000400) == 0x00000400);
  }

  /**
   * Field 11, an int read with v() under bit 0x400; returns 0 when unset.
   */
  public int getSwiftpassType() {
    return swiftpassType;
  }

  public boolean hasCmbcPayUrl() {
    return ((bits & 0x00000800) == 0x00000800);
  }

  /**
   * Field 12 under bit 0x800, the last of the ten text fields.
   */
  public String getCmbcPayUrl() {
    Object ref = cmbcPayUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) cmbcPayUrl = str;
    return str;
  }

  public c_2 getCmbcPayUrlBytes() {
    Object ref = cmbcPayUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      cmbcPayUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasCmbcType() {
    return ((bits & 0x00001000) == 0x00001000);
  }

  /**
   * Field 13, the highest, under bit 0x1000; like the other ints it holds 0 until parsed or copied
   * in by buildPartial.
   */
  public int getCmbcType() {
    return cmbcType;
  }

  /**
   * Returns true whatever bits holds, even when no field is set.
   */
  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes fields in order 1 to 13, each only when its bit is set; ints go through b0 and text
   * through E with the Bytes getters, which may leave those fields holding c_2 afterwards. With
   * bits 0x0001 only errorCode is written, even if other values were assigned.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, errorCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getErrorMsgBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, getNotifyUrlBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getRechargeNumBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getIPayNowSignBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getAlipayUrlBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, getHeePayTokenIdBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.E(8, getServerIdBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.E(9, getQrCodePayUrlBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      output.E(10, getSwiftpassPayUrlBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.b0(11, swiftpassType);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      output.E(12, getCmbcPayUrlBytes());
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      output.b0(13, cmbcType);
    }
  }

  /**
   * Totals the same fields under the same bit tests as a(), with u for the ints and d for text;
   * the sum is recomputed on every call.
   */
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
      size += e_2.d(3, getNotifyUrlBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getRechargeNumBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getIPayNowSignBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getAlipayUrlBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, getHeePayTokenIdBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.d(8, getServerIdBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += e_2.d(9, getQrCodePayUrlBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += e_2.d(10, getSwiftpassPayUrlBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += e_2.u(11, swiftpassType);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      size += e_2.d(12, getCmbcPayUrlBytes());
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      size += e_2.u(13, cmbcType);
    }
    return size;
  }

  /**
   * Its text fields start as empty Strings and the setters only store Strings, so a message built
   * after setter calls starts with every text field in String form.
   */
  public static final class Builder extends g_2.a_2<RechargeResponse, Builder> implements m {
    public int bits;
    public int errorCode;
    public Object errorMsg = "";
    public Object notifyUrl = "";
    public Object rechargeNum = "";
    public Object iPayNowSign = "";
    public Object alipayUrl = "";
    public Object heePayTokenId = "";
    public Object serverId = "";
    public Object qrCodePayUrl = "";
    public Object swiftpassPayUrl = "";
    public int swiftpassType;
    public Object cmbcPayUrl = "";
    public int cmbcType;

    /**
     * Int setters accept any value, including 0 and negatives, and set the bit regardless.
     */
    public Builder setErrorCode(int value) {
      bits |= 0x00000001;
      errorCode = value;
      return this;
    }

    /**
     * Each text setter throws NullPointerException on null before touching bits, so a failed call
     * changes nothing.
     */
    public Builder setErrorMsg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      errorMsg = value;
      return this;
    }

    public Builder setNotifyUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      notifyUrl = value;
      return this;
    }

    public Builder setRechargeNum(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      rechargeNum = value;
      return this;
    }

    public Builder setIPayNowSign(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      iPayNowSign = value;
      return this;
    }

    public Builder setAlipayUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      alipayUrl = value;
      return this;
    }

    public Builder setHeePayTokenId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      heePayTokenId = value;
      return this;
    }

    public Builder setServerId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      serverId = value;
      return this;
    }

    public Builder setQrCodePayUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000100;
      qrCodePayUrl = value;
      return this;
    }

    public Builder setSwiftpassPayUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000200;
      swiftpassPayUrl = value;
      return this;
    }

    public Builder setSwiftpassType(int value) {
      bits |= 0x00000400;
      swiftpassType = value;
      return this;
    }

    public Builder setCmbcPayUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000800;
      cmbcPayUrl = value;
      return this;
    }

    /**
     * Sets bit 0x1000; calling it again only overwrites the value, since the bit is already set.
     */
    public Builder setCmbcType(int value) {
      bits |= 0x00001000;
      cmbcType = value;
      return this;
    }

    /**
     * Copies bits and all thirteen values into a new message, with no check that any field is set;
     * the builder can keep being changed afterwards, and later setter calls do not reach this
     * result.
     */
    @Override
    public RechargeResponse buildPartial() {
      RechargeResponse result = new RechargeResponse(this);
      result.bits = bits;
      result.errorCode = errorCode;
      result.errorMsg = errorMsg;
      result.notifyUrl = notifyUrl;
      result.rechargeNum = rechargeNum;
      result.iPayNowSign = iPayNowSign;
      result.alipayUrl = alipayUrl;
      result.heePayTokenId = heePayTokenId;
      result.serverId = serverId;
      result.qrCodePayUrl = qrCodePayUrl;
      result.swiftpassPayUrl = swiftpassPayUrl;
      result.swiftpassType = swiftpassType;
      result.cmbcPayUrl = cmbcPayUrl;
      result.cmbcType = cmbcType;
      return result;
    }
  }
}
