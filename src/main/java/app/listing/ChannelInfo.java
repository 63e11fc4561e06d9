/*
 * Carries an optional int under field 1 and an optional name under field 2, with bits marking
 * which were set. Unlike CategoryInfo, name is an Object that holds either a String or a c_2: the
 * parser stores input.h() as is, and the Builder stores a String. The two getters convert between
 * the forms on demand and store the result back. Both a and f reach the name through getNameBytes,
 * so once either runs with the name bit set, the field holds a c_2.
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
 * A pay channel the server offers: its channel code (PayCenter.toChannelType) and its name.
 */
public final class ChannelInfo extends g_2 implements m {
  public static n<ChannelInfo> PARSER = new b<ChannelInfo>() {
    @Override
    public ChannelInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ChannelInfo(input, extensionRegistry);
    }
  };

  // Presence bits: channelType 0x01, name 0x02.
  public int bits;
  public int channelType;
  public Object name = "";

  public ChannelInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ChannelInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            channelType = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            name = input.h();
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

  public boolean hasChannelType() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getChannelType() {
    return channelType;
  }

  public boolean hasName() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * A c_2 is turned into a String by p(), and the String replaces the c_2 only when i() is true;
   * otherwise each call converts again.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) name = str;
    return str;
  }

  /**
   * Converts a String once with c_2.d and keeps the c_2, so a and f on the same object reuse it
   * instead of converting twice.
   */
  public c_2 getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      name = b;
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
      output.b0(1, channelType);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getNameBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, channelType);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getNameBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ChannelInfo, Builder> implements m {
    public int bits;
    public int channelType;
    public Object name = "";

    public Builder setChannelType(int value) {
      bits |= 0x00000001;
      channelType = value;
      return this;
    }

    /**
     * Null is refused here because getName and getNameBytes cast name without checking for null.
     */
    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      name = value;
      return this;
    }

    @Override
    public ChannelInfo buildPartial() {
      ChannelInfo result = new ChannelInfo(this);
      result.bits = bits;
      result.channelType = channelType;
      result.name = name;
      return result;
    }
  }
}
