package app.api;

import app.config.ApiUrls;
import app.listing.net.ResponseCallback;

/**
 * The user's weekly cards: fetch the vouchers already received, or receive a game's weekly card.
 * The replies are VoucherProto.
 */
public final class WeeklyCardApi {

    public static final int PACKET_TYPE = 1803;
    public static final int CMD_MY_WEEKLY_CARD = 1;
    public static final int CMD_RECEIVE_WEEKLY_CARD = 2;

    private WeeklyCardApi() {
    }

    public static boolean requestMyWeeklyCard(ResponseCallback callback) {
        return PagesApi.send(ApiUrls.weeklyCardUrl, PACKET_TYPE, CMD_MY_WEEKLY_CARD, 0L, callback);
    }

    public static boolean receiveWeeklyCard(long gameId, ResponseCallback callback) {
        return PagesApi.send(ApiUrls.weeklyCardUrl, PACKET_TYPE, CMD_RECEIVE_WEEKLY_CARD, gameId, callback);
    }
}
