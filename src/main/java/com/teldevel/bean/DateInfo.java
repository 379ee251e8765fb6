/*
 * Mutable holder for a date and time split into parts, filled through setters. year and second can
 * be set but have no getters.
 */
package com.teldevel.bean;

import java.util.Locale;

/**
 * 拆开的日期时间，month 从 1 开始。
 */
public class DateInfo {
    /**
     * year is printed without padding by getSimpleDateStr, so year 987 gives a string starting
     * with 987-.
     */
    private int year;
    /**
     * Zero-padded to two digits when formatted, so month 1 and day 9 give 01 and 09. The value is
     * not range-checked, so 13 would print as 13.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getHour() { return hour; }
    public void setHour(int hour) { this.hour = hour; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    public void setSecond(int second) { this.second = second; }

    /** 如 2024-05-06 */
    public String getSimpleDateStr() { return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day); }
}
