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
 * The request of a packet type that carries commands (1205, the account requests): the protocol
 * version under field 1 and the command number under field 2, each with a presence bit. The
 * command's own message goes in a body field of its own.
 */
public final class RequestPacket extends g_2 implements m {
  public static n<RequestPacket> PARSER = new b<RequestPacket>() {
    @Override
    public RequestPacket c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RequestPacket(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02.
  public int bits;
  public int version;
  public int cmd;

  public RequestPacket(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RequestPacket(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            version = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            cmd = input.v();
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

  public boolean hasCmd() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getCmd() {
    return cmd;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, cmd);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, cmd);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RequestPacket, Builder> implements m {
    public int bits;
    public int version;
    public int cmd;

    public Builder setVersion(int value) {
      bits |= 0x00000001;
      version = value;
      return this;
    }

    public Builder setCmd(int value) {
      bits |= 0x00000002;
      cmd = value;
      return this;
    }

    @Override
    public RequestPacket buildPartial() {
      RequestPacket result = new RequestPacket(this);
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      return result;
    }
  }
}
