package app.network;

import com.GPXX.Proto.ChatData.ChatRequest;
import com.ll.llgame.model.UserInfo;

import app.config.ApiUrls;
import app.init.UserInfoManager;
import app.listing.ChatMessage;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import net.packet.Packet;

/**
 * The group chat's requests to the app's backend (packet type 1701, answered with a ChatDataProto),
 * sent as the logged-in user. Each returns false when the request can't be sent.
 */
public final class NetworkHelper {
    public static final int PACKET_TYPE = 1701;
    public static final int CMD_ENTER_GROUP = 1;
    public static final int CMD_GAME_LIST = 2;
    public static final int CMD_GAME_STATE = 3;
    public static final int CMD_SEND_MESSAGE = 4;
    public static final int CMD_REPORT_MESSAGE = 5;
    public static final int CMD_REVOKE_MESSAGE = 6;

    private NetworkHelper() {
    }

    public static boolean enterGroup(long groupId, long openId, ResponseCallback callback) {
        return send(request(CMD_ENTER_GROUP).setGroupId(groupId).setOpenId(openId), callback);
    }

    public static boolean fetchGameList(long groupId, ResponseCallback callback) {
        return send(request(CMD_GAME_LIST).setGroupId(groupId), callback);
    }

    public static boolean fetchGameState(long groupId, ResponseCallback callback) {
        return send(request(CMD_GAME_STATE).setGroupId(groupId), callback);
    }

    /** Sends a message to the group whose IM session the backend knows by yxSession (our group id). */
    public static boolean sendChatMessage(long yxSession, ChatMessage message, ResponseCallback callback) {
        return send(request(CMD_SEND_MESSAGE).setYxSession(yxSession).setMessage(message), callback);
    }

    /** Reports a message to the backend. */
    public static boolean sendChatMessage(ChatMessage message, Object tag, ResponseCallback callback) {
        return send(request(CMD_REPORT_MESSAGE).setMessage(message), callback);
    }

    /** Revokes a message of the logged-in user. */
    public static boolean sendCommonMessage(ChatMessage message, Object tag, ResponseCallback callback) {
        return send(request(CMD_REVOKE_MESSAGE).setMessage(message), callback);
    }

    private static ChatRequest.Builder request(int cmd) {
        return ChatRequest.newBuilder().setVersion(0).setCmd(cmd);
    }

    private static boolean send(ChatRequest.Builder request, ResponseCallback callback) {
        UserInfo user = UserInfoManager.getUserInfo();
        Packet packet = ProtocolRequest.buildPacketWithUser(PACKET_TYPE, request.build().toByteArray(),
                user == null ? 0 : user.getUin(), user == null || user.getAccount() == null ? "" : user.getAccount());
        return NetworkManager.getInstance().send(ApiUrls.xxBaseApiUrl, packet.toBytes(), callback);
    }
}
