/*
 * Carries a game's detail extras as two optional nested messages, parsed from a tagged input,
 * written back and assembled through a Builder. Each nested message has a presence bit that
 * parsing and the setters raise with the value. a() and f() write and count only flagged ones, and
 * the getters return empty instances for null fields.
 */
package framework.protocol.model;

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
 * A game's detail-page extras: its test-flight info under field 1 and its reservation info
 * under field 2, each present only when the game is in that phase.
 */
public final class GameInfoEx extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; GamePageReply uses it for its field 2.
   */
  public static n<GameInfoEx> PARSER = new b<GameInfoEx>() {
    @Override
    public GameInfoEx c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameInfoEx(input, extensionRegistry);
    }
  };

  // Presence bits: testFlightInfo 0x01, reservationInfo 0x02.
  public int bits;
  public TestFlightInfo testFlightInfo;
  public ReservationDetail reservationInfo;

  public GameInfoEx(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameInfoEx(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // 10 and 18 are fields 1 and 2, each the field number times eight plus 2 for
        // length-prefixed data; 0 ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            testFlightInfo = input.n(TestFlightInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            reservationInfo = input.n(ReservationDetail.PARSER, extensionRegistry);
            break;
          default:
            // Unlisted tags go to n; reading stops when it returns false.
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

  public boolean hasTestFlightInfo() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /** An empty TestFlightInfo when the field is absent. */
  public TestFlightInfo getTestFlightInfo() {
    return testFlightInfo != null ? testFlightInfo : TestFlightInfo.newBuilder().buildPartial();
  }

  public boolean hasReservationInfo() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** An empty ReservationDetail when the field is absent. */
  public ReservationDetail getReservationInfo() {
    // The fallback is new on each call and holds defaults: online time 0, empty description, count
    // 0. So a game with no reservation part reads as 0 reservations unless hasReservationInfo is
    // checked.
    return reservationInfo != null ? reservationInfo : ReservationDetail.newBuilder().buildPartial();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Test-flight info is written before reservation info; f() must keep the same checks so the
    // counted size matches.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, testFlightInfo);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, reservationInfo);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, testFlightInfo);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, reservationInfo);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameInfoEx, Builder> implements m {
    public int bits;
    public TestFlightInfo testFlightInfo;
    public ReservationDetail reservationInfo;

    /**
     * Null is refused before the bit is raised, so this setter never flags a null field.
     */
    public Builder setTestFlightInfo(TestFlightInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      testFlightInfo = value;
      return this;
    }

    public Builder setReservationInfo(ReservationDetail value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      reservationInfo = value;
      return this;
    }

    @Override
    public GameInfoEx buildPartial() {
      GameInfoEx result = new GameInfoEx(this);
      result.bits = bits;
      // Both nested messages are shared with the builder, not copied.
      result.testFlightInfo = testFlightInfo;
      result.reservationInfo = reservationInfo;
      return result;
    }
  }
}
