// Stand-in for the app's backend, its group chat part (packet types 1701 chat and 1702 picture
// upload): enter a group, its game strip and game state, send, report and revoke a message (own,
// or another member's by the group's owner or a manager), upload pictures. The groups come from
// the seed's "chat" object; messages the backend sends to a group go into the in-memory IM
// (InMemoryIm), as the real backend posts them to the IM service.
package backend;

import app.chat.group.GroupInfo;
import app.listing.ChatMessage;
import app.listing.PostImage;
import app.listing.RedPacketRecord;
import app.listing.RedPacketResult;
import com.GPXX.Proto.ChatData.ChatDataProto;
import com.GPXX.Proto.ChatData.ChatRequest;
import com.GPXX.Proto.ChatData.Game;
import com.GPXX.Proto.ChatData.GameList;
import com.GPXX.Proto.ChatData.SendInfo;
import com.GPXX.Proto.XXFileUpload.FileInfo;
import com.GPXX.Proto.XXFileUpload.UploadRequest;
import com.GPXX.Proto.XXFileUpload.XXFileUploadProto;
import com.netease.nimlib.sdk.InMemoryIm;
import com.netease.nimlib.sdk.StoredMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import f.n.b.a_2;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Seed: {"chat": {"groups": [{"groupId", "gameId", "yxSession", "name", "icon", "announcement",
 * "rules" (the IM team's announcement and introduction), "roles": {account: "Owner" or "Manager"}
 * (the IM team's members of those roles), "popupCode",
 * "sendPopupCode", "gameEntry", "muted": [accounts], "games": [{"gameId", "countdownSec",
 * "status"}], "messages": [{"from", "text"} or {"from", "attach": custom attachment}],
 * "redPacket" (official) and "userRedPacket" (a member's): {"name", "rewardType", "money",
 * "tips", "replies": [], "count", "expired"}, with their claims under "redPacketClaims" and
 * "userRedPacketClaims": [{"uin", "award"}]}]}}. A request from no user (userId 0) is refused with
 * resultCode 1001 where a user is needed. A group's current red packet is known by the group's id.
 */
final class ChatCommands {
    static final int NOT_LOGGED_IN = 1001;
    static final int MUTED = 1004;
    static final int NO_GROUP = 1;
    /** The reward types the result popups read for a packet with none left and an expired one. */
    static final int REWARD_NONE_LEFT = 0;
    static final int REWARD_EXPIRED = 3;
    /** The seed keys of a group's official (type 0) and member (type 1) red packet. */
    private static final String[] PACKET_KEYS = {"redPacket", "userRedPacket"};

    private final BackendServer server;
    private final JSONObject chat;
    /** Uploaded pictures by their URL path; a GET of that path answers the picture. */
    final Map<String, byte[]> pictures = new HashMap<>();

    ChatCommands(BackendServer server, JSONObject data) throws JSONException {
        this.server = server;
        if (!data.has("chat")) {
            data.put("chat", new JSONObject());
        }
        chat = data.getJSONObject("chat");
        if (!chat.has("groups")) {
            chat.put("groups", new JSONArray());
        }
        JSONArray groups = chat.getJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            InMemoryIm.get().putTeam(group.getString("yxSession"),
                    new Team(group.optString("announcement"), group.optString("rules")));
            JSONObject roles = group.optJSONObject("roles");
            JSONArray accounts = roles == null ? null : roles.names();
            for (int j = 0; accounts != null && j < accounts.length(); j++) {
                InMemoryIm.get().addMember(group.getString("yxSession"), accounts.getString(j),
                        TeamMemberType.valueOf(roles.getString(accounts.getString(j))));
            }
            JSONArray messages = group.optJSONArray("messages");
            for (int j = 0; messages != null && j < messages.length(); j++) {
                JSONObject m = messages.getJSONObject(j);
                if (m.has("attach")) {
                    postCustom(group.getString("yxSession"), m.getString("from"), m.getJSONObject("attach").toString());
                } else {
                    postText(group.getString("yxSession"), m.getString("from"), m.getString("text"), null);
                }
            }
        }
    }

    void register(Map<String, BackendServer.Command> commands) {
        commands.put("1701/1", this::enterGroup);
        commands.put("1701/2", this::gameList);
        commands.put("1701/3", this::gameState);
        commands.put("1701/4", this::sendMessage);
        commands.put("1701/5", this::reportMessage);
        commands.put("1701/6", this::revokeMessage);
        commands.put("1701/7", this::openRedPacket);
        commands.put("1701/8", this::loadRedPacket);
        commands.put("1702/1", this::upload);
    }

    /** Posts a message of the backend (a system or red-packet message) to the group's IM session. */
    void postCustom(String yxSession, String from, String attachJson) {
        InMemoryIm.get().post(new StoredMessage(null, yxSession, from, attachJson, InMemoryIm.get().now()));
    }

    private void postText(String yxSession, String from, String text, String uuid) {
        StoredMessage message = new StoredMessage(uuid, yxSession, SessionTypeEnum.Team, from,
                MsgTypeEnum.text, text, null, InMemoryIm.get().now());
        if (uuid != null) {
            message.setRemoteExtension(Collections.singletonMap("MsgId", uuid));
        }
        InMemoryIm.get().post(message);
    }

    /** The group of our id, or of the game when our id is 0; null when there is none. */
    private JSONObject group(long groupId, long gameId) throws JSONException {
        JSONArray groups = chat.getJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            if (groupId != 0 ? group.getLong("groupId") == groupId : group.optLong("gameId") == gameId) {
                return group;
            }
        }
        return null;
    }

    private static ChatDataProto.Builder reply(int code, String tips) {
        return ChatDataProto.newBuilder().setResultCode(code).setTips(tips);
    }

    /** 1701/1: enter the group of our id (openId), or of the game (groupId) without one. */
    private a_2 enterGroup(Packet packet) throws IOException, JSONException {
        ChatRequest request = ChatRequest.PARSER.a(packet.body);
        JSONObject group = group(request.getOpenId(), request.getGroupId());
        if (group == null) {
            return reply(NO_GROUP, "群聊不存在").build();
        }
        int popupCode = group.optInt("popupCode");
        GroupInfo info = GroupInfo.newBuilder()
                .setGroupId(group.getLong("groupId"))
                .setYxSession(group.getString("yxSession"))
                .setGroupName(group.optString("name"))
                .setGroupIcon(group.optString("icon"))
                .setPopupEnabled(popupCode > 0)
                .setPopupCode(popupCode)
                .build();
        return reply(0, "").setGroupInfo(info).build();
    }

    /** 1701/2: the games of the group's strip. */
    private a_2 gameList(Packet packet) throws IOException, JSONException {
        JSONObject group = group(ChatRequest.PARSER.a(packet.body).getGroupId(), 0);
        if (group == null) {
            return reply(NO_GROUP, "群聊不存在").build();
        }
        GameList.Builder list = GameList.newBuilder();
        JSONArray games = group.optJSONArray("games");
        for (int i = 0; games != null && i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            list.addGames(Game.newBuilder().setGameId(game.getLong("gameId"))
                    .setCountdownSec(game.optLong("countdownSec")).setStatus(game.optInt("status")).build());
        }
        return reply(0, "").setGameList(list.build()).build();
    }

    /** 1701/3: whether the group's game entry is open to the user. */
    private a_2 gameState(Packet packet) throws IOException, JSONException {
        JSONObject group = group(ChatRequest.PARSER.a(packet.body).getGroupId(), 0);
        if (group == null || packet.userId == 0) {
            return reply(NOT_LOGGED_IN, "请先登录").build();
        }
        return group.optBoolean("gameEntry", true) ? reply(0, "").build() : reply(2, "充值后可参与").build();
    }

    /**
     * 1701/4: the user's message goes to the group's IM session under the uuid the app gave it,
     * unless the user is not logged in or muted in the group.
     */
    private a_2 sendMessage(Packet packet) throws IOException, JSONException {
        ChatRequest request = ChatRequest.PARSER.a(packet.body);
        JSONObject group = group(request.getYxSession(), 0);
        if (group == null) {
            return reply(NO_GROUP, "群聊不存在").build();
        }
        if (packet.userId == 0) {
            return reply(NOT_LOGGED_IN, "请先登录").build();
        }
        String from = String.valueOf(packet.userId);
        JSONArray muted = group.optJSONArray("muted");
        for (int i = 0; muted != null && i < muted.length(); i++) {
            if (from.equals(muted.getString(i))) {
                return reply(MUTED, "你已被禁言").build();
            }
        }
        ChatMessage message = request.getMessage();
        String yxSession = group.getString("yxSession");
        if (message.getMsgType() == 1) {
            JSONObject attach = new JSONObject().put("type", "1")
                    .put("data", new JSONObject().put("pic", message.getPicUrl()));
            StoredMessage picture = new StoredMessage(message.getUuid(), yxSession, from, attach.toString(),
                    InMemoryIm.get().now());
            picture.setSubtype(1);
            picture.setRemoteExtension(Collections.singletonMap("MsgId", message.getUuid()));
            InMemoryIm.get().post(picture);
        } else {
            postText(yxSession, from, message.getContent(), message.getUuid());
        }
        return reply(0, "").setSendInfo(SendInfo.newBuilder().setClientMsgId(group.optInt("sendPopupCode")).build()).build();
    }

    /** 1701/5: the report is kept under "chat.reports". */
    private a_2 reportMessage(Packet packet) throws IOException, JSONException {
        ChatMessage message = ChatRequest.PARSER.a(packet.body).getMessage();
        if (!chat.has("reports")) {
            chat.put("reports", new JSONArray());
        }
        chat.getJSONArray("reports").put(new JSONObject().put("uuid", message.getUuid())
                .put("sessionId", message.getSessionId()).put("by", packet.userId));
        return reply(0, "举报成功").build();
    }

    /**
     * 1701/6: the user's own message, or any message when the user is the group's owner or a
     * manager, leaves the group's IM session.
     */
    private a_2 revokeMessage(Packet packet) throws IOException {
        ChatMessage message = ChatRequest.PARSER.a(packet.body).getMessage();
        for (IMMessage stored : InMemoryIm.get().messages(message.getSessionId())) {
            if (stored.getUuid().equals(message.getUuid())) {
                TeamMember member = InMemoryIm.get().getMember(message.getSessionId(), String.valueOf(packet.userId));
                boolean manages = member != null
                        && (member.getType() == TeamMemberType.Owner || member.getType() == TeamMemberType.Manager);
                if (!manages && !String.valueOf(packet.userId).equals(stored.getFromAccount())) {
                    return reply(1, "只能撤回自己的消息").build();
                }
                InMemoryIm.get().revoke(message.getSessionId(), message.getUuid());
                return reply(0, "").build();
            }
        }
        return reply(1, "消息不存在").build();
    }

    /**
     * 1701/7: the user claims the group's red packet. The answer's status: 1 opened now (the
     * reward is the packet's), 2 claimed before, 3 none left (count claims made), 4 expired.
     */
    private a_2 openRedPacket(Packet packet) throws IOException, JSONException {
        ChatRequest request = ChatRequest.PARSER.a(packet.body);
        JSONObject group = group(request.getPacketId(), 0);
        String key = PACKET_KEYS[request.getPacketType() == 1 ? 1 : 0];
        if (group == null || !group.has(key)) {
            return reply(1, "红包不存在").build();
        }
        if (packet.userId == 0) {
            return reply(NOT_LOGGED_IN, "请先登录").build();
        }
        JSONObject redPacket = group.getJSONObject(key);
        JSONArray claims = claims(group, key);
        int status;
        if (claimOf(claims, packet.userId) != null) {
            status = 2;
        } else if (redPacket.optBoolean("expired")) {
            status = 4;
        } else if (claims.length() >= redPacket.optInt("count", 1)) {
            status = 3;
        } else {
            claims.put(new JSONObject().put("uin", packet.userId).put("award", redPacket.optString("name")));
            status = 1;
        }
        return redPacketReply(group, key, status).build();
    }

    /**
     * 1701/8: the result of the group's red packet for the user: 1 when the user claimed it, else
     * 4 expired, 3 none left or 0 still to open.
     */
    private a_2 loadRedPacket(Packet packet) throws IOException, JSONException {
        ChatRequest request = ChatRequest.PARSER.a(packet.body);
        JSONObject group = group(request.getPacketId(), 0);
        String key = PACKET_KEYS[request.getPacketType() == 1 ? 1 : 0];
        if (group == null || !group.has(key)) {
            return reply(1, "红包不存在").build();
        }
        JSONObject redPacket = group.getJSONObject(key);
        JSONArray claims = claims(group, key);
        int status = 0;
        if (claimOf(claims, packet.userId) != null) {
            status = 1;
        } else if (redPacket.optBoolean("expired")) {
            status = 4;
        } else if (claims.length() >= redPacket.optInt("count", 1)) {
            status = 3;
        }
        return redPacketReply(group, key, status).build();
    }

    /** The claims of the group's packet of that key, kept beside it ("redPacketClaims"). */
    private static JSONArray claims(JSONObject group, String key) throws JSONException {
        if (!group.has(key + "Claims")) {
            group.put(key + "Claims", new JSONArray());
        }
        return group.getJSONArray(key + "Claims");
    }

    private static JSONObject claimOf(JSONArray claims, long uin) throws JSONException {
        for (int i = 0; i < claims.length(); i++) {
            if (claims.getJSONObject(i).getLong("uin") == uin) {
                return claims.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * The packet's reward (its type that of the state for none left and expired), the tip of the
     * status, its quick replies and the claims made.
     */
    private static ChatDataProto.Builder redPacketReply(JSONObject group, String key, int status) throws JSONException {
        JSONObject redPacket = group.getJSONObject(key);
        String[] tips = {"", redPacket.optString("tips"), "你已领取过该红包", "红包已抢完", "红包已过期"};
        RedPacketResult.Builder result = RedPacketResult.newBuilder()
                .setType(status == 3 ? REWARD_NONE_LEFT : status == 4 ? REWARD_EXPIRED : redPacket.optInt("rewardType"))
                .setMoney(status == 1 || status == 2 ? redPacket.optLong("money") : 0)
                .setTips(tips[status]);
        JSONArray replies = redPacket.optJSONArray("replies");
        for (int i = 0; replies != null && i < replies.length(); i++) {
            result.addReply(replies.getString(i));
        }
        ChatDataProto.Builder reply = reply(0, tips[status]).setPacketStatus(status).setRedPacketResult(result.build());
        JSONArray claims = claims(group, key);
        for (int i = 0; i < claims.length(); i++) {
            JSONObject claim = claims.getJSONObject(i);
            reply.addRecords(RedPacketRecord.newBuilder().setNickName(String.valueOf(claim.getLong("uin")))
                    .setUserIcon("").setGainAward(claim.optString("award")).build());
        }
        return reply;
    }

    /** 1702/1: each picture is kept and gets a URL of this server; empty data is refused. */
    private a_2 upload(Packet packet) throws IOException {
        UploadRequest request = UploadRequest.PARSER.a(packet.body);
        FileInfo.Builder files = FileInfo.newBuilder();
        for (PostImage image : request.getImages()) {
            byte[] bytes = Base64.getMimeDecoder().decode(image.getData());
            if (bytes.length == 0) {
                return XXFileUploadProto.newBuilder().setResultCode(1).build();
            }
            String path = "/chat_pic/" + (image.getHash().isEmpty() ? pictures.size() : image.getHash()) + ".jpg";
            pictures.put(path, bytes);
            files.addUrls(server.url() + path);
        }
        return XXFileUploadProto.newBuilder().setResultCode(0).setFileInfo(files.build()).build();
    }
}
