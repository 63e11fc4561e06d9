/*
 * Holds a listing's title (field 1) and content (field 2) as optional strings, with presence bits
 * 1 and 2 in the private bits field. The parsing constructor and the Builder both fill the values
 * and the bits. newBuilder(prototype) copies them from a message into a builder, and buildPartial
 * copies them back. a and f use the bits to write and size only the fields that are present.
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

/** A listing in short: its title and content. */
public final class ListingInfo extends g_2 implements m {
  public static n<ListingInfo> PARSER = new b<ListingInfo>() {
    @Override
    public ListingInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ListingInfo(input, extensionRegistry);
    }
  };

  private int bits;
  private String title = "";
  private String content = "";

  public ListingInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ListingInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10 and 18 are fields 1 and 2 shifted left by three with wire type 2,
          // length-delimited strings.
          case 10:
            bits |= 1;
            title = input.h().p();
            break;
          case 18:
            bits |= 2;
            content = input.h().p();
            break;
          default:
            // An unrecognised tag is passed to n, whose false result ends the loop.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      // Any IOException other than h_2 leaves as a new h_2 with the same message.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public static Builder newBuilder(ListingInfo prototype) {
    Builder builder = new Builder();
    // The prototype's bits is copied too, so a field absent there stays absent in the builder.
    builder.bits = prototype.bits;
    builder.title = prototype.title;
    builder.content = prototype.content;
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      // The bit decides output: a title set to "" is still written as field 1, while one never set
      // is skipped.
      output.E(1, c_2.d(title));
    }
    if ((bits & 2) != 0) {
      output.E(2, c_2.d(content));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      // Matches the bit tests in a, so the size covers exactly the fields written.
      size += e_2.d(1, c_2.d(title));
    }
    if ((bits & 2) != 0) {
      size += e_2.d(2, c_2.d(content));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ListingInfo, Builder> implements m {
    private int bits;
    private String title = "";
    private String content = "";

    public Builder setTitle(String value) {
      bits |= 1;
      title = value;
      return this;
    }

    public Builder setContent(String value) {
      bits |= 2;
      content = value;
      return this;
    }

    /**
     * Returns the stored value, "" before any call to setTitle.
     */
    public String getTitle() {
      return title;
    }

    public String getContent() {
      return content;
    }

    @Override
    public ListingInfo buildPartial() {
      ListingInfo result = new ListingInfo(this);
      // The result's bits starts at 0, so this copy is what makes the set fields present.
      result.bits = bits;
      result.title = title;
      result.content = content;
      return result;
    }
  }
}
