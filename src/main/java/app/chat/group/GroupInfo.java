/*
 * Holds the six fields of a group-entry reply and moves them to and from the message stream. The
 * stream constructor fills them and PARSER hands that constructor out. a() writes the fields, f()
 * sizes them, and Builder collects them before buildPartial copies them in. A bit in bits records
 * each field that was read or set; has*() tests that bit. a() and f() only touch fields whose bit
 * is on, so a field never set stays off the wire even at its default.
 */
package app.chat.group;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;

/** A group chat as entering it answers: our group id, its IM session, name, icon and the activity popup to show. */
public final class GroupInfo extends g_2 implements m {
  public static n<GroupInfo> PARSER = new b<GroupInfo>() {
    @Override
    public GroupInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GroupInfo(input, extensionRegistry);
    }
  };

  /**
   * Bit 1 marks groupId, 2 yxSession, 4 groupName, 8 groupIcon, 16 popupEnabled and 32 popupCode.
   * The getters still return the defaults below when a bit is off.
   */
  private int bits;
  private long groupId = 0L;
  private String yxSession = "";
  private String groupName = "";
  private String groupIcon = "";
  private boolean popupEnabled = false;
  private int popupCode = 0;

  public GroupInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public GroupInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // Each case label belongs to one field, matched through the bit it sets: 8 to groupId (bit
        // 1) up to 48 to popupCode (bit 32). A tag of 0 ends the read.
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 1;
            groupId = input.w();
            break;
          case 18:
            bits |= 2;
            yxSession = input.h().p();
            break;
          case 26:
            bits |= 4;
            groupName = input.h().p();
            break;
          case 34:
            bits |= 8;
            groupIcon = input.h().p();
            break;
          case 40:
            bits |= 16;
            // Any non-zero number reads as true, and a() writes true as 1, so the value survives a
            // round trip.
            popupEnabled = input.v() != 0;
            break;
          case 48:
            bits |= 32;
            popupCode = input.v();
            break;
          default:
            // Other tags go to the inherited n(...), and a false answer from it ends the loop. A
            // known tag seen twice simply overwrites the earlier value.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // Failures leave the constructor as h_2 after e.j(this), whether they arrived as h_2 or as
      // an IOException wrapped below. Through finally, m() runs on every exit.
      throw e.j(this);
    } catch (java.io.IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public static Builder newBuilder(GroupInfo prototype) {
    Builder builder = new Builder();
    // Copying bits as well keeps which fields were present, so a message rebuilt from this builder
    // writes the same fields.
    builder.bits = prototype.bits;
    builder.groupId = prototype.groupId;
    builder.yxSession = prototype.yxSession;
    builder.groupName = prototype.groupName;
    builder.groupIcon = prototype.groupIcon;
    builder.popupEnabled = prototype.popupEnabled;
    builder.popupCode = prototype.popupCode;
    return builder;
  }

  public boolean hasGroupId() {
    return (bits & 1) != 0;
  }

  public long getGroupId() {
    return groupId;
  }

  public boolean hasYxSession() {
    return (bits & 2) != 0;
  }

  public String getYxSession() {
    return yxSession;
  }

  public boolean hasGroupName() {
    return (bits & 4) != 0;
  }

  public String getGroupName() {
    return groupName;
  }

  public boolean hasGroupIcon() {
    return (bits & 8) != 0;
  }

  public String getGroupIcon() {
    return groupIcon;
  }

  public boolean hasPopupEnabled() {
    return (bits & 16) != 0;
  }

  public boolean isPopupEnabled() {
    return popupEnabled;
  }

  public boolean hasPopupCode() {
    return (bits & 32) != 0;
  }

  public int getPopupCode() {
    return popupCode;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    // Fields go out in field-number order, 1 to 6, each only when its bit is set.
    if ((bits & 1) != 0) {
      output.d0(1, groupId);
    }
    if ((bits & 2) != 0) {
      output.E(2, c_2.d(yxSession));
    }
    if ((bits & 4) != 0) {
      output.E(3, c_2.d(groupName));
    }
    if ((bits & 8) != 0) {
      output.E(4, c_2.d(groupIcon));
    }
    if ((bits & 16) != 0) {
      // The boolean travels as the number 1 or 0.
      output.b0(5, popupEnabled ? 1 : 0);
    }
    if ((bits & 32) != 0) {
      output.b0(6, popupCode);
    }
  }

  @Override
  public int f() {
    // Must check the same bits and use the same values as a(), field for field, or the size no
    // longer matches what is written.
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.w(1, groupId);
    }
    if ((bits & 2) != 0) {
      size += e_2.d(2, c_2.d(yxSession));
    }
    if ((bits & 4) != 0) {
      size += e_2.d(3, c_2.d(groupName));
    }
    if ((bits & 8) != 0) {
      size += e_2.d(4, c_2.d(groupIcon));
    }
    if ((bits & 16) != 0) {
      size += e_2.u(5, popupEnabled ? 1 : 0);
    }
    if ((bits & 32) != 0) {
      size += e_2.u(6, popupCode);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<GroupInfo, Builder> implements m {
    private int bits;
    private long groupId = 0L;
    private String yxSession = "";
    private String groupName = "";
    private String groupIcon = "";
    private boolean popupEnabled = false;
    private int popupCode = 0;

    public Builder setGroupId(long value) {
      // Setting any value, even the default, turns the bit on, so setGroupId(0) is still written.
      bits |= 1;
      groupId = value;
      return this;
    }

    public Builder setYxSession(String value) {
      bits |= 2;
      yxSession = value;
      return this;
    }

    public Builder setGroupName(String value) {
      bits |= 4;
      groupName = value;
      return this;
    }

    public Builder setGroupIcon(String value) {
      bits |= 8;
      groupIcon = value;
      return this;
    }

    public Builder setPopupEnabled(boolean value) {
      bits |= 16;
      popupEnabled = value;
      return this;
    }

    public Builder setPopupCode(int value) {
      bits |= 32;
      popupCode = value;
      return this;
    }

    public long getGroupId() {
      return groupId;
    }

    public String getYxSession() {
      return yxSession;
    }

    public String getGroupName() {
      return groupName;
    }

    public String getGroupIcon() {
      return groupIcon;
    }

    public boolean isPopupEnabled() {
      return popupEnabled;
    }

    public int getPopupCode() {
      return popupCode;
    }

    @Override
    public GroupInfo buildPartial() {
      // Copies the bits and every field into a new message, so later setter calls on this builder
      // do not change the result.
      GroupInfo result = new GroupInfo(this);
      result.bits = bits;
      result.groupId = groupId;
      result.yxSession = yxSession;
      result.groupName = groupName;
      result.groupIcon = groupIcon;
      result.popupEnabled = popupEnabled;
      result.popupCode = popupCode;
      return result;
    }
  }
}
