/*
 * Formats a millisecond timestamp as "yyyy-MM-dd HH:mm" in the device's default time zone and
 * locale.
 */
package pj.calvafen.yuefushihua.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳格式化
 */
public class DateUtils2 {

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
