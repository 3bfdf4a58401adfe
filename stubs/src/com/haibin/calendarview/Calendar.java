// Stand-in for haibin CalendarView (com.haibin.calendarview): one day of the calendar, with its mark
// colour and its Chinese lunar text.
package com.haibin.calendarview;

import android.os.Build;

import java.util.GregorianCalendar;
import java.util.Locale;

public class Calendar {
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String lunar = "";
    private boolean currentMonth;
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    /** Colour of this day's mark; 0 keeps the calendar's own mark colour. */
    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The lunar day ("初五"), or the lunar month on its first day ("腊月"); "" before Android 7. */
    public String getLunar() {
        return lunar;
    }

    /** Whether the day belongs to the month on show rather than to a neighbouring one. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    static Calendar of(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.currentMonth = currentMonth;
        calendar.currentDay = currentDay;
        calendar.lunar = lunarText(year, month, day);
        return calendar;
    }

    private static String lunarText(int year, int month, int day) {
        // Before API 24 the lunar text stays empty, and from then on it holds only the lunar day
        // or month; haibin CalendarView computes it from its own tables on every version and also
        // puts festivals and solar terms there.
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        android.icu.util.ChineseCalendar chinese =
                new android.icu.util.ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = chinese.get(android.icu.util.Calendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = chinese.get(android.icu.util.Calendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[chinese.get(android.icu.util.Calendar.MONTH)] + "月";
        }
        if (lunarDay % 10 == 0) {
            return new String[]{"", "初十", "二十", "三十"}[lunarDay / 10];
        }
        return new String[]{"初", "十", "廿"}[lunarDay / 10] + LUNAR_DIGITS[lunarDay % 10 - 1];
    }

    /** yyyyMMdd, the key of the day in the mark map. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
