/*
 * Holds a request made of an int code, an int config type and a nested ConfigInfo, each tracked by
 * its own bit in bits so that an absent field can be told apart from a zero. The stream
 * constructor fills fields and bits from tagged input, and the Builder fills them through setters
 * that buildPartial then copies across. On output, a writes only the fields whose bit is set and f
 * adds up the size of those same fields.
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
 * The request of packet type 1507 (the page server), sent without a RequestPacket around it: a
 * code under field 1, the config type under field 2 (which config is asked for: 1 the home
 * config) and a ConfigInfo under field 3, each with a presence bit.
 */
public final class ConfigRequest extends g_2 implements m {
  /**
   * Shared parse entry point: c passes the input and registry straight to the stream constructor.
   */
  public static n<ConfigRequest> PARSER = new b<ConfigRequest>() {
    @Override
    public ConfigRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ConfigRequest(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, type 0x02, config 0x04.
  public int bits;
  public int code;
  public int type;
  public ConfigInfo config;

  public ConfigRequest(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ConfigRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // Reads tags until tag 0, or until n returns false for a tag not listed. A tag is the field
      // number times 8 plus the wire type, so 8 and 16 are varint fields 1 and 2, and 26 (3 × 8 +
      // 2) is length-delimited field 3.
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            // The bit is what a and f test, so a code of 0 read here is still written back out.
            bits |= 0x00000001;
            code = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            type = input.v();
            break;
          case 26:
            bits |= 0x00000004;
            config = input.n(ConfigInfo.PARSER, extensionRegistry);
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Parse failures leave as h_2 with this attached through j; an IOException is first wrapped
      // in a new h_2 carrying its message.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Placed in finally so that m runs after a complete parse and after either failure path.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasType() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * Returns 0 when no type was read or set, so check hasType to tell that case from a type sent as
   * 0.
   */
  public int getType() {
    return type;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Fields go out in field-number order, each only when its bit is set; for example, bits 0x05
    // writes code and config and skips type.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, type);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, config);
    }
  }

  @Override
  public int f() {
    // Tests the same three bits as a, so the total counts exactly the fields a writes and is 0
    // when bits is 0.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, type);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, config);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ConfigRequest, Builder> implements m {
    public int bits;
    public int code;
    public int type;
    public ConfigInfo config;

    /**
     * Setters mark the field's bit as well as storing the value; the int setters accept any value,
     * 0 included.
     */
    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    public Builder setType(int value) {
      bits |= 0x00000002;
      type = value;
      return this;
    }

    /**
     * A null config is refused here, so this setter cannot mark bit 0x04 without a value behind
     * it.
     */
    public Builder setConfig(ConfigInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      config = value;
      return this;
    }

    @Override
    public ConfigRequest buildPartial() {
      // Copies bits along with the values, so presence chosen on the builder carries over to the
      // message; config is shared by reference.
      ConfigRequest result = new ConfigRequest(this);
      result.bits = bits;
      result.code = code;
      result.type = type;
      result.config = config;
      return result;
    }
  }
}
