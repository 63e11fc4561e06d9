/*
 * Runs Alipay's PayTask on the payment's current activity with the order string. A resultStatus of
 * "9000" becomes errorCode 0, and any other status, a missing one included, becomes 1.
 */
package app.game.client.module.pay.channel.alipay;

import com.ll.llgame.module.pay.api.IGPPay;
import com.alipay.sdk.app.PayTask;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays through the Alipay SDK: errorCode 0 when paid, 1 when not.
 */
public class AliPaymentProvider implements IGPPay {

	@Override
	public PayResult paySync(ChannelPayment payment) {
		// The payment must be an AliPayment, or this cast throws ClassCastException.
		AliPayment aliPayment = (AliPayment) payment;
		PayResult result = new PayResult();
		result.payUrl = aliPayment.alipayUrl;
		result.errorCode = "9000".equals(new PayTask(payment.mCurrentActivity).payV2(aliPayment.alipayUrl, true).get("resultStatus")) ? 0 : 1;
		return result;
	}
}
