package app.api;

import app.init.UserInfoManager;
import app.listing.ApiRequest;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import app.protocol.header.ClientHeader;
import com.ll.llgame.model.UserInfo;
import net.packet.Packet;

/**
 * Sends an ApiRequest (command and id, with the client header) in a packet of the given type,
 * on behalf of the logged-in user when there is one.
 */
final class PagesApi {

    private PagesApi() {
    }

    /** Returns whether the request was sent. */
    static boolean send(String url, int packetType, int cmd, long id, ResponseCallback callback) {
        ApiRequest request = ApiRequest.newBuilder().setVersion(1).setCmd(cmd).setId(id)
                .setClient(ClientHeader.create()).build();
        UserInfo user = UserInfoManager.getUserInfo();
        Packet packet = user.isLogined()
                ? ProtocolRequest.buildPacketWithUser(packetType, request.toByteArray(), user.getUin(), user.getAccount())
                : ProtocolRequest.buildPacket(packetType, request.toByteArray());
        return NetworkManager.getInstance().send(url, packet.toBytes(), callback);
    }
}
