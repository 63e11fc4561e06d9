/*
 * Represents a reply carrying one int status, read from tagged input or set through Builder, with
 * bit 0x01 recording whether status is present; a() and f() cover status only when the bit is set.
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
 * The reply message of packet type 1513: the status under field 1 (1: reserved), with a presence
 * bit.
 */
public final class ReservationReply extends g_2 implements m {
  public static n<ReservationReply> PARSER = new b<ReservationReply>() {
    @Override
    public ReservationReply c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ReservationReply(input, extensionRegistry);
    }
  };

  // Presence bits: status 0x01.
  public int bits;
  public int status;

  public ReservationReply(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tag 8 is field 1 with wire type 0; a tag of 0 or a false result from n(...) ends reading, and
   * the last status seen wins.
   */
  public ReservationReply(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            status = input.v();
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

  public boolean hasStatus() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * An absent status returns 0, which is not the reserved value 1 and cannot be told from a stored
   * 0, so test hasStatus() first.
   */
  public int getStatus() {
    return status;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, status);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, status);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ReservationReply, Builder> implements m {
    public int bits;
    public int status;

    /**
     * Sets the bit for any value, so setStatus(0) still makes a() write field 1.
     */
    public Builder setStatus(int value) {
      bits |= 0x00000001;
      status = value;
      return this;
    }

    @Override
    public ReservationReply buildPartial() {
      ReservationReply result = new ReservationReply(this);
      result.bits = bits;
      result.status = status;
      return result;
    }
  }
}
