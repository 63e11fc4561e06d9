/*
 * Decodes, builds, copies and encodes three numbers, a long packetId, an int status and a long
 * amount, each with its own presence bit (1, 2 and 4) in bits. The stream constructor and the
 * builder setters raise the bits, and newBuilder(prototype) and buildPartial() copy them. a()
 * writes and f() sizes exactly the flagged fields, in the order 1, 2, 3.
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

/** A red packet as the backend lists it: its id, status and amount. */
public final class RedPacketData extends g_2 implements m {
  public static n<RedPacketData> PARSER = new b<RedPacketData>() {
    @Override
    public RedPacketData c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RedPacketData(input, extensionRegistry);
    }
  };

  /**
   * A getter returns its default 0 whether or not the bit is set, so hasX() is what tells an unset
   * field from a zero.
   */
  private int bits;
  private long packetId = 0L;
  private int status = 0;
  private long amount = 0L;

  public RedPacketData(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RedPacketData(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Case values are the field number times eight: 8, 16 and 24 are fields 1, 2 and 3 as
        // written in a(). A repeated tag keeps the last value read.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 1;
            packetId = input.w();
            break;
          case 16:
            bits |= 2;
            status = input.v();
            break;
          case 24:
            bits |= 4;
            amount = input.w();
            break;
          // Any other tag goes to n(). When n() returns false the loop stops, and the fields read
          // so far stay in place.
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
   * Copies the bit mask with the values, so a prototype whose status was never set still reports
   * hasStatus() false after a rebuild.
   */
  public static Builder newBuilder(RedPacketData prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.packetId = prototype.packetId;
    builder.status = prototype.status;
    builder.amount = prototype.amount;
    return builder;
  }

  public boolean hasPacketId() {
    return (bits & 1) != 0;
  }

  public long getPacketId() {
    return packetId;
  }

  public boolean hasStatus() {
    return (bits & 2) != 0;
  }

  public int getStatus() {
    return status;
  }

  public boolean hasAmount() {
    return (bits & 4) != 0;
  }

  public long getAmount() {
    return amount;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    // Only flagged fields are written. setStatus(0) raises bit 2, so a status of 0 is still
    // written, while a status never set is skipped.
    if ((bits & 1) != 0) {
      output.d0(1, packetId);
    }
    if ((bits & 2) != 0) {
      output.b0(2, status);
    }
    if ((bits & 4) != 0) {
      output.d0(3, amount);
    }
  }

  @Override
  public int f() {
    // Adds the same terms that a() writes. A field added to a() needs its size term here, or the
    // size and the output disagree.
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.w(1, packetId);
    }
    if ((bits & 2) != 0) {
      size += e_2.u(2, status);
    }
    if ((bits & 4) != 0) {
      size += e_2.w(3, amount);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RedPacketData, Builder> implements m {
    private int bits;
    private long packetId = 0L;
    private int status = 0;
    private long amount = 0L;

    /**
     * Any long, 0 included, is accepted, and the bit marks it present regardless of its value.
     */
    public Builder setPacketId(long value) {
      bits |= 1;
      packetId = value;
      return this;
    }

    public Builder setStatus(int value) {
      bits |= 2;
      status = value;
      return this;
    }

    public Builder setAmount(long value) {
      bits |= 4;
      amount = value;
      return this;
    }

    public long getPacketId() {
      return packetId;
    }

    public int getStatus() {
      return status;
    }

    public long getAmount() {
      return amount;
    }

    @Override
    public RedPacketData buildPartial() {
      RedPacketData result = new RedPacketData(this);
      result.bits = bits;
      result.packetId = packetId;
      result.status = status;
      result.amount = amount;
      return result;
    }
  }
}
