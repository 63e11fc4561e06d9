/*
 * Holds one game account as two optional 64-bit fields, uin as field 1 and gameId as field 2, each
 * tracked by a bit in bits. The parsing constructor fills fields and bits from a stream. The
 * Builder sets them through its setters and copies them over in buildPartial. a and f then write
 * and size only the fields whose bit is set, so an unset field and a field set to 0 differ on the
 * wire.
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
 * A game account of the user: its uin (1) and the game's id (2).
 */
public final class GameUinData extends g_2 implements m {
  public static n<GameUinData> PARSER = new b<GameUinData>() {
    @Override
    public GameUinData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameUinData(input, extensionRegistry);
    }
  };

  // Presence bits: uin 0x01, gameId 0x02.
  public int bits;
  public long uin = 0L;
  public long gameId = 0L;

  public GameUinData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameUinData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left by three, joined with the wire type: 8 is (1
        // << 3) | 0 for uin and 16 is (2 << 3) | 0 for gameId, while tag 0 stops the loop.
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
          default:
            // Any other tag is passed to n, and the loop stops when n returns false; fields read
            // before that point keep their values and bits.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave only as h_2: an h_2 is rethrown through j(this), and any other IOException
      // becomes a new h_2 carrying the same message.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // m runs whether the loop finished or threw.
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Setting a field sets its bit even when the value is the default, so after setUin(0L) this
    // still writes field 1 with value 0.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, uin);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, gameId);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      // f tests the same bits as a, field for field, so the size it returns matches what a writes;
      // change both together when a field is added.
      size += e_2.w(1, uin);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, gameId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameUinData, Builder> implements m {
    public int bits;
    public long uin = 0L;
    public long gameId = 0L;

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

    @Override
    public GameUinData buildPartial() {
      GameUinData result = new GameUinData(this);
      result.bits = bits;
      result.uin = uin;
      result.gameId = gameId;
      return result;
    }
  }
}
