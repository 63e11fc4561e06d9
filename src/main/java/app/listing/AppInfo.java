/*
 * Holds one app record and turns it into and out of its tagged wire form. The stream constructor
 * reads tags until 0, or until n returns false, storing each known field and raising its bit. The
 * writer a and the size method f cover only fields whose bit is set, in field order 1 to 6.
 * Builder setters raise the same bits, and buildPartial copies values and bits into a new message.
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
 * The app of a game: name (1), package name (2), type (3), package file (4), icon URL (5) and
 * category (6), each with a presence bit.
 */
public final class AppInfo extends g_2 implements m {
  public static n<AppInfo> PARSER = new b<AppInfo>() {
    @Override
    public AppInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new AppInfo(input, extensionRegistry);
    }
  };

  // Presence bits: appName 0x01, pkgName 0x02, type 0x04, packageFile 0x08, iconUrl 0x10, category 0x20.
  public int bits;
  public String appName = "";
  public String pkgName = "";
  /**
   * Without an initializer, type starts at 0 and packageFile at null; hasType and hasPackageFile
   * tell these apart from values that were sent.
   */
  public int type;
  public PostImage packageFile;
  public String iconUrl = "";
  public String category = "";

  public AppInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public AppInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tags 10 and 18 are fields 1 and 2 as length-delimited values (1 × 8 + 2, 2 × 8 + 2), and
        // 24 is field 3 as a varint. Tags 34, 42 and 50 are fields 4 to 6, also length-delimited.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 0x00000001;
            appName = input.h().p();
            break;
          case 18:
            bits |= 0x00000002;
            pkgName = input.h().p();
            break;
          case 24:
            bits |= 0x00000004;
            type = input.v();
            break;
          case 34:
            bits |= 0x00000008;
            // A repeated tag 34 replaces the stored package file instead of combining the two.
            packageFile = input.n(PostImage.PARSER, extensionRegistry);
            break;
          case 42:
            bits |= 0x00000010;
            iconUrl = input.h().p();
            break;
          case 50:
            bits |= 0x00000020;
            category = input.h().p();
            break;
          default:
            // Unlisted tags go to n; a false result stops parsing as tag 0 does.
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

  public boolean hasAppName() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public String getAppName() {
    return appName;
  }

  public boolean hasPkgName() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getPkgName() {
    return pkgName;
  }

  public boolean hasType() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public int getType() {
    return type;
  }

  public boolean hasPackageFile() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /** Empty when the message carries none. */
  public PostImage getPackageFile() {
    // Tests the field for null, not the bit, and builds the fallback anew on each call.
    return packageFile == null ? PostImage.newBuilder().buildPartial() : packageFile;
  }

  public boolean hasIconUrl() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public boolean hasCategory() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getCategory() {
    return category;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.E(1, c_2.d(appName));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(pkgName));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // Type is written whenever its bit is set, even as 0, so a set 0 still reaches the wire.
      output.b0(3, type);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, packageFile);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, c_2.d(iconUrl));
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, c_2.d(category));
    }
  }

  @Override
  public int f() {
    // Sums, under the same bit tests as a, a size for each present field; a field added to a needs
    // its term here too.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.d(1, c_2.d(appName));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(pkgName));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.u(3, type);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, packageFile);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, c_2.d(iconUrl));
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, c_2.d(category));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<AppInfo, Builder> implements m {
    public int bits;
    public String appName = "";
    public String pkgName = "";
    public int type;
    public PostImage packageFile;
    public String iconUrl = "";
    public String category = "";

    /**
     * Each string setter throws NullPointerException on null before touching bits, so a failed
     * call adds no field.
     */
    public Builder setAppName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      appName = value;
      return this;
    }

    public Builder setPkgName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      pkgName = value;
      return this;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public Builder setType(int value) {
      bits |= 0x00000004;
      type = value;
      return this;
    }

    public Builder setPackageFile(PostImage value) {
      // Null is refused before the bit is raised, so this setter never leaves the bit over a null
      // file that a would hand to Q.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      packageFile = value;
      return this;
    }

    public Builder setIconUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      iconUrl = value;
      return this;
    }

    public Builder setCategory(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      category = value;
      return this;
    }

    @Override
    public AppInfo buildPartial() {
      AppInfo result = new AppInfo(this);
      // Bits are copied unchanged, so a field whose setter never ran keeps its default and stays
      // off the wire.
      result.bits = bits;
      result.appName = appName;
      result.pkgName = pkgName;
      result.type = type;
      result.packageFile = packageFile;
      result.iconUrl = iconUrl;
      result.category = category;
      return result;
    }
  }
}
