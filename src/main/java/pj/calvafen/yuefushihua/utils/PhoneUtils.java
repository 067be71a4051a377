/*
 * Checks strings against fixed patterns: eleven-digit numbers that start with 1 followed by a
 * digit from 3 to 9, email addresses whose last part has two or more letters, and six-digit postal
 * codes. Null or empty input is always rejected.
 */
package pj.calvafen.yuefushihua.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号、邮箱、邮编校验
 */
public class PhoneUtils {

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isMobileNumber(String mobile) {
        return isMobile(mobile);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    public static boolean isZipCode(String zip) {
        return !TextUtils.isEmpty(zip) && zip.matches("^\\d{6}$");
    }

    /**
     * 返回第一个匹配的内容，没有匹配返回空串
     */
    public static String findFirstMatch(String regex, String input) {
        // The regex is compiled on every call; an invalid pattern throws PatternSyntaxException,
        // null input throws, and no match returns "".
        Matcher matcher = Pattern.compile(regex).matcher(input);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }
}
