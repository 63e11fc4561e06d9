package app.game.client.module.pay.channel.cmbc;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import pay.model.ChannelPayment;

/**
 * A payment through CMBC, with the pay URL the recharge order gave.
 */
public class CmbcPayment extends ChannelPayment {
	public String payUrl;
	public int payType;

	public CmbcPayment(GPSDKGamePayment payment, String payUrl, int payType) {
		super(payment);
		this.payUrl = payUrl;
		this.payType = payType;
		this.payChannelType = 0x40002;
	}
}
