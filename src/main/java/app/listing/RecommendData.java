/*
 * Reads, builds and writes a holder for one nested GameInfo. The stream constructor fills bits and
 * recommendData from tags, and the builder fills the same two fields by hand. a() and f() act only
 * when the presence bit is set, and the getters read those two fields.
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
 * A recommended game: the game under field 1, with a presence bit.
 */
public final class RecommendData extends g_2 implements m {
  /**
   * c() only runs the stream constructor below, so every decoding rule lives in that constructor.
   */
  public static n<RecommendData> PARSER = new b<RecommendData>() {
    @Override
    public RecommendData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RecommendData(input, extensionRegistry);
    }
  };

  // Presence bits: recommendData 0x01.
  public int bits;
  /**
   * Null until tag 10 is read or the builder sets it. A second tag 10 replaces the earlier game
   * instead of merging with it.
   */
  public GameInfo recommendData;

  public RecommendData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RecommendData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 pairs with field 1 in a(): 1 times 8, plus 2.
          case 10:
            bits |= 0x00000001;
            recommendData = input.n(GameInfo.PARSER, extensionRegistry);
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Both failure paths leave as h_2, the only checked exception the constructor declares. An
      // IOException keeps just its message.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Sits in finally, so m() runs whether the loop ends at tag 0, on a false n(), or by an
      // exception.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasRecommendData() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /** Empty when the message carries none. */
  public GameInfo getRecommendData() {
    // Never returns null, so callers must use hasRecommendData() to tell a missing game from an
    // empty one.
    return recommendData == null ? GameInfo.newBuilder().buildPartial() : recommendData;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, recommendData);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, recommendData);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RecommendData, Builder> implements m {
    public int bits;
    public GameInfo recommendData;

    /**
     * Rejects null before touching bits, so a bit raised here always comes with a value a() can
     * write.
     */
    public Builder setRecommendData(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      recommendData = value;
      return this;
    }

    @Override
    public RecommendData buildPartial() {
      RecommendData result = new RecommendData(this);
      result.bits = bits;
      result.recommendData = recommendData;
      return result;
    }
  }
}
