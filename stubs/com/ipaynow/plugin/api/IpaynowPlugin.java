// Stand-in for the IPayNow SDK's plugin: nothing is paid here. pay calls back at once with
// respCode "02" (cancelled) unless a test has called setPaid(true), then "00" (paid).
package com.ipaynow.plugin.api;

public class IpaynowPlugin {

    /** Hears the outcome of a payment. */
    public interface ReceivePayResult {
        void onIpaynowTransResult(ResponseParams responseParams);
    }

    /** The outcome of a payment. */
    public static class ResponseParams {
        public String respCode;
        public String respMsg;
    }

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private static boolean sPaid;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    /** For tests: whether the payments that follow are paid. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public void pay(String preSignStr, ReceivePayResult receiver) {
        ResponseParams params = new ResponseParams();
        if (preSignStr == null || preSignStr.isEmpty()) {
            params.respCode = "03";
            params.respMsg = "签名错误";
        } else {
            params.respCode = sPaid ? "00" : "02";
            params.respMsg = sPaid ? "" : "支付取消";
        }
        receiver.onIpaynowTransResult(params);
    }
}
