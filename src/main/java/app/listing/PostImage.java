/*
 * Models one image as six optional fields, each paired with a bit in bits that records whether it
 * was set. Values come in through PARSER, whose c(...) runs the parsing constructor over a d_2, or
 * through the Builder, whose setters mark bits and whose buildPartial copies everything into a new
 * message. a() writes only the fields whose bits are set, in field order 1 to 6, and f() adds up
 * their sizes under the same bit tests.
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
 * A picture: id, type, size in bytes, hash, the Base64 text of its bytes and the URL it is served
 * at.
 */
public final class PostImage extends g_2 implements m {
  public static n<PostImage> PARSER = new b<PostImage>() {
    @Override
    public PostImage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new PostImage(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, type 0x02, size 0x04, hash 0x08, data 0x10, url 0x20.
  public int bits;
  public int id;
  public ImageType type;
  public long size;
  public Object hash = "";
  public Object data = "";
  public String url = "";

  public PostImage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Reads tags from input.u() until it yields 0. Each case tag is the field number shifted left by
   * three, with 0 in the low bits for fields read with v() or w() and 2 for those read with h():
   * 42 = 5 << 3 | 2 is field 5, data. A field repeated in the input keeps its last value, and its
   * bit is set even when that value equals the default.
   */
  public PostImage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            id = input.v();
            break;
          case 16:
            {
              // A null result from ImageType.valueOf drops the number: type and bit 0x02 stay as
              // they were, so hasType can be false after tag 16 was read.
              ImageType value = ImageType.valueOf(input.v());
              if (value != null) {
                bits |= 0x00000002;
                type = value;
              }
            }
            break;
          case 24:
            bits |= 0x00000004;
            size = input.w();
            break;
          case 34:
            bits |= 0x00000008;
            hash = input.h();
            break;
          case 42:
            bits |= 0x00000010;
            data = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            url = input.h().p();
            break;
          default:
            // Tags with no case go to n(...); reading stops when it returns false, and such tags
            // never set a bit.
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

  /**
   * Each has-method tests one bit: with bits 0x05, hasId and hasSize return true and hasType
   * false.
   */
  public boolean hasId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getId() {
    return id;
  }

  public boolean hasType() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public ImageType getType() {
    return type;
  }

  public boolean hasSize() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public long getSize() {
    return size;
  }

  public boolean hasHash() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * hash holds a String or a c_2. A c_2 is converted with p(), and the String replaces it only
   * when i() on it returns true; otherwise later calls convert again.
   */
  public String getHash() {
    Object ref = hash;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) hash = str;
    return str;
  }

  /**
   * Works the other way from getHash: a String is turned into a c_2 with c_2.d and stored back in
   * hash, so the two getters can keep swapping the held form.
   */
  public c_2 getHashBytes() {
    Object ref = hash;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      hash = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasData() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getData() {
    Object ref = data;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) data = str;
    return str;
  }

  public c_2 getDataBytes() {
    Object ref = data;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      data = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasUrl() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  /** Where the picture is served. */
  public String getUrl() {
    return url;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * The Bytes getters used for fields 4 and 5 may replace a String in hash or data with a c_2; url
   * is converted with c_2.d on every call, here and in f().
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b0(2, type.getNumber());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d0(3, size);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, getHashBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getDataBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, c_2.d(url));
    }
  }

  @Override
  public int f() {
    // The local total shadows the size field, so the field is read as this.size below; dropping
    // this. would add the running total to itself instead.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.u(2, type.getNumber());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.w(3, this.size);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, getHashBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getDataBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, c_2.d(url));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<PostImage, Builder> implements m {
    public int bits;
    public int id;
    public ImageType type;
    public long size;
    public Object hash = "";
    public Object data = "";
    public String url = "";

    public Builder setId(int value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    public Builder setType(ImageType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      type = value;
      return this;
    }

    public Builder setSize(long value) {
      bits |= 0x00000004;
      size = value;
      return this;
    }

    public Builder setHash(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      hash = value;
      return this;
    }

    public Builder setData(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      data = value;
      return this;
    }

    public Builder setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      url = value;
      return this;
    }

    /**
     * Copies bits and values as they stand, with no check that any field is set; hash and data
     * arrive as Strings because the builder setters store Strings. Later setter calls on the
     * builder do not reach this result.
     */
    @Override
    public PostImage buildPartial() {
      PostImage result = new PostImage(this);
      result.bits = bits;
      result.id = id;
      result.type = type;
      result.size = size;
      result.hash = hash;
      result.data = data;
      result.url = url;
      return result;
    }
  }
}
