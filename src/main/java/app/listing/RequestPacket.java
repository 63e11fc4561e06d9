/*
 * Represents an account request made of two int header fields, version and cmd, and up to ten
 * nested body messages, each tracked by one of twelve bits in bits. The reading constructor fills
 * fields from tagged input and Builder fills them through setters, both setting the matching bit;
 * a() writes and f() sizes exactly the fields whose bits are set. No code here ties cmd to a body:
 * any number of bodies may be present together, and all of them are read, kept and written. Body
 * getters never return null but build an empty message for an absent body.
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
 * The request of a packet type that carries commands (1205, the account requests): the protocol
 * version under field 1 and the command number under field 2, each with a presence bit. The
 * command's own message goes in a body field of its own.
 */
public final class RequestPacket extends g_2 implements m {
  /**
   * Each parse runs the reading constructor below, so every call yields a new RequestPacket.
   */
  public static n<RequestPacket> PARSER = new b<RequestPacket>() {
    @Override
    public RequestPacket c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RequestPacket(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02, payStateBody 0x04, loginBody 0x08, deviceBody 0x10, registerBody 0x20, checkPhoneBody 0x40, securityBody 0x80, wechatBody 0x100, bindBody 0x200, userInfoBody 0x400, sendSmsBody 0x800.
  public int bits;
  /**
   * version and cmd are plain ints, so a missing field and a zero read the same through
   * getVersion() and getCmd(); hasVersion() and hasCmd() check bits 0x01 and 0x02 instead.
   */
  public int version;
  public int cmd;
  /**
   * The ten body fields stay null until read or set and are meant to be read through getters that
   * never return null.
   */
  public PayStateMessage payStateBody;
  public LoginMessage loginBody;
  public DeviceInfoMessage deviceBody;
  public RegisterMessage registerBody;
  public CheckPhoneMessage checkPhoneBody;
  public SecurityAuthMessage securityBody;
  public WechatBindMessage wechatBody;
  public BindAccountMessage bindBody;
  public UserInfoMessage userInfoBody;
  public SendSmsMessage sendSmsBody;

  public RequestPacket(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Reads tags until a tag of 0 or a false result from n(...). Tags 8 and 16 are fields 1 and 2
   * with wire type 0; tags 26 to 98 step by 8 and are fields 3 to 12 with wire type 2, e.g. 34 = 4
   * × 8 + 2 is loginBody, the field a() writes as 4. Every matched tag sets its own bit, so
   * several bodies can be present at once, and a repeated tag replaces the earlier value.
   */
  public RequestPacket(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            version = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            cmd = input.v();
            break;
          // Bit values double from 0x04 for field 3 up to 0x800 for field 12, so each field's bit
          // is 1 shifted left by (field number − 1).
          case 26:
            bits |= 0x00000004;
            payStateBody = input.n(PayStateMessage.PARSER, extensionRegistry);
            break;
          case 34:
            bits |= 0x00000008;
            loginBody = input.n(LoginMessage.PARSER, extensionRegistry);
            break;
          case 42:
            bits |= 0x00000010;
            deviceBody = input.n(DeviceInfoMessage.PARSER, extensionRegistry);
            break;
          case 50:
            bits |= 0x00000020;
            registerBody = input.n(RegisterMessage.PARSER, extensionRegistry);
            break;
          case 58:
            bits |= 0x00000040;
            checkPhoneBody = input.n(CheckPhoneMessage.PARSER, extensionRegistry);
            break;
          case 66:
            bits |= 0x00000080;
            securityBody = input.n(SecurityAuthMessage.PARSER, extensionRegistry);
            break;
          case 74:
            bits |= 0x00000100;
            wechatBody = input.n(WechatBindMessage.PARSER, extensionRegistry);
            break;
          case 82:
            bits |= 0x00000200;
            bindBody = input.n(BindAccountMessage.PARSER, extensionRegistry);
            break;
          case 90:
            bits |= 0x00000400;
            userInfoBody = input.n(UserInfoMessage.PARSER, extensionRegistry);
            break;
          case 98:
            bits |= 0x00000800;
            sendSmsBody = input.n(SendSmsMessage.PARSER, extensionRegistry);
            break;
          default:
            // Unlisted tags go to n(...); when it returns false reading stops, and the fields
            // stored before that point are kept.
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
      // Runs after success and after either failure, so it follows the last stored field in every
      // case.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasVersion() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getVersion() {
    return version;
  }

  public boolean hasCmd() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getCmd() {
    return cmd;
  }

  public boolean hasPayStateBody() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public PayStateMessage getPayStateBody() {
    return payStateBody == null ? PayStateMessage.newBuilder().buildPartial() : payStateBody;
  }

  public boolean hasLoginBody() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * An absent loginBody yields a newly built empty LoginMessage on each call, so test
   * hasLoginBody() rather than comparing the returned object.
   */
  public LoginMessage getLoginBody() {
    return loginBody == null ? LoginMessage.newBuilder().buildPartial() : loginBody;
  }

  public boolean hasDeviceBody() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public DeviceInfoMessage getDeviceBody() {
    return deviceBody == null ? DeviceInfoMessage.newBuilder().buildPartial() : deviceBody;
  }

  public boolean hasRegisterBody() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public RegisterMessage getRegisterBody() {
    return registerBody == null ? RegisterMessage.newBuilder().buildPartial() : registerBody;
  }

  public boolean hasCheckPhoneBody() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public CheckPhoneMessage getCheckPhoneBody() {
    return checkPhoneBody == null ? CheckPhoneMessage.newBuilder().buildPartial() : checkPhoneBody;
  }

  public boolean hasSecurityBody() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public SecurityAuthMessage getSecurityBody() {
    return securityBody == null ? SecurityAuthMessage.newBuilder().buildPartial() : securityBody;
  }

  public boolean hasWechatBody() {
    return ((bits & 0x00000100) == 0x00000100);
  }

  public WechatBindMessage getWechatBody() {
    return wechatBody == null ? WechatBindMessage.newBuilder().buildPartial() : wechatBody;
  }

  public boolean hasBindBody() {
    return ((bits & 0x00000200) == 0x00000200);
  }

  public BindAccountMessage getBindBody() {
    return bindBody == null ? BindAccountMessage.newBuilder().buildPartial() : bindBody;
  }

  public boolean hasUserInfoBody() {
    return ((bits & 0x00000400) == 0x00000400);
  }

  public UserInfoMessage getUserInfoBody() {
    return userInfoBody == null ? UserInfoMessage.newBuilder().buildPartial() : userInfoBody;
  }

  public boolean hasSendSmsBody() {
    return ((bits & 0x00000800) == 0x00000800);
  }

  public SendSmsMessage getSendSmsBody() {
    return sendSmsBody == null ? SendSmsMessage.newBuilder().buildPartial() : sendSmsBody;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes present fields in ascending field number, 1 to 12, each under the number its tag was
    // read with; a body whose bit is clear is skipped even if its reference is non-null.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, cmd);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, payStateBody);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, loginBody);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.Q(5, deviceBody);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.Q(6, registerBody);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.Q(7, checkPhoneBody);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.Q(8, securityBody);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.Q(9, wechatBody);
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      output.Q(10, bindBody);
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.Q(11, userInfoBody);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      output.Q(12, sendSmsBody);
    }
  }

  @Override
  public int f() {
    // Takes the same bit tests and field numbers as a(): e_2.u for version and cmd, e_2.p for each
    // body; a field added to a() needs the same term here, or the two disagree. An empty packet
    // with bits 0 gives 0.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, cmd);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, payStateBody);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, loginBody);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.p(5, deviceBody);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.p(6, registerBody);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.p(7, checkPhoneBody);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.p(8, securityBody);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += e_2.p(9, wechatBody);
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += e_2.p(10, bindBody);
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += e_2.p(11, userInfoBody);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      size += e_2.p(12, sendSmsBody);
    }
    return size;
  }

  /**
   * Holds the same twelve fields and presence bits as RequestPacket and fills them through setters
   * that return this, so calls can be chained.
   */
  public static final class Builder extends g_2.a_2<RequestPacket, Builder> implements m {
    public int bits;
    public int version;
    public int cmd;
    public PayStateMessage payStateBody;
    public LoginMessage loginBody;
    public DeviceInfoMessage deviceBody;
    public RegisterMessage registerBody;
    public CheckPhoneMessage checkPhoneBody;
    public SecurityAuthMessage securityBody;
    public WechatBindMessage wechatBody;
    public BindAccountMessage bindBody;
    public UserInfoMessage userInfoBody;
    public SendSmsMessage sendSmsBody;

    /**
     * Sets bit 0x01 for any value, including 0, so setVersion(0) still makes a() write field 1.
     */
    public Builder setVersion(int value) {
      bits |= 0x00000001;
      version = value;
      return this;
    }

    public Builder setCmd(int value) {
      bits |= 0x00000002;
      cmd = value;
      return this;
    }

    /**
     * A null body throws NullPointerException before the bit is set, so the builder is left
     * unchanged; all ten body setters do the same.
     */
    public Builder setPayStateBody(PayStateMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      payStateBody = value;
      return this;
    }

    public Builder setLoginBody(LoginMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      loginBody = value;
      return this;
    }

    public Builder setDeviceBody(DeviceInfoMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      deviceBody = value;
      return this;
    }

    public Builder setRegisterBody(RegisterMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      registerBody = value;
      return this;
    }

    public Builder setCheckPhoneBody(CheckPhoneMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      checkPhoneBody = value;
      return this;
    }

    public Builder setSecurityBody(SecurityAuthMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      securityBody = value;
      return this;
    }

    public Builder setWechatBody(WechatBindMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000100;
      wechatBody = value;
      return this;
    }

    public Builder setBindBody(BindAccountMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000200;
      bindBody = value;
      return this;
    }

    public Builder setUserInfoBody(UserInfoMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000400;
      userInfoBody = value;
      return this;
    }

    /**
     * Calls build() on the given builder and passes the result through
     * setUserInfoBody(UserInfoMessage), so its null check and bit 0x400 apply; a null builder
     * throws at the build() call.
     */
    public Builder setUserInfoBody(UserInfoMessage.Builder builderForValue) {
      return setUserInfoBody(builderForValue.build());
    }

    public Builder setSendSmsBody(SendSmsMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000800;
      sendSmsBody = value;
      return this;
    }

    /**
     * Same as the userInfo overload, for bit 0x800; only these two bodies accept a builder.
     */
    public Builder setSendSmsBody(SendSmsMessage.Builder builderForValue) {
      return setSendSmsBody(builderForValue.build());
    }

    @Override
    public RequestPacket buildPartial() {
      // Copies bits and all twelve fields into a new packet without checking cmd against the
      // present bodies; the body messages are shared by reference with the builder.
      RequestPacket result = new RequestPacket(this);
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      result.payStateBody = payStateBody;
      result.loginBody = loginBody;
      result.deviceBody = deviceBody;
      result.registerBody = registerBody;
      result.checkPhoneBody = checkPhoneBody;
      result.securityBody = securityBody;
      result.wechatBody = wechatBody;
      result.bindBody = bindBody;
      result.userInfoBody = userInfoBody;
      result.sendSmsBody = sendSmsBody;
      return result;
    }
  }
}
