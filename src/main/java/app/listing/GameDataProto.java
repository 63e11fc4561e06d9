/*
 * Pairs an int result code with a nested GameList of games, each flagged in bits. Parsing reads
 * the code from tag 8 and the list from tag 18, and the Builder sets them. buildPartial copies
 * both along with their bits, and a and f write or size only the flagged ones. The gameList
 * accessor hands out an empty list when the list bit is clear.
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
 * The reply of the game detail packet type (1802): the result code (1) and the games found (2).
 */
public final class GameDataProto extends g_2 implements m {
  public static n<GameDataProto> PARSER = new b<GameDataProto>() {
    @Override
    public GameDataProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameDataProto(input, extensionRegistry);
    }
  };

  // Presence bits: resultCode 0x01, gameList 0x02.
  public int bits;
  public int resultCode = 0;
  public GameList gameList = null;

  public GameDataProto(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameDataProto(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      // Tag 18 is field 2, length-delimited (2 × 8 + 2), and is parsed with GameList.PARSER; tag
      // 0, or a false result from n on other tags, ends the loop.
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            resultCode = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            gameList = input.n(GameList.PARSER, extensionRegistry);
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Errors come out as h_2 with this attached through j, with an IOException wrapped first; m
      // in finally runs however the loop ends.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasResultCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int resultCode() {
    // Returns 0 both when the code was sent as 0 and when none was sent; hasResultCode tells the
    // two apart.
    return resultCode;
  }

  public boolean hasGameList() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** Empty when absent. */
  public GameList gameList() {
    // Decides by the 0x02 bit rather than by whether the field is null, and builds a new empty
    // GameList on each call that finds the bit clear.
    return hasGameList() ? gameList : GameList.newBuilder().buildPartial();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes the code and then the list, each only when flagged.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, resultCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, gameList);
    }
  }

  @Override
  public int f() {
    // Counts the same flagged fields as a, and gives 0 when bits is 0.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, resultCode);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, gameList);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameDataProto, Builder> implements m {
    public int bits;
    public int resultCode = 0;
    public GameList gameList = null;

    public Builder setResultCode(int value) {
      bits |= 0x00000001;
      resultCode = value;
      return this;
    }

    /**
     * Null is refused, so setting the list through here always leaves a value behind bit 0x02.
     */
    public Builder setGameList(GameList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      gameList = value;
      return this;
    }

    @Override
    public GameDataProto buildPartial() {
      // Copies bits and both values; the list is shared by reference.
      GameDataProto result = new GameDataProto(this);
      result.bits = bits;
      result.resultCode = resultCode;
      result.gameList = gameList;
      return result;
    }
  }
}
