package app.game.client.module.pay.channel.swiftpass;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import pay.model.ChannelPayment;

/**
 * A payment through SwiftPass, with the pay URL the recharge order gave.
 */
public class SwiftpassPayment extends ChannelPayment {
	public String payUrl;
	public int payType;

	public SwiftpassPayment(GPSDKGamePayment payment, String payUrl, int payType) {
		super(payment);
		this.payUrl = payUrl;
		this.payType = payType;
		this.payChannelType = 0x20000;
	}
}
