package app.game.client.module.pay.channel.ipaynow;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import pay.model.ChannelPayment;

/**
 * A payment through IPayNow, with the signed order the recharge order gave.
 */
public class IPayNowPayment extends ChannelPayment {
	public String iPayNowSign;

	public IPayNowPayment(GPSDKGamePayment payment, String iPayNowSign) {
		super(payment);
		this.iPayNowSign = iPayNowSign;
		this.payChannelType = 512;
	}
}
