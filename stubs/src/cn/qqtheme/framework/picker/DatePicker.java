// Stand-in for AndroidPicker (cn.qqtheme.framework): year, month and day wheels within a date range.
// Selections are positions in the wheels (the year position counts from the range start year), and
// the pick is reported as "2001年", "03月", "05日".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int yearIndex, monthIndex, dayIndex;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private WheelView monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    /** Texts shown after the items in the wheels; the reported pick always carries 年, 月 and 日. */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Wheel positions to start on; positions outside a wheel are moved to its nearest end. */
    public void setSelectedItem(int yearIndex, int monthIndex, int dayIndex) {
        // These are wheel positions, unlike AndroidPicker, whose setSelectedItem takes the year,
        // month and day values themselves: here (2001, 3, 5) with the default 1970 to 2050 range
        // asks for year position 2001 of 81, which is moved to the last year, 2050.
        this.yearIndex = yearIndex;
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
    }

    /** As the three-position form; the flag is accepted for callers that pass it. */
    public void setSelectedItem(int yearIndex, int monthIndex, int dayIndex, boolean flag) {
        setSelectedItem(yearIndex, monthIndex, dayIndex);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    private int year() {
        return startYear + yearIndex;
    }

    private int firstMonth() {
        return year() == startYear ? startMonth : 1;
    }

    private int month() {
        return firstMonth() + monthIndex;
    }

    private int firstDay() {
        return year() == startYear && month() == startMonth ? startDay : 1;
    }

    private int lastDay() {
        int days = new GregorianCalendar(year(), month() - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        return year() == endYear && month() == endMonth ? Math.min(endDay, days) : days;
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }

    @Override
    protected View makeCenterView() {
        WheelView yearWheel = makeWheel(numbers(startYear, endYear, "%d"), yearLabel, yearIndex);
        yearIndex = yearWheel.getSelectedIndex();
        monthWheel = makeWheel(new ArrayList<>(), monthLabel, 0);
        dayWheel = makeWheel(new ArrayList<>(), dayLabel, 0);
        refreshMonths();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            yearIndex = newVal;
            refreshMonths();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            monthIndex = newVal;
            refreshDays();
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> dayIndex = newVal);
        LinearLayout layout = new LinearLayout(activity);
        for (View wheel : new View[]{yearWheel, monthWheel, dayWheel}) {
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    /** Refills the month wheel for the selected year, then the day wheel. */
    private void refreshMonths() {
        int lastMonth = year() == endYear ? endMonth : 12;
        monthWheel.setItems(numbers(firstMonth(), lastMonth, "%02d"), monthLabel, monthIndex);
        monthIndex = monthWheel.getSelectedIndex();
        refreshDays();
    }

    private void refreshDays() {
        dayWheel.setItems(numbers(firstDay(), lastDay(), "%02d"), dayLabel, dayIndex);
        dayIndex = dayWheel.getSelectedIndex();
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            // AndroidPicker reports the picked values without suffixes; this stub always appends
            // 年, 月 and 日, whatever setLabel set.
            onDatePickListener.onDatePicked(year() + "年", String.format(Locale.US, "%02d月", month()),
                    String.format(Locale.US, "%02d日", firstDay() + dayIndex));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
