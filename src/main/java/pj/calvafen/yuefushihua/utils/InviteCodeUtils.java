/*
 * Builds random strings of the requested length from 62 letters and digits, using a new Random on
 * each call; a length of zero or less gives an empty string.
 */
package pj.calvafen.yuefushihua.utils;

import java.util.Random;

/**
 * 邀请码随机串
 */
public class InviteCodeUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String randomCode(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
