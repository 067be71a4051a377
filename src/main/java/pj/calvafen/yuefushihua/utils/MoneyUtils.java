/*
 * Does money arithmetic on doubles by converting through BigDecimal.valueOf, which uses each
 * double's shortest decimal form, so 0.1 + 0.2 returns 0.3 rather than 0.30000000000000004.
 * Results are converted back to double, and several methods simply delegate to others.
 */
package pj.calvafen.yuefushihua.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算，用 BigDecimal 避免浮点误差
 */
public class MoneyUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sum(double[] values) {
        BigDecimal total = BigDecimal.ZERO;
        for (double v : values) {
            total = total.add(BigDecimal.valueOf(v));
        }
        // An empty array sums to 0.0.
        return total.doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return subtract(v1, v2);
    }

    public static double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return multiply(v1, v2);
    }

    /**
     * 实付 = 应付 - 优惠 - 礼品
     */
    public static double multy(double v1, double v2, double v3) {
        // Subtracts both amounts with no lower limit: 100 - 15.5 - 4.5 gives 80.0, and larger
        // deductions give a negative result.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).subtract(BigDecimal.valueOf(v3)).doubleValue();
    }

    public static double deduct(double v1, double v2, double v3) {
        return multy(v1, v2, v3);
    }

    /**
     * 总价减去优惠金额
     */
    public static double applyDiscount(double total, double discount) {
        return subtract(total, discount);
    }

    /**
     * 保留两位小数
     */
    public static String format(BigDecimal value) {
        // Rounds half up to two places and writes the result without an exponent: 2.345 gives
        // "2.35"; a null value throws.
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(BigDecimal value) {
        return format(value);
    }
}
