/*
 * Represents a reservation holding one long id, filled from tagged input or through Builder, with
 * bit 0x01 marking whether the id is present; a() writes and f() sizes the id only when that bit
 * is set.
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
 * A game's reservation: the reservation id under field 1, with a presence bit.
 */
public final class ReservationInfo extends g_2 implements m {
  public static n<ReservationInfo> PARSER = new b<ReservationInfo>() {
    @Override
    public ReservationInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ReservationInfo(input, extensionRegistry);
    }
  };

  // Presence bits: reservationId 0x01.
  public int bits;
  public long reservationId;

  public ReservationInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tag 8 is field 1 with wire type 0 (1 × 8 + 0); a tag of 0 or a false result from n(...) ends
   * the loop, and a repeated tag 8 keeps the last id.
   */
  public ReservationInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            reservationId = input.w();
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

  public boolean hasReservationId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Returns 0 when the id was never read or set, the same as a stored 0; hasReservationId()
   * separates the two.
   */
  public long getReservationId() {
    return reservationId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, reservationId);
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Tests the same bit as a(), so a message with bits 0 sizes to 0 and writes nothing.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, reservationId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ReservationInfo, Builder> implements m {
    public int bits;
    public long reservationId;

    public Builder setReservationId(long value) {
      bits |= 0x00000001;
      reservationId = value;
      return this;
    }

    @Override
    public ReservationInfo buildPartial() {
      ReservationInfo result = new ReservationInfo(this);
      result.bits = bits;
      result.reservationId = reservationId;
      return result;
    }
  }
}
