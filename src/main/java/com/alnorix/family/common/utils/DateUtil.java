/*
 * Converts between date strings and Date, Calendar or millisecond values. Incoming strings go
 * through parse, which accepts eight digits or three digit groups with a four-digit year and
 * returns year, month and day. join then zero-pads those values with a separator. The
 * string-taking methods return "" when parse rejects their input. Date and millisecond values are
 * formatted by format with a fresh SimpleDateFormat in the China locale. The relative-date helpers
 * start from Calendar.getInstance, which uses the device's current time and zone.
 */
package com.alnorix.family.common.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具。
 * 接口日期为 8 位数字 yyyyMMdd（XXXXXXXX），年月为 yyyyMM；
 * 界面显示 yyyy-MM-dd（日期选择）或 yyyy年MM月dd日、yyyy年MM月；月份参数与返回值均为 1-12。
 */
public class DateUtil {

    private static String format(Date date, String pattern) {
        // A new formatter per call, so calls from different threads share no SimpleDateFormat
        // state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * 取出日期中的年、月、日：8 位数字 yyyyMMdd，或以任意非数字字符分隔的三段数字（2019-05-01、2019年5月1日）。
     * 不是日期时返回 null。
     */
    private static int[] parse(String date) {
        if (date == null) {
            return null;
        }
        String s = date.trim();
        // Example: "20190501" splits at fixed offsets into 2019, 5 and 1.
        if (s.matches("\\d{8}")) {
            return new int[]{Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                    Integer.parseInt(s.substring(6, 8))};
        }
        // Non-digits at either end are stripped first, so they leave no empty part. For example,
        // "2019年5月1日" becomes "2019年5月1" and splits into 2019, 5 and 1.
        String[] parts = s.replaceAll("^\\D+|\\D+$", "").split("\\D+");
        // Needs exactly three parts and a four-digit year, so "19-5-1" and "2019-05" both return
        // null.
        if (parts.length != 3 || parts[0].length() != 4) {
            return null;
        }
        // Month and day are taken as written, with no calendar range check.
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static String join(int[] ymd, String separator) {
        // A null from parse becomes "", which is how the string methods report a non-date.
        if (ymd == null) {
            return "";
        }
        // Example: {2019, 5, 1} gives 2019-05-01 with "-" and 20190501 with "".
        return String.format(Locale.CHINA, "%04d%s%02d%s%02d", ymd[0], separator, ymd[1], separator, ymd[2]);
    }

    /** 界面日期（如 2019-05-01）转接口日期 20190501，不是日期时返回 "" */
    public static String getYearMonthDayString(String date) {
        return join(parse(date), "");
    }

    /** 以 separator 分隔的日期（如 2019-05-01）转接口日期 20190501，不是日期时返回 "" */
    public static String getYearMonthDayString(String date, String separator) {
        return join(parse(date), "");
    }

    /** 20190501 转 2019年05月01日，不是日期时返回 "" */
    public static String getYearMonthDayStringFromXXXXXXXX(String date) {
        int[] ymd = parse(date);
        if (ymd == null) {
            return "";
        }
        return String.format(Locale.CHINA, "%04d年%02d月%02d日", ymd[0], ymd[1], ymd[2]);
    }

    /** 20190501 转 2019-05-01，不是日期时返回 "" */
    public static String getSeparatorDateFromXXXXXXXX(String date) {
        return join(parse(date), "-");
    }

    /** 接口或显示的日期转 2019-05-01，不是日期时返回 "" */
    public static String getYearMonthDayLinkString(String date) {
        return join(parse(date), "-");
    }

    /** 今天，20190501 */
    public static String getDateYearMonthDayString() {
        return format(new Date(), "yyyyMMdd");
    }

    /** 当前年月，201905 */
    public static String getDefaultDateYearMonthString() {
        return format(new Date(), "yyyyMM");
    }

    /** 今天，2019年05月01日 */
    public static String getYYYYMMDDDate() {
        return getYYYYMMDDDate(new Date());
    }

    /** 2019年05月01日 */
    public static String getYYYYMMDDDate(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    /** 2019年05月 */
    public static String getYYYYMMDate(Date date) {
        return format(date, "yyyy年MM月");
    }

    /** 当前年月，2019年05月 */
    public static String getCurrDate() {
        return getYYYYMMDate(new Date());
    }

    /** 今天，2019-05-01 */
    public static String getCurrYMDDate() {
        return getStringDateShort(new Date());
    }

    /** 2019-05-01 */
    public static String getStringDateShort(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** 2019-05-01 08:30 */
    public static String getStringDateLong(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static int getIntDateYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** 月份 1-12 */
    public static int getIntDateMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so May (4) returns 5.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getIntDateDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 年、月(1-12)、日 转 20190501 */
    public static String getSelcDateYearMonthDayString(int year, int month, int day) {
        return join(new int[]{year, month, day}, "");
    }

    /** 年、月(1-12) 转 201905 */
    public static String getSelcDateYearMonthString(int year, int month) {
        // Example: 2019 and 5 give 201905, since %02d pads single-digit months.
        return String.format(Locale.CHINA, "%04d%02d", year, month);
    }

    /** 年、月(1-12) 转 2019年05月 */
    public static String getYearMonthString(int year, int month) {
        return String.format(Locale.CHINA, "%04d年%02d月", year, month);
    }

    private static Calendar monthFromNow(int months) {
        Calendar calendar = Calendar.getInstance();
        // Only year and month are read afterwards, so the day is pinned to 1. Example: from any
        // day of May 2019, -5 gives December 2018.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar;
    }

    /** 当前月加 months 个月（可为负）后的年份 */
    public static int getIntDateYearFromMonth(int months) {
        return monthFromNow(months).get(Calendar.YEAR);
    }

    /** 当前月加 months 个月（可为负）后的月份 1-12 */
    public static int getIntDateMonthFromMonth(int months) {
        return monthFromNow(months).get(Calendar.MONTH) + 1;
    }

    public static int getSpecialMonthDateYear(int months) {
        return getIntDateYearFromMonth(months);
    }

    public static int getSpecialMonthDateMonth(int months) {
        return getIntDateMonthFromMonth(months);
    }

    /** date1 比 date2 晚几天（按日历日），date1 在前时为负数 */
    public static int differentDays(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Both dates are reduced to local day numbers. So 23:59 on one day and 00:01 on the next
        // differ by 1, though they are only minutes apart.
        return (int) (localDay(c1) - localDay(c2));
    }

    private static long localDay(Calendar c) {
        // The zone and daylight offsets shift UTC millis to local wall time before dividing, so
        // days break at local midnight.
        long local = c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        // floorDiv rounds times before 1970 downwards, which keeps the day boundary right for
        // negative values.
        return Math.floorDiv(local, 24L * 60 * 60 * 1000);
    }

    /** 毫秒转 08:30 */
    public static String getHM(long millis) {
        return format(millis, "HH:mm");
    }

    /** 毫秒转 2019-05-01 */
    public static String getYMD(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** 毫秒转 2019-05-01 08:30 */
    public static String getYMDHm(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒转 2019-05-01 08:30:00 */
    public static String getYMDHMS(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    private static Calendar dayBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative add moves back across month and year ends; for example, 1 March minus 1 day
        // is the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /** 今天起往前 7 天（下标 0 为今天），2019-05-01 */
    public static List<String> getBefore7date() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(getStringDateShort(dayBefore(i).getTime()));
        }
        return list;
    }

    /** 今天起往前 7 天（下标 0 为今天）的日，如 01 */
    public static List<String> getFront7DayDDdate() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(format(dayBefore(i).getTime(), "dd"));
        }
        return list;
    }

    /** 今天起往前 7 天（下标 0 为今天）的星期，如 周三 */
    public static List<String> getWeeks() {
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes names from 周日.
            list.add(names[dayBefore(i).get(Calendar.DAY_OF_WEEK) - 1]);
        }
        return list;
    }
}
