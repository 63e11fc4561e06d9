package app.client.main.module.discover.request;

import app.config.ApiUrls;
import app.listing.ConfigInfo;
import app.listing.ConfigRequest;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import net.packet.Packet;

/**
 * Asks the page server for the home config (packet type 1507, ConfigRequest type 1); the reply
 * comes back as an ExDataProto.
 */
public class InitConfigRequest extends ProtocolRequest {

    /** The ConfigRequest type of the home config. */
    public static final int TYPE_HOME_CONFIG = 1;

    public boolean requestConfig(ResponseCallback callback) {
        ConfigRequest.Builder reqBuilder = ConfigRequest.newBuilder();
        reqBuilder.setCode(0);
        reqBuilder.setType(TYPE_HOME_CONFIG);
        reqBuilder.setConfig(ConfigInfo.newBuilder().build());
        Packet packet = buildPacket(1507, reqBuilder.build().toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.homePageUrl, packet.toBytes(), callback);
    }
}
