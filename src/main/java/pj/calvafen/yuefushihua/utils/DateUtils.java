/*
 * Formats the current time in several patterns, moves "yyyy-MM" strings by one month, and compares
 * date strings written in any of four patterns. Every call builds its own SimpleDateFormat with
 * the default locale and time zone, so no formatter is shared between threads.
 */
package pj.calvafen.yuefushihua.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getToday() {
        return now("yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return now("yyyy-MM-dd");
    }

    /**
     * 当前年份 yyyy
     */
    public static String getCurrentYear() {
        return now("yyyy");
    }

    /**
     * 当前月份 yyyy-MM
     */
    public static String getCurrentMonth() {
        return now("yyyy-MM");
    }

    /**
     * 上个月 yyyy-MM
     */
    public static String getPreviousMonth(String month) {
        return addMonth(month, -1);
    }

    /**
     * 下个月 yyyy-MM
     */
    public static String getNextMonth(String month) {
        return addMonth(month, 1);
    }

    /**
     * Unparseable input comes back unchanged; Calendar carries over the year, so going back from
     * January gives December of the year before.
     */
    private static String addMonth(String month, int amount) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(month));
            calendar.add(Calendar.MONTH, amount);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return month;
        }
    }

    /**
     * 比较两个日期：date1 晚于 date2 返回 1，早于返回 2，相同（或无法解析）返回 0
     */
    public static int compareDate(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        // If either side cannot be parsed the result is 0, the same as for equal dates.
        if (d1 == null || d2 == null) {
            return 0;
        }
        if (d1.getTime() > d2.getTime()) {
            return 1;
        } else if (d1.getTime() < d2.getTime()) {
            return 2;
        }
        return 0;
    }

    private static Date parse(String date) {
        // The most specific pattern must come first because parse accepts a matching prefix and
        // ignores the rest: tried first, "yyyy-MM" would read a full timestamp and drop its day
        // and time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // over.
                sdf.setLenient(false);
                // A null date throws inside the try and is treated like a bad format, so
                // compareDate then returns 0.
                return sdf.parse(date.trim());
            } catch (Exception e) {
                // 换下一个格式
            }
        }
        return null;
    }
}
