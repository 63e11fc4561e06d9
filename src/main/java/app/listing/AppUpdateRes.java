/*
 * Holds the answer to an update check and turns it into and out of its tagged wire form. Parsing
 * reads tags until 0, or until n returns false, and raises a presence bit for each field. The
 * methods a and f cover only fields whose bit is set. Builder raises the same bits, and its
 * buildPartial also supplies the empty answer that AppApiProto returns when none was sent.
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
 * The answer to an update check: the update control (1; 0 no new version, 101 to 103 a new one), the new version (2), its description (3) and its package (4).
 */
public final class AppUpdateRes extends g_2 implements m {
  public static n<AppUpdateRes> PARSER = new b<AppUpdateRes>() {
    @Override
    public AppUpdateRes c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new AppUpdateRes(input, extensionRegistry);
    }
  };

  // Presence bits: updateControl 0x01, version 0x02, description 0x04, packageFile 0x08.
  public int bits;
  public int updateControl = 0;
  public String version = "";
  public String description = "";
  public PackageFile packageFile = null;

  public AppUpdateRes(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public AppUpdateRes(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tag 8 is field 1 as a varint. Tags 18, 26 and 34 are fields 2 to 4 as length-delimited
        // values; for example, 26 = 3 × 8 + 2.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            // Any int is stored; the value is not checked against the control codes.
            updateControl = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            version = input.h().p();
            break;
          case 26:
            bits |= 0x00000004;
            description = input.h().p();
            break;
          case 34:
            bits |= 0x00000008;
            // A repeated tag 34 replaces the earlier package file.
            packageFile = input.n(PackageFile.PARSER, extensionRegistry);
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
      // Other I/O failures become h_2 with the same message.
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasUpdateControl() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int updateControl() {
    return updateControl;
  }

  public boolean hasVersion() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String version() {
    return version;
  }

  public boolean hasDescription() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String description() {
    return description;
  }

  public boolean hasPackageFile() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /** Empty when absent. */
  public PackageFile packageFile() {
    // Tests the presence bit, not null. When the bit is clear it builds a new package file from a
    // fresh builder on each call.
    return hasPackageFile() ? packageFile : PackageFile.newBuilder().buildPartial();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      // A control of 0 is still written when its bit is set, so a set 0 reaches the wire instead
      // of being dropped.
      output.b0(1, updateControl);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(version));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(description));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.Q(4, packageFile);
    }
  }

  @Override
  public int f() {
    // Sums, under the same bit tests as a, a size for each present field; a field added to a needs
    // its term here too.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, updateControl);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(version));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(description));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.p(4, packageFile);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<AppUpdateRes, Builder> implements m {
    public int bits;
    public int updateControl = 0;
    public String version = "";
    public String description = "";
    public PackageFile packageFile = null;

    public Builder setUpdateControl(int value) {
      bits |= 0x00000001;
      updateControl = value;
      return this;
    }

    public Builder setVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      version = value;
      return this;
    }

    public Builder setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      description = value;
      return this;
    }

    public Builder setPackageFile(PackageFile value) {
      // Null is refused before the bit is raised, so this setter never leaves the bit pointing at
      // a null package file.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      packageFile = value;
      return this;
    }

    @Override
    public AppUpdateRes buildPartial() {
      AppUpdateRes result = new AppUpdateRes(this);
      // Bits are copied as they stand, so a version or description that was never set stays off
      // the wire even though the empty default is copied.
      result.bits = bits;
      result.updateControl = updateControl;
      result.version = version;
      result.description = description;
      result.packageFile = packageFile;
      return result;
    }
  }
}
