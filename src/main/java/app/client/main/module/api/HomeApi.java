package app.client.main.module.api;

import app.config.ApiUrls;
import app.listing.HomePageRequest;
import app.listing.net.NetworkManager;
import app.proto.model.net.ProtoRequest;
import app.protocol.ProtocolRequest;
import net.packet.Packet;

/**
 * Asks the page server for a page of the home list (packet type 1512, command 1); the reply comes
 * back as a CommunityDataProto.
 */
public final class HomeApi {

    public static final int PACKET_HOME_PAGE = 1512;
    public static final int CMD_HOME_PAGE = 1;

    private HomeApi() {
    }

    public static boolean requestHome(int page, int pageSize, ProtoRequest request) {
        HomePageRequest body = HomePageRequest.newBuilder().setCmd(CMD_HOME_PAGE).setPage(page)
                .setPageSize(pageSize).build();
        Packet packet = ProtocolRequest.buildPacket(PACKET_HOME_PAGE, body.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.homePageUrl, packet.toBytes(), request);
    }
}
