/*
 * Keeps one process-wide set of payment state (backend channel list, recharge rate, status flag,
 * SDK observer, current payment) and routes a purchase through it. Callers fill the state with the
 * setters and ask the server for an order with requestRecharge. They then turn the reply into a
 * channel-specific ChannelPayment with createPayment, run it with payByChannel and report the end
 * with notifyPayFinish. The six integer channel codes used below must match across toChannelType,
 * isChannelSupported, createPayment and PayProviderFactory.
 */
package pay.center;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ll.llgame.module.pay.api.GPPayResult;
import com.ll.llgame.module.pay.api.GPSDKGamePayment;
import com.ll.llgame.module.pay.api.IGPPay;
import com.ll.llgame.module.pay.api.IGPPayObsv;

import app.util.log.Logger;
import app.listing.ChannelInfo;
import app.listing.PayChannel;
import app.listing.RechargeParams;
import app.listing.RechargeReply;
import app.listing.RechargeResponse;
import app.listing.net.ProtoResult;
import app.login.LoginManager;
import app.game.client.module.pay.channel.alipay.AliPayment;
import app.game.client.module.pay.channel.cmbc.CmbcPayment;
import app.game.client.module.pay.channel.heepay.HeePayment;
import app.game.client.module.pay.channel.ipaynow.IPayNowPayment;
import app.game.client.module.pay.channel.swiftpass.SwiftpassPayment;
import app.game.client.module.pay.http.PayHttpClient;
import pay.model.ChannelPayment;
import pay.model.OrderResult;
import pay.model.PayResult;

import java.util.ArrayList;
import java.util.List;

public class PayCenter {
	public String tag = "GPPayCenter";
	public static PayCenter instance = null;
	/**
	 * Null until setChannels is called; both channel getters iterate it without a check and throw
	 * NullPointerException before then.
	 */
	public List<ChannelInfo> channels;
	public float rechargeRate;
	/** 标志位：充值状态 */
	public int status;
	/** SDK总观察者 */
	public IGPPayObsv observer;
	public GPSDKGamePayment payment;

	/**
	 * Locks on every call, so the null check and the creation are atomic and all threads share one
	 * object.
	 */
	public static PayCenter getInstance() {

		synchronized (PayCenter.class) {
			if (instance == null) {
				instance = new PayCenter();
			}
		}

		return instance;
	}

	/**
	 * Builds a new list of the backend codes this client handles, in backend order; backend codes
	 * 1, 4 and 512 give [1, 512], with 4 logged as unsupported.
	 */
	public List<Integer> getSupportedChannels() {
		List<Integer> temp = new ArrayList<>();
		for (ChannelInfo channelInfo : channels) {
			Logger.e(tag, "getChannels: 后台支持的渠道：" + channelInfo.getChannelType());
			if (isChannelSupported(channelInfo.getChannelType())) {
				temp.add(channelInfo.getChannelType());
			} else {
				Logger.e(tag, "getChannels: 客户端不支持的渠道：" + channelInfo.getChannelType());
			}
		}
		return temp;

	}

	/**
	 * Returns the shared list itself, so changes a caller makes to it change the stored state.
	 */
	public List<ChannelInfo> getChannels() {
		if (Logger.enabled) {
			for (ChannelInfo channelInfo : channels) {
				Logger.e(tag, "后台支持的渠道:" + channelInfo.getChannelType());
			}
		}
		return channels;
	}

	/**
	 * Any code outside the six cases, such as 0, maps to XXPAYChannel_None.
	 */
	public static PayChannel toChannelType(int i) {
		PayChannel type = PayChannel.XXPAYChannel_None;
		switch (i) {
			case 1:
				type = PayChannel.XXPAYChannel_AliPay;
				break;
			case 512:
				type = PayChannel.XXPAYChannel_IPayNow;
				break;
			case 1024:
				type = PayChannel.XXPAYChannel_HeePay;
				break;
			case 8192:
				type = PayChannel.XXPAYChannel_HeePay_AliPay;
				break;
			case 0x20000:
				type = PayChannel.XXPAYChannel_SwiftpassPay;
				break;
			case 0x40002:
				type = PayChannel.XXPAYChannel_Cmbc;
				break;
		}
		return type;
	}

	public boolean isChannelSupported(int c) {
		switch (c) {
			case 1:  // ali
			case 8192: // hee pay ali
			case 1024: //hee
			case 0x20000: // swift pass
			case 0x40002: // cmbc
			case 512: //ipay
				return true;
			default:
				return false;

		}
	}

	public float getRechargeRate() {
		return rechargeRate;
	}

	/**
	 * A null reply is accepted: URL, sign and token fields are then passed as null and the type
	 * fields as 0. An unknown paytype returns null and skips setting fromTag. The payment argument
	 * is used here, not the payment field.
	 */
	public ChannelPayment createPayment(int paytype, GPSDKGamePayment payment, int fromTag, OrderResult rechargeBeanResult, Activity activity) {
		ChannelPayment pay = null;
		switch (paytype) {
			case 1:  //支付宝
				pay = new AliPayment(payment, rechargeBeanResult != null ? rechargeBeanResult.alipayUrl : null);
				break;
			case 512:  //ipaynow
				pay = new IPayNowPayment(payment, rechargeBeanResult != null ? rechargeBeanResult.iPayNowSign : null);
				break;
			case 1024: //Hee pay 微信
				// The two Hee codes share HeePayment, token and server ID; only the second
				// argument differs, "30" here and "22" for 8192.
				pay = new HeePayment(payment, "30", rechargeBeanResult == null ? null : rechargeBeanResult.heePayTokenId, rechargeBeanResult != null ? rechargeBeanResult.serverId : null);
				break;
			case 0x20000:
				pay = new SwiftpassPayment(payment, rechargeBeanResult != null ? rechargeBeanResult.swiftpassPayUrl : null,
						rechargeBeanResult != null ? rechargeBeanResult.swiftpassType : 0);
				break;
			case 0x40002:
				pay = new CmbcPayment(payment, rechargeBeanResult != null ? rechargeBeanResult.cmbcPayUrl : null
						, rechargeBeanResult != null ? rechargeBeanResult.cmbcType : 0);
				break;

			case 8192: //ali pay
				pay = new HeePayment(payment, "22", rechargeBeanResult == null ? null : rechargeBeanResult.heePayTokenId, rechargeBeanResult != null ? rechargeBeanResult.serverId : null);
				break;
		}
		if (pay != null)
			pay.fromTag = fromTag;
		return pay;
	}

	public int getStatus() {
		return status;
	}

	public IGPPayObsv getObserver() {
		return observer;
	}

	public GPSDKGamePayment getPayment() {
		return payment;
	}

	/**
	 * Errors come in two layers: a transport code other than 1000 is returned as errorCode with an
	 * empty errorMsg, and otherwise a nonzero code in the recharge response is returned with its
	 * message. Channel fields are copied only when both checks pass.
	 */
	public OrderResult requestRecharge(ChannelPayment channelPayment, boolean canCannelable, RechargeParams rechargeParams) {
		Logger.e(tag, "请求订单号");
		OrderResult result = new OrderResult();
		ProtoResult protoResult = PayHttpClient.sendRecharge(channelPayment, canCannelable, rechargeParams);
		if (protoResult.code != 1000) {
			Logger.e(tag, String.format("ProtoResult errorCode = %1$s", Integer.valueOf(protoResult.code)));
			result.errorCode = protoResult.code;
			result.errorMsg = "";
			return result;
		}
		// Assumes code 1000 carries a RechargeReply; any other data type throws
		// ClassCastException.
		RechargeReply reply = (RechargeReply) protoResult.data;
		RechargeResponse rechargeRes = reply.getRechargeRes();

		if (rechargeRes.getErrorCode() != 0) {
			result.errorCode = rechargeRes.getErrorCode();
			result.errorMsg = rechargeRes.getErrorMsg();
			return result;
		}

		Logger.e(tag, "rechargeRes.getNotifyUrl()" + rechargeRes.getNotifyUrl());
		Logger.e(tag, "rechargeRes.getRechargeNum() " + rechargeRes.getRechargeNum());
		Logger.e(tag, "rechargeRes.getIPayNowSign() " + rechargeRes.getIPayNowSign());
		Logger.e(tag, "rechargeRes.getHeePayTokenId() " + rechargeRes.getHeePayTokenId());
		Logger.e(tag, "rechargeRes.getQrCodePayUrl()" + rechargeRes.getQrCodePayUrl());
		Logger.e(tag, "rechargeRes.getSwiftpassPayUrl()" + rechargeRes.getSwiftpassPayUrl());
		Logger.e(tag, "rechargeRes.getCmbcPayUrlBytes()" + rechargeRes.getCmbcPayUrl());

		result.notifyUrl = rechargeRes.getNotifyUrl();
		result.rechargeNum = rechargeRes.getRechargeNum();
		result.iPayNowSign = rechargeRes.getIPayNowSign();
		result.alipayUrl = rechargeRes.getAlipayUrl();
		result.heePayTokenId = rechargeRes.getHeePayTokenId();
		result.serverId = rechargeRes.getServerId();
		result.swiftpassPayUrl = rechargeRes.getSwiftpassPayUrl();
		result.swiftpassType = rechargeRes.getSwiftpassType();
		result.cmbcPayUrl = rechargeRes.getCmbcPayUrl();
		result.cmbcType = rechargeRes.getCmbcType();

		// Always 0 here, since nonzero codes returned above.
		result.errorCode = rechargeRes.getErrorCode();

		return result;
	}

	/** 支付结束总通知 */
	public void notifyPayFinish(int errorCode) {
		// Read once and captured, so a setObserver call after this point does not change who gets
		// this result.
		final IGPPayObsv observer = PayCenter.getInstance().getObserver();
		// Codes 0 and 7 refresh user info on the calling thread before the callback is posted;
		// other codes only notify.
		if (errorCode == 0 || errorCode == 7) {
				LoginManager.getInstance().refreshUserInfo();
		}
		// The callback runs on the main thread whichever thread calls this; with no observer set
		// the result is dropped.
		Handler mHandler = new Handler(Looper.getMainLooper());
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (observer != null) {
					GPPayResult payResult = new GPPayResult();
					payResult.mErrCode = errorCode;
					observer.onPayFinish(payResult);
				}

			}
		});
	}

	/**
	 * The factory returns null for unknown codes, so a payChannelType outside its switch throws
	 * NullPointerException at paySync.
	 */
	public PayResult payByChannel(ChannelPayment channelPayment) {
		IGPPay provider = PayProviderFactory.createProvider(channelPayment.payChannelType);
		PayResult call = provider.paySync(channelPayment);
		Logger.e(tag, "payByChannel errorCode： " + call.errorCode);
		return call;
	}

	public void setChannels(List<ChannelInfo> channels) {
		this.channels = channels;
	}

	public void setRechargeRate(float rate) {
		this.rechargeRate = rate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setObserver(IGPPayObsv observer) {
		this.observer = observer;
	}

	public void setPayment(GPSDKGamePayment payment) {
		this.payment = payment;
	}
}
