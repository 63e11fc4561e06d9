/*
 * Carries a profile edit: a ClientInfo header, account and token strings, a long flags mask,
 * signature, bio and nickname strings, a PostImage avatar and an XXSex value, as fields 1 to 9.
 * Presence bits live in bits. flags is a separate value that the caller fills in, and no setter
 * changes it. The string fields hold a String from the builder or a c_2 from reading. Each has a
 * getter pair that converts between the two forms and stores the result back. a() and f() read the
 * strings through the Bytes getters and test the same nine bits in the same order, so the two must
 * be changed together.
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
 * A profile edit (cmd 23). flags is the mask of the fields it carries: 0x02 signature, 0x04 bio,
 * 0x40 avatar, 0x80 sex, 0x100 nickname.
 */
public final class UserInfoMessage extends g_2 implements m {
  public static n<UserInfoMessage> PARSER = new b<UserInfoMessage>() {
    @Override
    public UserInfoMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new UserInfoMessage(input, extensionRegistry);
    }
  };

  // Presence bits: header 0x01, account 0x02, token 0x04, flags 0x08, signature 0x10, bio 0x20, nickname 0x40, avatar 0x80, sex 0x100.
  public int bits;
  public ClientInfo header;
  /**
   * Like token, signature, bio and nickname below, this holds a String or a c_2, and the getters
   * settle which one is stored.
   */
  public Object account = "";
  public Object token = "";
  /**
   * Independent of bits: setting signature, bio, nickname, avatar or sex does not touch flags. The
   * masks also differ from the presence bits; for example, signature is 0x02 in flags but 0x10 in
   * bits.
   */
  public long flags;
  public Object signature = "";
  public Object bio = "";
  public Object nickname = "";
  public PostImage avatar;
  public XXSex sex;

  public UserInfoMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Tags 10, 18, 26, 42, 50, 58 and 66 are fields 1, 2, 3, 5, 6, 7 and 8 with type 2 (for example
   * 66 = 8 << 3 | 2). Tags 32 and 72 are fields 4 and 9 with type 0.
   */
  public UserInfoMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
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
            header = input.n(ClientInfo.PARSER, extensionRegistry);
            break;
          case 18:
            bits |= 0x00000002;
            account = input.h();
            break;
          case 26:
            bits |= 0x00000004;
            token = input.h();
            break;
          case 32:
            bits |= 0x00000008;
            // The long field is read with w() rather than v(), the call the int and enum fields
            // use.
            flags = input.w();
            break;
          case 42:
            bits |= 0x00000010;
            signature = input.h();
            break;
          case 50:
            bits |= 0x00000020;
            bio = input.h();
            break;
          case 58:
            bits |= 0x00000040;
            nickname = input.h();
            break;
          case 66:
            bits |= 0x00000080;
            // The avatar is parsed through PostImage.PARSER with the same registry; a repeated tag
            // replaces the earlier avatar.
            avatar = input.n(PostImage.PARSER, extensionRegistry);
            break;
          case 72:
            {
              // When valueOf returns null for the number read, neither bit 0x100 nor sex changes,
              // so that number is lost and hasSex stays false.
              XXSex value = XXSex.valueOf(input.v());
              if (value != null) {
                bits |= 0x00000100;
                sex = value;
              }
            }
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

  public boolean hasHeader() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  /**
   * Never null: with no header it returns a ClientInfo built from a fresh builder, a new one on
   * every call.
   */
  public ClientInfo getHeader() {
    return header == null ? ClientInfo.newBuilder().buildPartial() : header;
  }

  public boolean hasAccount() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * Returns a stored String directly. A c_2 is converted with p() and cached only when s.i() is
   * true; token, signature, bio and nickname follow the same pattern.
   */
  public String getAccount() {
    Object ref = account;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) account = str;
    return str;
  }

  public c_2 getAccountBytes() {
    Object ref = account;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      account = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasToken() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getToken() {
    Object ref = token;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) token = str;
    return str;
  }

  public c_2 getTokenBytes() {
    Object ref = token;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      token = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasFlags() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  /**
   * Returns 0 when flags was never set; hasFlags separates that from a sent 0.
   */
  public long getFlags() {
    return flags;
  }

  public boolean hasSignature() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getSignature() {
    Object ref = signature;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) signature = str;
    return str;
  }

  public c_2 getSignatureBytes() {
    Object ref = signature;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      signature = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasBio() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getBio() {
    Object ref = bio;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) bio = str;
    return str;
  }

  public c_2 getBioBytes() {
    Object ref = bio;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      bio = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasNickname() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String getNickname() {
    Object ref = nickname;
    if (ref instanceof String) return (String) ref;
    c_2 s = (c_2) ref;
    String str = s.p();
    if (s.i()) nickname = str;
    return str;
  }

  public c_2 getNicknameBytes() {
    Object ref = nickname;
    if (ref instanceof String) {
      c_2 b = c_2.d((String) ref);
      nickname = b;
      return b;
    }
    return (c_2) ref;
  }

  public boolean hasAvatar() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  /**
   * Never null: when absent it builds a new PostImage from a fresh builder on each call.
   */
  public PostImage getAvatar() {
    return avatar == null ? PostImage.newBuilder().buildPartial() : avatar;
  }

  public boolean hasSex() {
    return ((bits & 0x00000100) == 0x00000100);
  }

  /**
   * Returns null when sex was not set or when its number was not recognised while reading.
   */
  public XXSex getSex() {
    return sex;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes fields 1 to 9 in order, each only with its bit set. The string fields pass through
   * their Bytes getters, which leave a c_2 stored in each present string field.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.Q(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, getAccountBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, getTokenBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      // flags goes through d0 here and e_2.w in f(), not the b0 and u used for the int-valued
      // fields; the two must stay matched.
      output.d0(4, flags);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, getSignatureBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, getBioBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(7, getNicknameBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.Q(8, avatar);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      // sex is non-null here whenever bit 0x100 was set by reading or by setSex, since both set
      // the bit only together with a value.
      output.b0(9, sex.getNumber());
    }
  }

  /**
   * Uses the same bits, order and conversions as a(), including the long path for flags, so that
   * its count covers exactly what a() writes.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.p(1, header);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, getAccountBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, getTokenBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.w(4, flags);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, getSignatureBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, getBioBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(7, getNicknameBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.p(8, avatar);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += e_2.u(9, sex.getNumber());
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<UserInfoMessage, Builder> implements m {
    public int bits;
    public ClientInfo header;
    public Object account = "";
    public Object token = "";
    public long flags;
    public Object signature = "";
    public Object bio = "";
    public Object nickname = "";
    public PostImage avatar;
    public XXSex sex;

    public Builder setHeader(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000001;
      header = value;
      return this;
    }

    public Builder setAccount(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      account = value;
      return this;
    }

    public Builder setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      token = value;
      return this;
    }

    /**
     * Replaces the whole mask. To add one field's flag, combine with the current value, for
     * example getFlags() | 0x100 after setNickname.
     */
    public Builder setFlags(long value) {
      bits |= 0x00000008;
      flags = value;
      return this;
    }

    /**
     * Lets callers read the mask before changing it; it returns 0 until setFlags is called.
     */
    public long getFlags() {
      return flags;
    }

    public Builder setSignature(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      signature = value;
      return this;
    }

    public Builder setBio(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      bio = value;
      return this;
    }

    public Builder setNickname(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      nickname = value;
      return this;
    }

    public Builder setAvatar(PostImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000080;
      avatar = value;
      return this;
    }

    public Builder setSex(XXSex value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000100;
      sex = value;
      return this;
    }

    /**
     * Copies all nine fields and the bits; the string fields arrive as Strings when they were set
     * through the builder.
     */
    @Override
    public UserInfoMessage buildPartial() {
      UserInfoMessage result = new UserInfoMessage(this);
      result.bits = bits;
      result.header = header;
      result.account = account;
      result.token = token;
      result.flags = flags;
      result.signature = signature;
      result.bio = bio;
      result.nickname = nickname;
      result.avatar = avatar;
      result.sex = sex;
      return result;
    }
  }
}
