/*
 * Holds an order of goods as four optional numbers: gameId, serverId and roleId as 32-bit ints
 * (fields 1, 2 and 4) and goodsId as a 64-bit long (field 3), each with a presence bit in bits.
 * The parsing constructor, the Builder setters and buildPartial all keep the same bits. a and f
 * use those bits to decide which fields reach the wire, so a message built without setRoleId
 * carries no field 4 at all.
 */
package app.listing;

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
 * Orders goods of a game for a role (envelope type 1).
 */
public final class GoodsOrderMessage extends g_2 implements m {
  public static n<GoodsOrderMessage> PARSER = new b<GoodsOrderMessage>() {
    @Override
    public GoodsOrderMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GoodsOrderMessage(input, extensionRegistry);
    }
  };

  // Presence bits: gameId 0x01, serverId 0x02, goodsId 0x04, roleId 0x08.
  public int bits;
  /**
   * These fields have no initializer and start at 0, so only the has methods, not a zero value,
   * show whether a field arrived.
   */
  public int gameId;
  public int serverId;
  public long goodsId;
  public int roleId;

  public GoodsOrderMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GoodsOrderMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            // The int fields are read with v and goodsId with w, matching their Java types. The
            // same split shows in a (b0 against d0) and in f (u against w), and all three places
            // must change together if a field's type changes.
            gameId = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            serverId = input.v();
            break;
          // Tags are the field number times eight plus wire type 0: 24 is goodsId at field 3 and
          // 32 is roleId at field 4.
          case 24:
            bits |= 0x00000004;
            goodsId = input.w();
            break;
          case 32:
            bits |= 0x00000008;
            roleId = input.v();
            break;
          default:
            // An unrecognised tag is passed to n, and the loop stops when n returns false.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      // Plain IOExceptions are wrapped into h_2 with their message, so parsing fails with one
      // exception type.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // m runs after the loop on both the normal and the failing path.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasGameId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getGameId() {
    return gameId;
  }

  public boolean hasServerId() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getServerId() {
    return serverId;
  }

  public boolean hasGoodsId() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getGoodsId() {
    return goodsId;
  }

  public boolean hasRoleId() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public int getRoleId() {
    return roleId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Fields go out in number order 1 to 4, each only when its bit is set, even if its value is 0.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, gameId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, serverId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d0(3, goodsId);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.b0(4, roleId);
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Every bit test here pairs with the one in a, so the summed size covers exactly the fields a
    // writes.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, gameId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, serverId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.w(3, goodsId);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.u(4, roleId);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GoodsOrderMessage, Builder> implements m {
    public int bits;
    public int gameId;
    public int serverId;
    public long goodsId;
    public int roleId;

    public Builder setGameId(int value) {
      bits |= 0x00000001;
      gameId = value;
      return this;
    }

    public Builder setServerId(int value) {
      bits |= 0x00000002;
      serverId = value;
      return this;
    }

    public Builder setGoodsId(long value) {
      bits |= 0x00000004;
      goodsId = value;
      return this;
    }

    public Builder setRoleId(int value) {
      bits |= 0x00000008;
      roleId = value;
      return this;
    }

    @Override
    public GoodsOrderMessage buildPartial() {
      GoodsOrderMessage result = new GoodsOrderMessage(this);
      // Copying bits is what makes the setters' work visible, since the new message's bits
      // otherwise stays 0 and hides every value.
      result.bits = bits;
      result.gameId = gameId;
      result.serverId = serverId;
      result.goodsId = goodsId;
      result.roleId = roleId;
      return result;
    }
  }
}
