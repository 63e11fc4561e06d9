/*
 * QuickEntrance carries three optional strings, each guarded by a presence bit. The stream
 * constructor and the Builder setters both set bits and values, and a() and f() act only on fields
 * whose bit is set. A Builder fills its fields, and buildPartial copies them into a new message.
 * Fields and bits are public on both the message and the Builder, so code can change them without
 * going through the setters.
 */
package com.app.listing;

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
 * A quick entrance of the mine tab: image URL (1), jump URL (2) and title (3), each with a
 * presence bit.
 */
public final class QuickEntrance extends g_2 implements m {
  public static n<QuickEntrance> PARSER = new b<QuickEntrance>() {
    @Override
    public QuickEntrance c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new QuickEntrance(input, extensionRegistry);
    }
  };

  // Presence bits: imageUrl 0x01, jumpUrl 0x02, title 0x04.
  public int bits;
  public String imageUrl = "";
  public String jumpUrl = "";
  public String title = "";

  public QuickEntrance(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags 10, 18 and 26 fill imageUrl, jumpUrl and title and set bits 0x1, 0x2 and 0x4. Example:
   * tags 18, 26, 0 leave bits = 0x6, so hasImageUrl is false and the other two are true. A
   * repeated tag overwrites the earlier string.
   */
  public QuickEntrance(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            imageUrl = input.h().p();
            break;
          case 18:
            bits |= 0x00000002;
            jumpUrl = input.h().p();
            break;
          case 26:
            bits |= 0x00000004;
            title = input.h().p();
            break;
          // Unhandled tags go to n(...); a false result stops reading and keeps the fields read so
          // far.
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave as h_2 through j(this), and m() in finally runs on every path.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  /**
   * Use the has methods to tell an unset field from a set one. The getters return the field's
   * initial value when nothing was read or set.
   */
  public boolean hasImageUrl() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public boolean hasJumpUrl() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getJumpUrl() {
    return jumpUrl;
  }

  public boolean hasTitle() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getTitle() {
    return title;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes field numbers 1 to 3 in that order and skips each field whose bit is clear.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(imageUrl));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(jumpUrl));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(title));
    }
  }

  /**
   * Checks the same bits and field numbers as a(), so both change together.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(imageUrl));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(jumpUrl));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(title));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<QuickEntrance, Builder> implements m {
    public int bits;
    public String imageUrl = "";
    public String jumpUrl = "";
    public String title = "";

    /**
     * Each setter rejects null with NullPointerException before touching bits, so a failed call
     * changes nothing.
     */
    public Builder setImageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      imageUrl = value;
      return this;
    }

    public Builder setJumpUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      jumpUrl = value;
      return this;
    }

    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      title = value;
      return this;
    }

    /**
     * Strings are immutable, so copying the references gives the message values that later builder
     * calls cannot change.
     */
    @Override
    public QuickEntrance buildPartial() {
      QuickEntrance result = new QuickEntrance(this);
      result.bits = bits;
      result.imageUrl = imageUrl;
      result.jumpUrl = jumpUrl;
      result.title = title;
      return result;
    }
  }
}
