package app.client.main.net;

import app.config.ApiUrls;
import app.listing.ConfigInfo;
import app.listing.ConfigRequest;
import app.listing.net.NetworkManager;
import app.proto.model.GameListRequest;
import app.protocol.ProtocolRequest;
import app.proto.model.net.ProtoRequest;
import net.packet.Packet;

/**
 * The group tab's requests: the game categories from the page server (packet type 1507,
 * ConfigRequest type 2, answered by an ExDataProto) and a page of a category's games from the
 * game-list server (packet type 1508, answered by an XDataProto). Each returns false when the
 * request can't be sent.
 */
public final class NetRequests {

    /** The ConfigRequest type of the game categories. */
    public static final int TYPE_CATEGORIES = 2;
    /** The game-list server's command for a page of a category's games. */
    public static final int CMD_CATEGORY_GAMES = 1;

    private NetRequests() {
    }

    public static boolean requestCategories(ProtoRequest request) {
        ConfigRequest.Builder reqBuilder = ConfigRequest.newBuilder();
        reqBuilder.setCode(0);
        reqBuilder.setType(TYPE_CATEGORIES);
        reqBuilder.setConfig(ConfigInfo.newBuilder().build());
        Packet packet = ProtocolRequest.buildPacket(1507, reqBuilder.build().toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.gameClassUrl, packet.toBytes(), request);
    }

    public static boolean requestGames(long categoryId, int page, int num, ProtoRequest request) {
        GameListRequest.Builder reqBuilder = GameListRequest.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(CMD_CATEGORY_GAMES);
        reqBuilder.setCategoryId(categoryId);
        reqBuilder.setPage(page);
        reqBuilder.setNum(num);
        Packet packet = ProtocolRequest.buildPacket(1508, reqBuilder.build().toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.gameListUrl, packet.toBytes(), request);
    }
}
