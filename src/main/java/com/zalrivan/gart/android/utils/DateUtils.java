/*
 * Formats millisecond timestamps into display strings and splits second counts into parts. Each
 * formatter goes through timeStamp2Date, which makes a fresh SimpleDateFormat with Locale.CHINA in
 * the default time zone, and the day checks compare its formatted strings. The String overloads
 * treat empty text and the text "null" as no value.
 */
package com.zalrivan.gart.android.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。时间戳都是毫秒，时长都是秒
 */
public class DateUtils {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long MINUTE = 60 * 1000L;

    public static String timeStamp2Date(long millis, String format) {
        // A null format falls back to the full date and time to the second.
        return new SimpleDateFormat(format == null ? "yyyy-MM-dd HH:mm:ss" : format, Locale.CHINA).format(new Date(millis));
    }

    public static String timeStamp2Date(String millis, String format) {
        if (CheckUtil.isEmpty(millis) || "null".equals(millis)) {
            return "";
        }
        // Any other non-numeric text throws NumberFormatException from Long.parseLong.
        return timeStamp2Date(Long.parseLong(millis.trim()), format);
    }

    public static String getWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one indexes WEEKS, which
        // starts at Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeek(String millis) {
        if (CheckUtil.isEmpty(millis) || "null".equals(millis)) {
            return "";
        }
        return getWeek(Long.parseLong(millis.trim()));
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    private static boolean isSameDay(long a, long b) {
        // Equal yyyyMMdd strings mean the same calendar day in the default time zone.
        return timeStamp2Date(a, "yyyyMMdd").equals(timeStamp2Date(b, "yyyyMMdd"));
    }

    /**
     * 聊天时间：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String handleDate(long time, long now) {
        if (isSameDay(time, now)) {
            return timeStamp2Date(time, "HH:mm");
        }
        // A time 24 hours before now falls on yesterday, so matching that day means yesterday; at
        // now 00:10, a time of 23:50 the day before shows "昨天 23:50".
        if (isSameDay(time, now - 24 * 60 * MINUTE)) {
            return "昨天 " + timeStamp2Date(time, "HH:mm");
        }
        if (timeStamp2Date(time, "yyyy").equals(timeStamp2Date(now, "yyyy"))) {
            return timeStamp2Date(time, "MM-dd HH:mm");
        }
        return timeStamp2Date(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 消息列表时间：今天 HH:mm，昨天，今年 MM-dd，更早 yyyy-MM-dd
     */
    public static String timeStampFormat(long time, long now) {
        if (isSameDay(time, now)) {
            return timeStamp2Date(time, "HH:mm");
        }
        if (isSameDay(time, now - 24 * 60 * MINUTE)) {
            return "昨天";
        }
        if (timeStamp2Date(time, "yyyy").equals(timeStamp2Date(now, "yyyy"))) {
            return timeStamp2Date(time, "MM-dd");
        }
        return timeStamp2Date(time, "yyyy-MM-dd");
    }

    /**
     * 两条消息相隔超过 min 分钟时才显示时间
     */
    public static boolean compareTimeByMin(long time1, long time2, int min) {
        // Strictly greater: with min 5, messages exactly 300000 ms apart give false.
        return Math.abs(time1 - time2) > min * MINUTE;
    }

    /**
     * 消息发出两分钟内可撤回
     */
    public static boolean getTimeMinute(long time, long now) {
        // Inclusive at two minutes, and a time later than now also passes because the difference
        // is negative.
        return now - time <= 2 * MINUTE;
    }

    /**
     * 倒计时 HH:mm:ss
     */
    public static String getGapTime(long millis) {
        // Millis are cut to whole seconds and hours do not wrap at 24, so 90000000 ms gives
        // "25:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 超出的分钟数，负数带 "-"
     */
    public static String GetStringFromLong(long millis) {
        // Division truncates, so -150000 ms gives "-2" and 59999 ms gives "0".
        return (millis < 0 ? "-" : "") + Math.abs(millis) / MINUTE;
    }

    /**
     * 秒转 mm:ss，超过一小时为 H:mm:ss
     */
    public static String formatElapsedTime(long seconds) {
        return android.text.format.DateUtils.formatElapsedTime(seconds);
    }

    public static String formatTimeS(long seconds) {
        return formatElapsedTime(seconds);
    }

    public static String getHoursByDay(int seconds) {
        // Whole days in the second count; 90061 seconds gives "01" here, and the three methods
        // below give "01", "01" and "01" for the hours, minutes and seconds left over.
        return String.format(Locale.CHINA, "%02d", seconds / 86400);
    }

    public static String getHoursBySeconds(int seconds) {
        return String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600);
    }

    public static String getMinBySeconds(int seconds) {
        return String.format(Locale.CHINA, "%02d", seconds % 3600 / 60);
    }

    public static String getSecondBySeconds(int seconds) {
        return String.format(Locale.CHINA, "%02d", seconds % 60);
    }
}
