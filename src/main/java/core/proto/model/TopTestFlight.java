/*
 * Carries one game of the list as a message of a nested GameInfo, a nested SoftInfo and a banner
 * URL, parsed from a tagged input, written back and assembled through a Builder. Parsing and the
 * setters raise each field's presence bit together with its value. a() and f() write and count
 * only flagged fields, and the getters for the two nested messages fall back to empty instances
 * when a field is null.
 */
package core.proto.model;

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

/**
 * One game of the test-and-reservation list: the game under field 1, its test state under
 * field 2 and its banner image URL under field 3.
 */
public final class TopTestFlight extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; SoftDataEntry uses it for each field-2 item.
   */
  public static n<TopTestFlight> PARSER = new b<TopTestFlight>() {
    @Override
    public TopTestFlight c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new TopTestFlight(input, extensionRegistry);
    }
  };

  // Presence bits: soft 0x01, softInfo 0x02, bannerUrl 0x04.
  public int bits;
  public GameInfo soft;
  public SoftInfo softInfo;
  public String bannerUrl = "";

  public TopTestFlight(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public TopTestFlight(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // All three tags carry length-prefixed data: 10, 18 and 26 are fields 1, 2 and 3 (the
        // field number times eight plus 2); 0 ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            soft = input.n(GameInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            softInfo = input.n(SoftInfo.PARSER, extensionRegistry);
            break;
          case 26:
            bits |= 0x00000004;
            bannerUrl = input.h().p();
            break;
          default:
            // Unlisted tags go to n; a false result stops reading.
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

  public boolean hasSoft() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /** An empty GameInfo when the field is absent. */
  public GameInfo getSoft() {
    // Builds a new empty GameInfo on each call while soft is null, so check hasSoft rather than
    // comparing results.
    return soft != null ? soft : GameInfo.newBuilder().buildPartial();
  }

  public boolean hasSoftInfo() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** An empty SoftInfo when the field is absent. */
  public SoftInfo getSoftInfo() {
    return softInfo != null ? softInfo : SoftInfo.newBuilder().buildPartial();
  }

  public boolean hasBannerUrl() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /**
   * Returns the empty string when no URL was read or set.
   */
  public String getBannerUrl() {
    return bannerUrl;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Written in field order 1, 2, 3, each only when flagged; f() below must keep the same checks.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, soft);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, softInfo);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(bannerUrl));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, soft);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, softInfo);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(bannerUrl));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<TopTestFlight, Builder> implements m {
    public int bits;
    public GameInfo soft;
    public SoftInfo softInfo;
    public String bannerUrl = "";

    /**
     * Null is refused before the bit is raised, so a flagged soft set here is never null.
     */
    public Builder setSoft(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      soft = value;
      return this;
    }

    public Builder setSoftInfo(SoftInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      softInfo = value;
      return this;
    }

    public Builder setBannerUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      bannerUrl = value;
      return this;
    }

    @Override
    public TopTestFlight buildPartial() {
      TopTestFlight result = new TopTestFlight(this);
      result.bits = bits;
      // The nested messages are shared with the builder, not copied.
      result.soft = soft;
      result.softInfo = softInfo;
      result.bannerUrl = bannerUrl;
      return result;
    }
  }
}
