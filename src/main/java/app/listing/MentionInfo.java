/*
 * Holds the mention data of one message: a numeric flag with a presence bit, and a list of account
 * strings with no bit. The decoding constructor fills both from tags 8 and 18. a() writes the flag
 * only when its bit is set and then every list entry in order, and f() sums the same parts. A
 * builder can start empty or from an existing message, and buildPartial copies the list into the
 * result's own list.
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

/** The @-mentions of a chat message: atAll 1 mentions every member, else the listed IM accounts. */
public final class MentionInfo extends g_2 implements m {
  public static n<MentionInfo> PARSER = new b<MentionInfo>() {
    @Override
    public MentionInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new MentionInfo(input, extensionRegistry);
    }
  };

  private int bits;
  private int atAll = 0;
  private java.util.List<String> atAccounts = new java.util.ArrayList<>();

  public MentionInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public MentionInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            atAll = input.v();
            break;
          case 18:
            // Each tag 18 appends one entry, so repeats accumulate in arrival order rather than
            // replacing. No bit tracks the list; an empty list simply writes nothing.
            atAccounts.add(input.h().p());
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

  public static Builder newBuilder(MentionInfo prototype) {
    // Copies the bit and the flag, then appends the prototype's entries to the new builder's empty
    // list, so later adds on the builder leave the prototype unchanged.
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.atAll = prototype.atAll;
    builder.atAccounts.addAll(prototype.atAccounts);
    return builder;
  }

  public boolean hasAtAll() {
    return (bits & 1) != 0;
  }

  public int getAtAll() {
    return atAll;
  }

  /**
   * Returns the stored list itself, so changes made through it reach a() and f().
   */
  public java.util.List<String> getAtAccounts() {
    return atAccounts;
  }
  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      output.b0(1, atAll);
    }
    for (String value : atAccounts) {
      output.E(2, c_2.d(value));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.u(1, atAll);
    }
    for (String value : atAccounts) {
      size += e_2.d(2, c_2.d(value));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<MentionInfo, Builder> implements m {
    private int bits;
    private int atAll = 0;
    private java.util.List<String> atAccounts = new java.util.ArrayList<>();

    public Builder setAtAll(int value) {
      bits |= 1;
      atAll = value;
      return this;
    }

    public Builder addAtAccounts(String value) {
      atAccounts.add(value);
      return this;
    }

    public Builder addAllAtAccounts(Iterable<? extends String> values) {
      for (String value : values) {
        atAccounts.add(value);
      }
      return this;
    }

    public int getAtAll() {
      return atAll;
    }

    public java.util.List<String> getAtAccounts() {
      return atAccounts;
    }
    @Override
    public MentionInfo buildPartial() {
      // addAll copies the entries into the list the new message created for itself, so the builder
      // can keep adding without affecting this result.
      MentionInfo result = new MentionInfo(this);
      result.bits = bits;
      result.atAll = atAll;
      result.atAccounts.addAll(atAccounts);
      return result;
    }
  }
}
