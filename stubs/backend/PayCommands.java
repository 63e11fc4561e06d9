// Stand-in for the pay center of the app's backend (packet type 1504): the pay channels and the
// recharge orders, answered from and written to the "pay" data of BackendServer's seed.
package backend;

import app.listing.ChannelInfo;
import app.listing.RechargeParams;
import app.listing.RechargeReply;
import app.listing.RechargeResponse;
import app.listing.RequestEnvelope;
import f.n.b.a_2;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Each pay command reads its RequestEnvelope and answers a RechargeReply. The channels are
 * data.pay.channels ({channelType, name}); each recharge order the server accepts is kept in
 * data.pay.orders by its number ({uin, channelType, amount}), with the token or URL
 * of its channel made from that number.
 */
final class PayCommands {

    /** The order is refused: no such channel, or no amount. */
    static final int ERROR_ORDER_REFUSED = 1;
    /** The request carries no valid login of a user. */
    static final int ERROR_NOT_LOGGED_IN = 2;

    private final BackendServer server;
    private final AccountCommands accounts;
    private final JSONObject pay;

    PayCommands(BackendServer server, AccountCommands accounts) throws JSONException {
        this.server = server;
        this.accounts = accounts;
        if (!server.data.has("pay")) {
            server.data.put("pay", new JSONObject());
        }
        pay = server.data.getJSONObject("pay");
        if (!pay.has("channels")) {
            pay.put("channels", new JSONArray());
        }
        if (!pay.has("orders")) {
            pay.put("orders", new JSONObject());
        }
    }

    void register() {
        server.commands.put("1504/3", this::channels);
        server.commands.put("1504/7", this::recharge);
    }

    private a_2 channels(Packet packet) throws JSONException {
        RechargeReply.Builder reply = RechargeReply.newBuilder().setErrorCode(0);
        JSONArray channels = pay.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = channels.getJSONObject(i);
            reply.addChannel(ChannelInfo.newBuilder().setChannelType(channel.getInt("channelType"))
                    .setName(channel.optString("name")).build());
        }
        return reply.build();
    }

    private a_2 recharge(Packet packet) throws IOException, JSONException {
        RechargeParams params = RequestEnvelope.PARSER.a(packet.body).getRecharge();
        RechargeResponse.Builder order = RechargeResponse.newBuilder();
        JSONObject user = accounts.userOf(params.getHeader());
        if (user == null) {
            order.setErrorCode(ERROR_NOT_LOGGED_IN).setErrorMsg("请先登录");
        } else if (params.getAmount() <= 0 || !offers(params.getChannelType())) {
            order.setErrorCode(ERROR_ORDER_REFUSED).setErrorMsg("订单创建失败");
        } else {
            int number = pay.optInt("nextOrder", 1);
            pay.put("nextOrder", number + 1);
            String rechargeNum = "R" + number;
            JSONObject stored = new JSONObject();
            stored.put("uin", user.getLong("uin"));
            stored.put("channelType", params.getChannelType());
            stored.put("amount", params.getAmount());
            pay.getJSONObject("orders").put(rechargeNum, stored);
            String payUrl = server.url() + "/ll_pay/" + rechargeNum;
            order.setErrorCode(0).setRechargeNum(rechargeNum).setServerId("1")
                    .setNotifyUrl(server.url() + "/ll_pay_notify").setAlipayUrl("out_trade_no=" + rechargeNum)
                    .setIPayNowSign("mhtOrderNo=" + rechargeNum).setHeePayTokenId("token_" + rechargeNum)
                    .setSwiftpassPayUrl(payUrl).setSwiftpassType(1).setCmbcPayUrl(payUrl).setCmbcType(1);
        }
        return RechargeReply.newBuilder().setErrorCode(0).setRechargeRes(order.build()).build();
    }

    private boolean offers(int channelType) throws JSONException {
        JSONArray channels = pay.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.getJSONObject(i).getInt("channelType") == channelType) {
                return true;
            }
        }
        return false;
    }
}
