/*
 * Static helpers convert between Date, LocalDate and strings, shift dates by days, count whole
 * days between two instants and test whether now falls inside a day range. Formatting and parsing
 * create a new SimpleDateFormat for each call. The LocalDate conversions use the system default
 * zone and need API 26.
 */
package pj.calvafen.yuefushihua.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;

public class DateUtils3 {
	
    /**
     * 将日期按指定格式转换为字符串
     */
    public static String formatDate(Date date, String format) {
        // The pattern is compiled before the null check, so an invalid pattern throws
        // IllegalArgumentException even when date is null.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String str = "";
        if (date == null)
            return "";
        str = sdf.format(date);
        return str;
    }
    
    /**
     * 将date转化为LocalDate
     */
    @androidx.annotation.RequiresApi(api = 26)
    public static LocalDate toLocalDate2(Date date) {
        if (date == null) {
            return null;
        }
        ZoneId zoneId = ZoneId.systemDefault();
        Instant instant = date.toInstant();
        return instant.atZone(zoneId).toLocalDate();
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int diffBetween(Date smdate, Date bdate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // The millisecond difference is divided by 86,400,000 and truncated toward zero. Two
        // instants 36 hours apart give 1, and a bdate earlier than smdate gives a negative count.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return (int) between_days;
    }

    /**
     * 添加date
     */
    public static Date addDays(Date date, int amount){
    	if(date == null){
    		return null;
    	}
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// Adding to DATE rolls into the next or previous month and year, so 31 January plus 1 is 1
    	// February.
    	cal.add(Calendar.DATE, amount);
    	
    	return cal.getTime();
	}
    
    /**
     * 判断当前时间是否在时间范围之内
     */
    public static boolean isCurrentInRange(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both bounds parse to midnight at the start of their day in the default zone, and the
            // comparison includes both instants. A string that fails to parse makes the result
            // false.
            Date startParse = sdf.parse(start);
            Date endParse = sdf.parse(end);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            if (startParse.getTime() <= date.getTime() && endParse.getTime() >= date.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 将localdate转化为date
     * 由于Date是存在时分秒的，此方法获得的date默认是0时0分0秒
     */
    @androidx.annotation.RequiresApi(api = 26)
    public static Date toDate(LocalDate localDate) {
        if (localDate == null) {
            return null;
        }
        ZoneId zoneId = ZoneId.systemDefault();
        // Uses the zone's start of day, which is normally midnight.
        ZonedDateTime zonedDateTime = localDate.atStartOfDay(zoneId);
        return Date.from(zonedDateTime.toInstant());
    }

    /**
     * 将字符串转化成时间
     */
    public static Date parseDate(String dateStr,String pattern){
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            // Callers get an unchecked exception instead of ParseException, so they do not have to
            // declare parse failures.
            throw new RuntimeException("日期转化错误");
        }
        return date;
    }
}
