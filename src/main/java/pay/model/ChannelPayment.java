/*
 * Extends the SDK payment with recharge details (amount, order numbers, channel code, source tag,
 * discount) and copies a caller's payment into a new object, so these details can be added while
 * the constructor only reads the original.
 */
package pay.model;

import com.ll.llgame.module.pay.api.GPSDKGamePayment;

import java.io.Serializable;

public class ChannelPayment extends GPSDKGamePayment implements Serializable {
	/** 充值金额 */
	public float rechargeSum = 0.00f;
	/** 充值订单号 */
	public String rechargeSerialNumber = "";
	/** 充值渠道 */
	public int payChannelType;
	/** 充值来源 */
	public int fromTag = 0;
	/** 此次充值的折扣率 */
	public float discount = 1;
	public String orderNo;


	/**
	 * Copies nine fields, including the current Activity reference; the recharge fields keep their
	 * defaults: sum 0, serial "", discount 1, fromTag 0, channel 0 and orderNo null.
	 */
	public ChannelPayment(GPSDKGamePayment payment) {
		this.mItemName = payment.mItemName; //商品名称
		this.mPaymentDes = payment.mPaymentDes; //商品描述
		this.mItemPrice = payment.mItemPrice; //商品价格
		this.mItemOrigPrice = payment.mItemOrigPrice; //商品原价
		this.mItemCount = payment.mItemCount; //商品数量
		this.mSerialNumber = payment.mSerialNumber; //商家提供的定单号
		this.mReserved = payment.mReserved; //扩展信息
		this.mCurrentActivity = payment.mCurrentActivity; //当前Activity
		this.mItemId = payment.mItemId; //商品ID
	}

	public String toString() {
		return  "mItemName:" + mItemName
				+ "\nmPaymentDes:" + mPaymentDes
				+"\nmItemPrice:"+mItemPrice
				+"\nmItemOrigPrice:"+ mItemOrigPrice
				+"\nmItemCount:"+mItemCount
				+"\nmSerialNumber:"+mSerialNumber
				+"\nmReserved:"+mReserved
				+"\nmItemId:"+mItemId
				+"\nmRechargeSerialNumber:"+rechargeSerialNumber
				+"mRechargeSum:"+rechargeSum
				+"mDiscount:"+discount
				+"mPayChannelType:"+payChannelType
				+"mFromTag:"+fromTag
				+ "this.mCurrentActivity " + mCurrentActivity
				;
	}


}
