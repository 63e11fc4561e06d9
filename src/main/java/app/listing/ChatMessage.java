/*
 * Carries up to ten optional fields: a nested SenderInfo under field 1, a long under 2, strings
 * under 3 to 6 and 8, ints under 7 and 9, and a nested MentionInfo under 10. Field k is tracked by
 * bit 1 << (k-1) of bits, from 1 for field 1 to 512 for field 10, and the parser, the Builder
 * setters, the has checks, a and f all use that same mapping. newBuilder(prototype) and
 * buildPartial copy every field plus bits wholesale, so a message can be turned into a Builder,
 * changed and rebuilt. Nested messages are shared by reference in those copies, not duplicated.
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

/** A group chat message as the app sends it to its backend: msgType 0 text, 1 picture, 2 shared account card. */
public final class ChatMessage extends g_2 implements m {
  public static n<ChatMessage> PARSER = new b<ChatMessage>() {
    @Override
    public ChatMessage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ChatMessage(input, extensionRegistry);
    }
  };

  /**
   * Fields are private here, unlike the other types with fields, so code outside the class reads
   * them only through the getters and has checks.
   */
  private int bits;
  private SenderInfo sender;
  private long time = 0L;
  private String uuid = "";
  private String serverId = "";
  private String sessionId = "";
  private String picUrl = "";
  private int msgType = 0;
  private String content = "";
  private int accountId = 0;
  private MentionInfo mention;

  public ChatMessage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Each tag is field number times eight plus wire type. Wire type 2 marks fields 1, 3 to 6, 8 and
   * 10, so 82 is 10*8+2 for mention; wire type 0 marks fields 2, 7 and 9, so 72 is 9*8+0 for
   * accountId. Strings go through p() as they are read and are stored as String.
   */
  public ChatMessage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bits |= 1;
            // The nested SenderInfo is read through SenderInfo.PARSER; if the field repeats, the
            // later instance replaces the earlier one rather than being combined with it.
            sender = input.n(SenderInfo.PARSER, extensionRegistry);
            break;
          case 16:
            bits |= 2;
            time = input.w();
            break;
          case 26:
            bits |= 4;
            uuid = input.h().p();
            break;
          case 34:
            bits |= 8;
            serverId = input.h().p();
            break;
          case 42:
            bits |= 16;
            sessionId = input.h().p();
            break;
          case 50:
            bits |= 32;
            picUrl = input.h().p();
            break;
          case 56:
            bits |= 64;
            msgType = input.v();
            break;
          case 66:
            bits |= 128;
            content = input.h().p();
            break;
          case 72:
            bits |= 256;
            accountId = input.v();
            break;
          case 82:
            bits |= 512;
            mention = input.n(MentionInfo.PARSER, extensionRegistry);
            break;
          default:
            // Tags not listed above, including a known field number under an unexpected wire type,
            // go to n; a false result ends the loop.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  /**
   * Copies bits along with the values, so fields absent in prototype stay absent in the builder,
   * and buildPartial without further setter calls yields a message with the same fields and bits.
   */
  public static Builder newBuilder(ChatMessage prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.sender = prototype.sender;
    builder.time = prototype.time;
    builder.uuid = prototype.uuid;
    builder.serverId = prototype.serverId;
    builder.sessionId = prototype.sessionId;
    builder.picUrl = prototype.picUrl;
    builder.msgType = prototype.msgType;
    builder.content = prototype.content;
    builder.accountId = prototype.accountId;
    builder.mention = prototype.mention;
    return builder;
  }

  public boolean hasSender() {
    return (bits & 1) != 0;
  }

  public SenderInfo getSender() {
    // When no sender was set, this calls SenderInfo.newBuilder().buildPartial() on each such call
    // instead of returning null; hasSender is what tells absence apart from an empty sender.
    return sender == null ? SenderInfo.newBuilder().buildPartial() : sender;
  }

  public boolean hasTime() {
    return (bits & 2) != 0;
  }

  public long getTime() {
    return time;
  }

  public boolean hasUuid() {
    return (bits & 4) != 0;
  }

  public String getUuid() {
    return uuid;
  }

  public boolean hasServerId() {
    return (bits & 8) != 0;
  }

  public String getServerId() {
    return serverId;
  }

  public boolean hasSessionId() {
    return (bits & 16) != 0;
  }

  public String getSessionId() {
    return sessionId;
  }

  public boolean hasPicUrl() {
    return (bits & 32) != 0;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public boolean hasMsgType() {
    return (bits & 64) != 0;
  }

  public int getMsgType() {
    return msgType;
  }

  public boolean hasContent() {
    return (bits & 128) != 0;
  }

  public String getContent() {
    return content;
  }

  public boolean hasAccountId() {
    return (bits & 256) != 0;
  }

  public int getAccountId() {
    return accountId;
  }

  public boolean hasMention() {
    return (bits & 512) != 0;
  }

  public MentionInfo getMention() {
    return mention == null ? MentionInfo.newBuilder().buildPartial() : mention;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    // Fields are handed to output in field-number order, 1 through 10, each only if its bit is
    // set. f below tests the same bits in the same order, and the two must stay matched when a
    // field is added.
    if ((bits & 1) != 0) {
      output.Q(1, sender);
    }
    if ((bits & 2) != 0) {
      output.d0(2, time);
    }
    if ((bits & 4) != 0) {
      // Each string is converted with c_2.d here and again in f, since unlike ChannelInfo this
      // type keeps no converted form.
      output.E(3, c_2.d(uuid));
    }
    if ((bits & 8) != 0) {
      output.E(4, c_2.d(serverId));
    }
    if ((bits & 16) != 0) {
      output.E(5, c_2.d(sessionId));
    }
    if ((bits & 32) != 0) {
      output.E(6, c_2.d(picUrl));
    }
    if ((bits & 64) != 0) {
      output.b0(7, msgType);
    }
    if ((bits & 128) != 0) {
      output.E(8, c_2.d(content));
    }
    if ((bits & 256) != 0) {
      output.b0(9, accountId);
    }
    if ((bits & 512) != 0) {
      output.Q(10, mention);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.p(1, sender);
    }
    if ((bits & 2) != 0) {
      size += e_2.w(2, time);
    }
    if ((bits & 4) != 0) {
      size += e_2.d(3, c_2.d(uuid));
    }
    if ((bits & 8) != 0) {
      size += e_2.d(4, c_2.d(serverId));
    }
    if ((bits & 16) != 0) {
      size += e_2.d(5, c_2.d(sessionId));
    }
    if ((bits & 32) != 0) {
      size += e_2.d(6, c_2.d(picUrl));
    }
    if ((bits & 64) != 0) {
      size += e_2.u(7, msgType);
    }
    if ((bits & 128) != 0) {
      size += e_2.d(8, c_2.d(content));
    }
    if ((bits & 256) != 0) {
      size += e_2.u(9, accountId);
    }
    if ((bits & 512) != 0) {
      size += e_2.p(10, mention);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ChatMessage, Builder> implements m {
    private int bits;
    private SenderInfo sender;
    private long time = 0L;
    private String uuid = "";
    private String serverId = "";
    private String sessionId = "";
    private String picUrl = "";
    private int msgType = 0;
    private String content = "";
    private int accountId = 0;
    private MentionInfo mention;

    public Builder setSender(SenderInfo value) {
      bits |= 1;
      sender = value;
      return this;
    }

    /**
     * Calls value.build() first, so the message stores a built SenderInfo rather than the builder.
     */
    public Builder setSender(SenderInfo.Builder value) {
      return setSender(value.build());
    }

    public Builder setTime(long value) {
      bits |= 2;
      time = value;
      return this;
    }

    public Builder setUuid(String value) {
      bits |= 4;
      uuid = value;
      return this;
    }

    public Builder setServerId(String value) {
      bits |= 8;
      serverId = value;
      return this;
    }

    public Builder setSessionId(String value) {
      bits |= 16;
      sessionId = value;
      return this;
    }

    public Builder setPicUrl(String value) {
      bits |= 32;
      picUrl = value;
      return this;
    }

    public Builder setMsgType(int value) {
      bits |= 64;
      msgType = value;
      return this;
    }

    public Builder setContent(String value) {
      bits |= 128;
      content = value;
      return this;
    }

    public Builder setAccountId(int value) {
      bits |= 256;
      accountId = value;
      return this;
    }

    public Builder setMention(MentionInfo value) {
      bits |= 512;
      mention = value;
      return this;
    }

    public Builder setMention(MentionInfo.Builder value) {
      return setMention(value.build());
    }

    /**
     * The builder getters mirror the message getters, including the empty fallback for sender and
     * mention, so a builder's state can be read before building.
     */
    public SenderInfo getSender() {
      return sender == null ? SenderInfo.newBuilder().buildPartial() : sender;
    }

    public long getTime() {
      return time;
    }

    public String getUuid() {
      return uuid;
    }

    public String getServerId() {
      return serverId;
    }

    public String getSessionId() {
      return sessionId;
    }

    public String getPicUrl() {
      return picUrl;
    }

    public int getMsgType() {
      return msgType;
    }

    public String getContent() {
      return content;
    }

    public int getAccountId() {
      return accountId;
    }

    public MentionInfo getMention() {
      return mention == null ? MentionInfo.newBuilder().buildPartial() : mention;
    }

    /**
     * Copies each field and bits into the new message. Later setter calls replace only this
     * builder's own fields and leave the returned message unchanged.
     */
    @Override
    public ChatMessage buildPartial() {
      ChatMessage result = new ChatMessage(this);
      result.bits = bits;
      result.sender = sender;
      result.time = time;
      result.uuid = uuid;
      result.serverId = serverId;
      result.sessionId = sessionId;
      result.picUrl = picUrl;
      result.msgType = msgType;
      result.content = content;
      result.accountId = accountId;
      result.mention = mention;
      return result;
    }
  }
}
