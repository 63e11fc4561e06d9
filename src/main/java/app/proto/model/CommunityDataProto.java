/*
 * Holds a reply's result code and its page of rows, with a presence bit for each, filled either
 * from a Builder or by reading tags from the input until a zero tag. The reading loop sets a
 * field's bit as it stores the field, so hasCode and hasCommunityList tell a field that came as
 * zero or empty from one that never came. a() and f() then handle only the fields whose bits are
 * set, in field order.
 */
package app.proto.model;

import f.n.b.b;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;

/**
 * The reply message of packet type 1512 (the home page list): the result code under field 1 (0
 * when the request was answered) and the page of rows under field 2, each with a presence bit.
 */
public final class CommunityDataProto extends g_2 implements m {
  public static n<CommunityDataProto> PARSER = new b<CommunityDataProto>() {
    @Override
    public CommunityDataProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new CommunityDataProto(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, communityList 0x02.
  public int bits;
  public int code;
  public CommunityList communityList;

  public CommunityDataProto(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public CommunityDataProto(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8); a later tag 8 overwrites the code
          // read earlier.
          case 8:
            bits |= 0x00000001;
            code = input.v();
            break;
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); a second entry replaces the
          // first rather than being added to it.
          case 18:
            bits |= 0x00000002;
            communityList = input.n(CommunityList.PARSER, extensionRegistry);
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

  public boolean hasCode() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int code() {
    return code;
  }

  public boolean hasCommunityList() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /** Empty when the message carries none. */
  public CommunityList communityList() {
    // A missing list and an empty one look alike here, so hasCommunityList is the way to tell them
    // apart.
    return communityList != null ? communityList : CommunityList.newBuilder().build();
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.Q(2, communityList);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.p(2, communityList);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<CommunityDataProto, Builder> implements m {
    public int bits;
    public int code;
    public CommunityList communityList;

    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    /**
     * Refusing null keeps the presence bit from being set over a list that isn't there.
     */
    public Builder setCommunityList(CommunityList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      communityList = value;
      return this;
    }

    @Override
    public CommunityDataProto buildPartial() {
      CommunityDataProto result = new CommunityDataProto(this);
      // The bits are copied along with the values, so presence survives the build; the list object
      // itself is shared with the builder, not copied.
      result.bits = bits;
      result.code = code;
      result.communityList = communityList;
      return result;
    }
  }
}
