/*
 * Carries one optional long under field number 1, with bit 0x01 of bits recording whether it was
 * set. Parsing reads it from tag 8, the Builder sets it with setChannelId, and buildPartial copies
 * the value and the bit into a new instance. Both a and f act on it only when the bit is set, so
 * an instance that never had the field set passes nothing to output and gives 0 from f.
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
 * Asks for the recharge info (the pay channels) of a channel (envelope type 3).
 */
public final class ChargeQueryMessage extends g_2 implements m {
  public static n<ChargeQueryMessage> PARSER = new b<ChargeQueryMessage>() {
    @Override
    public ChargeQueryMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ChargeQueryMessage(input, extensionRegistry);
    }
  };

  // Presence bits: channelId 0x01.
  public int bits;
  public long channelId;

  public ChargeQueryMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Loops over tags until tag 0. Tag 8 (field 1, wire type 0) is the only one kept, and each
   * repeat overwrites the last, so the final occurrence wins. Every other tag goes to n, and a
   * false result from n stops the loop.
   */
  public ChargeQueryMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            channelId = input.w();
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

  public boolean hasChannelId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getChannelId() {
    return channelId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, channelId);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, channelId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ChargeQueryMessage, Builder> implements m {
    public int bits;
    public long channelId;

    public Builder setChannelId(long value) {
      bits |= 0x00000001;
      channelId = value;
      return this;
    }

    @Override
    public ChargeQueryMessage buildPartial() {
      ChargeQueryMessage result = new ChargeQueryMessage(this);
      result.bits = bits;
      result.channelId = channelId;
      return result;
    }
  }
}
