// Stand-in for the SwiftPass SDK's pay plugin: nothing is paid here. pay answers "cancel" unless a
// test has called setPaid(true), then "success".
package com.switfpass.pay;

import android.app.Activity;

public class PayPlugin {

    private static boolean sPaid;

    /** For tests: whether the payments that follow are paid. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static String pay(Activity activity, String payUrl, int payType) {
        if (payUrl == null || payUrl.isEmpty()) {
            return "fail";
        }
        return sPaid ? "success" : "cancel";
    }
}
