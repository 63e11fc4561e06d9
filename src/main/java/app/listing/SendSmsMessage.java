/*
 * Carries an SMS request: a ClientInfo header, an account, a boolean flag, and phone number,
 * country code and ticket strings, as fields 1 to 6. The four string fields are Objects that hold
 * a String from the builder or a c_2 from reading. Each has a getter pair that converts between
 * these forms and stores the converted value back into the field. a() and f() read the strings
 * through the Bytes getters, so writing leaves every present string field holding a c_2. Presence
 * is tracked bit by bit, from 0x01 for the header to 0x20 for the ticket.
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
 * Asks for an SMS code (cmd 9) to the phone number with its country code, or to the phone of
 * the ticket.
 */
public final class SendSmsMessage extends g_2 implements m {
  public static n<SendSmsMessage> PARSER = new b<SendSmsMessage>() {
    @Override
    public SendSmsMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SendSmsMessage(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01, account 0x02, flag 0x04, phoneNum 0x08, countryCode 0x10, ticket 0x20.
  public int bits;
  public ClientInfo header;
  /**
   * Each of these Object fields starts as an empty String and may later hold a c_2; code that
   * reads them directly must handle both types, which is why the getters exist.
   */
  public Object account = "";
  public boolean flag;
  public Object phoneNum = "";
  public Object countryCode = "";
  public Object ticket = "";

  public SendSmsMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags 10, 18, 34, 42 and 50 are fields 1, 2, 4, 5 and 6 with type 2 (for example 34 = 4 << 3 |
   * 2); tag 24 is field 3 with type 0.
   */
  public SendSmsMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            account = input.h();
            break;
          case 24:
            bits |= 0x00000004;
            // Any nonzero number reads as true; a() writes true back as 1, so a 2 read in comes
            // out as 1.
            flag = input.v() != 0;
            break;
          case 34:
            bits |= 0x00000008;
            phoneNum = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            countryCode = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            ticket = input.h();
            break;
          default:
            // Other tags go to n; when it returns false, reading stops as if tag 0 had arrived.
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

  public boolean hasHeader() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Never null: when no header was set it builds a new ClientInfo from a fresh builder on every
   * call.
   */
  public ClientInfo getHeader() {
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasAccount() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * A stored String is returned directly. A c_2 is converted with p() and cached as a String only
   * when s.i() is true; otherwise every call converts again.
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
   * A String is converted with c_2.d and the c_2 replaces it, so alternating calls to the two
   * getters convert back and forth.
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

  public boolean hasFlag() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public boolean getFlag() {
    return flag;
  }

  public boolean hasPhoneNum() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * Follows the same String or c_2 caching as getAccount, applied to field 4.
   */
  public String getPhoneNum() {
    Object ref = phoneNum;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) phoneNum = str;
    return str;
  }

  public c_2 getPhoneNumBytes() {
    Object ref = phoneNum;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      phoneNum = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasCountryCode() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getCountryCode() {
    Object ref = countryCode;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) countryCode = str;
    return str;
  }

  public c_2 getCountryCodeBytes() {
    Object ref = countryCode;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      countryCode = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasTicket() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getTicket() {
    Object ref = ticket;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) ticket = str;
    return str;
  }

  public c_2 getTicketBytes() {
    Object ref = ticket;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      ticket = b;
      return b;
    }
    return (c_2) ref;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes fields 1 to 6 in order, skipping any with a clear bit. The string fields go through
   * their Bytes getters, which can replace a stored String with a c_2.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getAccountBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // A boolean is written as the int 1 or 0; f() must count the same value.
      output.b0(3, flag ? 1 : 0);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getPhoneNumBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getCountryCodeBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getTicketBytes());
    }
  }

  /**
   * Tests the same six bits in the same order as a() and calls the same Bytes getters, so it also
   * can change a stored String into a c_2.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getAccountBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.u(3, flag ? 1 : 0);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getPhoneNumBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getCountryCodeBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getTicketBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<SendSmsMessage, Builder> implements m {
    public int bits;
    public ClientInfo header;
    public Object account = "";
    public boolean flag;
    public Object phoneNum = "";
    public Object countryCode = "";
    public Object ticket = "";

    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    public Builder setAccount(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      account = value;
      return this;
    }

    /**
     * Sets the bit even for false, so a false given here is written as 0 rather than left out.
     */
    public Builder setFlag(boolean value) {
      bits |= 0x00000004;
      flag = value;
      return this;
    }

    public Builder setPhoneNum(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      phoneNum = value;
      return this;
    }

    public Builder setCountryCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      countryCode = value;
      return this;
    }

    /**
     * Rejects null, so the ticket is always a String here and a() never hands null to c_2.d
     * through getTicketBytes.
     */
    public Builder setTicket(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      ticket = value;
      return this;
    }

    /**
     * Copies all bits and references; the string fields arrive as Strings when set through this
     * builder's setters.
     */
    @Override
    public SendSmsMessage buildPartial() {
      SendSmsMessage result = new SendSmsMessage(this);
      result.bits = bits;
      result.header = header;
      result.account = account;
      result.flag = flag;
      result.phoneNum = phoneNum;
      result.countryCode = countryCode;
      result.ticket = ticket;
      return result;
    }
  }
}
