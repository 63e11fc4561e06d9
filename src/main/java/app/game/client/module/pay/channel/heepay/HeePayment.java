package app.game.client.module.pay.channel.heepay;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import pay.model.ChannelPayment;

/**
 * A payment through Heepay, by WeChat or Alipay, with the token the recharge order gave.
 */
public class HeePayment extends ChannelPayment {
	/** "30" WeChat (channel 1024), "22" Alipay (channel 8192). */
	public String payType;
	public String tokenId;
	public String serverId;

	public HeePayment(GPSDKGamePayment payment, String payType, String tokenId, String serverId) {
		super(payment);
		this.payType = payType;
		this.tokenId = tokenId;
		this.serverId = serverId;
		this.payChannelType = "30".equals(payType) ? 1024 : 8192;
	}
}
