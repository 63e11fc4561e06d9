/*
 * Holds one string, accountId as field 1, in private fields, so an instance changes only through
 * the reading constructor or buildPartial. The reading constructor converts the incoming c_2 to a
 * String at once through p(). a() and f() turn it back into a c_2 with c_2.d on each call.
 * newBuilder(prototype) starts a builder from an existing instance's bit and value, so a changed
 * copy can be made without touching the original.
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

/** The sender of a chat message: its IM account. */
public final class SenderInfo extends g_2 implements m {
  public static n<SenderInfo> PARSER = new b<SenderInfo>() {
    @Override
    public SenderInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SenderInfo(input, extensionRegistry);
    }
  };

  /**
   * Only bit 1 is used, marking accountId as present.
   */
  private int bits;
  private String accountId = "";

  public SenderInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tag 10 is field 1 with type 2 (1 << 3 | 2). Tag 0 or a false result from n ends the loop.
   */
  public SenderInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 1;
            // Converted at once, so getAccountId never has to convert later.
            accountId = input.h().p();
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
   * Copies the bit along with the value, so a prototype without an account gives a builder whose
   * build also reports hasAccountId false until setAccountId is called.
   */
  public static Builder newBuilder(SenderInfo prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.accountId = prototype.accountId;
    return builder;
  }

  public boolean hasAccountId() {
    // With a single-bit mask, testing != 0 gives the same answer as comparing against the mask.
    return (bits & 1) != 0;
  }

  public String getAccountId() {
    return accountId;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes field 1 only when bit 1 is set, building a new c_2 on each call.
   */
  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      output.E(1, c_2.d(accountId));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.d(1, c_2.d(accountId));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<SenderInfo, Builder> implements m {
    private int bits;
    private String accountId = "";

    public Builder setAccountId(String value) {
      bits |= 1;
      accountId = value;
      return this;
    }

    /**
     * Returns the empty string until setAccountId has been called.
     */
    public String getAccountId() {
      return accountId;
    }

    /**
     * Copies the bit and the String reference into a new instance.
     */
    @Override
    public SenderInfo buildPartial() {
      SenderInfo result = new SenderInfo(this);
      result.bits = bits;
      result.accountId = accountId;
      return result;
    }
  }
}
