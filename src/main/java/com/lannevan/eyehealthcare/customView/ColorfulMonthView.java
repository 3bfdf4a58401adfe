/*
 * Draws each day cell of a month grid for the calendar library's MonthView: a filled circle behind
 * a selected day or a day with a scheme, then the day number with its lunar text stacked in the
 * cell. onPreviewHook sets mRadius from the cell size, and both circle hooks read it, so it has to
 * be set before they draw. The paints, mItemWidth, mItemHeight and mTextBaseLine all come from the
 * base class.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * @ClassName ColorfulMonthView
 */
public class ColorfulMonthView extends MonthView {
    /**
     * Circle radius in pixels, shared by the selected and scheme backgrounds.
     */
    private int mRadius;

    public ColorfulMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so a 100 by 83 cell gives min 83, then 83 / 5
        // = 16, then 32, slightly under two fifths.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5*2;
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar Calendar,
                                     int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so cx, cy is its centre.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);  // 设置选中日期小圆圈背景颜色
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // top lifts the day number an eighth of the cell above the base line, and the lunar text
        // sits a tenth below it; a cell height of 80 gives 10 px up and 8 px down.
        int top = y -  mItemHeight / 8;

        // A selected day wins over a scheme day, and plain days come last.
        if (isSelected) {

            String str = String.valueOf(calendar.getDay());
            canvas.drawText(str,
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSelectTextPaint);

            String lunar=calendar.getLunar();
            canvas.drawText(lunar,
                    cx,
                    mTextBaseLine+y+mItemHeight/10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);


        } else if (hasScheme) {

            String str = String.valueOf(calendar.getDay());
            canvas.drawText(str,
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            String lunar=calendar.getLunar();
            // Scheme lunar text always uses the scheme paint, even for today.
            canvas.drawText(lunar,
                    cx,
                    mTextBaseLine+y+mItemHeight/10,
                    mSchemeLunarTextPaint);

        } else {
            String str = String.valueOf(calendar.getDay());
            canvas.drawText(str,
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            String lunar=calendar.getLunar();
            canvas.drawText(lunar,
                    cx,
                    mTextBaseLine+y+mItemHeight/10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }
}
