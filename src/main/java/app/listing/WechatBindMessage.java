/*
 * Carries the WeChat bind request's account operation (field 1) and auth code (field 2) in
 * protobuf message layout, with presence bits deciding which fields a(...) and f() include. The
 * code lives in one Object slot that holds either a String or a c_2. getCode and getCodeBytes
 * convert between the two forms and store the converted form back in that slot, which is why
 * a(...) and f() read the code through getCodeBytes.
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
 * Binds a WeChat sign-in to the logged-in account (cmd 27) with its auth code.
 */
public final class WechatBindMessage extends g_2 implements m {
  public static n<WechatBindMessage> PARSER = new b<WechatBindMessage>() {
    @Override
    public WechatBindMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new WechatBindMessage(input, extensionRegistry);
    }
  };

  // Presence bits: operation 0x01, code 0x02.
  public int bits;
  public AccountOperation operation;
  public Object code = "";

  public WechatBindMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public WechatBindMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            {
              // If AccountOperation.valueOf gives null for the number, the field stays unset: the
              // bit stays clear and the number is dropped.
              AccountOperation value = AccountOperation.valueOf(input.v());
              if (value != null) {
                bits |= 0x00000001;
                operation = value;
              }
            }
            break;
          case 18:
            bits |= 0x00000002;
            // The c_2 is stored as read, and getCode converts it to a String only when first
            // asked.
            code = input.h();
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

  public boolean hasOperation() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public AccountOperation getOperation() {
    return operation;
  }

  public boolean hasCode() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getCode() {
    Object ref = code;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    // The String replaces the cached c_2 only when s.i() is true; otherwise every call converts
    // again.
    if (s.i()) code = str;
    return str;
  }

  public c_2 getCodeBytes() {
    Object ref = code;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      // Storing the c_2 lets the f() and a(...) calls that follow reuse one converted value
      // instead of converting on each call.
      code = b;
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
      // operation is non-null here, because the parsing constructor and setOperation set bit 0x01
      // only together with a non-null value.
      output.b0(1, operation.getNumber());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getCodeBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, operation.getNumber());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getCodeBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<WechatBindMessage, Builder> implements m {
    public int bits;
    public AccountOperation operation;
    public Object code = "";

    public Builder setOperation(AccountOperation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      operation = value;
      return this;
    }

    public Builder setCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      code = value;
      return this;
    }

    @Override
    public WechatBindMessage buildPartial() {
      WechatBindMessage result = new WechatBindMessage(this);
      result.bits = bits;
      result.operation = operation;
      // The builder's Object is handed over as it stands, so a code set through setCode starts out
      // in String form.
      result.code = code;
      return result;
    }
  }
}
