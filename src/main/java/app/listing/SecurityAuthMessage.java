/*
 * Carries a ClientInfo header, an account string and an AuthType value as fields 1 to 3. The
 * account is kept in an Object that holds either a String, from the builder, or a c_2, from
 * reading. Its two getters convert between these forms on demand and store the result back into
 * the field. Because a() and f() read the account through getAccountBytes, the field holds a c_2
 * after either of them runs. The header is read through ClientInfo.PARSER with the caller's
 * extension registry.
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
 * Asks which security checks an account has passed (cmd 3).
 */
public final class SecurityAuthMessage extends g_2 implements m {
  public static n<SecurityAuthMessage> PARSER = new b<SecurityAuthMessage>() {
    @Override
    public SecurityAuthMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SecurityAuthMessage(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01, account 0x02, authType 0x04.
  public int bits;
  public ClientInfo header;
  /**
   * Holds either a String or a c_2; the empty-string start lets getAccount return without
   * converting when the field was never set.
   */
  public Object account = "";
  public AuthType authType;

  public SecurityAuthMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public SecurityAuthMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            // Tag 10 is field 1 with type 2. It is read through ClientInfo.PARSER with the same
            // registry; a repeated tag replaces the earlier header.
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            // The raw c_2 is stored here; conversion to String waits until getAccount is called.
            account = input.h();
            break;
          case 24:
            {
              // Tag 24 is field 3 with type 0. When valueOf returns null for the number read,
              // neither the bit nor authType changes, so the number is dropped and hasAuthType
              // stays false.
              AuthType value = AuthType.valueOf(input.v());
              if (value != null) {
                bits |= 0x00000004;
                authType = value;
              }
            }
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

  public boolean hasHeader() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Never returns null: with no header it builds a ClientInfo from a fresh builder on every call,
   * so two calls return two different objects.
   */
  public ClientInfo getHeader() {
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasAccount() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * A held String is returned as is. A c_2 is converted with p(), and the result replaces the
   * field only when s.i() is true; otherwise the conversion repeats on every call.
   */
  public String getAccount() {
    Object ref = account;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    // Without this store, the field keeps the c_2, and getAccountBytes can still return it
    // unconverted.
    if (s.i()) account = str;
    return str;
  }

  /**
   * The reverse of getAccount: a held String is turned into a c_2 with c_2.d and stored in its
   * place, so a later getAccount has to convert it back.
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

  public boolean hasAuthType() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public AuthType getAuthType() {
    return authType;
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
      output.E(2, getAccountBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // authType is non-null whenever bit 0x04 was set by the reading constructor or by
      // setAuthType, because both set the bit only together with a value.
      output.b0(3, authType.getNumber());
    }
  }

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
      size += e_2.u(3, authType.getNumber());
    }
    return size;
  }

  /**
   * The builder holds the same three fields and bits, with account as a String until built.
   */
  public static final class Builder extends g_2.a_2<SecurityAuthMessage, Builder> implements m {
    public int bits;
    public ClientInfo header;
    public Object account = "";
    public AuthType authType;

    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    /**
     * Stores the String form; the built instance keeps that form until getAccountBytes replaces it
     * with a c_2.
     */
    public Builder setAccount(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      account = value;
      return this;
    }

    public Builder setAuthType(AuthType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      authType = value;
      return this;
    }

    /**
     * Copies references, so the account keeps whichever form the builder held.
     */
    @Override
    public SecurityAuthMessage buildPartial() {
      SecurityAuthMessage result = new SecurityAuthMessage(this);
      result.bits = bits;
      result.header = header;
      result.account = account;
      result.authType = authType;
      return result;
    }
  }
}
