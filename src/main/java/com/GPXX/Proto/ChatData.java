package com.GPXX.Proto;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;

/** The chat requests to the app's backend and their answer. */
public final class ChatData {
  private ChatData() {
  }

  /** A chat request: the command (1 enter group, 2 game list, 3 game state, 4 send message, 5 report message, 6 revoke message) and its arguments. */
  public static final class ChatRequest extends g_2 implements m {
    public static n<ChatRequest> PARSER = new b<ChatRequest>() {
      @Override
      public ChatRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new ChatRequest(input, extensionRegistry);
      }
    };

    private int bits;
    private int version = 0;
    private int cmd = 0;
    private long groupId = 0L;
    private long openId = 0L;
    private long yxSession = 0L;
    private app.listing.ChatMessage message;

    public ChatRequest(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    public ChatRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bits |= 1;
              version = input.v();
              break;
            case 16:
              bits |= 2;
              cmd = input.v();
              break;
            case 24:
              bits |= 4;
              groupId = input.w();
              break;
            case 32:
              bits |= 8;
              openId = input.w();
              break;
            case 40:
              bits |= 16;
              yxSession = input.w();
              break;
            case 50:
              bits |= 32;
              message = input.n(app.listing.ChatMessage.PARSER, extensionRegistry);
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
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(ChatRequest prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.version = prototype.version;
      builder.cmd = prototype.cmd;
      builder.groupId = prototype.groupId;
      builder.openId = prototype.openId;
      builder.yxSession = prototype.yxSession;
      builder.message = prototype.message;
      return builder;
    }

    public boolean hasVersion() {
      return (bits & 1) != 0;
    }

    public int getVersion() {
      return version;
    }

    public boolean hasCmd() {
      return (bits & 2) != 0;
    }

    public int getCmd() {
      return cmd;
    }

    public boolean hasGroupId() {
      return (bits & 4) != 0;
    }

    public long getGroupId() {
      return groupId;
    }

    public boolean hasOpenId() {
      return (bits & 8) != 0;
    }

    public long getOpenId() {
      return openId;
    }

    public boolean hasYxSession() {
      return (bits & 16) != 0;
    }

    public long getYxSession() {
      return yxSession;
    }

    public boolean hasMessage() {
      return (bits & 32) != 0;
    }

    public app.listing.ChatMessage getMessage() {
      return message == null ? app.listing.ChatMessage.newBuilder().buildPartial() : message;
    }

    @Override
    public final boolean i() {
      return true;
    }

    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.b0(1, version);
      }
      if ((bits & 2) != 0) {
        output.b0(2, cmd);
      }
      if ((bits & 4) != 0) {
        output.d0(3, groupId);
      }
      if ((bits & 8) != 0) {
        output.d0(4, openId);
      }
      if ((bits & 16) != 0) {
        output.d0(5, yxSession);
      }
      if ((bits & 32) != 0) {
        output.Q(6, message);
      }
    }

    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.u(1, version);
      }
      if ((bits & 2) != 0) {
        size += e_2.u(2, cmd);
      }
      if ((bits & 4) != 0) {
        size += e_2.w(3, groupId);
      }
      if ((bits & 8) != 0) {
        size += e_2.w(4, openId);
      }
      if ((bits & 16) != 0) {
        size += e_2.w(5, yxSession);
      }
      if ((bits & 32) != 0) {
        size += e_2.p(6, message);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<ChatRequest, Builder> implements m {
      private int bits;
      private int version = 0;
      private int cmd = 0;
      private long groupId = 0L;
      private long openId = 0L;
      private long yxSession = 0L;
      private app.listing.ChatMessage message;

      public Builder setVersion(int value) {
        bits |= 1;
        version = value;
        return this;
      }

      public Builder setCmd(int value) {
        bits |= 2;
        cmd = value;
        return this;
      }

      public Builder setGroupId(long value) {
        bits |= 4;
        groupId = value;
        return this;
      }

      public Builder setOpenId(long value) {
        bits |= 8;
        openId = value;
        return this;
      }

      public Builder setYxSession(long value) {
        bits |= 16;
        yxSession = value;
        return this;
      }

      public Builder setMessage(app.listing.ChatMessage value) {
        bits |= 32;
        message = value;
        return this;
      }

      public Builder setMessage(app.listing.ChatMessage.Builder value) {
        return setMessage(value.build());
      }

      public int getVersion() {
        return version;
      }

      public int getCmd() {
        return cmd;
      }

      public long getGroupId() {
        return groupId;
      }

      public long getOpenId() {
        return openId;
      }

      public long getYxSession() {
        return yxSession;
      }

      public app.listing.ChatMessage getMessage() {
        return message == null ? app.listing.ChatMessage.newBuilder().buildPartial() : message;
      }

      @Override
      public ChatRequest buildPartial() {
        ChatRequest result = new ChatRequest(this);
        result.bits = bits;
        result.version = version;
        result.cmd = cmd;
        result.groupId = groupId;
        result.openId = openId;
        result.yxSession = yxSession;
        result.message = message;
        return result;
      }
    }
  }

  /** What sending a message answers: its index. */
  public static final class SendInfo extends g_2 implements m {
    public static n<SendInfo> PARSER = new b<SendInfo>() {
      @Override
      public SendInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new SendInfo(input, extensionRegistry);
      }
    };

    private int bits;
    private int clientMsgId = 0;

    public SendInfo(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    public SendInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bits |= 1;
              clientMsgId = input.v();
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
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(SendInfo prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.clientMsgId = prototype.clientMsgId;
      return builder;
    }

    public boolean hasClientMsgId() {
      return (bits & 1) != 0;
    }

    public int getClientMsgId() {
      return clientMsgId;
    }

    @Override
    public final boolean i() {
      return true;
    }

    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.b0(1, clientMsgId);
      }
    }

    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.u(1, clientMsgId);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<SendInfo, Builder> implements m {
      private int bits;
      private int clientMsgId = 0;

      public Builder setClientMsgId(int value) {
        bits |= 1;
        clientMsgId = value;
        return this;
      }

      public int getClientMsgId() {
        return clientMsgId;
      }

      @Override
      public SendInfo buildPartial() {
        SendInfo result = new SendInfo(this);
        result.bits = bits;
        result.clientMsgId = clientMsgId;
        return result;
      }
    }
  }

  /** A game of the group strip: its id, the seconds left and its status (0 open). */
  public static final class Game extends g_2 implements m {
    public static n<Game> PARSER = new b<Game>() {
      @Override
      public Game c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new Game(input, extensionRegistry);
      }
    };

    private int bits;
    private long gameId = 0L;
    private long countdownSec = 0L;
    private int status = 0;

    public Game(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    public Game(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bits |= 1;
              gameId = input.w();
              break;
            case 16:
              bits |= 2;
              countdownSec = input.w();
              break;
            case 24:
              bits |= 4;
              status = input.v();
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
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(Game prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.gameId = prototype.gameId;
      builder.countdownSec = prototype.countdownSec;
      builder.status = prototype.status;
      return builder;
    }

    public boolean hasGameId() {
      return (bits & 1) != 0;
    }

    public long getGameId() {
      return gameId;
    }

    public boolean hasCountdownSec() {
      return (bits & 2) != 0;
    }

    public long getCountdownSec() {
      return countdownSec;
    }

    public boolean hasStatus() {
      return (bits & 4) != 0;
    }

    public int getStatus() {
      return status;
    }

    @Override
    public final boolean i() {
      return true;
    }

    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.d0(1, gameId);
      }
      if ((bits & 2) != 0) {
        output.d0(2, countdownSec);
      }
      if ((bits & 4) != 0) {
        output.b0(3, status);
      }
    }

    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.w(1, gameId);
      }
      if ((bits & 2) != 0) {
        size += e_2.w(2, countdownSec);
      }
      if ((bits & 4) != 0) {
        size += e_2.u(3, status);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<Game, Builder> implements m {
      private int bits;
      private long gameId = 0L;
      private long countdownSec = 0L;
      private int status = 0;

      public Builder setGameId(long value) {
        bits |= 1;
        gameId = value;
        return this;
      }

      public Builder setCountdownSec(long value) {
        bits |= 2;
        countdownSec = value;
        return this;
      }

      public Builder setStatus(int value) {
        bits |= 4;
        status = value;
        return this;
      }

      public long getGameId() {
        return gameId;
      }

      public long getCountdownSec() {
        return countdownSec;
      }

      public int getStatus() {
        return status;
      }

      @Override
      public Game buildPartial() {
        Game result = new Game(this);
        result.bits = bits;
        result.gameId = gameId;
        result.countdownSec = countdownSec;
        result.status = status;
        return result;
      }
    }
  }

  /** The games of a group. */
  public static final class GameList extends g_2 implements m {
    public static n<GameList> PARSER = new b<GameList>() {
      @Override
      public GameList c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new GameList(input, extensionRegistry);
      }
    };

    private int bits;
    private java.util.List<Game> games = new java.util.ArrayList<>();

    public GameList(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    public GameList(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              games.add(input.n(Game.PARSER, extensionRegistry));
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
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(GameList prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.games.addAll(prototype.games);
      return builder;
    }

    public java.util.List<Game> getGames() {
      return games;
    }
    @Override
    public final boolean i() {
      return true;
    }

    @Override
    public void a(e_2 output) throws java.io.IOException {
      for (Game value : games) {
        output.Q(1, value);
      }
    }

    @Override
    public int f() {
      int size = 0;
      for (Game value : games) {
        size += e_2.p(1, value);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<GameList, Builder> implements m {
      private int bits;
      private java.util.List<Game> games = new java.util.ArrayList<>();

      public Builder addGames(Game value) {
        games.add(value);
        return this;
      }

      public Builder addAllGames(Iterable<? extends Game> values) {
        for (Game value : values) {
          games.add(value);
        }
        return this;
      }

      public java.util.List<Game> getGames() {
        return games;
      }
      @Override
      public GameList buildPartial() {
        GameList result = new GameList(this);
        result.bits = bits;
        result.games.addAll(games);
        return result;
      }
    }
  }

  /** The answer to a chat request: resultCode 0 for success, else tips says why. */
  public static final class ChatDataProto extends g_2 implements m {
    public static n<ChatDataProto> PARSER = new b<ChatDataProto>() {
      @Override
      public ChatDataProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new ChatDataProto(input, extensionRegistry);
      }
    };

    private int bits;
    private int resultCode = 0;
    private String tips = "";
    private SendInfo sendInfo;
    private app.chat.group.GroupInfo groupInfo;
    private GameList gameList;

    public ChatDataProto(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    public ChatDataProto(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bits |= 1;
              resultCode = input.v();
              break;
            case 18:
              bits |= 2;
              tips = input.h().p();
              break;
            case 26:
              bits |= 4;
              sendInfo = input.n(SendInfo.PARSER, extensionRegistry);
              break;
            case 34:
              bits |= 8;
              groupInfo = input.n(app.chat.group.GroupInfo.PARSER, extensionRegistry);
              break;
            case 42:
              bits |= 16;
              gameList = input.n(GameList.PARSER, extensionRegistry);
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
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(ChatDataProto prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.resultCode = prototype.resultCode;
      builder.tips = prototype.tips;
      builder.sendInfo = prototype.sendInfo;
      builder.groupInfo = prototype.groupInfo;
      builder.gameList = prototype.gameList;
      return builder;
    }

    public boolean hasResultCode() {
      return (bits & 1) != 0;
    }

    public int getResultCode() {
      return resultCode;
    }

    public boolean hasTips() {
      return (bits & 2) != 0;
    }

    public String getTips() {
      return tips;
    }

    public boolean hasSendInfo() {
      return (bits & 4) != 0;
    }

    public SendInfo getSendInfo() {
      return sendInfo == null ? SendInfo.newBuilder().buildPartial() : sendInfo;
    }

    public boolean hasGroupInfo() {
      return (bits & 8) != 0;
    }

    public app.chat.group.GroupInfo getGroupInfo() {
      return groupInfo == null ? app.chat.group.GroupInfo.newBuilder().buildPartial() : groupInfo;
    }

    public boolean hasGameList() {
      return (bits & 16) != 0;
    }

    public GameList getGameList() {
      return gameList == null ? GameList.newBuilder().buildPartial() : gameList;
    }

    @Override
    public final boolean i() {
      return true;
    }

    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.b0(1, resultCode);
      }
      if ((bits & 2) != 0) {
        output.E(2, c_2.d(tips));
      }
      if ((bits & 4) != 0) {
        output.Q(3, sendInfo);
      }
      if ((bits & 8) != 0) {
        output.Q(4, groupInfo);
      }
      if ((bits & 16) != 0) {
        output.Q(5, gameList);
      }
    }

    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.u(1, resultCode);
      }
      if ((bits & 2) != 0) {
        size += e_2.d(2, c_2.d(tips));
      }
      if ((bits & 4) != 0) {
        size += e_2.p(3, sendInfo);
      }
      if ((bits & 8) != 0) {
        size += e_2.p(4, groupInfo);
      }
      if ((bits & 16) != 0) {
        size += e_2.p(5, gameList);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<ChatDataProto, Builder> implements m {
      private int bits;
      private int resultCode = 0;
      private String tips = "";
      private SendInfo sendInfo;
      private app.chat.group.GroupInfo groupInfo;
      private GameList gameList;

      public Builder setResultCode(int value) {
        bits |= 1;
        resultCode = value;
        return this;
      }

      public Builder setTips(String value) {
        bits |= 2;
        tips = value;
        return this;
      }

      public Builder setSendInfo(SendInfo value) {
        bits |= 4;
        sendInfo = value;
        return this;
      }

      public Builder setSendInfo(SendInfo.Builder value) {
        return setSendInfo(value.build());
      }

      public Builder setGroupInfo(app.chat.group.GroupInfo value) {
        bits |= 8;
        groupInfo = value;
        return this;
      }

      public Builder setGroupInfo(app.chat.group.GroupInfo.Builder value) {
        return setGroupInfo(value.build());
      }

      public Builder setGameList(GameList value) {
        bits |= 16;
        gameList = value;
        return this;
      }

      public Builder setGameList(GameList.Builder value) {
        return setGameList(value.build());
      }

      public int getResultCode() {
        return resultCode;
      }

      public String getTips() {
        return tips;
      }

      public SendInfo getSendInfo() {
        return sendInfo == null ? SendInfo.newBuilder().buildPartial() : sendInfo;
      }

      public app.chat.group.GroupInfo getGroupInfo() {
        return groupInfo == null ? app.chat.group.GroupInfo.newBuilder().buildPartial() : groupInfo;
      }

      public GameList getGameList() {
        return gameList == null ? GameList.newBuilder().buildPartial() : gameList;
      }

      @Override
      public ChatDataProto buildPartial() {
        ChatDataProto result = new ChatDataProto(this);
        result.bits = bits;
        result.resultCode = resultCode;
        result.tips = tips;
        result.sendInfo = sendInfo;
        result.groupInfo = groupInfo;
        result.gameList = gameList;
        return result;
      }
    }
  }
}
