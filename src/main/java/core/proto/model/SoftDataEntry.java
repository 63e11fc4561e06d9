/*
 * Represents one list group as a message read from a tagged input, written back out and assembled
 * through a Builder. The parsing constructor stores type and titleUrl together with their presence
 * bits and appends each field-2 item to softs. a() and f() test those same bits, so only fields
 * that were read or set are written and counted. buildPartial hands the builder's values, with a
 * copied list, to a new instance.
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
import java.util.ArrayList;
import java.util.List;

/**
 * One group of the test-and-reservation list: the group type under field 1 (100: the top
 * test-flight banner), its games under field 2 and its title image URL under field 3.
 */
public final class SoftDataEntry extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; GamePageReply uses it for each of its field-3 items.
   */
  public static n<SoftDataEntry> PARSER = new b<SoftDataEntry>() {
    @Override
    public SoftDataEntry c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SoftDataEntry(input, extensionRegistry);
    }
  };

  // Presence bits: type 0x01, titleUrl 0x02.
  public int bits;
  public int type;
  public List<TopTestFlight> softs = new ArrayList<>();
  public String titleUrl = "";

  public SoftDataEntry(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public SoftDataEntry(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // A tag is the field number times eight plus a value-kind code: 8 is field 1 as a number,
        // 18 and 26 are fields 2 and 3 as length-prefixed data, and 0 ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            type = input.v();
            break;
          case 18:
            // Field 2 repeats, so every occurrence appends one TopTestFlight in stream order and
            // no presence bit is kept.
            softs.add(input.n(TopTestFlight.PARSER, extensionRegistry));
            break;
          case 26:
            bits |= 0x00000002;
            titleUrl = input.h().p();
            break;
          default:
            // Other tags go to n; a false result stops reading with the fields gathered so far.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      // IOExceptions are rethrown as h_2 with the same message, so callers handle one exception
      // type.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasType() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getType() {
    return type;
  }

  public List<TopTestFlight> getSoftsList() {
    return softs;
  }

  public boolean hasTitleUrl() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getTitleUrl() {
    return titleUrl;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, type);
    }
    for (TopTestFlight item : softs) {
      output.Q(2, item);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(3, c_2.d(titleUrl));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, type);
    }
    for (TopTestFlight item : softs) {
      size += e_2.p(2, item);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(3, c_2.d(titleUrl));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<SoftDataEntry, Builder> implements m {
    public int bits;
    public int type;
    public List<TopTestFlight> softs = new ArrayList<>();
    public String titleUrl = "";

    public Builder setType(int value) {
      bits |= 0x00000001;
      type = value;
      return this;
    }

    public Builder addSofts(TopTestFlight value) {
      if (value == null) {
        throw new NullPointerException();
      }
      softs.add(value);
      return this;
    }

    public Builder setTitleUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      titleUrl = value;
      return this;
    }

    @Override
    public SoftDataEntry buildPartial() {
      SoftDataEntry result = new SoftDataEntry(this);
      result.bits = bits;
      result.type = type;
      // Copying the list keeps later addSofts calls on this builder out of the built message; the
      // TopTestFlight items themselves stay shared.
      result.softs = new ArrayList<>(softs);
      result.titleUrl = titleUrl;
      return result;
    }
  }
}
