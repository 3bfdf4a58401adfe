/*
 * Draws each day cell of a single-week row for the calendar library's WeekView, in the same way as
 * the month view: a circle behind a selected or scheme day, then the day number and the lunar
 * text. Cells lie in one row, so only x is passed and vertical positions come from the row itself.
 * onPreviewHook sets mRadius, which both circle hooks read.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * @ClassName ColorfulWeekView
 */
public class ColorfulWeekView extends WeekView {

    /**
     * Radius shared by both background circles, set in onPreviewHook.
     */
    private int mRadius;

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    public ColorfulWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The row's top is at 0, so the centre is just half the cell height.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // These are the month view's offsets without a y term; for height 80 the day number is
        // drawn 10 px above mTextBaseLine and the lunar text 8 px below it.
        int top = -mItemHeight / 8;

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
                    mTextBaseLine+mItemHeight/10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);

        } else if (hasScheme) {
            // Unlike the month view, there is no other-month paint here: any scheme day that is
            // not today uses mSchemeTextPaint.
            String str = String.valueOf(calendar.getDay());
            canvas.drawText(str,
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSchemeTextPaint);

            String lunar=calendar.getLunar();
            canvas.drawText(lunar,
                    cx,
                    mTextBaseLine+mItemHeight/10,
                    mSchemeLunarTextPaint);

        } else {
            String str = String.valueOf(calendar.getDay());
            canvas.drawText(str,
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mCurMonthTextPaint);


            String lunar=calendar.getLunar();
            canvas.drawText(lunar,
                    cx,
                    mTextBaseLine+mItemHeight/10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }
}
