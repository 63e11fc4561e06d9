/*
 * Holds a repeated field of GameListInfo entries in an ArrayList, with no presence bits in use.
 * Parsing appends one entry per tag 10 in arrival order, and the Builder appends through
 * addListInfos. buildPartial gives the message its own copy of the list; a writes each entry as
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
public final class GameList extends g_2 implements m {
  public static n<GameList> PARSER = new b<GameList>() {
    @Override
    public GameList c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameList(input, extensionRegistry);
    }
  };

  public int bits;
  /**
   * Starts empty, so with no entries listInfoCount is 0, and a and f do nothing.
   */
  public java.util.List<GameListInfo> listInfos = new java.util.ArrayList<>();

  public GameList(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameList(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Each tag 10 (1 × 8 + 2) appends another entry, keeping wire order; nothing is
            // replaced.
            listInfos.add(input.n(GameListInfo.PARSER, extensionRegistry));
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

  public java.util.List<GameListInfo> listInfos() {
    // Returns the list itself, so edits made through it change the message and what a writes.
    return listInfos;
  }

  public int listInfoCount() {
    return listInfos.size();
  }

  public GameListInfo listInfos(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to listInfoCount() - 1.
    return listInfos.get(index);
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Every entry is written under field number 1, in list order.
    for (GameListInfo value : listInfos) {
      output.Q(1, value);
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (GameListInfo value : listInfos) {
      size += e_2.p(1, value);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameList, Builder> implements m {
    public int bits;
    public java.util.List<GameListInfo> listInfos = new java.util.ArrayList<>();

    public Builder addListInfos(GameListInfo value) {
      listInfos.add(value);
      return this;
    }

    @Override
    public GameList buildPartial() {
      GameList result = new GameList(this);
      result.bits = bits;
      // The new ArrayList keeps later builder additions out of the built list, while the entries
      // themselves are shared.
      result.listInfos = new java.util.ArrayList<>(listInfos);
      return result;
    }
  }
}
