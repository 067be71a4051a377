/*
 * Converts dp to pixels by multiplying by display density and adding 0.5 before truncating: at
 * density 1.5, 3dp gives 4.5 + 0.5 = 5. The overloads without a Context use the system Resources'
 * display metrics.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 转 px，结果四舍五入为 int
 */
public class DensityUtils {

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
