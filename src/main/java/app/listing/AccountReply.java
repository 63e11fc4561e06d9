/*
 * Holds one account reply message, read from a byte stream by the second constructor or made by
 * Builder.buildPartial, and written back by a, with f giving its size. Each field has a bit in
 * bits that says it was set; has* tests the bit, while getters return the default ("" or 0) for a
 * missing field. A caller must therefore check hasX to tell an absent field from an empty one.
 * UserInfoManager.refresh treats errorCode 0 as success, and toUserInfo copies uin, account,
 * loginKey, nickName, avatarUrl and vipLevel into a UserInfo.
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
 * The reply to every account command (packet type 1205): errorCode 0 when the command was
 * carried out, otherwise errorCode and errorMsg say why (AccountReply.ERROR_*); for the
 * commands that log in or edit a user, the user as the server now holds it.
 */
public final class AccountReply extends g_2 implements m {
  /**
   * The shared parser; each parse goes through the stream constructor below.
   */
  public static n<AccountReply> PARSER = new b<AccountReply>() {
    @Override
    public AccountReply c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new AccountReply(input, extensionRegistry);
    }
  };

  // Presence bits: errorCode 0x01, errorMsg 0x02, uin 0x04, account 0x08, loginKey 0x10, nickName 0x20, avatarUrl 0x40, vipLevel 0x80.
  public int bits;
  public int errorCode;
  /**
   * Each string field starts as the empty String and later holds either a String or a c_2,
   * switching between them as the getters below are called.
   */
  public Object errorMsg = "";
  public long uin;
  public Object account = "";
  public Object loginKey = "";
  public Object nickName = "";
  public Object avatarUrl = "";
  public int vipLevel;

  public AccountReply(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Reads tag after tag until tag 0, or until n returns false for a tag no case lists. A field
   * missing from the input keeps its default and its bit stays clear; a field seen twice keeps the
   * last value.
   */
  public AccountReply(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Each case label is the field number times eight plus the wire type, as in protocol
        // buffers. For example, 8 is field 1 as a varint, 18 is field 2 length-delimited, and 64
        // is field 8 as a varint.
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
          case 24:
            bits |= 0x00000004;
            uin = input.w();
            break;
          case 34:
            bits |= 0x00000008;
            account = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            loginKey = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            nickName = input.h();
            break;
          case 58:
            bits |= 0x00000040;
            avatarUrl = input.h();
            break;
          case 64:
            bits |= 0x00000080;
            vipLevel = input.v();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Both failures leave as h_2: a parse error is passed on after j(this), and an IOException
      // is wrapped in a new h_2 with its message. m() in finally runs whether or not parsing
      // finished.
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
   * If errorMsg holds a c_2, its text comes from p() and replaces the c_2 in the field only when
   * i() is true; otherwise each call converts again.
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
   * The reverse of getErrorMsg: a String is converted with c_2.d and the result kept in errorMsg,
   * so a later call returns the same object. The other string fields use the same pair of methods.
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

  public boolean hasUin() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getUin() {
    return uin;
  }

  public boolean hasAccount() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public String getAccount() {
    Object ref = account;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) account = str;
    return str;
  }

  public c_2 getAccountBytes() {
    Object ref = account;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      account = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasLoginKey() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getLoginKey() {
    Object ref = loginKey;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) loginKey = str;
    return str;
  }

  public c_2 getLoginKeyBytes() {
    Object ref = loginKey;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      loginKey = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasNickName() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getNickName() {
    Object ref = nickName;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) nickName = str;
    return str;
  }

  public c_2 getNickNameBytes() {
    Object ref = nickName;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      nickName = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasAvatarUrl() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String getAvatarUrl() {
    Object ref = avatarUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) avatarUrl = str;
    return str;
  }

  public c_2 getAvatarUrlBytes() {
    Object ref = avatarUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      avatarUrl = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasVipLevel() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public int getVipLevel() {
    return vipLevel;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes only fields whose bit is set, in field-number order. Calling the *Bytes getters here
   * leaves each written string field holding a c_2.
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
      output.d0(3, uin);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getAccountBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getLoginKeyBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getNickNameBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, getAvatarUrlBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.b0(8, vipLevel);
    }
  }

  /**
   * Must test the same bits and use the same values as a, or the size will not match what a
   * writes. A message with no bits set has size 0.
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
      size += e_2.w(3, uin);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getAccountBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getLoginKeyBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getNickNameBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, getAvatarUrlBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.u(8, vipLevel);
    }
    return size;
  }

  /**
   * Mirrors the message's fields and bits. Each setter sets its bit, so a field set to its default
   * value, such as setErrorCode(0), is still present and written.
   */
  public static final class Builder extends g_2.a_2<AccountReply, Builder> implements m {
    public int bits;
    public int errorCode;
    public Object errorMsg = "";
    public long uin;
    public Object account = "";
    public Object loginKey = "";
    public Object nickName = "";
    public Object avatarUrl = "";
    public int vipLevel;

    public Builder setErrorCode(int value) {
      bits |= 0x00000001;
      errorCode = value;
      return this;
    }

    /**
     * String setters reject null with NullPointerException; an empty string is accepted and still
     * marks the field present.
     */
    public Builder setErrorMsg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      errorMsg = value;
      return this;
    }

    public Builder setUin(long value) {
      bits |= 0x00000004;
      uin = value;
      return this;
    }

    public Builder setAccount(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      account = value;
      return this;
    }

    public Builder setLoginKey(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      loginKey = value;
      return this;
    }

    public Builder setNickName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      nickName = value;
      return this;
    }

    public Builder setAvatarUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      avatarUrl = value;
      return this;
    }

    public Builder setVipLevel(int value) {
      bits |= 0x00000080;
      vipLevel = value;
      return this;
    }

    @Override
    public AccountReply buildPartial() {
      // Copies the bits along with the values, so has* on the result matches what was set on the
      // builder. The builder stays usable, and later sets do not reach this result.
      AccountReply result = new AccountReply(this);
      result.bits = bits;
      result.errorCode = errorCode;
      result.errorMsg = errorMsg;
      result.uin = uin;
      result.account = account;
      result.loginKey = loginKey;
      result.nickName = nickName;
      result.avatarUrl = avatarUrl;
      result.vipLevel = vipLevel;
      return result;
    }
  }

  /** The account is not known. */
  public static final int ERROR_UNKNOWN_ACCOUNT = 1;
  /** The password does not match the account's. */
  public static final int ERROR_WRONG_PASSWORD = 2;
  /** The verify code is not the one sent, or none was sent. */
  public static final int ERROR_BAD_CODE = 3;
  /** The user name or phone already has an account. */
  public static final int ERROR_ACCOUNT_EXISTS = 4;
  /** The request carries no valid login of a user. */
  public static final int ERROR_NOT_LOGGED_IN = 5;
}
