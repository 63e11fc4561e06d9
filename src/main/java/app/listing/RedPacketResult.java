/*
 * Holds a money amount, a tips text, a type code and an ordered list of reply strings, and
 * converts them between stream and object form. The scalars use presence bits 1, 4 and 8. The
 * reply list has no bit and counts as present when it is non-empty. The stream constructor appends
 * replies in arrival order. a() writes one field-2 entry per element between money and tips, and
 * f() must add the same terms in step.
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

/** The result of opening a red packet: the reward, its type, a tip and the quick replies. */
public final class RedPacketResult extends g_2 implements m {
  public static n<RedPacketResult> PARSER = new b<RedPacketResult>() {
    @Override
    public RedPacketResult c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RedPacketResult(input, extensionRegistry);
    }
  };

  /**
   * Bit 2 is never used. reply is a list, so its size stands in for a flag.
   */
  private int bits;
  private long money = 0L;
  /**
   * Created with the object and never reassigned, so getReply() does not return null. An empty
   * list writes nothing.
   */
  private java.util.List<String> reply = new java.util.ArrayList<>();
  private String tips = "";
  private int type = 0;

  public RedPacketResult(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RedPacketResult(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 1;
            money = input.w();
            break;
          // Tag 18 (field 2 times eight, plus two) may repeat, and each occurrence appends. Three
          // entries arrive as a three-element list in stream order, whereas in the scalar cases a
          // later tag overwrites.
          case 18:
            reply.add(input.h().p());
            break;
          case 26:
            bits |= 4;
            tips = input.h().p();
            break;
          case 32:
            bits |= 8;
            type = input.v();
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
    } catch (java.io.IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  /**
   * Copies reply into the builder's own list, so adding replies to the builder leaves the
   * prototype unchanged.
   */
  public static Builder newBuilder(RedPacketResult prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.money = prototype.money;
    builder.reply.addAll(prototype.reply);
    builder.tips = prototype.tips;
    builder.type = prototype.type;
    return builder;
  }

  public boolean hasMoney() {
    return (bits & 1) != 0;
  }

  public long getMoney() {
    return money;
  }

  /**
   * Hands out the internal list itself, so a caller who adds to it changes what a() and f() will
   * write.
   */
  public java.util.List<String> getReply() {
    return reply;
  }
  public boolean hasTips() {
    return (bits & 4) != 0;
  }

  public String getTips() {
    return tips;
  }

  public boolean hasType() {
    return (bits & 8) != 0;
  }

  public int getType() {
    return type;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      output.d0(1, money);
    }
    // Each element becomes its own field-2 entry. With replies "a" and "b", the output holds two
    // field-2 entries between field 1 and field 3.
    for (String value : reply) {
      output.E(2, c_2.d(value));
    }
    if ((bits & 4) != 0) {
      output.E(3, c_2.d(tips));
    }
    if ((bits & 8) != 0) {
      output.b0(4, type);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.w(1, money);
    }
    for (String value : reply) {
      size += e_2.d(2, c_2.d(value));
    }
    if ((bits & 4) != 0) {
      size += e_2.d(3, c_2.d(tips));
    }
    if ((bits & 8) != 0) {
      size += e_2.u(4, type);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RedPacketResult, Builder> implements m {
    private int bits;
    private long money = 0L;
    private java.util.List<String> reply = new java.util.ArrayList<>();
    private String tips = "";
    private int type = 0;

    public Builder setMoney(long value) {
      bits |= 1;
      money = value;
      return this;
    }

    /**
     * No bit to set here, because the size of the list is what marks replies as present.
     */
    public Builder addReply(String value) {
      reply.add(value);
      return this;
    }

    public Builder addAllReply(Iterable<? extends String> values) {
      for (String value : values) {
        reply.add(value);
      }
      return this;
    }

    public Builder setTips(String value) {
      bits |= 4;
      tips = value;
      return this;
    }

    public Builder setType(int value) {
      bits |= 8;
      type = value;
      return this;
    }

    public long getMoney() {
      return money;
    }

    public java.util.List<String> getReply() {
      return reply;
    }
    public String getTips() {
      return tips;
    }

    public int getType() {
      return type;
    }

    @Override
    public RedPacketResult buildPartial() {
      RedPacketResult result = new RedPacketResult(this);
      result.bits = bits;
      result.money = money;
      // Appends into the result's freshly made list instead of sharing the builder's. Later
      // addReply() calls on this builder therefore do not reach a result already built.
      result.reply.addAll(reply);
      result.tips = tips;
      result.type = type;
      return result;
    }
  }
}
