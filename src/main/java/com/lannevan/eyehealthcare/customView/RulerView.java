/*
 * Draws a scale whose position is kept as one pixel offset from tick 0 to the view's centre, and
 * every change of position goes through moveTo. moveTo clamps that offset to [0, count * gap],
 * rounds it to a tick index and calls the listener only when the index changes. onTouchEvent turns
 * drags into offset deltas. On release it either starts a Scroller fling or snaps back to the
 * current tick. computeScroll feeds each fling position through moveTo and snaps once the fling
 * stops. setValue rebuilds the range and jumps to a tick without notifying, and onDraw reads
 * offset each frame.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;

import java.math.BigDecimal;

/**
 * Horizontal ruler scrolled by dragging or flinging under a fixed centre line. It has one tick per
 * step, a long labelled tick every ten steps, settles on the nearest tick and reports each new value
 * to the listener while it moves.
 */
public class RulerView extends View {
    /**
     * Pixel spacing between neighbouring ticks. Field initialisers run after super(), so
     * getResources() inside dp() already works here.
     */
    private final float gap = dp(10);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float minValue = 0;
    private float step = 1;
    /**
     * Number of steps, so ticks run from 0 to count inclusive: count + 1 ticks in all.
     */
    private int count = 100;
    /**
     * Tick under the centre line. setValue and moveTo both keep it within [0, count].
     */
    private int index;
    /** Distance from tick 0 to the centre line, in pixels. */
    private float offset;
    /**
     * x of the previous touch event. Each ACTION_MOVE scrolls by the difference from it.
     */
    private float lastX;
    private OnValueChangeListener onValueChangeListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // A release at or below this speed snaps to a tick instead of flinging.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        tickPaint.setColor(0xFFCCCCCC);
        tickPaint.setStrokeWidth(dp(1));
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        linePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        linePaint.setStrokeWidth(dp(3));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /** Sets the range and step and moves to the tick nearest selected; the listener is not told. */
    public void setValue(float selected, float min, float max, float step) {
        this.minValue = min;
        this.step = step;
        // Rounding absorbs float error in the division: min 20, max 30, step 0.1 gives 10 / 0.1f,
        // which is slightly under 100, and this rounds to 100 steps.
        count = Math.round((max - min) / step);
        // Out-of-range values land on an end tick: selected 35 in that range gives 150, which is
        // clamped to 100.
        index = Math.max(0, Math.min(count, Math.round((selected - min) / step)));
        // Stops a running fling so that computeScroll does not carry the ruler away from the new
        // value.
        scroller.forceFinished(true);
        offset = index * gap;
        invalidate();
    }

    /** min + index * step, worked in decimal so that 0.1 steps give 20.3 rather than 20.299999. */
    private float valueAt(int i) {
        return new BigDecimal(Float.toString(minValue))
                .add(new BigDecimal(Float.toString(step)).multiply(BigDecimal.valueOf(i))).floatValue();
    }

    private void moveTo(float newOffset) {
        // The clamp keeps the ruler from scrolling past either end. With gap 20px, an offset of 57
        // is 2.85 ticks, so the index becomes 3.
        offset = Math.max(0, Math.min(count * gap, newOffset));
        int newIndex = Math.round(offset / gap);
        // Within one tick a drag changes only the offset, so the listener hears each value once.
        if (newIndex != index) {
            index = newIndex;
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(valueAt(index));
            }
        }
        // Redraws even when the index is unchanged, because the ticks still moved.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent. The height is 70dp unless the parent's spec forces a
        // smaller or exact size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(70), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        // Starts at the first tick that can be on screen. With offset 300, centreX 200 and gap 20
        // this is (300 - 200) / 20 = 5, and tick 5 then lands at x = 0.
        for (int i = Math.max(0, (int) ((offset - centerX) / gap)); i <= count; i++) {
            // Tick i sits i * gap right of tick 0, shifted left by offset so that tick offset /
            // gap meets the centre.
            float x = centerX + i * gap - offset;
            if (x > getWidth()) {
                break;
            }
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, dp(major ? 30 : 16), tickPaint);
            if (major) {
                float value = valueAt(i);
                // Whole values drop the fraction: 20.0 is shown as "20", while 20.5 stays "20.5".
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, dp(50), textPaint);
            }
        }
        // Drawn after the ticks so the indicator lies on top of them.
        canvas.drawLine(centerX, 0, centerX, dp(36), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained on the first event of a gesture and recycled on UP or CANCEL, so each gesture
        // measures its own speed.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger right (x grows) lowers the offset, which brings smaller values
                // under the centre line.
                moveTo(offset + lastX - event.getX());
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because the offset grows opposite to the finger's
                    // motion. The bounds match the clamp in moveTo.
                    scroller.fling((int) offset, 0, -velocity, 0, 0, (int) (count * gap), 0, 0);
                    invalidate();
                } else {
                    // index is already the rounded nearest tick, so a slow release settles on it.
                    moveTo(index * gap);
                }
                break;
        }
        // Always consumes the event; otherwise the later MOVE and UP events of the gesture would
        // not arrive here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called during drawing. computeScrollOffset is true only while the fling still has a
        // position to report.
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX());
            if (scroller.isFinished()) {
                // A fling can end between ticks, so the last step snaps to the nearest one.
                moveTo(index * gap);
            } else {
                // Asks for another frame so that computeScroll runs again.
                postInvalidateOnAnimation();
            }
        }
    }
}
