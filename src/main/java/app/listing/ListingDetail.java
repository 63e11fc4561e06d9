/*
 * Holds a listing as an optional title (field 1), content (field 2) and a nested ListingUser
 * author (field 3), each with a presence bit in the private bits field. A Builder can start empty
 * or from an existing message through newBuilder(prototype), which copies bits and all three
 * references so presence survives the round trip; buildPartial copies them back. a and f write and
 * size only the present fields. Both getUser methods turn a null author into an empty ListingUser.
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

/** A listing with its author. */
public final class ListingDetail extends g_2 implements m {
  public static n<ListingDetail> PARSER = new b<ListingDetail>() {
    @Override
    public ListingDetail c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ListingDetail(input, extensionRegistry);
    }
  };

  /**
   * Bit 1 marks title, 2 marks content and 4 marks user; each has method tests its bit for
   * non-zero.
   */
  private int bits;
  private String title = "";
  private String content = "";
  private ListingUser user;

  public ListingDetail(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ListingDetail(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10, 18 and 26 are fields 1, 2 and 3 shifted left by three with wire type 2, the
          // length-delimited type used here both for the strings and for the nested author.
          case 10:
            bits |= 1;
            title = input.h().p();
            break;
          case 18:
            bits |= 2;
            content = input.h().p();
            break;
          case 26:
            bits |= 4;
            // A repeated field 3 replaces the earlier user outright, because the new result is
            // assigned over it.
            user = input.n(ListingUser.PARSER, extensionRegistry);
            break;
          default:
            // The loop ends when n returns false for an unrecognised tag.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public static Builder newBuilder(ListingDetail prototype) {
    Builder builder = new Builder();
    // Copying bits along with the values keeps unset fields unset in the builder, so a message
    // rebuilt from it writes the same fields as the prototype.
    builder.bits = prototype.bits;
    builder.title = prototype.title;
    builder.content = prototype.content;
    builder.user = prototype.user;
    return builder;
  }

  public boolean hasTitle() {
    return (bits & 1) != 0;
  }

  public String getTitle() {
    return title;
  }

  public boolean hasContent() {
    return (bits & 2) != 0;
  }

  public String getContent() {
    return content;
  }

  public boolean hasUser() {
    return (bits & 4) != 0;
  }

  public ListingUser getUser() {
    // An unset user comes back as a new empty ListingUser on each call, never as null; hasUser
    // tells the two cases apart.
    return user == null ? ListingUser.newBuilder().buildPartial() : user;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      output.E(1, c_2.d(title));
    }
    if ((bits & 2) != 0) {
      output.E(2, c_2.d(content));
    }
    if ((bits & 4) != 0) {
      output.Q(3, user);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.d(1, c_2.d(title));
    }
    if ((bits & 2) != 0) {
      size += e_2.d(2, c_2.d(content));
    }
    if ((bits & 4) != 0) {
      // This bit test pairs with the one in a; keep all three in step when fields change.
      size += e_2.p(3, user);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ListingDetail, Builder> implements m {
    private int bits;
    private String title = "";
    private String content = "";
    private ListingUser user;

    public Builder setTitle(String value) {
      // Each setter sets its bit and stores the value as given.
      bits |= 1;
      title = value;
      return this;
    }

    public Builder setContent(String value) {
      bits |= 2;
      content = value;
      return this;
    }

    public Builder setUser(ListingUser value) {
      bits |= 4;
      user = value;
      return this;
    }

    public Builder setUser(ListingUser.Builder value) {
      // Builds the given builder with build, then stores the result through the other setUser, so
      // the bit is set the same way.
      return setUser(value.build());
    }

    public String getTitle() {
      return title;
    }

    public String getContent() {
      return content;
    }

    public ListingUser getUser() {
      return user == null ? ListingUser.newBuilder().buildPartial() : user;
    }

    @Override
    public ListingDetail buildPartial() {
      ListingDetail result = new ListingDetail(this);
      // bits travels with the values, so the has methods on the result match what the builder set.
      result.bits = bits;
      result.title = title;
      result.content = content;
      result.user = user;
      return result;
    }
  }
}
