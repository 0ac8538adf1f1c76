/*
 * Turns the gap between two epoch-millisecond times into a relative Chinese label, falling back to
 * a formatted date for gaps over 31 days.
 */
package com.zalrivan.gart.android.utils;

import java.util.Date;

public class TimeUtil {
    private static final long year = 32140800000l; // 年, 毫秒数
    private static final long month = 2678400000l; // 月, 毫秒数
    private static final long day = 86400000l;     // 天, 毫秒数
    private static final long hour = 3600000l;     // 小时, 毫秒数
    private static final long minute = 60000l;     //分钟, 毫秒数
    public static String getTimeFormatText(long markTime, long currentTime) {
        Date startDate = new Date(markTime);
        Date endYear = new Date(currentTime);
        long diff = endYear.getTime() - startDate.getTime();
        long r = 0;
        if (diff > month) {
            return DateUtils.timeStamp2Date(markTime, "yyyy-MM-dd HH:mm");
        }
        // Units are checked from largest down and truncated: a 90-minute gap (5,400,000 ms) passes
        // the hour test and gives 1 hour ago. Negative gaps fall through to the just-now label.
        if (diff > day) {
            r = (diff / (day));
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / (hour));
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / (minute));
            return r + "分钟前";
        }
        return "刚刚";//不满一分钟前
    }
}
