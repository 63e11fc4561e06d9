package pay.model;

/**
 * A recharge order as PayCenter.requestRecharge gives it: errorCode 0 with the order number and
 * the token or URL each channel pays with, otherwise errorCode and errorMsg.
 */
public class OrderResult {
	public int errorCode;
	public String errorMsg;
	public String notifyUrl;
	public String rechargeNum;
	public String iPayNowSign;
	public String alipayUrl;
	public String heePayTokenId;
	public String serverId;
	public String swiftpassPayUrl;
	public int swiftpassType;
	public String cmbcPayUrl;
	public int cmbcType;
}
