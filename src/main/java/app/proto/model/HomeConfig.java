package app.proto.model;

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
 * The home config of ExDataProto: the customer-service page URL under field 1, with a presence
 * bit.
 */
public final class HomeConfig extends g_2 implements m {
  public static n<HomeConfig> PARSER = new b<HomeConfig>() {
    @Override
    public HomeConfig c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new HomeConfig(input, extensionRegistry);
    }
  };

  // Presence bit: customerServiceUrl 0x01.
  public int bits;
  // A String, or the c_2 bytes it was read as.
  public Object customerServiceUrl = "";

  public HomeConfig(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public HomeConfig(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            customerServiceUrl = input.h();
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

  public boolean hasCustomerService() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String customerServiceUrl() {
    Object ref = customerServiceUrl;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) customerServiceUrl = str;
    return str;
  }

  public c_2 customerServiceUrlBytes() {
    Object ref = customerServiceUrl;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      customerServiceUrl = b;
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
      output.E(1, customerServiceUrlBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, customerServiceUrlBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<HomeConfig, Builder> implements m {
    public int bits;
    public Object customerServiceUrl = "";

    public Builder setCustomerServiceUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      customerServiceUrl = value;
      return this;
    }

    @Override
    public HomeConfig buildPartial() {
      HomeConfig result = new HomeConfig(this);
      result.bits = bits;
      result.customerServiceUrl = customerServiceUrl;
      return result;
    }
  }
}
