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
 * A gift of a game: its id (1), name (2) and the game (3).
 */
public final class GiftData extends g_2 implements m {
  public static n<GiftData> PARSER = new b<GiftData>() {
    @Override
    public GiftData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GiftData(input, extensionRegistry);
    }
  };

  // Presence bits: giftId 0x01, name 0x02, gameInfo 0x04.
  public int bits;
  public long giftId = 0L;
  public String name = "";
  public GameInfo gameInfo = null;

  public GiftData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GiftData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // Tags 8, 18 and 26 are fields 1, 2 and 3 shifted left by three, joined with wire type 0
        // for the number and 2 for the string and the nested message.
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            giftId = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            name = input.h().p();
            break;
          case 26:
            bits |= 0x00000004;
            // A second field 3 in the input replaces the earlier gameInfo outright, because the
            // new result is assigned over it instead of being merged.
            gameInfo = input.n(GameInfo.PARSER, extensionRegistry);
            break;
          default:
            // The loop ends early when n returns false for an unrecognised tag.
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

  public boolean hasGiftId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getGiftId() {
    return giftId;
  }

  public boolean hasName() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getName() {
    return name;
  }

  public boolean hasGameInfo() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public GameInfo getGameInfo() {
    // When gameInfo was never set, each call builds a new empty GameInfo, so the result is never
    // null but is a fresh object every time.
    return gameInfo == null ? GameInfo.newBuilder().buildPartial() : gameInfo;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, giftId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(name));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // Through parsing and setGameInfo, bit 0x04 is only ever set together with a non-null
      // gameInfo.
      output.Q(3, gameInfo);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, giftId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(name));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // Keep these bit tests matched to those in a, or the computed size will disagree with the
      // output.
      size += e_2.p(3, gameInfo);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GiftData, Builder> implements m {
    public int bits;
    public long giftId = 0L;
    public String name = "";
    public GameInfo gameInfo = null;

    public Builder setGiftId(long value) {
      bits |= 0x00000001;
      giftId = value;
      return this;
    }

    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      name = value;
      return this;
    }

    public Builder setGameInfo(GameInfo value) {
      // Null is refused before the bit is set, so hasGameInfo cannot report a null value as
      // present.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      gameInfo = value;
      return this;
    }

    @Override
    public GiftData buildPartial() {
      GiftData result = new GiftData(this);
      result.bits = bits;
      result.giftId = giftId;
      result.name = name;
      // The result refers to the same GameInfo object the builder holds; no copy is made.
      result.gameInfo = gameInfo;
      return result;
    }
  }
}
