/*
 * Calls CMBApi.pay with the payment's activity, pay URL and pay type. A respCode of 0 becomes
 * errorCode 0 and any other becomes 1, and the pay URL is put into the result.
 */
package app.game.client.module.pay.channel.cmbc;

import com.ll.llgame.module.pay.api.IGPPay;
import cmbapi.CMBApi;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays through the CMBC SDK: errorCode 0 when paid, 1 when not.
 */
public class CmbcPaymentProvider implements IGPPay {

	@Override
	public PayResult paySync(ChannelPayment payment) {
		// The payment must be a CmbcPayment, or this cast throws ClassCastException.
		CmbcPayment cmbcPayment = (CmbcPayment) payment;
		PayResult result = new PayResult();
		result.payUrl = cmbcPayment.payUrl;
		result.errorCode = CMBApi.pay(payment.mCurrentActivity, cmbcPayment.payUrl, cmbcPayment.payType).respCode == 0 ? 0 : 1;
		return result;
	}
}
