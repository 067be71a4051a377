// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK, not served by Maven Central): there is no push
// service here, so nothing registers and an alias request times out (code 6002) unless the setting
// "jpush.alias.code" names the code the push service answers; a message arrives only when a test hands one in.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    /** JPush's answer when its service could not be reached in time. */
    static final int TIMEOUT = 6002;

    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** No push service can be reached: nothing is started. */
    public static void init(Context context) {
    }

    /**
     * No push service can be reached: the callback hears, on the main thread, the code the setting
     * "jpush.alias.code" gives, else 6002 (timed out).
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        final int code = Integer.getInteger("jpush.alias.code", TIMEOUT);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, alias, tags);
            }
        });
    }

    /**
     * The push service's part, for tests: hands a message to the app as the SDK does, a broadcast
     * with the given action and extras to the receivers of the app's package.
     */
    public static void deliver(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
