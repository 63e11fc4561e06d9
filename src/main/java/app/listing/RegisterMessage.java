/*
 * Holds a nested ClientInfo header and five text fields, and converts them between stream and
 * object form. Each text field is an Object holding either a String, as set through the builder,
 * or a c_2, as read by the stream constructor. getX() and getXBytes() switch the stored form on
 * demand and write the converted value back into the field. a() and f() go through the getXBytes()
 * accessors, so serializing is not read-only: it can replace stored Strings with c_2 values.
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
 * Registers an account (cmd 1): user name, phone, email, the captcha (the SMS code sent to
 * the phone) and the device id.
 */
public final class RegisterMessage extends g_2 implements m {
  public static n<RegisterMessage> PARSER = new b<RegisterMessage>() {
    @Override
    public RegisterMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RegisterMessage(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01, username 0x02, phone 0x04, email 0x08, captcha 0x10, deviceId 0x20.
  public int bits;
  /**
   * Null until tag 10 is read or setHeader() runs. Until then, getHeader() substitutes an empty
   * partial build.
   */
  public ClientInfo header;
  /**
   * Each text field starts as an empty String, so an untouched field reads back as "" with its bit
   * clear.
   */
  public Object username = "";
  public Object phone = "";
  public Object email = "";
  public Object captcha = "";
  public Object deviceId = "";

  public RegisterMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RegisterMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10 to 50 step by eight for fields 1 to 6; for example, 42 is 5 times 8 plus 2,
          // the captcha. The text cases keep the raw h() result without converting it, leaving
          // that work to the getters.
          case 10:
            bits |= 0x00000001;
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            username = input.h();
            break;
          case 26:
            bits |= 0x00000004;
            phone = input.h();
            break;
          case 34:
            bits |= 0x00000008;
            email = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            captcha = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            deviceId = input.h();
            break;
          // Other tags go to n(). A false result stops reading and keeps the fields read so far.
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

  public boolean hasHeader() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public ClientInfo getHeader() {
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasUsername() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * A stored String is returned directly. Otherwise p() builds a String from the stored c_2, and
   * that String is cached back only when i() on the c_2 returns true; when it returns false, the
   * c_2 stays and each call converts again. The other four text getters follow the same pattern.
   */
  public String getUsername() {
    Object ref = username;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) username = str;
    return str;
  }

  /**
   * Turns a stored String into a c_2 with c_2.d and stores the result, so a later getUsername()
   * goes back through p(). Calls to the two accessors can therefore switch the stored form back
   * and forth.
   */
  public c_2 getUsernameBytes() {
    Object ref = username;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      username = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasPhone() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getPhone() {
    Object ref = phone;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) phone = str;
    return str;
  }

  public c_2 getPhoneBytes() {
    Object ref = phone;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      phone = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasEmail() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public String getEmail() {
    Object ref = email;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) email = str;
    return str;
  }

  public c_2 getEmailBytes() {
    Object ref = email;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      email = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasCaptcha() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getCaptcha() {
    Object ref = captcha;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) captcha = str;
    return str;
  }

  public c_2 getCaptchaBytes() {
    Object ref = captcha;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      captcha = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasDeviceId() {
    return ((bits & 0x00000020) == 0x00000020);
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      // Goes through the bytes accessor, which stores its converted value. Writing a field that
      // came from the builder as a String therefore leaves it stored in c_2 form.
      output.E(2, getUsernameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, getPhoneBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getEmailBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getCaptchaBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getDeviceIdBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Uses the same bit tests as a(). Both call the bytes accessors, so whichever runs first
    // converts each String and the other reuses the stored c_2.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getUsernameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, getPhoneBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getEmailBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getCaptchaBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getDeviceIdBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RegisterMessage, Builder> implements m {
    /**
     * These fields are public. Assigning one directly skips the setter, so its bit stays clear and
     * a() leaves the value out.
     */
    public int bits;
    public ClientInfo header;
    public Object username = "";
    public Object phone = "";
    public Object email = "";
    public Object captcha = "";
    public Object deviceId = "";

    /**
     * Every setter here rejects null before raising its bit, so a value stored through them is
     * never null while its bit is set.
     */
    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    /**
     * Stores the String as given. Conversion waits until the built message's bytes accessor or
     * serialization asks for it.
     */
    public Builder setUsername(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      username = value;
      return this;
    }

    public Builder setPhone(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      phone = value;
      return this;
    }

    public Builder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      email = value;
      return this;
    }

    public Builder setCaptcha(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      captcha = value;
      return this;
    }

    public Builder setDeviceId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      deviceId = value;
      return this;
    }

    @Override
    public RegisterMessage buildPartial() {
      // Copies the Object references as they are, so the result starts with the builder's String
      // forms and converts them on its own later.
      RegisterMessage result = new RegisterMessage(this);
      result.bits = bits;
      result.header = header;
      result.username = username;
      result.phone = phone;
      result.email = email;
      result.captcha = captcha;
      result.deviceId = deviceId;
      return result;
    }
  }
}
