/*
 * Carries the reservation part of a game's extras as a message parsed from a tagged input, written
 * back and assembled through a Builder. Parsing and the setters raise a presence bit with each
 * value, and a(), f() and the has methods read those bits. a() writes the launch time, then the
 * description, then the count, each only if flagged.
 */
package framework.protocol.model;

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
 * The reservation part of GameInfoEx: launch time in seconds under field 1 (0 when not set),
 * description under field 2 and the number of reservations under field 3.
 */
public final class ReservationDetail extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; GameInfoEx uses it for its field 2.
   */
  public static n<ReservationDetail> PARSER = new b<ReservationDetail>() {
    @Override
    public ReservationDetail c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ReservationDetail(input, extensionRegistry);
    }
  };

  // Presence bits: onlineTime 0x01, description 0x02, reservationCount 0x04.
  public int bits;
  public long onlineTime;
  public String description = "";
  public int reservationCount;

  public ReservationDetail(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ReservationDetail(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // 8 and 24 are fields 1 and 3 as numbers, and 18 is field 2 as length-prefixed text (the
        // field number times eight plus the value-kind code); 0 ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            onlineTime = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            description = input.h().p();
            break;
          case 24:
            bits |= 0x00000004;
            reservationCount = input.v();
            break;
          default:
            // Unlisted tags go to n; a false result stops reading.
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

  public boolean hasOnlineTime() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Unset reads as 0, the same as a launch time explicitly set to 0; hasOnlineTime is the only way
   * to tell them apart.
   */
  public long getOnlineTime() {
    return onlineTime;
  }

  public boolean hasDescription() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * Returns the empty string when no description was read or set.
   */
  public String getDescription() {
    return description;
  }

  public boolean hasReservationCount() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public int getReservationCount() {
    return reservationCount;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, onlineTime);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(description));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.b0(3, reservationCount);
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Matches a() check for check, so the counted size follows the written fields.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, onlineTime);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(description));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.u(3, reservationCount);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ReservationDetail, Builder> implements m {
    public int bits;
    public long onlineTime;
    public String description = "";
    public int reservationCount;

    public Builder setOnlineTime(long value) {
      bits |= 0x00000001;
      onlineTime = value;
      return this;
    }

    /**
     * Null is refused; an empty string is accepted, flagged and written as field 2.
     */
    public Builder setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      description = value;
      return this;
    }

    /**
     * A count set to 0 is still flagged and written, unlike a count never set.
     */
    public Builder setReservationCount(int value) {
      bits |= 0x00000004;
      reservationCount = value;
      return this;
    }

    @Override
    public ReservationDetail buildPartial() {
      ReservationDetail result = new ReservationDetail(this);
      result.bits = bits;
      result.onlineTime = onlineTime;
      result.description = description;
      result.reservationCount = reservationCount;
      return result;
    }
  }
}
