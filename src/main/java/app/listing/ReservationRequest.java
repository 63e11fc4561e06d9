/*
 * Represents a reservation request with the same version and cmd header as RequestPacket followed
 * by two long ids, each of the four fields marked by its own bit in bits. The reading constructor
 * and Builder both set a field together with its bit, and a() writes and f() sizes exactly the
 * fields whose bits are set, in field order 1 to 4. No check links cmd, reservationId or gameId;
 * any subset may be present.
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
 * The request of a game reservation (packet type 1513): the protocol version (1) and command
 * number (2), as in RequestPacket, then the reservation id (3) and the game id (4), each with a
 * presence bit.
 */
public final class ReservationRequest extends g_2 implements m {
  public static n<ReservationRequest> PARSER = new b<ReservationRequest>() {
    @Override
    public ReservationRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ReservationRequest(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02, reservationId 0x04, gameId 0x08.
  public int bits;
  public int version;
  public int cmd;
  public long reservationId;
  public long gameId;

  public ReservationRequest(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags are field number × 8 + wire type, all with type 0 here: 8, 16, 24 and 32 are fields 1 to
   * 4. The two ints are read with v() and the two longs with w(), matching the b0 and d0 writes in
   * a(); a tag of 0 or a false result from n(...) stops the loop.
   */
  public ReservationRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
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
          case 24:
            bits |= 0x00000004;
            reservationId = input.w();
            break;
          case 32:
            bits |= 0x00000008;
            gameId = input.w();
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

  public boolean hasReservationId() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getReservationId() {
    return reservationId;
  }

  public boolean hasGameId() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * Returns 0 when the game id is absent, just as when it was stored as 0; only hasGameId() tells
   * these apart.
   */
  public long getGameId() {
    return gameId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes in ascending field number, using b0 for the int fields 1 and 2 and d0 for the long
    // fields 3 and 4; f() pairs each with e_2.u or e_2.w under the same bits.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, cmd);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d0(3, reservationId);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.d0(4, gameId);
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
      size += e_2.w(3, reservationId);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.w(4, gameId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ReservationRequest, Builder> implements m {
    public int bits;
    public int version;
    public int cmd;
    public long reservationId;
    public long gameId;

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

    public Builder setReservationId(long value) {
      bits |= 0x00000004;
      reservationId = value;
      return this;
    }

    public Builder setGameId(long value) {
      bits |= 0x00000008;
      gameId = value;
      return this;
    }

    @Override
    public ReservationRequest buildPartial() {
      // Copies the four values and bits into a new request without checking which are present, so
      // a builder with only setGameId called yields bits 0x08 and writes field 4 alone.
      ReservationRequest result = new ReservationRequest(this);
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      result.reservationId = reservationId;
      result.gameId = gameId;
      return result;
    }
  }
}
