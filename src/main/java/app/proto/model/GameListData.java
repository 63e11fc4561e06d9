/*
 * Holds a list of GameInfo entries and moves it between the wire form and objects. Bytes come in
 * through PARSER to the parsing constructor, which gathers entries and makes the list read-only at
 * the end. A Builder collects entries, and buildPartial gives the message a copied, read-only
 * list. a and f go over the same list in the same order.
 */
package app.proto.model;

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
import java.util.Collections;
import java.util.List;
import app.listing.GameInfo;

/**
 * A page of games of XDataProto (field 2): the games under field 1.
 */
public final class GameListData extends g_2 implements m {
  public static n<GameListData> PARSER = new b<GameListData>() {
    @Override
    public GameListData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameListData(input, extensionRegistry);
    }
  };

  public List<GameInfo> game = Collections.emptyList();

  public GameListData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameListData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). Each occurrence adds one entry, so
          // three such tags give a list of three in the order they arrive.
          case 10:
            // The shared empty list can't take elements, so the first entry swaps in an ArrayList.
            // Later entries find it non-empty and append.
            if (game.isEmpty()) {
              game = new ArrayList<GameInfo>();
            }
            game.add(input.n(GameInfo.PARSER, extensionRegistry));
            break;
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
      // This runs even when parsing throws, so the list is read-only either way.
      game = Collections.unmodifiableList(game);
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public List<GameInfo> games() {
    return game;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    for (GameInfo value : game) {
      output.Q(1, value);
    }
  }

  @Override
  public int f() {
    int size = 0;
    for (GameInfo value : game) {
      size += e_2.p(1, value);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GameListData, Builder> implements m {
    public List<GameInfo> game = new ArrayList<GameInfo>();

    public Builder addGameInfo(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      game.add(value);
      return this;
    }

    @Override
    public GameListData buildPartial() {
      GameListData result = new GameListData(this);
      // The builder's list is copied, so entries added to the builder afterwards don't reach a
      // message already built.
      result.game = Collections.unmodifiableList(new ArrayList<GameInfo>(game));
      return result;
    }
  }
}
