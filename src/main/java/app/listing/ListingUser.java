/*
 * Holds an author with an optional avatarUrl (field 1) and nickname (field 2), each flagged by bit
 * 1 or 2 in the private bits field. Values reach it through the parsing constructor or through a
 * Builder, which newBuilder(prototype) can seed from an existing message. a and f write and size
 * only the flagged fields. ListingDetail reads its field 3 through this PARSER and falls back to
 * an empty instance built with newBuilder().buildPartial().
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

/** The author of a listing. */
public final class ListingUser extends g_2 implements m {
  public static n<ListingUser> PARSER = new b<ListingUser>() {
    @Override
    public ListingUser c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ListingUser(input, extensionRegistry);
    }
  };

  private int bits;
  private String avatarUrl = "";
  private String nickname = "";

  public ListingUser(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ListingUser(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10 and 18 are fields 1 and 2 with wire type 2, ((n << 3) | 2), carrying
          // length-delimited strings.
          case 10:
            bits |= 1;
            avatarUrl = input.h().p();
            break;
          case 18:
            bits |= 2;
            nickname = input.h().p();
            break;
          default:
            // The loop stops when n returns false for an unrecognised tag.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      // Plain IOExceptions are rewrapped as h_2 with their message, then passed through j(this).
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public static Builder newBuilder(ListingUser prototype) {
    Builder builder = new Builder();
    // bits comes along with both strings, so presence in the builder matches the prototype.
    builder.bits = prototype.bits;
    builder.avatarUrl = prototype.avatarUrl;
    builder.nickname = prototype.nickname;
    return builder;
  }

  public boolean hasAvatarUrl() {
    return (bits & 1) != 0;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public boolean hasNickname() {
    return (bits & 2) != 0;
  }

  public String getNickname() {
    return nickname;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      // Written only when bit 1 is set; an avatarUrl explicitly set to "" is still written.
      output.E(1, c_2.d(avatarUrl));
    }
    if ((bits & 2) != 0) {
      output.E(2, c_2.d(nickname));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      // The same bits as in a, tested in the same way, so the size agrees with the output.
      size += e_2.d(1, c_2.d(avatarUrl));
    }
    if ((bits & 2) != 0) {
      size += e_2.d(2, c_2.d(nickname));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ListingUser, Builder> implements m {
    private int bits;
    private String avatarUrl = "";
    private String nickname = "";

    public Builder setAvatarUrl(String value) {
      bits |= 1;
      avatarUrl = value;
      return this;
    }

    public Builder setNickname(String value) {
      bits |= 2;
      nickname = value;
      return this;
    }

    public String getAvatarUrl() {
      return avatarUrl;
    }

    public String getNickname() {
      return nickname;
    }

    @Override
    public ListingUser buildPartial() {
      ListingUser result = new ListingUser(this);
      // Without copying bits, neither has method on the result would report its field, and a would
      // write nothing.
      result.bits = bits;
      result.avatarUrl = avatarUrl;
      result.nickname = nickname;
      return result;
    }
  }
}
