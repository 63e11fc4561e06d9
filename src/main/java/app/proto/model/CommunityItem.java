/*
 * Holds one home-list row: two numbers, three strings and two nested messages, each with its own
 * presence bit in bits. It is filled from a Builder or by reading tags from the input, where each
 * case sets the field's bit and stores the value. a() and f() then visit fields 1 to 7 in order
 * and skip any field whose bit is clear. The strings start as empty strings and post and game as
 * null, so the has methods, not the values, show what arrived.
 */
package app.proto.model;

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
import app.listing.GameInfo;
import app.listing.Post;

/**
 * One row of the home page list: its card type (1), id (2), jump URL (3), post (4), game (5),
 * banner image URL (6) and video URL (7), each with a presence bit.
 */
public final class CommunityItem extends g_2 implements m {
  public static n<CommunityItem> PARSER = new b<CommunityItem>() {
    @Override
    public CommunityItem c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CommunityItem(input, extensionRegistry);
    }
  };

  // Presence bits: type 0x01, id 0x02, jumpUrl 0x04, post 0x08, game 0x10, imageUrl 0x20, playUrl 0x40.
  public int bits;
  public int type;
  public long id;
  public String jumpUrl = "";
  public Post post;
  public GameInfo game;
  public String imageUrl = "";
  public String playUrl = "";

  public CommunityItem(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public CommunityItem(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), stored in type.
          case 8:
            bits |= 0x00000001;
            type = input.v();
            break;
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16), stored in the long id.
          case 16:
            bits |= 0x00000002;
            id = input.w();
            break;
          // Tags 26, 50 and 58 are fields 3, 6 and 7 with wire type 2 (for example 7 << 3 | 2 =
          // 58), each stored in a String field.
          case 26:
            bits |= 0x00000004;
            jumpUrl = input.h().p();
            break;
          // Tags 34 and 42 are fields 4 and 5 with wire type 2, each parsed with the nested type's
          // PARSER; a repeated tag replaces the earlier value.
          case 34:
            bits |= 0x00000008;
            post = input.n(Post.PARSER, extensionRegistry);
            break;
          case 42:
            bits |= 0x00000010;
            game = input.n(GameInfo.PARSER, extensionRegistry);
            break;
          case 50:
            bits |= 0x00000020;
            imageUrl = input.h().p();
            break;
          case 58:
            bits |= 0x00000040;
            playUrl = input.h().p();
            break;
          // Any tag not listed above, such as one for field 8, goes to n, and parsing stops once n
          // returns false.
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

  public boolean hasType() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int type() {
    return type;
  }

  public boolean hasId() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public long id() {
    return id;
  }

  public boolean hasJumpUrl() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String jumpUrl() {
    return jumpUrl;
  }

  public boolean hasPost() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /** Empty when the message carries none. */
  public Post post() {
    // Falls back to a built empty Post, so hasPost, not this value, shows whether a post arrived.
    return post != null ? post : Post.newBuilder().build();
  }

  public boolean hasGame() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  /** Empty when the message carries none. */
  public GameInfo game() {
    // Likewise for game: hasGame, not this value, shows whether a game arrived.
    return game != null ? game : GameInfo.newBuilder().build();
  }

  public boolean hasImageUrl() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String imageUrl() {
    return imageUrl;
  }

  public boolean hasPlayUrl() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String playUrl() {
    return playUrl;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // A field set to its default through the Builder is still written, since only its bit is
    // checked; for example setType(0) sets bit 0x01, so field 1 goes out with 0.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, type);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, id);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The strings pass through c_2.d here just as they do in f(), so the two methods handle the
      // same form of each string.
      output.E(3, c_2.d(jumpUrl));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, post);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.Q(5, game);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, c_2.d(imageUrl));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, c_2.d(playUrl));
    }
  }

  @Override
  public int f() {
    // Adds one term per set field, with the same field numbers and bit checks as a(), so a field
    // added to one of them has to be added to the other.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, type);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, id);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(jumpUrl));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, post);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.p(5, game);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, c_2.d(imageUrl));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, c_2.d(playUrl));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CommunityItem, Builder> implements m {
    public int bits;
    public int type;
    public long id;
    public String jumpUrl = "";
    public Post post;
    public GameInfo game;
    public String imageUrl = "";
    public String playUrl = "";

    public Builder setType(int value) {
      bits |= 0x00000001;
      type = value;
      return this;
    }

    public Builder setId(long value) {
      bits |= 0x00000002;
      id = value;
      return this;
    }

    /**
     * The String and message setters refuse null, so a bit set through the Builder never goes with
     * a null value.
     */
    public Builder setJumpUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      jumpUrl = value;
      return this;
    }

    public Builder setPost(Post value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      post = value;
      return this;
    }

    public Builder setGame(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      game = value;
      return this;
    }

    public Builder setImageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      imageUrl = value;
      return this;
    }

    public Builder setPlayUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      playUrl = value;
      return this;
    }

    @Override
    public CommunityItem buildPartial() {
      // Copies the bits and each value into the new row; post and game are the builder's own
      // objects, not copies.
      CommunityItem result = new CommunityItem(this);
      result.bits = bits;
      result.type = type;
      result.id = id;
      result.jumpUrl = jumpUrl;
      result.post = post;
      result.game = game;
      result.imageUrl = imageUrl;
      result.playUrl = playUrl;
      return result;
    }
  }
}
