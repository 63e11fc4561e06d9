/*
 * Carries an int code and a message string and converts them to and from e_2/d_2 streams. Decoding
 * takes tag 8 as code and tag 18 as msg, leaving msg as a c_2 until getMsg converts it. a() and
 * f() cover only fields whose bit is set, and read msg through getMsgBytes, which can switch the
 * stored form back. The builder sets each bit in its setter, and buildPartial copies the bits
 * over.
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
 * The pay state a client reports (cmd 25): the pay result code under field 1 and its message
 * under field 2, each with a presence bit.
 */
public final class PayStateMessage extends g_2 implements m {
  public static n<PayStateMessage> PARSER = new b<PayStateMessage>() {
    @Override
    public PayStateMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new PayStateMessage(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, msg 0x02.
  public int bits;
  public int code;
  public Object msg = "";

  public PayStateMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public PayStateMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            // code is an int, written back with b0 and counted with u, whereas the long ids in
            // NoticeMessage and PayQueryMessage use d0 and w.
            code = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            msg = input.h();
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

  public boolean hasCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getCode() {
    return code;
  }

  public boolean hasMsg() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * Converts a stored c_2 with p() and keeps the String only when s.i() holds; otherwise the next
   * call converts again.
   */
  public String getMsg() {
    Object ref = msg;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) msg = str;
    return str;
  }

  /**
   * A stored String is encoded once with c_2.d and replaces the field, so repeated a() or f()
   * calls reuse that c_2.
   */
  public c_2 getMsgBytes() {
    Object ref = msg;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      msg = b;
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
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getMsgBytes());
    }
  }

  @Override
  public int f() {
    // Adds the same parts a() writes, under the same bit checks; keep both methods in step when a
    // field is added.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getMsgBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<PayStateMessage, Builder> implements m {
    public int bits;
    public int code;
    public Object msg = "";

    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    public Builder setMsg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      msg = value;
      return this;
    }

    @Override
    public PayStateMessage buildPartial() {
      PayStateMessage result = new PayStateMessage(this);
      result.bits = bits;
      result.code = code;
      result.msg = msg;
      return result;
    }
  }
}
