/*
 * Turns IPayNow's callback-style pay call into a blocking one. paySync starts the payment with the
 * signed order, then waits on a one-count latch until the callback maps a respCode of "00" to
 * errorCode 0 and releases the wait.
 */
package app.game.client.module.pay.channel.ipaynow;

import com.ll.llgame.module.pay.api.IGPPay;
import com.ipaynow.plugin.api.IpaynowPlugin;

import java.util.concurrent.CountDownLatch;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays through the IPayNow SDK, waiting for its answer: errorCode 0 when paid, 1 when not.
 */
public class IPayNowPaymentProvider implements IGPPay {

	@Override
	public PayResult paySync(ChannelPayment payment) {
		IPayNowPayment iPayNowPayment = (IPayNowPayment) payment;
		PayResult result = new PayResult();
		result.payToken = iPayNowPayment.iPayNowSign;
		// The errorCode is preset to 1, so an interrupted wait returns a failure.
		result.errorCode = 1;
		CountDownLatch done = new CountDownLatch(1);
		IpaynowPlugin.getInstance().pay(iPayNowPayment.iPayNowSign, params -> {
			result.errorCode = "00".equals(params.respCode) ? 0 : 1;
			done.countDown();
		});
		try {
			done.await();
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller can still see the interruption.
			Thread.currentThread().interrupt();
		}
		return result;
	}
}
