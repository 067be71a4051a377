// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK, not served by Maven Central): there is no push
// service here, so nothing registers and an alias request is never answered.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** No push service can be reached: nothing is started. */
    public static void init(Context context) {
    }

    /** No push service can be reached: the alias is not set and the callback is never called. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
    }
}
