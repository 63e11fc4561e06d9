/*
 * Holds the checksum and URL of a download and converts them to and from e_2/d_2 streams. Both
 * fields are plain Strings, unlike the Object fields of LoginMessage. Decoding converts each with
 * p() as it arrives, and a() and f() build a fresh c_2 with c_2.d on every call. Each field has a
 * presence bit, which decoding and the builder's setters set and which a() and f() check.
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
 * An app package to download: its checksum (1) and URL (2).
 */
public final class PackageFile extends g_2 implements m {
  public static n<PackageFile> PARSER = new b<PackageFile>() {
    @Override
    public PackageFile c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new PackageFile(input, extensionRegistry);
    }
  };

  // Presence bits: checksum 0x01, url 0x02.
  public int bits;
  public String checksum = "";
  public String url = "";

  public PackageFile(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public PackageFile(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 is field 1 (1 × 8 + 2) and 18 is field 2 (2 × 8 + 2), matching the numbers a()
          // writes under.
          case 10:
            bits |= 0x00000001;
            checksum = input.h().p();
            break;
          case 18:
            bits |= 0x00000002;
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

  public boolean hasChecksum() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Returns the stored String, which is "" when nothing was decoded or set. Check hasChecksum to
   * tell absence from an empty value.
   */
  public String checksum() {
    return checksum;
  }

  public boolean hasUrl() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String url() {
    return url;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(checksum));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(url));
    }
  }

  @Override
  public int f() {
    // Each call rebuilds the c_2 for both strings, so its cost grows with their length.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(checksum));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(url));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<PackageFile, Builder> implements m {
    public int bits;
    public String checksum = "";
    public String url = "";

    public Builder setChecksum(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      checksum = value;
      return this;
    }

    public Builder setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      url = value;
      return this;
    }

    @Override
    public PackageFile buildPartial() {
      // Copies the bits and both Strings as they are, without checking that either field was set.
      PackageFile result = new PackageFile(this);
      result.bits = bits;
      result.checksum = checksum;
      result.url = url;
      return result;
    }
  }
}
