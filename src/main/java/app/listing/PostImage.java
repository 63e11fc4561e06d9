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
 * A picture of a post or a game file: its URL under field 1, with a presence bit.
 */
public final class PostImage extends g_2 implements m {
  public static n<PostImage> PARSER = new b<PostImage>() {
    @Override
    public PostImage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new PostImage(input, extensionRegistry);
    }
  };

  // Presence bits: url 0x01.
  public int bits;
  public String url = "";

  public PostImage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public PostImage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            url = input.h().p();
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

  public boolean hasUrl() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getUrl() {
    return url;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(url));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(url));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<PostImage, Builder> implements m {
    public int bits;
    public String url = "";

    public Builder setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      url = value;
      return this;
    }

    @Override
    public PostImage buildPartial() {
      PostImage result = new PostImage(this);
      result.bits = bits;
      result.url = url;
      return result;
    }
  }
}
