/*
 * Carries a user id and a remark and converts them to and from e_2/d_2 streams. Decoding maps tag
 * 8 to the long userId and tag 18 to remark, setting bits 0x01 and 0x02. a() and f() handle only
 * fields whose bit is set: the id through d0 and w as a long, the remark in its c_2 form. The
 * builder's setters set those bits, and buildPartial copies bits and values across unchanged.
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
 * The client's notice of a pay result (envelope type 17).
 */
public final class NoticeMessage extends g_2 implements m {
  public static n<NoticeMessage> PARSER = new b<NoticeMessage>() {
    @Override
    public NoticeMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new NoticeMessage(input, extensionRegistry);
    }
  };

  // Presence bits: userId 0x01, remark 0x02.
  public int bits;
  public long userId;
  /**
   * Holds a String or a c_2. getRemark and getRemarkBytes each store back the form they return,
   * though the String is stored only when s.i() is true.
   */
  public Object remark = "";

  public NoticeMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public NoticeMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            // userId stays 0 when tag 8 never arrives, and hasUserId is the only way to tell that
            // apart from a real 0.
            userId = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            remark = input.h();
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

  public boolean hasUserId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getUserId() {
    return userId;
  }

  public boolean hasRemark() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getRemark() {
    Object ref = remark;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) remark = str;
    return str;
  }

  public c_2 getRemarkBytes() {
    Object ref = remark;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      remark = b;
      return b;
    }
    return (c_2) ref;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Field 1 is written before field 2. A remark of "" with its bit set is still written, while
    // an unset remark is skipped whatever its value.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, userId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getRemarkBytes());
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, userId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getRemarkBytes());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<NoticeMessage, Builder> implements m {
    public int bits;
    public long userId;
    public Object remark = "";

    public Builder setUserId(long value) {
      bits |= 0x00000001;
      userId = value;
      return this;
    }

    public Builder setRemark(String value) {
      // Null is refused before the bit is set, so a failed call changes nothing.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      remark = value;
      return this;
    }

    @Override
    public NoticeMessage buildPartial() {
      NoticeMessage result = new NoticeMessage(this);
      result.bits = bits;
      result.userId = userId;
      result.remark = remark;
      return result;
    }
  }
}
