/*
 * Carries four optional fields: a string under field 1, an int under 2, a long under 3 and a
 * string under 4, with bits 0x01, 0x02, 0x04 and 0x08 marking which were set. The two strings are
 * held as Object: either a String from the Builder or a c_2 from input.h() during parsing. Their
 * getters convert between the forms on demand and store the result back. Both a and f go through
 * the bytes getters for the strings and test the same four bits in field order. A Builder can be
 * filled from an existing instance with mergeFrom, which newBuilder(prototype) uses.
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
 * The client header that requests carry: the app's version name under field 1, the channel
 * under field 2, and the logged-in user's uin and login key under fields 3 and 4, each with a
 * presence bit.
 */
public final class ClientInfo extends g_2 implements m {
  public static n<ClientInfo> PARSER = new b<ClientInfo>() {
    @Override
    public ClientInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ClientInfo(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, channel 0x02, uin 0x04, loginKey 0x08.
  public int bits;
  public Object version = "";
  public int channel;
  public long uin;
  public Object loginKey = "";

  public ClientInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags 10 and 34 are fields 1 and 4 with wire type 2 (1*8+2, 4*8+2); 16 and 24 are fields 2 and
   * 3 with wire type 0. The strings are kept as read, and a repeated field overwrites the earlier
   * value.
   */
  public ClientInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            version = input.h();
            break;
          case 16:
            bits |= 0x00000002;
            channel = input.v();
            break;
          case 24:
            bits |= 0x00000004;
            uin = input.w();
            break;
          case 34:
            bits |= 0x00000008;
            loginKey = input.h();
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

  /** The new builder receives only the fields present in prototype. */
  public static Builder newBuilder(ClientInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public boolean hasVersion() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getVersion() {
    Object ref = version;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    // Stores the String back only when i() on the c_2 is true; otherwise each call converts again.
    if (s.i()) version = str;
    return str;
  }

  public c_2 getVersionBytes() {
    Object ref = version;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      version = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasChannel() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getChannel() {
    return channel;
  }

  public boolean hasUin() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getUin() {
    return uin;
  }

  public boolean hasLoginKey() {
    return ((bits & 0x00000008) == 0x00000008);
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, getVersionBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, channel);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d0(3, uin);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getLoginKeyBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, getVersionBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, channel);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.w(3, uin);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getLoginKeyBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ClientInfo, Builder> implements m {
    public int bits;
    public Object version = "";
    public int channel;
    public long uin;
    public Object loginKey = "";

    /**
     * Takes only the fields present in other; a field that other lacks keeps whatever this builder
     * already holds. For example, a builder with uin 5 merged with an instance that has only
     * channel 2 ends with both uin 5 and channel 2.
     */
    public Builder mergeFrom(ClientInfo other) {
      if (other.hasVersion()) {
        bits |= 0x00000001;
        // The raw Object, String or c_2, is copied without going through setVersion, so no null
        // check runs and no conversion happens; the same goes for loginKey below.
        version = other.version;
      }
      if (other.hasChannel()) {
        setChannel(other.getChannel());
      }
      if (other.hasUin()) {
        setUin(other.getUin());
      }
      if (other.hasLoginKey()) {
        bits |= 0x00000008;
        loginKey = other.loginKey;
      }
      return this;
    }

    public Builder setVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      version = value;
      return this;
    }

    public Builder setChannel(int value) {
      bits |= 0x00000002;
      channel = value;
      return this;
    }

    public Builder setUin(long value) {
      bits |= 0x00000004;
      uin = value;
      return this;
    }

    /**
     * Null is refused before the bit is set, since the message getters cast loginKey without
     * checking for null.
     */
    public Builder setLoginKey(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      loginKey = value;
      return this;
    }

    @Override
    public ClientInfo buildPartial() {
      // The builder's version and loginKey objects, whether String or c_2, go into the message
      // unchanged.
      ClientInfo result = new ClientInfo(this);
      result.bits = bits;
      result.version = version;
      result.channel = channel;
      result.uin = uin;
      result.loginKey = loginKey;
      return result;
    }
  }
}
