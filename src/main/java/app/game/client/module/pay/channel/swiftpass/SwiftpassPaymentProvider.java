/*
 * Hands the payment's activity, pay URL and pay type to SwiftPass's PayPlugin. Only the exact
 * string "success" counts as paid (errorCode 0), and any other answer, null included, gives 1.
 */
package app.game.client.module.pay.channel.swiftpass;

import com.ll.llgame.module.pay.api.IGPPay;
import com.switfpass.pay.PayPlugin;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays through the SwiftPass SDK: errorCode 0 when paid, 1 when not.
 */
public class SwiftpassPaymentProvider implements IGPPay {

	@Override
	public PayResult paySync(ChannelPayment payment) {
		// The payment must be a SwiftpassPayment, or this cast throws ClassCastException.
		SwiftpassPayment swiftpassPayment = (SwiftpassPayment) payment;
		PayResult result = new PayResult();
		result.payUrl = swiftpassPayment.payUrl;
		result.errorCode = "success".equals(PayPlugin.pay(payment.mCurrentActivity, swiftpassPayment.payUrl, swiftpassPayment.payType)) ? 0 : 1;
		return result;
	}
}
