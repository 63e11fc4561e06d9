/*
 * Carries four optional 32-bit ints, version, cmd, page and pageSize, as fields 1 to 4, each
 * tracked by a presence bit. Data comes either from a stream into the parsing constructor or from
 * Builder setters into buildPartial. a and f then emit and measure only the fields whose bit is
 * set. Nothing checks ranges: a page of 0, a negative pageSize or a missing field is kept exactly
 * as given, so hasPage and hasPageSize need checking before the values are used.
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
 * The request of the home page list (packet type 1512): the protocol version (1) and command
 * number (2), as in RequestPacket, then the page index (3) and page size (4), each with a presence
 * bit.
 */
public final class HomePageRequest extends g_2 implements m {
  public static n<HomePageRequest> PARSER = new b<HomePageRequest>() {
    @Override
    public HomePageRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new HomePageRequest(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02, page 0x04, pageSize 0x08.
  public int bits;
  public int version;
  public int cmd;
  public int page;
  public int pageSize;

  public HomePageRequest(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public HomePageRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // All four fields use wire type 0, so their tags are (n << 3) | 0: 8, 16, 24 and 32 for
        // fields 1 to 4; tag 0 ends the loop.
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
            page = input.v();
            break;
          case 32:
            bits |= 0x00000008;
            pageSize = input.v();
            break;
          default:
            // An unrecognised tag is handed to n, and parsing stops when n returns false, keeping
            // whatever was read before.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      // Both failure paths end in h_2: an h_2 passes through j(this), and any other IOException is
      // rewrapped with its message.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // m runs whether parsing ended normally or threw.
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

  public boolean hasPage() {
    // has reports presence, while get returns 0 for an absent field, which looks exactly like an
    // explicit 0.
    return ((bits & 0x00000004) == 0x00000004);
  }

  public int getPage() {
    return page;
  }

  public boolean hasPageSize() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public int getPageSize() {
    return pageSize;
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
      // setPage(0) still sets bit 0x04, so field 3 is written with value 0 rather than being left
      // out.
      output.b0(3, page);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.b0(4, pageSize);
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
    if (((bits & 0x00000004) == 0x00000004)) {
      // These checks must match those in a bit for bit, or the size reported here will differ from
      // the bytes written.
      size += e_2.u(3, page);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.u(4, pageSize);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<HomePageRequest, Builder> implements m {
    public int bits;
    public int version;
    public int cmd;
    public int page;
    public int pageSize;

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

    public Builder setPage(int value) {
      bits |= 0x00000004;
      page = value;
      return this;
    }

    public Builder setPageSize(int value) {
      bits |= 0x00000008;
      pageSize = value;
      return this;
    }

    @Override
    public HomePageRequest buildPartial() {
      HomePageRequest result = new HomePageRequest(this);
      // Without copying bits the result would report no field as present and write nothing, since
      // its own bits starts at 0.
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      result.page = page;
      result.pageSize = pageSize;
      return result;
    }
  }
}
