/*
 * Holds one sale listing with two optional fields, parsed by the stream constructor or built with
 * Builder, written by a and sized by f. Unlike AccountReply, title is always kept as a String. It
 * is converted once on reading, and a and f each convert it again with c_2.d when it is written.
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
import java.io.IOException;

/**
 * An account put up for sale in the account exchange: its id (1) and title (2).
 */
public final class AccountSaleItem extends g_2 implements m {
  public static n<AccountSaleItem> PARSER = new b<AccountSaleItem>() {
    @Override
    public AccountSaleItem c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new AccountSaleItem(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, title 0x02.
  public int bits;
  public long id = 0L;
  /**
   * Starts as "", which getTitle returns when hasTitle is false.
   */
  public String title = "";

  public AccountSaleItem(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited. The loop ends at tag 0,
   * or when n returns false for an unlisted tag; a repeated field keeps its last value.
   */
  public AccountSaleItem(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            id = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            title = input.h().p();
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

  public boolean hasId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasTitle() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getTitle() {
    return title;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Only fields with their bit set are written, so an id of 0 set through setId is written while
    // the default 0 is not.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(title));
    }
  }

  @Override
  public int f() {
    // Uses the same bits and conversions as a, so the size matches the bytes written.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(title));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<AccountSaleItem, Builder> implements m {
    public int bits;
    public long id = 0L;
    public String title = "";

    public Builder setId(long value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      title = value;
      return this;
    }

    @Override
    public AccountSaleItem buildPartial() {
      // The bits are copied with the values, keeping has* on the result equal to what the builder
      // set.
      AccountSaleItem result = new AccountSaleItem(this);
      result.bits = bits;
      result.id = id;
      result.title = title;
      return result;
    }
  }
}
