/*
 * Pays through HeepayPlugin with a single comma-joined parameter string and puts the token into
 * the result.
 */
package app.game.client.module.pay.channel.heepay;

import com.ll.llgame.module.pay.api.IGPPay;
import com.heepay.plugin.api.HeepayPlugin;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays through the Heepay SDK (WeChat or Alipay): errorCode 0 when paid, 1 when not.
 */
public class HeePaymentProvider implements IGPPay {

	@Override
	public PayResult paySync(ChannelPayment payment) {
		HeePayment heePayment = (HeePayment) payment;
		PayResult result = new PayResult();
		result.payToken = heePayment.tokenId;
		// The plugin takes its fields in this order: token, server id, recharge serial number, pay
		// type. For example, "t,s,n,30" for a WeChat payment.
		String params = heePayment.tokenId + "," + heePayment.serverId + "," + heePayment.rechargeSerialNumber + "," + heePayment.payType;
		// Only the exact answer "01" counts as paid (errorCode 0).
		result.errorCode = "01".equals(HeepayPlugin.pay(payment.mCurrentActivity, params)) ? 0 : 1;
		return result;
	}
}
