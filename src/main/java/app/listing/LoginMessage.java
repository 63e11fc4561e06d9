/*
 * Holds the fields of a login request and converts them to and from e_2/d_2 streams. The
 * constructor taking d_2 decodes tag by tag into the fields. a() writes each field whose presence
 * bit is set, and f() adds up one amount per present field under the same checks. The Builder
 * collects values through setters that set the matching bit, and buildPartial copies every field,
 * bits included, into a new message. The six string fields hold either a String or a c_2, and
 * their getters swap the stored form, so reading or writing a message can change which form a
 * field holds.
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
 * A login (cmd 15). The type says which credential it carries: 101 the account alone, 102 a
 * password hash, 103 a token refresh, 105 a verify code, 106 a one-pass token with a device id.
 */
public final class LoginMessage extends g_2 implements m {
  /**
   * The shared decoder: c() passes the input straight to the decoding constructor, so all tag
   * handling lives there.
   */
  public static n<LoginMessage> PARSER = new b<LoginMessage>() {
    @Override
    public LoginMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new LoginMessage(input, extensionRegistry);
    }
  };

  // Presence bits: type 0x01, header 0x02, account 0x04, passwordHash 0x08, platform 0x10, token 0x20, deviceId 0x40, verifyCode 0x80.
  public int bits;
  public int type;
  public ClientInfo header;
  /**
   * Each string field starts as the empty String but may later hold a c_2 instead, so read it
   * through its getter rather than casting the field.
   */
  public Object account = "";
  public Object passwordHash = "";
  public Object platform = "";
  public Object token = "";
  public Object deviceId = "";
  public Object verifyCode = "";

  public LoginMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Loops until a zero tag, or until n() returns false for a tag not listed. Each case number is
   * the field number times eight, plus 0 for the number field and 2 for the others: 8 is field 1
   * (type), 18 is field 2 (header), 26 is field 3 (account), and 66 is field 8 (8 × 8 + 2). These
   * match the numbers a() writes under. A field seen twice keeps the last value.
   */
  public LoginMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            type = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 26:
            bits |= 0x00000004;
            // Kept as input.h() returned it, and conversion to a String is put off until
            // getAccount.
            account = input.h();
            break;
          case 34:
            bits |= 0x00000008;
            passwordHash = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            platform = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            token = input.h();
            break;
          case 58:
            bits |= 0x00000040;
            deviceId = input.h();
            break;
          case 66:
            bits |= 0x00000080;
            verifyCode = input.h();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Either failure path passes this partly filled message to j() before rethrowing, and the
      // finally block calls m() whether decoding finished or not.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasType() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getType() {
    return type;
  }

  public boolean hasHeader() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public ClientInfo getHeader() {
    // A null header yields a fresh empty ClientInfo from buildPartial on each call, never null.
    // Use hasHeader, not a null check, to tell whether one was decoded or set.
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasAccount() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /**
   * Returns a stored String at once. Otherwise it converts the c_2 with p() and writes the String
   * back only when s.i() is true; when that is false, every call converts again and the field
   * stays a c_2.
   */
  public String getAccount() {
    Object ref = account;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) account = str;
    return str;
  }

  /**
   * The reverse of getAccount: a stored String is turned into a c_2 with c_2.d and stored back.
   * After a() or f() calls this, the field is a c_2, and the next getAccount converts it again.
   */
  public c_2 getAccountBytes() {
    Object ref = account;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      account = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasPasswordHash() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public String getPasswordHash() {
    Object ref = passwordHash;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) passwordHash = str;
    return str;
  }

  public c_2 getPasswordHashBytes() {
    Object ref = passwordHash;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      passwordHash = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasPlatform() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getPlatform() {
    Object ref = platform;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) platform = str;
    return str;
  }

  public c_2 getPlatformBytes() {
    Object ref = platform;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      platform = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasToken() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getToken() {
    Object ref = token;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) token = str;
    return str;
  }

  public c_2 getTokenBytes() {
    Object ref = token;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      token = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasDeviceId() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String getDeviceId() {
    Object ref = deviceId;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) deviceId = str;
    return str;
  }

  public c_2 getDeviceIdBytes() {
    Object ref = deviceId;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      deviceId = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasVerifyCode() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public String getVerifyCode() {
    Object ref = verifyCode;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) verifyCode = str;
    return str;
  }

  public c_2 getVerifyCodeBytes() {
    Object ref = verifyCode;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      verifyCode = b;
      return b;
    }
    return (c_2) ref;
  }

  @Override
  public final boolean i() {
    // Returns true without looking at any field, so a message with no bits set passes too.
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes fields in field-number order, 1 to 8, each only if its bit is set. type goes through
    // b0 as a number, header through Q as a nested ClientInfo, and the strings through E in their
    // c_2 form. An unset field is left out even if its value is non-empty.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, type);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, header);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, getAccountBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getPasswordHashBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getPlatformBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getTokenBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, getDeviceIdBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.E(8, getVerifyCodeBytes());
    }
  }

  @Override
  public int f() {
    // Must stay in step with a(): it adds u for the number, p for the header and d for each
    // string, under the same bit checks. Changing which fields a() writes needs the matching
    // change here.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, type);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, header);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, getAccountBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getPasswordHashBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getPlatformBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getTokenBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, getDeviceIdBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.d(8, getVerifyCodeBytes());
    }
    return size;
  }

  /**
   * The public fields can also be assigned directly. That bypasses the setters, so the matching
   * bit is not set and a() will not write the value.
   */
  public static final class Builder extends g_2.a_2<LoginMessage, Builder> implements m {
    public int bits;
    public int type;
    public ClientInfo header;
    public Object account = "";
    public Object passwordHash = "";
    public Object platform = "";
    public Object token = "";
    public Object deviceId = "";
    public Object verifyCode = "";

    public Builder setType(int value) {
      bits |= 0x00000001;
      type = value;
      return this;
    }

    public Builder setHeader(ClientInfo value) {
      // Null is refused with NullPointerException before the bit is touched, so a failed call
      // leaves the builder unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      header = value;
      return this;
    }

    public Builder setAccount(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      account = value;
      return this;
    }

    public Builder setPasswordHash(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      passwordHash = value;
      return this;
    }

    public Builder setPlatform(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      platform = value;
      return this;
    }

    public Builder setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      token = value;
      return this;
    }

    public Builder setDeviceId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      deviceId = value;
      return this;
    }

    public Builder setVerifyCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      verifyCode = value;
      return this;
    }

    @Override
    public LoginMessage buildPartial() {
      // Copies every field as it is, bits included, without checking which fields are present. The
      // string fields keep whichever form they hold, and the header object is shared, not copied.
      LoginMessage result = new LoginMessage(this);
      result.bits = bits;
      result.type = type;
      result.header = header;
      result.account = account;
      result.passwordHash = passwordHash;
      result.platform = platform;
      result.token = token;
      result.deviceId = deviceId;
      result.verifyCode = verifyCode;
      return result;
    }
  }
}
