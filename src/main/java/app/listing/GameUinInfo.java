/*
 * Holds a game account to check as two optional 64-bit numbers, uin (field 1) and gameId (field
 * 2), plus an optional name string (field 3), each with one presence bit in bits. Values come in
 * from a stream through the parsing constructor, or from Builder setters that buildPartial copies
 * over. a writes and f sizes only the fields whose bit is set, in the order 1, 2, 3.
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
 * A game account to verify: its uin (1), the game's id (2) and its name (3).
 */
public final class GameUinInfo extends g_2 implements m {
  public static n<GameUinInfo> PARSER = new b<GameUinInfo>() {
    @Override
    public GameUinInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameUinInfo(input, extensionRegistry);
    }
  };

  // Presence bits: uin 0x01, gameId 0x02, name 0x04.
  public int bits;
  public long uin = 0L;
  public long gameId = 0L;
  public String name = "";

  public GameUinInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameUinInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            uin = input.w();
            break;
          case 16:
            bits |= 0x00000002;
            gameId = input.w();
            break;
          // Tag 26 is (3 << 3) | 2, field 3 with wire type 2, the length-delimited type used for
          // strings; uin and gameId come as 8 and 16 with wire type 0.
          case 26:
            bits |= 0x00000004;
            name = input.h().p();
            break;
          default:
            // An unrecognised tag goes to n, and a false result from n ends the loop with the
            // fields read so far kept.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      // Any IOException other than h_2 is turned into an h_2 with the same message, so callers
      // catch a single exception type.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasUin() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getUin() {
    return uin;
  }

  public boolean hasGameId() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public long getGameId() {
    return gameId;
  }

  public boolean hasName() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getName() {
    return name;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, uin);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, gameId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The bit alone decides whether name is written: an empty string set through setName still
      // goes out as field 3, while a name never set is left out.
      output.E(3, c_2.d(name));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, uin);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, gameId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The bit tests here mirror those in a one for one; if the two drift apart, the size no
      // longer matches the bytes written.
      size += e_2.d(3, c_2.d(name));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameUinInfo, Builder> implements m {
    public int bits;
    public long uin = 0L;
    public long gameId = 0L;
    public String name = "";

    public Builder setUin(long value) {
      bits |= 0x00000001;
      uin = value;
      return this;
    }

    public Builder setGameId(long value) {
      bits |= 0x00000002;
      gameId = value;
      return this;
    }

    public Builder setName(String value) {
      // Null is rejected before bits or name change, so a failed call leaves the builder as it
      // was.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      name = value;
      return this;
    }

    @Override
    public GameUinInfo buildPartial() {
      GameUinInfo result = new GameUinInfo(this);
      // bits must be copied along with the values, because the result's own bits starts at 0;
      // without this line every has method would return false and a would write nothing.
      result.bits = bits;
      result.uin = uin;
      result.gameId = gameId;
      result.name = name;
      return result;
    }
  }
}
