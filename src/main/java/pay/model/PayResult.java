/*
 * Plain holder for a channel payment outcome: error code, token, URL and amount.
 */
package pay.model;

public class PayResult {
	public int errorCode;
	public String payToken;
	public String payUrl;
	public float rechargeAmount;

}
