/*
 * Shows a toast, mapping the millisecond duration onto the two platform lengths: 2000 or less
 * gives a short toast and 2001 gives a long one. A null context shows nothing, and showToast only
 * delegates to show.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类，duration 为毫秒，超过 2 秒用长 Toast
 */
public class ToastUtils {

    public static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int duration) {
        show(context, msg, duration);
    }
}
