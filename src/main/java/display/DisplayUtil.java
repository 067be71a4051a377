/*
 * Converts density-independent pixels to device pixels.
 */
package display;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // The added 0.5f rounds positive results before the int cast truncates. For example, 10dp
        // at density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
