// Stand-in for the CMBC (China Merchants Bank) pay SDK: nothing is paid here. pay answers respCode
// 8 (cancelled) unless a test has called setPaid(true), then 0 (paid).
package cmbapi;

import android.app.Activity;

public class CMBApi {

    /** The outcome of a payment. */
    public static class CMBResponse {
        public int respCode;
        public String respMsg;
    }

    private static boolean sPaid;

    /** For tests: whether the payments that follow are paid. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static CMBResponse pay(Activity activity, String url, int type) {
        CMBResponse response = new CMBResponse();
        if (url == null || url.isEmpty()) {
            response.respCode = 1;
            response.respMsg = "参数错误";
        } else {
            response.respCode = sPaid ? 0 : 8;
            response.respMsg = sPaid ? "" : "用户取消";
        }
        return response;
    }
}
