/*
 * Draws a single stroked circle of configurable colour and width, sized to the view's square
 * content area. onMeasure forces the measured size to a square of the smaller side, onSizeChanged
 * stores the final width and height, and onDraw derives the radius from these and the current
 * padding. The colour and width come from XML attributes with fallbacks and live in mPaint. The
 * setters update the paint and redraw only when the value changes.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.lannevan.eyehealthcare.R;

public class RingView extends View {
    public static final String TAG = "RingView";
    private Paint mPaint;
    @ColorInt
    private int mRingColor;
    private float mRingWidth;
    private int mWidth;
    private int mHeight;
    private float mRadius;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;

    public RingView(Context context) {
        super(context);
        init(null, R.style.RingView);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Falls back to blue and to the ring_view_line_default_width dimension when the attributes
        // are missing.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RingView, defStyle, 0);

        mRingColor = a.getColor(
                R.styleable.RingView_ring_color, Color.BLUE);
        mRingWidth = a.getDimension(R.styleable.RingView_ring_width, getContext().getResources().getDimension(R.dimen.ring_view_line_default_width));
        a.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mRingColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
    }

    /**
     * Return the ring color attribute value.
     *
     * @return The ring color attribute value.
     */
    public int getRingColor() {
        return mRingColor;
    }

    /**
     * Sets the ring color attribute value.
     *
     * @param ringColor The ring color attribute value to use.
     */
    public void setRingColor(@ColorInt int ringColor) {
        if (mRingColor == ringColor) {
            return;
        }
        mRingColor = ringColor;
        mPaint.setColor(ringColor);
        invalidate();
    }

    public float getRingWidth() {
        return mRingWidth;
    }

    /**
     * Sets the ring width attribute value.
     *
     * @param ringWidth The ring width attribute value to use.
     */
    public void setRingWidth(float ringWidth) {
        if (mRingWidth == ringWidth) {
            return;
        }
        mRingWidth = ringWidth;
        // Stroke width affects only drawing, not measurement, so invalidate is enough.
        mPaint.setStrokeWidth(ringWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算padding值
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        //除去padding剩下的给canvas的区域
        int contentWidth = mWidth - paddingLeft - paddingRight;
        int contentHeight = mHeight - paddingTop - paddingBottom;
        //取宽高中较小的一个的一半作为半径大小
        int size = Math.min(contentWidth, contentHeight) / 2;
        //如果size小于等于ring线条的宽度就不绘制
        if (size <= 0 || size <= mRingWidth) {
            return;
        }
        //绘制一个圆环
        canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, size - mRingWidth / 2.0f, mPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller measured side is used for both, so a 300 by 200 result becomes 200 by 200.
        int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
        //重新设置宽高大小
        setMeasuredDimension(size, size);
        mPaddingBottom = getPaddingBottom();
        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Both are 0 until this runs, so an earlier onDraw finds no content area and draws
        // nothing.
        mWidth = w;
        mHeight = h;
        mRadius = Math.min(w - mPaddingRight - mPaddingLeft, h - mPaddingTop - mPaddingBottom) / 2.0f;
    }
}
