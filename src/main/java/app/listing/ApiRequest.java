/*
 * Holds one request message and turns it into and out of its tagged wire form. The stream
 * constructor stores each known field and raises its bit in bits until tag 0, or a false result
 * from n, ends the loop. The writer a and the size method f cover only the fields whose bit is
 * set, in field order. Builder setters raise the same bits, and buildPartial copies values and
 * bits into a new message.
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
 * The request of the update (1801), game detail (1802, 1804) and weekly card (1803) packet types: the protocol version (1) and command (2) like RequestPacket, the id the command is about (3), the client header (4) and a package name (5).
 */
public final class ApiRequest extends g_2 implements m {
  public static n<ApiRequest> PARSER = new b<ApiRequest>() {
    @Override
    public ApiRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ApiRequest(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02, id 0x04, client 0x08, pkg 0x10.
  public int bits;
  public int version = 0;
  public int cmd = 0;
  public long id = 0L;
  /**
   * Stays null until a client is parsed or built in; getClient covers that case.
   */
  public ClientInfo client = null;
  public String pkg = "";

  public ApiRequest(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ApiRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number times eight plus the wire type. Tags 8, 16 and 24 are
        // fields 1 to 3 as varints, and tags 34 and 42 are fields 4 and 5 as length-delimited
        // values. A tag seen twice overwrites the earlier value.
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
          case 24:
            bits |= 0x00000004;
            // The id is a long, so it takes the w read here and the d0 write and w size calls
            // below, not the int calls.
            id = input.w();
            break;
          case 34:
            bits |= 0x00000008;
            client = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 42:
            bits |= 0x00000010;
            pkg = input.h().p();
            break;
          default:
            // A tag that no case names goes to n; a false result ends the loop just as tag 0 does.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      // Other I/O failures are rethrown as h_2 with the same message, which is the only checked
      // type this constructor declares.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasVersion() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getVersion() {
    return version;
  }

  public boolean hasCmd() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getCmd() {
    return cmd;
  }

  public boolean hasId() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getId() {
    return id;
  }

  public boolean hasClient() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public ClientInfo getClient() {
    // Tests the field, not the presence bit. On null it returns a message built from a fresh
    // builder, made anew on each call.
    return client == null ? ClientInfo.newBuilder().buildPartial() : client;
  }

  public boolean hasPkg() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getPkg() {
    return pkg;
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
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d0(3, id);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, client);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, c_2.d(pkg));
    }
  }

  @Override
  public int f() {
    // Sums, under the same bit tests as a, a size for each present field; a field added to a needs
    // its term here too.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, cmd);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.w(3, id);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, client);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, c_2.d(pkg));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ApiRequest, Builder> implements m {
    public int bits;
    public int version = 0;
    public int cmd = 0;
    public long id = 0L;
    public ClientInfo client = null;
    public String pkg = "";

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

    public Builder setId(long value) {
      bits |= 0x00000004;
      id = value;
      return this;
    }

    public Builder setClient(ClientInfo value) {
      // Null is refused before the bit is raised, so this setter never leaves the bit raised over
      // a null client.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      client = value;
      return this;
    }

    public Builder setPkg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      pkg = value;
      return this;
    }

    @Override
    public ApiRequest buildPartial() {
      ApiRequest result = new ApiRequest(this);
      // Bits are copied as they stand, so a field never set stays off the wire even though its
      // default value is copied.
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      result.id = id;
      result.client = client;
      result.pkg = pkg;
      return result;
    }
  }
}
