/*
 * Wraps a single nested ClientInfo header, whose presence is tracked by bit 0x01 of bits. Parsing
 * fills the header from tag 10 and the Builder sets it; a and f write or size it only while that
 * bit is set.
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
 * The account info request of a device (cmd 13): the client header alone.
 */
public final class DeviceInfoMessage extends g_2 implements m {
  public static n<DeviceInfoMessage> PARSER = new b<DeviceInfoMessage>() {
    @Override
    public DeviceInfoMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new DeviceInfoMessage(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01.
  public int bits;
  public ClientInfo header;

  public DeviceInfoMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public DeviceInfoMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // Tag 10 is field 1 with wire type 2 (1 × 8 + 2); tag 0, or a false result from n for any
      // other tag, ends the loop.
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave as h_2 tagged with this through j, with an IOException converted first; m
      // in finally runs on every exit.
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

  public ClientInfo getHeader() {
    // When no header is held, this builds a fresh empty ClientInfo on each call instead of
    // returning null; use hasHeader to tell a missing header from an empty one.
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes the header as field 1 only when its bit is set, so a message built without setHeader
    // writes nothing.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, header);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, header);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<DeviceInfoMessage, Builder> implements m {
    public int bits;
    public ClientInfo header;

    /**
     * Rejects null, so this setter cannot mark the header present without a value.
     */
    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    @Override
    public DeviceInfoMessage buildPartial() {
      // Carries bits and the header reference over unchanged.
      DeviceInfoMessage result = new DeviceInfoMessage(this);
      result.bits = bits;
      result.header = header;
      return result;
    }
  }
}
