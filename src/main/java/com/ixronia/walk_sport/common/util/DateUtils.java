/*
 * Formats and parses dates with a new SimpleDateFormat per call in the default locale, and turns
 * durations given as second or millisecond strings into clock text. IsToday and IsYesterday go
 * through isDaysAgo, which formats both dates as yyyy-MM-dd and compares the strings.
 */
package com.ixronia.walk_sport.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy:MM:dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒转为指定格式的日期
     */
    public static String dateFormat(long millis, String pattern) {
        // A fresh SimpleDateFormat on each call avoids sharing that non-thread-safe class across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 日期字符串转为毫秒，解析失败返回0
     */
    public static long getStringToDate(String dateStr, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getStringToDate(String dateStr) {
        return getStringToDate(dateStr, DEFAULT_PATTERN);
    }

    /**
     * 时长转为 mm:ss
     *
     * @param time     时长
     * @param isSecond true:time为秒  false:time为毫秒
     */
    public static String transformTimeMinute(String time, boolean isSecond) {
        long seconds = toSeconds(time, isSecond);
        // For 125 seconds, 125/60 = 2 and 125%60 = 5, giving 02:05; minutes are not capped, so
        // 3725 seconds gives 62:05.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 时长转为 HH:mm:ss
     */
    public static String transformTimeHour(String time, boolean isSecond) {
        long seconds = toSeconds(time, isSecond);
        // For 3725 seconds, 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, giving 01:02:05.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 时长不足1小时为 mm:ss，否则为 HH:mm:ss
     */
    public static String transformTime(String time, boolean isSecond) {
        return toSeconds(time, isSecond) < 3600 ? transformTimeMinute(time, isSecond) : transformTimeHour(time, isSecond);
    }

    private static long toSeconds(String time, boolean isSecond) {
        // Surrounding spaces are trimmed, but non-numeric text makes Long.parseLong throw
        // NumberFormatException; milliseconds are truncated, so 1999 becomes 1 second.
        long value = Long.parseLong(time.trim());
        return isSecond ? value : value / 1000;
    }

    /**
     * 是否是今天   格式 yyyy-MM-dd HH:mm:ss
     */
    public static boolean IsToday(String day) {
        return isDaysAgo(day, 0);
    }

    /**
     * 是否是昨天   格式 yyyy-MM-dd HH:mm:ss
     */
    public static boolean IsYesterday(String day) {
        return isDaysAgo(day, 1);
    }

    private static boolean isDaysAgo(String day, int days) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so one day before January 1 is December
        // 31 of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -days);
        String date = dateFormat(cal.getTimeInMillis(), "yyyy-MM-dd");
        return date.equals(dateFormat(getStringToDate(day, DAY_PATTERN), "yyyy-MM-dd"));
    }
}
