package app.game.client.module.pay.channel.alipay;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import pay.model.ChannelPayment;

/**
 * A payment through Alipay, with the order info the recharge order gave.
 */
public class AliPayment extends ChannelPayment {
	public String alipayUrl;

	public AliPayment(GPSDKGamePayment payment, String alipayUrl) {
		super(payment);
		this.alipayUrl = alipayUrl;
		this.payChannelType = 1;
	}
}
