/*
 * Pairs an int result code with a nested GameInfoList of full game entries, each tracked by a
 * presence bit. Parsing fills them from tags 8 and 18, and the Builder sets them. buildPartial
 * copies both along with their bits, and a and f write or size only the flagged fields.
 * getGameList substitutes an empty list when none is held.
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
 * The reply of the game detail by package packet type (1804): the result code (1) and the games found (2).
 */
public final class GameDetailResponse extends g_2 implements m {
  public static n<GameDetailResponse> PARSER = new b<GameDetailResponse>() {
    @Override
    public GameDetailResponse c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameDetailResponse(input, extensionRegistry);
    }
  };

  // Presence bits: retCode 0x01, gameList 0x02.
  public int bits;
  public int retCode = 0;
  public GameInfoList gameList = null;

  public GameDetailResponse(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameDetailResponse(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // Tag 8 is varint field 1 and tag 18 is length-delimited field 2 (2 × 8 + 2), parsed with
      // GameInfoList.PARSER; tag 0, or a false result from n, ends the loop.
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            retCode = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            gameList = input.n(GameInfoList.PARSER, extensionRegistry);
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave as h_2 with this attached through j, with an IOException wrapped first; m
      // in finally runs on every exit.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasRetCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getRetCode() {
    // Returns 0 when no code is held, as well as for a code sent as 0; hasRetCode tells the two
    // apart.
    return retCode;
  }

  public boolean hasGameList() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public GameInfoList getGameList() {
    // Tests the field for null rather than the 0x02 bit: a list that is held comes back as it is,
    // and otherwise a new empty GameInfoList is built on each call.
    return gameList == null ? GameInfoList.newBuilder().buildPartial() : gameList;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes the code and then the list, each only when its bit is set.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, retCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, gameList);
    }
  }

  @Override
  public int f() {
    // Checks the same bits as a, so the size counts exactly what a writes.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, retCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, gameList);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameDetailResponse, Builder> implements m {
    public int bits;
    public int retCode = 0;
    public GameInfoList gameList = null;

    public Builder setRetCode(int value) {
      bits |= 0x00000001;
      retCode = value;
      return this;
    }

    /**
     * Refuses null, so this setter cannot mark the list present without one.
     */
    public Builder setGameList(GameInfoList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      gameList = value;
      return this;
    }

    @Override
    public GameDetailResponse buildPartial() {
      // Copies bits and values; the list is shared by reference with the builder.
      GameDetailResponse result = new GameDetailResponse(this);
      result.bits = bits;
      result.retCode = retCode;
      result.gameList = gameList;
      return result;
    }
  }
}
