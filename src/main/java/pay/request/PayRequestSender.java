/*
 * Sends the pay center's protobuf requests. Each method builds one message, wraps it in a
 * RequestEnvelope with flag 0 and its own type code, and packs the serialized envelope under
 * command 1504. It then passes the bytes and the callback to NetworkManager.
 */
package pay.request;

import app.listing.ChargeQueryMessage;
import app.listing.GoodsOrderMessage;
import app.listing.NoticeMessage;
import app.listing.PayQueryMessage;
import app.listing.RequestEnvelope;
import app.listing.RoleInfoMessage;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.config.ApiUrls;
import app.protocol.ProtocolRequest;
import net.packet.Packet;

/**
 * @brief 支付相关的协议发送接口
 */
public class PayRequestSender extends ProtocolRequest {

	/**
	 * 请求充值信息
	 *
	 */
	public static boolean sendChargeQuery(long channelId, ResponseCallback callback) {
		// Type 3 pairs with this ChargeQueryMessage body; the channel ID is the only field set.
		ChargeQueryMessage.Builder builder = ChargeQueryMessage.newBuilder();
		builder.setChannelId(channelId);
		ChargeQueryMessage msg = builder.build();
		// Flag, body and type must all be set on the envelope builder before build(), because the
		// built message cannot be changed afterwards.
		RequestEnvelope.Builder envelope = RequestEnvelope.newBuilder();
		envelope.setFlag(0);
		envelope.setChargeQuery(msg);
		envelope.setType(3);
		// buildPacket receives the serialized envelope, not the inner message.
		Packet packet = buildPacket(1504, envelope.build().toByteArray());
		// Returns what send reports. Every request in this class goes to the same URL and
		// is told apart only by the envelope type.
		return NetworkManager.getInstance().send(ApiUrls.paycenterUrl, packet.toBytes(), callback);
	}

	/**
	 * 请求充值信息
	 *
	 */
	public static boolean sendPayQuery(long channelId, ResponseCallback callback) {
		// Differs from sendChargeQuery only in the body, a PayQueryMessage, and type 5; swapping
		// either sends the other query.
		PayQueryMessage.Builder builder = PayQueryMessage.newBuilder();
		builder.setChannelId(channelId);
		PayQueryMessage msg = builder.build();
		RequestEnvelope.Builder envelope = RequestEnvelope.newBuilder();
		envelope.setFlag(0);
		envelope.setPayQuery(msg);
		envelope.setType(5);
		Packet packet = buildPacket(1504, envelope.build().toByteArray());
		return NetworkManager.getInstance().send(ApiUrls.paycenterUrl, packet.toBytes(), callback);
	}

	/**
	 * 请求角色信息
	 *
	 * @param gameId                游戏iD
	 * @param serverID              服务器ID
	 * @param roleID                角色ID
	 */
	public static boolean sendRoleInfo(int gameId, int serverID, int roleID, ResponseCallback callback) {
		// Type 9; here the type is set before the body, which is fine since field order on the
		// builder does not matter until build().
		RoleInfoMessage.Builder builder = RoleInfoMessage.newBuilder();
		builder.setGameId(gameId);
		builder.setServerId(serverID);
		builder.setRoleId(roleID);
		RoleInfoMessage roleInfoMsg = builder.build();
		RequestEnvelope.Builder envelope = RequestEnvelope.newBuilder();
		envelope.setFlag(0);
		envelope.setType(9);
		envelope.setRoleInfo(roleInfoMsg);
		Packet packet = buildPacket(1504, envelope.build().toByteArray());
		return NetworkManager.getInstance().send(ApiUrls.paycenterUrl, packet.toBytes(), callback);
	}

	/**
	 * 生成订单
	 *
	 * @param gameId                游戏iD
	 * @param serverID              服务器ID
	 * @param roleID                角色ID
	 * @param goodsID               物品ID
	 */
	public static boolean sendGoodsOrder(int gameId, int serverID, int roleID, long goodsID, ResponseCallback callback) {
		// Type 1. The goods ID is a long while the game, server and role IDs are ints.
		GoodsOrderMessage.Builder builder = GoodsOrderMessage.newBuilder();
		builder.setGameId(gameId);
		builder.setServerId(serverID);
		builder.setGoodsId(goodsID);
		builder.setRoleId(roleID);
		GoodsOrderMessage msg = builder.build();
		RequestEnvelope.Builder envelope = RequestEnvelope.newBuilder();
		envelope.setFlag(0);
		envelope.setType(1);
		envelope.setGoodsOrder(msg);
		Packet packet = buildPacket(1504, envelope.build().toByteArray());
		return NetworkManager.getInstance().send(ApiUrls.paycenterUrl, packet.toBytes(), callback);
	}

	/**
	 * 支付结果的客户端通知
	 */
	public static boolean sendNoticeRequest(long userId, String remark, ResponseCallback callback) {
		// Type 17. Protobuf string setters reject null, so a null remark throws
		// NullPointerException before anything is sent.
		NoticeMessage.Builder builder = NoticeMessage.newBuilder();
		builder.setUserId(userId);
		builder.setRemark(remark);
		NoticeMessage msg = builder.build();
		RequestEnvelope.Builder envelope = RequestEnvelope.newBuilder();
		envelope.setFlag(0);
		envelope.setNotice(msg);
		envelope.setType(17);
		Packet packet = buildPacket(1504, envelope.build().toByteArray());
		return NetworkManager.getInstance().send(ApiUrls.paycenterUrl, packet.toBytes(), callback);
	}

}
