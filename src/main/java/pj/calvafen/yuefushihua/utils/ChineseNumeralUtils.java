/*
 * Converts an int into Chinese numeral text, with a sign word in front of negative values. It
 * walks the decimal digits from the most significant one and pairs each nonzero digit with its
 * place unit.
 */
package pj.calvafen.yuefushihua.utils;

public class ChineseNumeralUtils {

    public static String toChineseNumeral(int num) {
        String[] chineseDigits = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] chineseUnits = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};
        String flag = num < 0 ? "负" : "";
        num = Math.abs(num);
        StringBuilder chineseStr = new StringBuilder(flag);
        String numStr = String.valueOf(num);
        int numLen = numStr.length();
        char[] chars = numStr.toCharArray();
        // n is the digit's place counted from 1 at the ones, so the unit is chineseUnits[n - 1]. n
        // % 4 == 1 marks the ones, 万 and 亿 places, where the group unit must appear even when the
        // digit is zero.
        for (int i = 0; i < numLen; i++) {
            int n = numLen - i;
            int number = chars[i] - '0';
            if (number != 0) {
                chineseStr.append(chineseDigits[number]);
                chineseStr.append(chineseUnits[n - 1]);
            } else {
                if (chineseStr.toString().endsWith(chineseDigits[0])) {
                    // A run of zeros leaves one 零; if the run reaches a group boundary, that 零 is
                    // swapped for the unit. For example, 10000 gives 一万, then 零 at n = 4, and at n
                    // = 1 the 零 is replaced by the empty unit, which leaves 一万.
                    if (n % 4 == 1) {
                        chineseStr.deleteCharAt(chineseStr.length() - 1);
                        chineseStr.append(chineseUnits[n - 1]);
                    }
                } else if (n % 4 == 1 && numLen > 1) {
                    chineseStr.append(chineseUnits[n - 1]);
                } else {
                    chineseStr.append(chineseDigits[0]);
                }
            }
        }
        return chineseStr.toString();
    }
}
