/*
 * Draws a three-quarter ring in the primary colour, inset by the stroke width, and spins the whole
 * view through its rotation property with an infinite linear animator. startRotation replaces any
 * running animator. stopRotation, which is also called on detach, cancels the animator and puts
 * the view back to 0 degrees.
 */
package com.lannevan.eyehealthcare.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;

/**
 * Loading ring of the BGY device screens: an open arc that turns while the device is being worked
 * with.
 */
public class BgyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ObjectAnimator animator;

    public BgyView(Context context) {
        this(context, null);
    }

    public BgyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4dp, converted to pixels for the screen density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /** Turns the ring once per durationMs until stopRotation. */
    public void startRotation(long durationMs) {
        // Cancelling first means two calls never leave two animators on the same property.
        stopRotation();
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        animator.setDuration(durationMs);
        // An INFINITE repeat with a linear interpolator gives a steady spin with no easing at each
        // turn.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stopRotation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Reset so a stopped ring shows in its unrotated position rather than at the angle where
        // it stopped.
        setRotation(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator when the view leaves the window, so it does not keep running for a
        // detached view.
        stopRotation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        // An EXACTLY spec wins, an AT_MOST spec caps the size (AT_MOST 100dp gives 100dp), and an
        // UNSPECIFIED spec gives the full 120dp.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth();
        // The oval is inset by the stroke width so the stroke, centred on the oval's edge, stays
        // inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // -90 degrees is the top, and sweeping 270 degrees clockwise leaves a quarter gap between
        // the left side and the top. useCenter false draws only the arc, not a wedge.
        canvas.drawArc(oval, -90, 270, false, paint);
    }
}
