/*
 * Carries the game-list request's five scalar fields and converts them to and from the wire form,
 * with bits recording which fields were set. The parsing constructor sets a field's bit as it
 * reads the field. The Builder's setters do the same, and buildPartial copies both bits and values
 * into the message. a and f both consult bits, so a field that was never set is left out of both.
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
 * The request of packet type 1508 (the game-list server): a RequestPacket's version (1) and command
 * number (2), then the command's own fields: the category id (4), the page (5, 0 is the first)
 * and the page size (6), each with a presence bit.
 */
public final class GameListRequest extends g_2 implements m {
  public static n<GameListRequest> PARSER = new b<GameListRequest>() {
    @Override
    public GameListRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GameListRequest(input, extensionRegistry);
    }
  };

  // Presence bits: version 0x01, cmd 0x02, categoryId 0x08, page 0x10, num 0x20.
  public int bits;
  public int version;
  public int cmd;
  public long categoryId;
  public int page;
  public int num;

  public GameListRequest(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GameListRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          // A tag of 0 ends the loop. So does any unlisted tag for which n returns false.
          case 0:
            done = true;
            break;
          // Tag values are the field number × 8 plus wire type 0: version 8, cmd 16, categoryId
          // 32, page 40, num 48. A repeated tag overwrites the earlier value.
          case 8:
            bits |= 0x00000001;
            version = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            cmd = input.v();
            break;
          case 32:
            bits |= 0x00000008;
            categoryId = input.w();
            break;
          case 40:
            bits |= 0x00000010;
            page = input.v();
            break;
          case 48:
            bits |= 0x00000020;
            num = input.v();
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
   * Getters return the stored value with no presence check. 0 comes back both when the field was
   * absent and when it was sent as 0, so callers that need the difference must read bits; page 0
   * is a real first page.
   */
  public long getCategoryId() {
    return categoryId;
  }

  public int getPage() {
    return page;
  }

  public int getNum() {
    return num;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Each field is passed to output only when its bit is set. f below must test the same bits, or
    // the counted size and the written fields will disagree.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, cmd);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.d0(4, categoryId);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.b0(5, page);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.b0(6, num);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, version);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, cmd);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.w(4, categoryId);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.u(5, page);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.u(6, num);
    }
    return size;
  }

  /**
   * Mirrors the message's fields and bit values. A setter called twice keeps the bit and stores
   * the latest value.
   */
  public static final class Builder extends g_2.a_2<GameListRequest, Builder> implements m {
    public int bits;
    public int version;
    public int cmd;
    public long categoryId;
    public int page;
    public int num;

    public Builder setVersion(int value) {
      bits |= 0x00000001;
      version = value;
      return this;
    }

    public Builder setCmd(int value) {
      bits |= 0x00000002;
      cmd = value;
      return this;
    }

    public Builder setCategoryId(long value) {
      bits |= 0x00000008;
      categoryId = value;
      return this;
    }

    public Builder setPage(int value) {
      bits |= 0x00000010;
      page = value;
      return this;
    }

    public Builder setNum(int value) {
      bits |= 0x00000020;
      num = value;
      return this;
    }

    @Override
    public GameListRequest buildPartial() {
      GameListRequest result = new GameListRequest(this);
      // bits is copied along with the values. Without it, a and f on the built message would skip
      // every field.
      result.bits = bits;
      result.version = version;
      result.cmd = cmd;
      result.categoryId = categoryId;
      result.page = page;
      result.num = num;
      return result;
    }
  }
}
