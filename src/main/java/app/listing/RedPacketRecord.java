/*
 * Carries three text fields for one claim and converts them between stream and object form. The
 * stream constructor turns each value into a String as soon as its tag arrives. The builder sets
 * the same fields with their bits (1 nickName, 2 userIcon, 4 gainAward). a() and f() handle only
 * flagged fields in field order, passing each String through c_2.d on every call.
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

/** One claim of a red packet: who claimed it and what they got. */
public final class RedPacketRecord extends g_2 implements m {
  public static n<RedPacketRecord> PARSER = new b<RedPacketRecord>() {
    @Override
    public RedPacketRecord c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new RedPacketRecord(input, extensionRegistry);
    }
  };

  /**
   * An unset text field reads as an empty string, the same as a field sent empty. hasX() is the
   * only way to tell the two apart.
   */
  private int bits;
  private String nickName = "";
  private String userIcon = "";
  private String gainAward = "";

  public RedPacketRecord(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public RedPacketRecord(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tags 10, 18 and 26 are fields 1 to 3 times eight, plus two. Each value goes through
        // h().p() at once, so the stored form is a String and the getters need no conversion.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 1;
            nickName = input.h().p();
            break;
          case 18:
            bits |= 2;
            userIcon = input.h().p();
            break;
          case 26:
            bits |= 4;
            gainAward = input.h().p();
            break;
          default:
            // Unhandled tags go to n(), and a false result ends the loop early.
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
   * Copies the bit mask along with the strings, so presence survives a rebuild. Strings are
   * immutable, so sharing them ties nothing between prototype and builder.
   */
  public static Builder newBuilder(RedPacketRecord prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.nickName = prototype.nickName;
    builder.userIcon = prototype.userIcon;
    builder.gainAward = prototype.gainAward;
    return builder;
  }

  public boolean hasNickName() {
    return (bits & 1) != 0;
  }

  public String getNickName() {
    return nickName;
  }

  public boolean hasUserIcon() {
    return (bits & 2) != 0;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public boolean hasGainAward() {
    return (bits & 4) != 0;
  }

  public String getGainAward() {
    return gainAward;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    // An empty string whose bit is set is still written. A field left at its default with no bit
    // is skipped.
    if ((bits & 1) != 0) {
      output.E(1, c_2.d(nickName));
    }
    if ((bits & 2) != 0) {
      output.E(2, c_2.d(userIcon));
    }
    if ((bits & 4) != 0) {
      output.E(3, c_2.d(gainAward));
    }
  }

  @Override
  public int f() {
    // Mirrors a() term by term, converting each String again rather than reusing the work done in
    // a().
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.d(1, c_2.d(nickName));
    }
    if ((bits & 2) != 0) {
      size += e_2.d(2, c_2.d(userIcon));
    }
    if ((bits & 4) != 0) {
      size += e_2.d(3, c_2.d(gainAward));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<RedPacketRecord, Builder> implements m {
    private int bits;
    private String nickName = "";
    private String userIcon = "";
    private String gainAward = "";

    public Builder setNickName(String value) {
      bits |= 1;
      nickName = value;
      return this;
    }

    public Builder setUserIcon(String value) {
      bits |= 2;
      userIcon = value;
      return this;
    }

    public Builder setGainAward(String value) {
      bits |= 4;
      gainAward = value;
      return this;
    }

    public String getNickName() {
      return nickName;
    }

    public String getUserIcon() {
      return userIcon;
    }

    public String getGainAward() {
      return gainAward;
    }

    @Override
    public RedPacketRecord buildPartial() {
      // The result takes the mask and values as they stand. Fields never set keep their empty
      // defaults and report false from hasX().
      RedPacketRecord result = new RedPacketRecord(this);
      result.bits = bits;
      result.nickName = nickName;
      result.userIcon = userIcon;
      result.gainAward = gainAward;
      return result;
    }
  }
}
