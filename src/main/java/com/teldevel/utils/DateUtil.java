/*
 * Turns timestamps, Date objects and Calendar values into display strings, mostly with Chinese
 * labels: fixed patterns through formatDate, relative ages such as minutes, hours or days ago,
 * two-month and two-hour buckets, countdowns and durations. It also has small helpers that parse a
 * date, shift a date by days or fill a DateInfo. Units differ by method: getFormatDate,
 * formatDateDay and isUrlExpired take epoch seconds; the relative-age methods, getFormatTime and
 * getLivingStart take epoch milliseconds; dealToDuring and getTimeDuring take a length in seconds.
 * The relative methods read the clock on each call, and the only state kept between calls is
 * parseDate's lazily built formatter.
 */
package com.teldevel.utils;

import android.annotation.SuppressLint;

import com.teldevel.bean.DateInfo;
import com.teldevel.event.TimeChangeEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    /**
     * Formatter shared by every parseDate call; it is created on first use and then reused.
     */
    static SimpleDateFormat sSimpleDateFormat;

    /**
     * 格式化到月
     */
    public static String getFormatDate(String str) {
        // The "MM" pattern yields a two-digit month, so each pair of months maps to one label; for
        // example, month "05" becomes "5-6月".
        SimpleDateFormat sf = new SimpleDateFormat("MM");
        // The string holds epoch seconds, scaled to milliseconds here; a string that is not
        // numeric throws NumberFormatException.
        Date date = new Date(Long.parseLong(str) * 1000);
        String f = sf.format(date);
        if ("01".equals(f) || "02".equals(f)) {
            f = "1-2月";
        } else if ("03".equals(f) || "04".equals(f)) {
            f = "3-4月";
        } else if ("05".equals(f) || "06".equals(f)) {
            f = "5-6月";
        } else if ("07".equals(f) || "08".equals(f)) {
            f = "7-8月";
        } else if ("09".equals(f) || "10".equals(f)) {
            f = "9-10月";
        } else if ("11".equals(f) || "12".equals(f)) {
            f = "11-12月";
        }
        return f;
    }

    /**
     * 直播时间格式化
     */
    public static String getFormatTime(long str) {
        SimpleDateFormat sf = new SimpleDateFormat("HH");
        // The long is formatted as epoch milliseconds in the default time zone; an hour of "03"
        // falls into the "02：00-06：00" bucket, the only bucket that spans four hours.
        String f = sf.format(str);
        if ("00".equals(f) || "01".equals(f)) {
            f = "00：00-02：00";
        } else if ("02".equals(f) || "03".equals(f) || "04".equals(f) || "05".equals(f)) {
            f = "02：00-06：00";
        } else if ("06".equals(f) || "07".equals(f)) {
            f = "06：00-08：00";
        } else if ("08".equals(f) || "09".equals(f)) {
            f = "08：00-10：00";
        } else if ("10".equals(f) || "11".equals(f)) {
            f = "10：00-12：00";
        } else if ("12".equals(f) || "13".equals(f)) {
            f = "12：00-14：00";
        } else if ("14".equals(f) || "15".equals(f)) {
            f = "14：00-16：00";
        } else if ("16".equals(f) || "17".equals(f)) {
            f = "16：00-18：00";
        } else if ("18".equals(f) || "19".equals(f)) {
            f = "18：00-20：00";
        } else if ("20".equals(f) || "21".equals(f)) {
            f = "20：00-22：00";
        } else if ("22".equals(f) || "23".equals(f)) {
            f = "22：00-24：00";
        }
        return f;
    }

    public static String formatDate(Date date, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        String dateStr = dateFormat.format(date);

        return dateStr;
    }

    public static String formatDate(Date d) {
        String dateStr = formatDate(d, "yyyy-MM-dd HH:mm");
        return dateStr;
    }

    public static String formatDateSS(Date d) {
        String dateStr = formatDate(d, "yyyy-MM-dd HH:mm:ss");
        return dateStr;
    }

    /**
     * Uses a caller-supplied formatter, so the pattern, locale and time zone are whatever that
     * formatter carries.
     */
    public static String formatDate(Date d, DateFormat format) {

        String dateStr = format.format(d);

        return dateStr;
    }

    public static String formatDateCN(Date d) {
        String dateStr = formatDate(d, "yyyy年MM月dd日");
        return dateStr;
    }

    public static String formatDateDifference(Date d) {
        final long second = 1000;
        final int minutes = 60;
        final int hour = 60;
        final int days = 24;
        final int state = 1;

        Date now = new Date();
        // Age in whole seconds; a date in the future gives a negative value and so takes the first
        // branch.
        long limit = (now.getTime() - d.getTime()) / second;
        if (limit < minutes * state) {
            return "1分钟前";
        } else if (limit < minutes * state * hour) { //返回几分钟前
            // Thresholds are 60 s, 3600 s and 86400 s; an age of 7200 s passes the first two
            // checks and returns "2小时前" from the hour branch.
            limit = ((now.getTime() - d.getTime()) / second) / minutes;
            return limit + "分钟前";
        } else if (limit < minutes * state * hour * days) { //返回几小时前
            limit = (((now.getTime() - d.getTime()) / second) / minutes) / hour;
            return limit + "小时前";
        } else {
            limit = ((((now.getTime() - d.getTime()) / second) / minutes) / hour) / days;
            return limit + "天前";
        }
    }

    public static String formatDateDifference(long time) {
        final long second = 1000;
        final int minutes = 60;
        final int hour = 60;
        final int days = 24;
        final int state = 1;

        long newTime = System.currentTimeMillis();
        // Same ladder as the Date overload but measured in milliseconds, with "刚刚" for under a
        // minute.
        long limit = (newTime - time) / second;
        if (limit < minutes * state) {
            return "刚刚";
        } else if (limit < minutes * state * hour) { //返回几分钟前
            limit = ((newTime - time) / second) / minutes;
            return limit + "分钟前";
        } else if (limit < minutes * state * hour * days) { //返回几小时前
            limit = (((newTime - time) / second) / minutes) / hour;
            return limit + "小时前";
        } else if (limit < minutes * state * hour * days * 2) { //返回几天前
            limit = ((((newTime - time) / second) / minutes) / hour) / days;
            return limit + "天前";
        } else {
            return formatDateCN(new Date(time));
        }
    }

    public static String formatDateDay(long time) {
        final int hour = 3600;
        final int days = 24;
        int date = hour * days;
        // Both values are in epoch seconds here, unlike the millisecond-based methods.
        long curTime = System.currentTimeMillis() / 1000;
        // Whole days elapsed; for example, 3.5 days of difference truncates to 3 and gives
        // "3天前更新", while 7 to 29 days all read "一周前更新".
        int min = (int) ((curTime - time) / date);
        String txt;
        if (min < 1) {
            txt = "刚刚更新";
        } else if (min < 2) {
            txt = "昨天更新";
        } else if (min < 7) {
            txt = min + "天前更新";
        } else if (min < 30) {
            txt = "一周前更新";
        } else {
            txt = "一个月前更新";
        }
        return txt;
    }


    /**
     * 倒计时用文本显示
     */
    public static String timeCountDown(long time) {

        long divideNum = 1000 * 60;
        // The time is a remaining interval in milliseconds, reduced to whole minutes.
        long minutes = time / divideNum;
        if (minutes < 30) {
            return "直播即将开始";
        }
        // Splits the minutes into days, leftover hours and leftover minutes; for example, 90
        // minutes gives 0 days, 1 hour and 30 minutes, so the method returns "距离直播开始还有1小时30分".
        long appMinute = minutes / 60;
        long appDay = appMinute / 24;
        long appMinute2 = appDay * 24;
        long appHour = appMinute - appMinute2;
        long appMinute3 = appMinute2 * 60;
        long appMinute4 = appHour * 60;
        long appMinute5 = minutes - appMinute3 - appMinute4;

        // Any interval of a day or more shows only whole days; for example, 3000 minutes is 50
        // hours, which shows as 2 days.
        if (appDay >= 1) {
            return "距离直播开始还有" + appDay + "天";
        } else if (appHour >= 1) {
            return "距离直播开始还有" + appHour + "小时" + appMinute5 + "分";
        } else if (appMinute5 >= 30) {
            return "距离直播开始还有0小时" + appMinute5 + "分";
        } else {
            return "直播即将开始";
        }
    }

    public static String dealToDuring(long time) {

        // Zero gives an empty string; values under 60 seconds, negatives included, use the
        // seconds-only form.
        if (time == 0) return "";
        long second = time;
        if (second < 60) {
            return String.format(Locale.CHINESE, "%02d秒", second);
        } else if (second < 3600) {
            return String.format(Locale.CHINESE, "%02d分%02d秒", second / 60, second % 60);
        } else {
            // For example, 3725 seconds gives "01时02分05秒"; %02d pads each field but does not cap
            // it, so 100 or more hours print in full.
            return String.format(Locale.CHINESE, "%02d时%02d分%02d秒", second / 3600, (second % 3600) / 60, second % 60);
        }
    }

    public static String formatDateL(Date d) {
        String dateStr = formatDate(d, "yyyy-MM-dd");
        return dateStr;
    }

    public static String formatDateMdhm(Date d) {
        String dateStr = formatDate(d, "MM-dd HH:mm");
        return dateStr;
    }

    public static String formatDateM(Date d) {
        String dateStr = formatDate(d, "MM.dd");
        return dateStr;
    }

    public static String formatDateTime(Date d) {
        String dateStr = formatDate(d, "HH:mm");
        return dateStr;
    }

    public static String formatDateY(Date d) {
        String dateStr = formatDate(d, "yyyy");
        return dateStr;
    }

    public static String formatDateM1(Date d) {
        String dateStr = formatDate(d, "MM");
        return dateStr;
    }

    public static String formatDateD(Date d) {
        String dateStr = formatDate(d, "dd");
        return dateStr;
    }

    public static String formatDateTime1(Date d) {
        String dateStr = formatDate(d, "HH:mm:ss");
        return dateStr;
    }

    public static String formatDateFlash(Date d) {
        String dateStr = formatDate(d, "HH:mm");
        return dateStr;
    }

    /**
     * Returns minus twelve days in seconds, -(60*60*24*12) = -1036800, and does not depend on the
     * clock.
     */
    public static Long get12Befor() {
        System.currentTimeMillis();
        Long dd = -(60 * 60 * 24 * 12L);
        return dd;
    }

    public static Long get48Befor() {
        System.currentTimeMillis();
        Long dd = -(60 * 60 * 24 * 48L);
        return dd;
    }

    public static Long getCurData() {
        return System.currentTimeMillis();
    }

    /**
     * Minus thirty days in seconds: -2592000.
     */
    public static Long getMonthBefor() {
        System.currentTimeMillis();
        Long dd = -(60 * 60 * 24 * 30L);
        return dd;
    }

    public static Long getWeekBefor() {
        System.currentTimeMillis();
        // 60*60*24 is one day in seconds, so this returns -86400.
        Long dd = -(60 * 60 * 24L);
        return dd;
    }

    public static Date parseDate(String str) {
        if (sSimpleDateFormat == null) {
            sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        try {
            // Parses only the leading "yyyy-MM-dd" part; an input that cannot be parsed yields the
            // current time instead of an exception.
            Date date = sSimpleDateFormat.parse(str);
            return date;
        } catch (ParseException e) {
            return new Date();
        }

    }

    public static String umengDateKey(Calendar calendar) {
        if (calendar == null) return "";
        // Calendar.MONTH is zero-based, so the increment gives 1 to 12.
        int month = calendar.get(Calendar.MONTH);
        month++;
        if ((month & 1) != 0) {
            // For an odd month the post-increment prints the month and then month+1, so 3 gives
            // "3-4月"; an even month such as 4 takes the else branch and also gives "3-4月".
            return (month++) + "-" + month + "月";
        } else {
            return (month - 1) + "-" + month + "月";
        }
    }

    public static Date addDay(Date date, int dayNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year boundaries, and a negative dayNum moves
        // backwards.
        calendar.add(Calendar.DATE, dayNum);
        return calendar.getTime();
    }

    public static String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String commentDateFormat(Date date) {
        return commentDateFormat(date.getTime());
    }

    public static String commentDateFormat(long time) {
        final long second = 1000;
        final int minutes = 60;
        final int hour = 60;
        final int days = 24;
        final int state = 1;

        long newTime = System.currentTimeMillis();
        // Same minute and hour ladder as listDateFormat; past one day it shows "yyyy-MM-dd" in the
        // default locale.
        long limit = (newTime - time) / second;
        if (limit < (minutes * state)) {
            return "1分钟前";
        } else if (limit < (minutes * state * hour)) { //返回几分钟前
            limit = ((newTime - time) / second) / minutes;
            return limit + "分钟前";
        } else if (limit < (minutes * state * hour * days)) { //返回几小时前
            limit = (((newTime - time) / second) / minutes) / hour;
            return limit + "小时前";
        } else {
            return (new SimpleDateFormat("yyyy-MM-dd").format(time));
        }
    }

    public static String simpleMD(long time) {
        final long second = 1000;
        final int minutes = 60;
        final int hour = 60;
        final int days = 24;
        final int state = 1;

        long newTime = System.currentTimeMillis();
        long limit = (newTime - time) / second;
        if (limit < (minutes * state)) {
            return "1分钟前";
        } else if (limit < (minutes * state * hour)) { //返回几分钟前
            limit = ((newTime - time) / second) / minutes;
            return limit + "分钟前";
        } else if (limit < (minutes * state * hour * days)) { //返回几小时前
            limit = (((newTime - time) / second) / minutes) / hour;
            return limit + "小时前";
        } else {
            // Falls back to month and day only, with no year.
            return (new SimpleDateFormat("MM-dd").format(time));
        }
    }

    public static String listDateFormat(long time) {
        final long second = 1000;
        final int minutes = 60;
        final int hour = 60;
        final int days = 24;
        final int state = 1;

        long newTime = System.currentTimeMillis();
        long limit = (newTime - time) / second;
        if (limit < (minutes * state)) {
            return "1分钟前";
        } else if (limit < (minutes * state * hour)) { //返回几分钟前
            limit = ((newTime - time) / second) / minutes;
            return limit + "分钟前";
        } else if (limit < (minutes * state * hour * days)) { //返回几小时前
            limit = (((newTime - time) / second) / minutes) / hour;
            return limit + "小时前";
        } else {
            // Past one day this falls back to formatDateCN, the full "yyyy年MM月dd日" date.
            return formatDateCN(new Date(time));
        }
    }

    public static String listDateFormat(Date time) {
        return listDateFormat(time.getTime());
    }

    /**
     * 获得秒化成时分（节目单）
     */
    public static String getTimeDuring(int duration) {
        // Converts seconds to whole minutes, dropping leftover seconds; for example, 5430 seconds
        // becomes 90 minutes and prints "01:30".
        duration = duration / 60;

        long hours = duration / 60;
        String hour;
        if (hours >= 10) {
            hour = String.valueOf(hours);
        } else {
            hour = "0" + hours;
        }
        long minute = duration % 60;
        String mint;
        if (minute >= 10) {
            mint = String.valueOf(minute);
        } else {
            mint = "0" + minute;
        }
        return hour + ":" + mint;
    }

    public static String getLivingStart(long startTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        Calendar newCalendar = Calendar.getInstance();
        int curYear = newCalendar.get(Calendar.YEAR);
        int curMonth = newCalendar.get(Calendar.MONTH) + 1;
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);
        String date;

        // Only month and day are compared, not year, so a start in the same month of another year
        // can still read "今天" or "明天".
        if (startMonth == curMonth) {
            if (startDay == curDay) {
                date = "今天";
            } else if (startDay - curDay == 1) {
                date = "明天";
            } else {
                date = startMonth + "月" + startDay + "日";
            }
        } else if (startMonth - curMonth == 1) {
            if (startDay == 1 && ((curMonth == 1 || curMonth == 3 || curMonth == 5 || curMonth == 7 || curMonth == 8 || curMonth == 10 || curMonth == 12) && curDay == 31)) {
                date = "明天";
            } else if (startDay == 1 && ((curMonth == 4 || curMonth == 6 || curMonth == 9 || curMonth == 11) && curDay == 30)) {
                date = "明天";
            } else if (startDay == 1 && (curYear % 4 == 0) && curMonth == 2 && curDay == 29) {
                date = "明天";
            } else if (startDay == 1 && (curYear % 4 != 0) && curMonth == 2 && curDay == 28) {
                date = "明天";
            } else {
                date = startMonth + "月" + startDay + "日";
            }
        } else {
            // Covers all other month gaps, including December to January, where startMonth -
            // curMonth is -11; these get an explicit "M月d日" label.
            date = startMonth + "月" + startDay + "日";
        }

        String hour, minute;
        if (startHour >= 10) {
            hour = String.valueOf(startHour);
        } else {
            hour = "0" + startHour;
        }
        if (startMinute >= 10) {
            minute = String.valueOf(startMinute);
        } else {
            minute = "0" + startMinute;
        }

        // Joins the label with a zero-padded 24-hour time and no separator; for example, a start
        // at 14:05 tomorrow gives "明天14:05".
        return date + hour + ":" + minute;

    }

    public static boolean isUrlExpired(long expire) {
        // expire is in epoch seconds and is scaled to milliseconds; the URL counts as expired only
        // once now is strictly past that instant.
        return System.currentTimeMillis() - expire * 1000 > 0;
    }

    public static String getCurrentDay() {
        // The trailing slash is part of the pattern, so the result is a path-like segment in the
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd/");
        return format.format(new Date());
    }


    public static TimeChangeEvent getCurrentTimeEvent(){
        TimeChangeEvent event = new TimeChangeEvent();
        // Wraps the current local date and time, offset 0, in a new event.
        event.setDateInfo(getDateInfo(0));
        return event;
    }

    public static DateInfo getDateInfo(int dayDiff) {
        DateInfo dateInfo = new DateInfo();
        Calendar calendar = Calendar.getInstance();
        // dayDiff shifts the current instant by whole calendar days, and a negative value moves
        // backwards; hour, minute and second keep the current clock values.
        calendar.add(Calendar.DATE, dayDiff);
        dateInfo.setYear(calendar.get(Calendar.YEAR));
        // The stored month is 1-based, converted from Calendar's zero-based month.
        dateInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
        dateInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        dateInfo.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        dateInfo.setMinute(calendar.get(Calendar.MINUTE));
        dateInfo.setSecond(calendar.get(Calendar.SECOND));
        return dateInfo;
    }

}
