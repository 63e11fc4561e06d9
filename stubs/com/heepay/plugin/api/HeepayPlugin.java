// Stand-in for the Heepay (WeChat / Alipay through Heepay) SDK's plugin: nothing is paid here. pay
// answers respCode "02" (not paid) unless a test has called setPaid(true), then "01" (paid).
package com.heepay.plugin.api;

import android.app.Activity;

public class HeepayPlugin {

    private static boolean sPaid;

    /** For tests: whether the payments that follow are paid. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /** params: "tokenId,agentId,billNo,payType". */
    public static String pay(Activity activity, String params) {
        if (params == null || params.startsWith(",")) {
            return "-1";
        }
        return sPaid ? "01" : "02";
    }
}
