// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served by Maven Central): there is no Alipay app or
// server here, so every payment answers "cancelled by the user" (resultStatus 6001) and nothing is paid.
// Only a test may set resultStatus to another answer (e.g. "9000", paid), from code among the tests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    /** The answer of every payment: "6001" (cancelled); a test alone sets another one. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns the result map (resultStatus, result, memo): a payment the user cancelled, unless a test set otherwise. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
