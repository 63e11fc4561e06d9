/*
 * Pairs a game name string with a long game id, each flagged by its own bit in bits. Parsing reads
 * the name from tag 10 and the id from tag 16, and the Builder sets them. buildPartial copies
 * values and bits, and a and f write or size only the flagged fields, name first.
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
 * A game of a game list: its name (1) and id (2).
 */
public final class GameListInfo extends g_2 implements m {
  public static n<GameListInfo> PARSER = new b<GameListInfo>() {
    @Override
    public GameListInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameListInfo(input, extensionRegistry);
    }
  };

  // Presence bits: gameName 0x01, gameId 0x02.
  public int bits;
  public String gameName = "";
  public long gameId = 0L;

  public GameListInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameListInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tag 10 is field 1, length-delimited (1 × 8 + 2), and tag 16 is field 2 as a varint (2 ×
        // 8 + 0); tag 0, or a false result from n, ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            // A repeated tag replaces the earlier name, so the last one read wins.
            gameName = input.h().p();
            break;
          case 16:
            bits |= 0x00000002;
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

  public boolean hasGameName() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String gameName() {
    // Starts as the empty string, so it reads empty when no name was parsed or set; hasGameName
    // tells that case apart from a name that was.
    return gameName;
  }

  public boolean hasGameId() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public long gameId() {
    // Reads 0L when bit 0x02 is clear, so check hasGameId before treating 0 as an id.
    return gameId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // The name is written through c_2.d, and f sizes the same converted value, so the two agree.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(gameName));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, gameId);
    }
  }

  @Override
  public int f() {
    // Checks the same two bits as a, giving 0 when neither is set.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(gameName));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, gameId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameListInfo, Builder> implements m {
    public int bits;
    public String gameName = "";
    public long gameId = 0L;

    /**
     * Refuses null, so this setter cannot mark the name present without a value.
     */
    public Builder setGameName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      gameName = value;
      return this;
    }

    /**
     * Marks presence for any id, 0L included.
     */
    public Builder setGameId(long value) {
      bits |= 0x00000002;
      gameId = value;
      return this;
    }

    @Override
    public GameListInfo buildPartial() {
      // Copies the bits together with both values, so presence chosen on the builder carries over.
      GameListInfo result = new GameListInfo(this);
      result.bits = bits;
      result.gameName = gameName;
      result.gameId = gameId;
      return result;
    }
  }
}
