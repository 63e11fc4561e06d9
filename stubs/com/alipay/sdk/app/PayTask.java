// Stand-in for the Alipay SDK's PayTask: nothing is paid here. payV2 answers resultStatus "6001"
// (the user left without paying) unless a test has called setPaid(true), then "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean sPaid;

    public PayTask(Activity activity) {
    }

    /** For tests: whether the payments that follow are paid. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息错误");
        } else {
            result.put("resultStatus", sPaid ? "9000" : "6001");
            result.put("memo", sPaid ? "" : "用户中途取消");
        }
        return result;
    }
}
