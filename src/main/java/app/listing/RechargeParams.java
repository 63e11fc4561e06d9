/*
 * Holds a request of three optional fields, a nested ClientInfo and two ints, each tracked by a
 * bit in bits. The parsing constructor reads them from a d_2 and hands the nested one to
 * ClientInfo.PARSER, while the Builder sets them and buildPartial copies them over. a() and f()
 * write and size only the fields whose bits are set, in field order 1 to 3.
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
 * A recharge order request: the client header with the login, the pay channel code and the
 * amount in yuan.
 */
public final class RechargeParams extends g_2 implements m {
  public static n<RechargeParams> PARSER = new b<RechargeParams>() {
    @Override
    public RechargeParams c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RechargeParams(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01, channelType 0x02, amount 0x04.
  public int bits;
  public ClientInfo header;
  public int channelType;
  public int amount;

  public RechargeParams(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RechargeParams(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with 2 in the low bits (1 << 3 | 2); the nested ClientInfo is read
          // whole by input.n, and a second occurrence replaces the first instead of merging with
          // it.
          case 10:
            bits |= 0x00000001;
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 16:
            bits |= 0x00000002;
            channelType = input.v();
            break;
          case 24:
            bits |= 0x00000004;
            // Both ints are read with v(); an amount of 0 sent in the input still sets bit 0x04,
            // so hasAmount separates it from an absent amount.
            amount = input.v();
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
   * Never returns null: with no header stored it builds a fresh empty ClientInfo on every call, so
   * use hasHeader rather than a null check to learn whether one was set.
   */
  public ClientInfo getHeader() {
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasChannelType() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getChannelType() {
    return channelType;
  }

  public boolean hasAmount() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public int getAmount() {
    return amount;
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
      output.b0(2, channelType);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.b0(3, amount);
    }
  }

  /**
   * Adds sizes for exactly the fields a() writes, using the same bit tests.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, channelType);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.u(3, amount);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RechargeParams, Builder> implements m {
    public int bits;
    public ClientInfo header;
    public int channelType;
    public int amount;

    /**
     * Rejects null before bit 0x01 is set, so going through this setter never pairs the bit with a
     * null header.
     */
    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    public Builder setChannelType(int value) {
      bits |= 0x00000002;
      channelType = value;
      return this;
    }

    public Builder setAmount(int value) {
      bits |= 0x00000004;
      amount = value;
      return this;
    }

    @Override
    public RechargeParams buildPartial() {
      // Copies the ClientInfo reference, not a copy of the object, along with bits and both ints;
      // nothing checks that a field was set.
      RechargeParams result = new RechargeParams(this);
      result.bits = bits;
      result.header = header;
      result.channelType = channelType;
      result.amount = amount;
      return result;
    }
  }
}
