/*
 * Moves a numeric id and two text fields between stream and object form. Parsing and the builder
 * both store plain Strings and raise one bit per field. a() writes and f() sizes only the flagged
 * fields, passing each String through c_2.d on every call, so nothing stored changes during
 * serialization. The getters return the stored values, or their defaults 0 and "", regardless of
 * the bits.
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
 * A report the user made: its id (1), title (2) and content (3).
 */
public final class ReportInfo extends g_2 implements m {
  public static n<ReportInfo> PARSER = new b<ReportInfo>() {
    @Override
    public ReportInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ReportInfo(input, extensionRegistry);
    }
  };

  // Presence bits: id 0x01, title 0x02, content 0x04.
  public int bits;
  /**
   * A missing id reads as hasId() false with getId() 0. A real id of zero reads as hasId() true
   * with 0, and it is written.
   */
  public long id = 0L;
  public String title = "";
  public String content = "";

  public ReportInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ReportInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Case 8 reads field 1 as a number. Cases 18 and 26 are fields 2 and 3 times eight, plus
        // two, and are turned into Strings at once. A repeated tag overwrites the earlier value.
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
          case 26:
            bits |= 0x00000004;
            content = input.h().p();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // An h_2 thrown inside passes through j(this). Any other IOException is rebuilt as an h_2
      // from its message, keeping the constructor to its single checked exception.
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Runs on every exit from the loop, including both rethrow paths.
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

  public boolean hasContent() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getContent() {
    return content;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(title));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(content));
    }
  }

  @Override
  public int f() {
    // Each term must match a write in a(). With only the title set, the size is just the field-2
    // term.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(title));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(content));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ReportInfo, Builder> implements m {
    public int bits;
    public long id = 0L;
    public String title = "";
    public String content = "";

    /**
     * Takes any long, including 0, and the bit marks it present regardless of its value.
     */
    public Builder setId(long value) {
      bits |= 0x00000001;
      id = value;
      return this;
    }

    /**
     * Null throws before the bit is raised, so a failed call leaves the builder unchanged.
     */
    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      title = value;
      return this;
    }

    public Builder setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      content = value;
      return this;
    }

    @Override
    public ReportInfo buildPartial() {
      // Copies the mask and the values. The strings are shared, but they are immutable.
      ReportInfo result = new ReportInfo(this);
      result.bits = bits;
      result.id = id;
      result.title = title;
      result.content = content;
      return result;
    }
  }
}
