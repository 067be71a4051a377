// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served by Maven Central): there is no Alipay app or
// server here, so every payment answers "cancelled by the user" (resultStatus 6001) and nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns the result map (resultStatus, result, memo) of a payment the user cancelled. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
