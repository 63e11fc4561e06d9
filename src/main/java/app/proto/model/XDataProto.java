/*
 * Holds a reply's result code and its optional page of games, and moves them between the wire form
 * and objects. The parsing constructor and the Builder both set a field's bit when they store the
 * field. a and f use those bits to skip fields that were never set.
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

/**
 * The reply message of packet type 1508 (the game-list server): the result code under field 1 (0
 * when the request was answered) and a page of games under field 2, each with a presence bit.
 */
public final class XDataProto extends g_2 implements m {
  public static n<XDataProto> PARSER = new b<XDataProto>() {
    @Override
    public XDataProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new XDataProto(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, gameList 0x02.
  public int bits;
  public int code;
  public GameListData gameList;

  public XDataProto(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public XDataProto(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint (1 × 8 + 0), and tag 18 is field 2 with wire type 2 (2 ×
          // 8 + 2). A second occurrence of either tag overwrites the first.
          case 8:
            bits |= 0x00000001;
            code = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            gameList = input.n(GameListData.PARSER, extensionRegistry);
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
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  /**
   * Also returns 0 when field 1 never arrived, the same value as the answered case. Check bit 0x01
   * of bits to tell the two apart.
   */
  public int code() {
    return code;
  }

  /** An empty page when the reply carries none. */
  public GameListData gameList() {
    return gameList != null ? gameList : GameListData.newBuilder().build();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, gameList);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, gameList);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<XDataProto, Builder> implements m {
    public int bits;
    public int code;
    public GameListData gameList;

    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    /**
     * Null is rejected before the bit is set, so on this path a set 0x02 bit always comes with a
     * non-null page for a to pass on.
     */
    public Builder setGameList(GameListData value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      gameList = value;
      return this;
    }

    @Override
    public XDataProto buildPartial() {
      XDataProto result = new XDataProto(this);
      result.bits = bits;
      result.code = code;
      // The built message holds the same GameListData object as the builder; it is not copied.
      result.gameList = gameList;
      return result;
    }
  }
}
