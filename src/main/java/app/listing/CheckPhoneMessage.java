/*
 * Carries one optional string under field number 1, with bit 0x01 marking whether it was set. The
 * value is held in an Object that is either the String given to setPhone or the c_2 taken from
 * input.h() when parsing. getPhone and getPhoneBytes convert between the two forms and store the
 * result back. Both a and f go through getPhoneBytes, so writing or sizing with the bit set leaves
 * the field holding a c_2.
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
 * Asks whether a phone number has an account (cmd 45).
 */
public final class CheckPhoneMessage extends g_2 implements m {
  public static n<CheckPhoneMessage> PARSER = new b<CheckPhoneMessage>() {
    @Override
    public CheckPhoneMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CheckPhoneMessage(input, extensionRegistry);
    }
  };

  // Presence bits: phone 0x01.
  public int bits;
  public Object phone = "";

  public CheckPhoneMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public CheckPhoneMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            // Stored without conversion; getPhone converts only when it is asked for.
            phone = input.h();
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

  public boolean hasPhone() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getPhone() {
    Object ref = phone;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    // The String is kept only when i() is true on the c_2; otherwise the next call converts again.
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, getPhoneBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    // f goes through getPhoneBytes just as a does, so both use the same c_2 and the conversion
    // happens at most once between them.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, getPhoneBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CheckPhoneMessage, Builder> implements m {
    public int bits;
    public Object phone = "";

    /**
     * Null is refused up front, before the bit is set, so a failed call changes nothing.
     */
    public Builder setPhone(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      phone = value;
      return this;
    }

    @Override
    public CheckPhoneMessage buildPartial() {
      CheckPhoneMessage result = new CheckPhoneMessage(this);
      result.bits = bits;
      result.phone = phone;
      return result;
    }
  }
}
