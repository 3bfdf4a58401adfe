// Stand-in for haibin CalendarView (com.haibin.calendarview): the day grid shared by MonthView and
// WeekView: the paints subclasses draw with, cell sizes, marks, the selected day and touch handling.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseView extends View {
    static final int DEFAULT_SCHEME_COLOR = 0xFF00C0C5;

    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC, 16);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFF999999, 10);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF8800, 16);
    protected final Paint mCurDayLunarTextPaint = textPaint(0xFFFF8800, 10);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE, 16);
    protected final Paint mSelectedLunarTextPaint = textPaint(Color.WHITE, 10);
    protected final Paint mSchemeTextPaint = textPaint(Color.WHITE, 16);
    protected final Paint mSchemeLunarTextPaint = textPaint(Color.WHITE, 10);
    protected final Paint mSelectedPaint = fillPaint(0xFF7FD9DC);
    protected final Paint mSchemePaint = fillPaint(DEFAULT_SCHEME_COLOR);
    protected int mItemWidth;
    protected int mItemHeight = (int) dp(56);
    /** Baseline that centres a day number vertically in a cell whose top is 0. */
    protected float mTextBaseLine;

    final List<Calendar> mItems = new ArrayList<>();
    Map<String, Calendar> mSchemes = new HashMap<>();
    Calendar mSelected;
    OnCellListener mCellListener;
    private float downX, downY;

    interface OnCellListener {
        void onCellClick(Calendar calendar);

        /** direction: 1 to the next page, -1 to the previous one. */
        void onSwipe(int direction);
    }

    public BaseView(Context context) {
        super(context);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Paint textPaint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Draws one cell whose top-left corner is at x, y. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setDays(List<Calendar> days, Calendar selected) {
        mItems.clear();
        mItems.addAll(days);
        mSelected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        setMeasuredDimension(width, rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            Calendar scheme = mSchemes.get(calendar.toString());
            if (scheme != null) {
                mSchemePaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR);
            }
            drawCell(canvas, calendar, i % 7 * mItemWidth, i / 7 * mItemHeight, scheme != null,
                    calendar.equals(mSelected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mCellListener != null && mItemWidth > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > mItemWidth && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                mCellListener.onSwipe(dx < 0 ? 1 : -1);
            } else {
                int column = Math.min(6, (int) (event.getX() / mItemWidth));
                int index = (int) (event.getY() / mItemHeight) * 7 + column;
                if (index >= 0 && index < mItems.size()) {
                    mCellListener.onCellClick(mItems.get(index));
                }
            }
        }
        return true;
    }
}
