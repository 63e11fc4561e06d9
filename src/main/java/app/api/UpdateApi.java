package app.api;

import app.config.ApiUrls;
import app.listing.net.ResponseCallback;

/**
 * Asks the server whether a newer app version is out; the reply is an AppApiProto.
 */
public final class UpdateApi {

    public static final int PACKET_TYPE = 1801;
    public static final int CMD_CHECK_UPDATE = 1;

    private UpdateApi() {
    }

    public static boolean checkUpdate(ResponseCallback callback) {
        return PagesApi.send(ApiUrls.updateUrl, PACKET_TYPE, CMD_CHECK_UPDATE, 0L, callback);
    }
}
