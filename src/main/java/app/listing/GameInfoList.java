/*
 * Holds a repeated field of GameInfo entries in an ArrayList, with no presence bits in use.
 * Parsing appends one entry per tag 10 in the order the entries arrive, and the Builder appends
 * through addItem. buildPartial gives the message its own copy of the list; a writes each entry as
 * field 1 and f sums their sizes.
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
 * A list of games (1).
 */
public final class GameInfoList extends g_2 implements m {
  public static n<GameInfoList> PARSER = new b<GameInfoList>() {
    @Override
    public GameInfoList c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameInfoList(input, extensionRegistry);
    }
  };

  public int bits;
  /**
   * Starts empty, so a message with no entries has a count of 0, and a and f do nothing.
   */
  public java.util.List<GameInfo> item = new java.util.ArrayList<>();

  public GameInfoList(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameInfoList(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Each tag 10 (field 1, length-delimited) adds one more entry rather than replacing
            // one, so entries keep their wire order.
            item.add(input.n(GameInfo.PARSER, extensionRegistry));
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave as h_2 with this attached through j, with an IOException wrapped first; m
      // in finally runs on every exit.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public java.util.List<GameInfo> getItemList() {
    // Returns the list itself, so changes made through it show in the message and in what a
    // writes.
    return item;
  }

  public int getCount() {
    return item.size();
  }

  public GameInfo getItem(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to getCount() - 1.
    return item.get(index);
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    for (GameInfo value : item) {
      // Writes every entry under the same field number 1, in list order, which is what lets the
      // parser rebuild them one by one.
      output.Q(1, value);
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (GameInfo value : item) {
      size += e_2.p(1, value);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameInfoList, Builder> implements m {
    public int bits;
    public java.util.List<GameInfo> item = new java.util.ArrayList<>();

    public Builder addItem(GameInfo value) {
      item.add(value);
      return this;
    }

    @Override
    public GameInfoList buildPartial() {
      GameInfoList result = new GameInfoList(this);
      result.bits = bits;
      // Copies into a new ArrayList, so items added to the builder afterwards do not reach the
      // built list; the GameInfo entries themselves are shared.
      result.item = new java.util.ArrayList<>(item);
      return result;
    }
  }
}
