package app.game.client.module.pay.http;

import app.config.ApiUrls;
import app.listing.RechargeParams;
import app.listing.RequestEnvelope;
import app.listing.net.NetworkManager;
import app.listing.net.ProtoResult;
import app.protocol.ProtocolRequest;
import pay.model.ChannelPayment;

/**
 * Requests a recharge order from the pay center (envelope type 7 of packet type 1504), waiting
 * for the reply: the caller runs off the main thread.
 */
public final class PayHttpClient {

	private PayHttpClient() {
	}

	public static ProtoResult sendRecharge(ChannelPayment payment, boolean cancelable, RechargeParams params) {
		RequestEnvelope envelope = RequestEnvelope.newBuilder().setFlag(0).setType(7).setRecharge(params).build();
		byte[] packet = ProtocolRequest.buildPacket(1504, envelope.toByteArray()).toBytes();
		return NetworkManager.getInstance().sendSync(ApiUrls.paycenterUrl, packet);
	}
}
