/*
 * Maps a channel code to a new IGPPay provider on every call, for PayCenter.payByChannel to run.
 */
package pay.center;

import com.ll.llgame.module.pay.api.IGPPay;

import app.game.client.module.pay.channel.alipay.AliPaymentProvider;
import app.game.client.module.pay.channel.cmbc.CmbcPaymentProvider;
import app.game.client.module.pay.channel.heepay.HeePaymentProvider;
import app.game.client.module.pay.channel.ipaynow.IPayNowPaymentProvider;
import app.game.client.module.pay.channel.swiftpass.SwiftpassPaymentProvider;

public class PayProviderFactory {

	public static IGPPay createProvider(int channelType) {
		IGPPay gpPay=null;
		switch (channelType) {
			case 1:
				gpPay = new AliPaymentProvider();
				break;
			case 512:
				gpPay = new IPayNowPaymentProvider();
				break;
			// Both codes get the same provider; the Hee payments PayCenter builds for them differ
			// only in the string constant it passes.
			case 1024:
			case 8192:
				gpPay = new HeePaymentProvider();
				break;
			case 0x20000:
				gpPay = new SwiftpassPaymentProvider();
				break;
			case 0x40002:
				gpPay = new CmbcPaymentProvider();
				break;
		}
		// Null for any code not listed.
		return gpPay;
	}

}
