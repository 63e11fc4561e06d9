/*
 * Holds two strings, keyword as field 1 and hint as field 2, each marked present by its own bit.
 * The reading constructor turns each incoming c_2 into a String at once through p(), so the
 * getters just return stored Strings. a() and f() turn the Strings back into c_2 with c_2.d each
 * time they run. An unset string reads as empty, and only hasKeyword or hasHint can separate an
 * empty value from a missing one.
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
 * The default search key: the keyword (1) put in the search bar and the hint (2) shown when
 * there is no keyword, each with a presence bit.
 */
public final class SearchKeyInfo extends g_2 implements m {
  public static n<SearchKeyInfo> PARSER = new b<SearchKeyInfo>() {
    @Override
    public SearchKeyInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SearchKeyInfo(input, extensionRegistry);
    }
  };

  // Presence bits: keyword 0x01, hint 0x02.
  public int bits;
  /**
   * Starts empty rather than null, so the getters never return null even when the bit is clear.
   */
  public String keyword = "";
  public String hint = "";

  public SearchKeyInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags 10 and 18 are fields 1 and 2 with type 2 (1 << 3 | 2 and 2 << 3 | 2); a repeated tag
   * replaces the earlier string.
   */
  public SearchKeyInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            // Converts at read time, unlike the classes that keep a c_2 until a getter asks for
            // the String.
            keyword = input.h().p();
            break;
          case 18:
            bits |= 0x00000002;
            hint = input.h().p();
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

  public boolean hasKeyword() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getKeyword() {
    return keyword;
  }

  public boolean hasHint() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getHint() {
    return hint;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Builds a new c_2 from each present String on every call, and f() does the same, so writing one
   * message converts each string twice.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(keyword));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(hint));
    }
  }

  /**
   * Mirrors a(): it uses the same bits and the same c_2.d conversion, so the two stay in
   * agreement.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(keyword));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(hint));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<SearchKeyInfo, Builder> implements m {
    public int bits;
    public String keyword = "";
    public String hint = "";

    /**
     * Rejects null, so a() and f() never pass null to c_2.d. An empty string is accepted and still
     * sets the bit, so it is written.
     */
    public Builder setKeyword(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      keyword = value;
      return this;
    }

    public Builder setHint(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      hint = value;
      return this;
    }

    /**
     * Copies the bits and the String references into a new instance.
     */
    @Override
    public SearchKeyInfo buildPartial() {
      SearchKeyInfo result = new SearchKeyInfo(this);
      result.bits = bits;
      result.keyword = keyword;
      result.hint = hint;
      return result;
    }
  }
}
