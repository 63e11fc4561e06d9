/*
 * Describes one game through eight fields: a long id, three nested messages (AppInfo,
 * ReservationInfo, DiscountInfo), an int game type and three strings. Each field owns one bit of
 * bits, from 0x01 for field 1 up to 0x80 for field 8, and every has method, as well as a and f,
 * keys on those bits. Parsing fills the fields from tags, and the Builder fills them through
 * setters that buildPartial copies across together with the bits. Getters for the nested messages
 * return empty instances when nothing is held.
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
 * A game: its id (1), app (2), reservation (3), discount (4), game type (5; 1 for a game open
 * for reservation), new-server text (6), server opening time (7) and description (8), each with a
 * presence bit.
 */
public final class GameInfo extends g_2 implements m {
  public static n<GameInfo> PARSER = new b<GameInfo>() {
    @Override
    public GameInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameInfo(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, base 0x02, reservationInfo 0x04, discountInfo 0x08, gameType 0x10, serverDesc 0x20, openServerTime 0x40, description 0x80.
  public int bits;
  public long id;
  public AppInfo base;
  public ReservationInfo reservationInfo;
  public DiscountInfo discountInfo;
  public int gameType;
  /**
   * The three strings start as the empty string, so a text that is never read or set reads as
   * empty.
   */
  public String serverDesc = "";
  public String openServerTime = "";
  public String description = "";

  public GameInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // A tag is the field number times 8 plus the wire type. Tags 8 and 40 are varint fields 1
      // and 5; 18, 26 and 34 are the nested fields 2 to 4; and 50, 58 and 66 are the string fields
      // 6 to 8 (6 × 8 + 2 = 50).
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            id = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            base = input.n(AppInfo.PARSER, extensionRegistry);
            break;
          case 26:
            bits |= 0x00000004;
            reservationInfo = input.n(ReservationInfo.PARSER, extensionRegistry);
            break;
          case 34:
            bits |= 0x00000008;
            discountInfo = input.n(DiscountInfo.PARSER, extensionRegistry);
            break;
          case 40:
            bits |= 0x00000010;
            gameType = input.v();
            break;
          case 50:
            bits |= 0x00000020;
            // Each string field takes the value of input.h().p(), and a repeated tag replaces the
            // earlier text.
            serverDesc = input.h().p();
            break;
          case 58:
            bits |= 0x00000040;
            openServerTime = input.h().p();
            break;
          case 66:
            bits |= 0x00000080;
            description = input.h().p();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // h_2 is rethrown through j(this), and an IOException becomes an h_2 with its message; m in
      // finally runs on every exit.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasBase() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** Empty when the message carries none. */
  public AppInfo getBase() {
    // Tests for null rather than the 0x02 bit, and builds a new empty AppInfo on each call that
    // finds none; the other two nested getters follow the same pattern.
    return base == null ? AppInfo.newBuilder().buildPartial() : base;
  }

  public boolean hasReservationInfo() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /** Empty when the message carries none. */
  public ReservationInfo getReservationInfo() {
    return reservationInfo == null ? ReservationInfo.newBuilder().buildPartial() : reservationInfo;
  }

  public boolean hasDiscountInfo() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /** Empty when the message carries none. */
  public DiscountInfo getDiscountInfo() {
    return discountInfo == null ? DiscountInfo.newBuilder().buildPartial() : discountInfo;
  }

  public boolean hasGameType() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public int getGameType() {
    // Reads 0 when bit 0x10 is clear, which is also what a type sent as 0 gives; use hasGameType
    // to tell the two apart before comparing with 1.
    return gameType;
  }

  public boolean hasServerDesc() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getServerDesc() {
    return serverDesc;
  }

  public boolean hasOpenServerTime() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String getOpenServerTime() {
    return openServerTime;
  }

  public boolean hasDescription() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public String getDescription() {
    return description;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes the set fields in field-number order, 1 to 8; for example, bits 0x11 sends just the
    // id and the game type.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, base);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, reservationInfo);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, discountInfo);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.b0(5, gameType);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      // Strings pass through c_2.d before writing, and f sizes the same converted value, so the
      // two agree.
      output.E(6, c_2.d(serverDesc));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, c_2.d(openServerTime));
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.E(8, c_2.d(description));
    }
  }

  @Override
  public int f() {
    // Each check matches one in a, so the sum covers exactly the fields written, and a fully clear
    // bits gives 0.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, base);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, reservationInfo);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, discountInfo);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.u(5, gameType);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, c_2.d(serverDesc));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, c_2.d(openServerTime));
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.d(8, c_2.d(description));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameInfo, Builder> implements m {
    public int bits;
    public long id;
    public AppInfo base;
    public ReservationInfo reservationInfo;
    public DiscountInfo discountInfo;
    public int gameType;
    public String serverDesc = "";
    public String openServerTime = "";
    public String description = "";

    /**
     * Primitive setters mark presence for any value, 0 included.
     */
    public Builder setId(long value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    /**
     * Object and string setters refuse null, so a bit set through them always has a value behind
     * it.
     */
    public Builder setBase(AppInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      base = value;
      return this;
    }

    public Builder setReservationInfo(ReservationInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      reservationInfo = value;
      return this;
    }

    public Builder setDiscountInfo(DiscountInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      discountInfo = value;
      return this;
    }

    public Builder setGameType(int value) {
      bits |= 0x00000010;
      gameType = value;
      return this;
    }

    public Builder setServerDesc(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      serverDesc = value;
      return this;
    }

    public Builder setOpenServerTime(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      openServerTime = value;
      return this;
    }

    public Builder setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      description = value;
      return this;
    }

    @Override
    public GameInfo buildPartial() {
      // Copies all eight values and the bits; nested messages and strings are shared by reference.
      GameInfo result = new GameInfo(this);
      result.bits = bits;
      result.id = id;
      result.base = base;
      result.reservationInfo = reservationInfo;
      result.discountInfo = discountInfo;
      result.gameType = gameType;
      result.serverDesc = serverDesc;
      result.openServerTime = openServerTime;
      result.description = description;
      return result;
    }
  }
}
