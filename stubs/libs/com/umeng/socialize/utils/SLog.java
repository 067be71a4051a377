// Stand-in for com.umeng.socialize.utils.SLog (UMeng social SDK, not served by Maven Central): its error log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {

    private static final String TAG = "umengsocial";

    public static void E(String msg) {
        Log.e(TAG, msg);
    }
}
