// Stand-in for haibin CalendarView (com.haibin.calendarview): a week-day header over a month grid.
// Tapping a day selects it; swiping or scrollToPre/scrollToNext pages by month within the range and
// selects today or the first day of the new month. Listeners hear of both.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final MonthView monthView;
    private final int curYear, curMonth, curDay;
    private int minYear = 1901, minMonth = 1, minDay = 1;
    private int maxYear = 2099, maxMonth = 12, maxDay = 31;
    private int showYear, showMonth;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The calendar's own XML attributes are not read here, unlike haibin CalendarView, which
        // styles itself from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = new DefaultMonthView(context);
        monthView.mCellListener = new BaseView.OnCellListener() {
            @Override
            public void onCellClick(Calendar calendar) {
                selectDay(calendar);
            }

            @Override
            public void onSwipe(int direction) {
                moveToMonth(showYear, showMonth + direction);
            }
        };
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        show(curYear, curMonth, curDay);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Days that can be selected; the page shown is moved inside the range without telling anyone. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        int key = clampMonthKey(showYear * 12 + showMonth - 1);
        int year = key / 12, month = key % 12 + 1;
        show(year, month, selectedDayFor(year, month));
    }

    /** Marks the days of the map's values (keyed by Calendar.toString()), replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        monthView.mSchemes = schemes == null ? new HashMap<>() : new HashMap<>(schemes);
        monthView.invalidate();
    }

    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored and the page changes at once, whereas haibin CalendarView
        // animates the move when it is true.
        moveToMonth(showYear, showMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored here too, so the next month shows without animation.
        moveToMonth(showYear, showMonth + 1);
    }

    /** Lists the years of the range, starting on year; choosing one shows the same month of it. */
    public void showYearSelectLayout(int year) {
        String[] years = new String[maxYear - minYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(minYear + i);
        }
        // A plain dialog lists the years here, where haibin CalendarView shows its own year pages
        // inside the view.
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(years, year - minYear, (dialog, which) -> {
                    dialog.dismiss();
                    int key = clampMonthKey((minYear + which) * 12 + showMonth - 1);
                    moveToMonth(key / 12, key % 12 + 1);
                })
                .show();
    }

    private int clampMonthKey(int key) {
        return Math.max(minYear * 12 + minMonth - 1, Math.min(maxYear * 12 + maxMonth - 1, key));
    }

    private static int dateKey(int year, int month, int day) {
        return (year * 100 + month) * 100 + day;
    }

    private boolean inRange(Calendar calendar) {
        int key = dateKey(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return key >= dateKey(minYear, minMonth, minDay) && key <= dateKey(maxYear, maxMonth, maxDay);
    }

    /** Today in today's month, otherwise the 1st, moved inside the range. */
    private int selectedDayFor(int year, int month) {
        int day = year == curYear && month == curMonth ? curDay : 1;
        if (year == minYear && month == minMonth) {
            day = Math.max(day, minDay);
        }
        if (year == maxYear && month == maxMonth) {
            day = Math.min(day, maxDay);
        }
        return day;
    }

    /** month may run past 1..12, as when paging; months outside the range are not shown. */
    private void moveToMonth(int year, int month) {
        int key = year * 12 + month - 1;
        if (key != clampMonthKey(key)) {
            return;
        }
        year = key / 12;
        month = key % 12 + 1;
        int oldYear = showYear;
        show(year, month, selectedDayFor(year, month));
        if (year != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(monthView.mSelected, false);
        }
    }

    private void selectDay(Calendar calendar) {
        if (!inRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        int oldYear = showYear;
        show(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (calendar.getYear() != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(calendar.getYear());
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(monthView.mSelected, true);
        }
    }

    /** Lays out whole weeks (Sunday first) around the month, with day selected. */
    private void show(int year, int month, int day) {
        showYear = year;
        showMonth = month;
        GregorianCalendar cursor = new GregorianCalendar(year, month - 1, 1);
        int lead = cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int cells = (lead + cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>();
        Calendar selected = null;
        for (int i = 0; i < cells; i++) {
            int y = cursor.get(java.util.Calendar.YEAR);
            int m = cursor.get(java.util.Calendar.MONTH) + 1;
            int d = cursor.get(java.util.Calendar.DAY_OF_MONTH);
            Calendar calendar = Calendar.of(y, m, d, m == month, y == curYear && m == curMonth && d == curDay);
            if (m == month && d == day) {
                selected = calendar;
            }
            days.add(calendar);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setDays(days, selected);
    }

    public interface OnCalendarSelectListener {
        /** A tapped day outside the range set by setRange. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: true for a tapped day, false when paging selected the day. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Circles for the selection and the marks, the day number over the lunar text. */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        private void circle(Canvas canvas, int x, int y, Paint paint) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, paint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            circle(canvas, x, y, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            circle(canvas, x, y, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            boolean light = isSelected || hasScheme;
            Paint dayPaint = light ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            Paint lunarPaint = light ? mSelectedLunarTextPaint
                    : calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint;
            float cx = x + mItemWidth / 2f;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y - mItemHeight / 8f, dayPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f, lunarPaint);
        }
    }
}
