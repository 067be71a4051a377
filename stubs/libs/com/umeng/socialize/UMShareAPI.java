// Stand-in for com.umeng.socialize.UMShareAPI (UMeng social SDK, not served by Maven Central): no platform app
// can be signed in with here, so every sign-in answers cancelled, unless a test hands in the profile that a
// person's sign-in in the platform's app would give (profileFromTest).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {

    /** The action code a user-info request reports to its listener. */
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI singleton;

    /** Set only by code among the tests: the profile a completed sign-in gives; null answers cancelled. */
    public static Map<String, String> profileFromTest;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }

    /** Answers, on the main thread, onStart and then onCancel (onComplete with a test's profile). */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (profileFromTest != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profileFromTest);
                } else {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                }
            }
        });
    }

    /** No platform screen was started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
