package app.api;

import app.config.ApiUrls;
import app.listing.net.ResponseCallback;

/**
 * Fetches a game by id; the reply is a GameDataProto listing the game, or no game when there is
 * none with that id.
 */
public final class GameDetailApi {

    public static final int PACKET_TYPE = 1802;
    public static final int CMD_GAME_DETAIL = 1;

    private GameDetailApi() {
    }

    public static boolean fetchGameDetail(long gameId, ResponseCallback callback) {
        return PagesApi.send(ApiUrls.gameListDetailUrl, PACKET_TYPE, CMD_GAME_DETAIL, gameId, callback);
    }
}
