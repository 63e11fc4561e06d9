/*
 * Represents a pay request that is filled either from tagged input by the reading constructor or
 * through Builder, and turned back into output by a() with f() giving the matching size. One int,
 * bits, marks which of the eight fields are present. The has methods, a() and f() all test the
 * same bit, so a field counts only through its bit, never through its value. The getters of the
 * six nested messages substitute an empty message for null, and Builder.buildPartial() hands its
 * field references to a new instance without copying the nested messages.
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
 * The request of the pay packet type (1504): a flag under field 1 and the type of the request
 * under field 2 (read where RequestPacket has its cmd), then the request's own message in a field
 * of its own: 1 goods order, 3 charge query, 5 pay query, 7 recharge, 9 role info, 17 notice.
 */
public final class RequestEnvelope extends g_2 implements m {
  public static n<RequestEnvelope> PARSER = new b<RequestEnvelope>() {
    @Override
    public RequestEnvelope c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RequestEnvelope(input, extensionRegistry);
    }
  };

  // Presence bits: flag 0x01, type 0x02, chargeQuery 0x04, payQuery 0x08, roleInfo 0x10, goodsOrder 0x20, notice 0x40, recharge 0x80.
  public int bits;
  /**
   * Both ints default to 0, so getFlag() and getType() return 0 alike for an absent field and for
   * a zero one; only hasFlag() and hasType() tell them apart.
   */
  public int flag;
  public int type;
  public ChargeQueryMessage chargeQuery;
  public PayQueryMessage payQuery;
  public RoleInfoMessage roleInfo;
  public GoodsOrderMessage goodsOrder;
  public NoticeMessage notice;
  public RechargeParams recharge;

  public RequestEnvelope(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Loops over tags until a tag of 0 or a false result from n(...), storing each known field and
   * setting its bit. A tag packs field number and wire type as number × 8 + type: 8 and 16 are
   * fields 1 and 2 with type 0, and 170 is field 21 with type 2, the number a() writes for
   * chargeQuery. A field seen twice keeps only its last value, since each case assigns rather than
   * merges.
   */
  public RequestEnvelope(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            flag = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            type = input.v();
            break;
          // Tags 170 to 210 step by 8 because fields 21 to 26 all use wire type 2; these field
          // numbers are fixed per message and are not derived from the type value in field 2.
          case 170:
            bits |= 0x00000004;
            chargeQuery = input.n(ChargeQueryMessage.PARSER, extensionRegistry);
            break;
          case 178:
            bits |= 0x00000008;
            payQuery = input.n(PayQueryMessage.PARSER, extensionRegistry);
            break;
          case 186:
            bits |= 0x00000010;
            roleInfo = input.n(RoleInfoMessage.PARSER, extensionRegistry);
            break;
          case 194:
            bits |= 0x00000020;
            goodsOrder = input.n(GoodsOrderMessage.PARSER, extensionRegistry);
            break;
          case 202:
            bits |= 0x00000040;
            notice = input.n(NoticeMessage.PARSER, extensionRegistry);
            break;
          case 210:
            bits |= 0x00000080;
            recharge = input.n(RechargeParams.PARSER, extensionRegistry);
            break;
          default:
            // Tags not listed go to n(...); a false return stops reading and keeps the fields
            // stored so far.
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

  public boolean hasFlag() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getFlag() {
    return flag;
  }

  public boolean hasType() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public int getType() {
    return type;
  }

  public boolean hasChargeQuery() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public ChargeQueryMessage getChargeQuery() {
    // When the field is null a new empty message is built on each call, so two calls return
    // different objects; use hasChargeQuery() to tell absent from empty.
    return chargeQuery == null ? ChargeQueryMessage.newBuilder().buildPartial() : chargeQuery;
  }

  public boolean hasPayQuery() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public PayQueryMessage getPayQuery() {
    return payQuery == null ? PayQueryMessage.newBuilder().buildPartial() : payQuery;
  }

  public boolean hasRoleInfo() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public RoleInfoMessage getRoleInfo() {
    return roleInfo == null ? RoleInfoMessage.newBuilder().buildPartial() : roleInfo;
  }

  public boolean hasGoodsOrder() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public GoodsOrderMessage getGoodsOrder() {
    return goodsOrder == null ? GoodsOrderMessage.newBuilder().buildPartial() : goodsOrder;
  }

  public boolean hasNotice() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public NoticeMessage getNotice() {
    return notice == null ? NoticeMessage.newBuilder().buildPartial() : notice;
  }

  public boolean hasRecharge() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public RechargeParams getRecharge() {
    return recharge == null ? RechargeParams.newBuilder().buildPartial() : recharge;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Writes only fields whose bit is set, in ascending field number (1, 2, then 21 to 26); a
    // value without its bit, for example flag = 5 with bit 0x01 clear, is not written.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, flag);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, type);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(21, chargeQuery);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(22, payQuery);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.Q(23, roleInfo);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.Q(24, goodsOrder);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.Q(25, notice);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.Q(26, recharge);
    }
  }

  @Override
  public int f() {
    // Uses the same bit tests and field numbers as a(), adding e_2.u for the ints and e_2.p for
    // the messages; a field added to one method needs the same change in the other.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, flag);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, type);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(21, chargeQuery);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(22, payQuery);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.p(23, roleInfo);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.p(24, goodsOrder);
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.p(25, notice);
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.p(26, recharge);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RequestEnvelope, Builder> implements m {
    public int bits;
    public int flag;
    public int type;
    public ChargeQueryMessage chargeQuery;
    public PayQueryMessage payQuery;
    public RoleInfoMessage roleInfo;
    public GoodsOrderMessage goodsOrder;
    public NoticeMessage notice;
    public RechargeParams recharge;

    public Builder setFlag(int value) {
      bits |= 0x00000001;
      flag = value;
      return this;
    }

    public Builder setType(int value) {
      bits |= 0x00000002;
      type = value;
      return this;
    }

    /**
     * Null is refused, so a set bit in a built message always comes with a non-null chargeQuery;
     * the other five message setters follow the same rule.
     */
    public Builder setChargeQuery(ChargeQueryMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      chargeQuery = value;
      return this;
    }

    public Builder setPayQuery(PayQueryMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      payQuery = value;
      return this;
    }

    public Builder setRoleInfo(RoleInfoMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      roleInfo = value;
      return this;
    }

    public Builder setGoodsOrder(GoodsOrderMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      goodsOrder = value;
      return this;
    }

    public Builder setNotice(NoticeMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      notice = value;
      return this;
    }

    public Builder setRecharge(RechargeParams value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      recharge = value;
      return this;
    }

    @Override
    public RequestEnvelope buildPartial() {
      // Copies bits and every field into a new instance without checking that any field is set, so
      // an untouched builder yields a message with bits 0; nested messages are shared by
      // reference.
      RequestEnvelope result = new RequestEnvelope(this);
      result.bits = bits;
      result.flag = flag;
      result.type = type;
      result.chargeQuery = chargeQuery;
      result.payQuery = payQuery;
      result.roleInfo = roleInfo;
      result.goodsOrder = goodsOrder;
      result.notice = notice;
      result.recharge = recharge;
      return result;
    }
  }
}
