/*
 * Carries the game-page reply as a message parsed from a tagged input, written back and assembled
 * through a Builder. The game and its extras are optional nested messages with presence bits. The
 * list groups have no bit and simply accumulate in entries in stream order. a() and f() go through
 * the fields in the same order and under the same checks, so a reply to command 2 with three
 * groups writes just three field-3 entries.
 */
package framework.protocol.model;

import f.n.b.b;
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
import app.listing.GameInfo;
import core.proto.model.SoftDataEntry;

/**
 * The reply of packet type 1509: the game under field 1 and its detail extras under field 2
 * (command 1), the test-and-reservation groups under field 3 (command 2).
 */
public final class GamePageReply extends g_2 implements m {
  public static n<GamePageReply> PARSER = new b<GamePageReply>() {
    @Override
    public GamePageReply c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GamePageReply(input, extensionRegistry);
    }
  };

  // Presence bits: soft 0x01, softEx 0x02.
  public int bits;
  public GameInfo soft;
  public GameInfoEx softEx;
  public List<SoftDataEntry> entries = new ArrayList<>();

  public GamePageReply(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GamePageReply(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // 10, 18 and 26 are fields 1, 2 and 3, each the field number times eight plus 2 for
        // length-prefixed data; 0 ends the loop.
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
            softEx = input.n(GameInfoEx.PARSER, extensionRegistry);
            break;
          case 26:
            // Each field-3 occurrence appends one group, so the list keeps the order in which
            // groups arrive.
            entries.add(input.n(SoftDataEntry.PARSER, extensionRegistry));
            break;
          default:
            // Unlisted tags go to n; a false result stops reading with the groups read so far.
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
    return soft != null ? soft : GameInfo.newBuilder().buildPartial();
  }

  public boolean hasSoftEx() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** An empty GameInfoEx when the field is absent. */
  public GameInfoEx getSoftEx() {
    // Built anew on each call while softEx is null; hasSoftEx tells absence apart from an empty
    // extras message.
    return softEx != null ? softEx : GameInfoEx.newBuilder().buildPartial();
  }

  /**
   * Hands out the field itself, so changes made through the returned list change this reply.
   */
  public List<SoftDataEntry> getEntriesList() {
    return entries;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, soft);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, softEx);
    }
    // An empty list writes nothing; otherwise there is one field-3 entry per group, in list order.
    for (SoftDataEntry item : entries) {
      output.Q(3, item);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, soft);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, softEx);
    }
    for (SoftDataEntry item : entries) {
      size += e_2.p(3, item);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GamePageReply, Builder> implements m {
    public int bits;
    public GameInfo soft;
    public GameInfoEx softEx;
    public List<SoftDataEntry> entries = new ArrayList<>();

    public Builder setSoft(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      soft = value;
      return this;
    }

    public Builder setSoftEx(GameInfoEx value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      softEx = value;
      return this;
    }

    public Builder addEntries(SoftDataEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      entries.add(value);
      return this;
    }

    @Override
    public GamePageReply buildPartial() {
      GamePageReply result = new GamePageReply(this);
      result.bits = bits;
      result.soft = soft;
      result.softEx = softEx;
      // Copying the list keeps later addEntries calls out of the built reply; the groups and their
      // nested messages stay shared.
      result.entries = new ArrayList<>(entries);
      return result;
    }
  }
}
