/*
 * Draws a circular progress ring over a full background ring and can animate between values. For
 * positive progress the arc grows evenly on both sides of the top, and for negative progress it
 * grows from the bottom. Progress, colors, stroke width and a fill-at-100 flag come from styled
 * attributes in the constructor and from setters, and each setter triggers a redraw. onSizeChanged
 * stores the size that onDraw reads, and onMeasure forces a square. startAnimation drives
 * setProgress through an ObjectAnimator on the "progress" property, or jumps straight to the value
 * when skipAnimator finds the change small.
 */
package com.lannevan.eyehealthcare.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class CustomProgress extends View {
    public static final String TAG = "CustomProgress";

    /**
     * The constructor replaces this starting value with the attribute value, which defaults to 80.
     */
    private int mProgress = 60;
    private float mStrokeWidth;
    /**
     * Filled by onSizeChanged; onDraw works out the padded content box from these fields.
     */
    private int mWidth;
    private int mHeight;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and reset to the square around the ring's stroke centerline before the
     * arcs are drawn.
     */
    final RectF arcBounds = new RectF();
    private ObjectAnimator mObjectAnimator;

    private @ColorInt int mMainColor;
    private @ColorInt int mSecondColor;
    private @ColorInt int mFullColor;

    private boolean mShowFullScreenColor;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their index in the CustomProgress styleable, so the numbers below
        // must follow that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomProgress, defStyleAttr, 0);

        mProgress = a.getInt(0, 80);
        // The stroke width defaults to 16dp converted to pixels.
        mStrokeWidth = a.getDimensionPixelSize(5, (int) dpToPixel(16));
        mMainColor = a.getColor(2, 0xffffff00);
        mSecondColor = a.getColor(3, 0xffcccccc);
        mFullColor = a.getColor(1, 0xff00ff00);
        mShowFullScreenColor = a.getBoolean(4, false);

        a.recycle();

        Log.d(TAG, "CustomProgress: mStrokeWidth = " + mStrokeWidth);
    }

    public static float dpToPixel(float dp) {
        // Uses the system Resources, not the view's context; for example, 16dp at density 2.0
        // gives 32px.
        float screenDensity = Resources.getSystem().getDisplayMetrics().density;
        return dp * screenDensity;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels a running animator so it stops calling setProgress on a view that has been
        // detached.
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = mWidth - paddingLeft - paddingRight;
        int contentHeight = mHeight - paddingTop - paddingBottom;
        // Radius of the largest circle that fits the padded content box; for example, a 200x200
        // view with 10px padding on each side gives 90.
        int radius = Math.min(contentHeight, contentWidth) / 2;

        // Nothing is drawn when the stroke would fill the whole radius, which includes a view that
        // has no size yet.
        if (radius <= 0 || radius <= mStrokeWidth) {
            return;
        }

        float centerX = paddingLeft + contentWidth / 2f;
        float centerY = paddingTop + contentHeight / 2f;
        // Degrees drawn on each side of the start angle: progress 50 gives 90 per side and 180 in
        // total, so ±100 reaches the full circle.
        float sweepAngle = ((0.5f * mProgress) * 3.6f);
        // Canvas angles run clockwise from 3 o'clock, so 270 is the top and 90 the bottom.
        int startAngle = mProgress >= 0 ? 270 : 90;

        // With the flag on, exactly 100 replaces the ring with a solid disc of mFullColor over the
        // whole radius; 101 or more still draws the ring.
        if (mShowFullScreenColor && mProgress == 100) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mFullColor);
            canvas.drawCircle(centerX, centerY, radius, mPaint);
            return;
        }

        // Moves the stroke centerline in by half a stroke so the ring's outer edge touches the
        // content box.
        float mainRadius = radius - mStrokeWidth / 2;

        // second
        mPaint.setColor(mSecondColor);
        mPaint.setStyle(Paint.Style.STROKE);

        // The paint is shared and only its color changes below, so the cap chosen here also
        // applies to the main arcs.
        if (Math.abs(mProgress) >= 96) {
            // 填满了，线头是方形的。
            mPaint.setStrokeCap(Paint.Cap.SQUARE);
        } else {
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        mPaint.setStrokeWidth(mStrokeWidth);
        canvas.drawCircle(centerX, centerY, mainRadius, mPaint);

        // main
        mPaint.setColor(mMainColor);
        arcBounds.set(centerX - mainRadius,  // L
                centerY - mainRadius,  // T
                centerX + mainRadius,   // R
                centerY + mainRadius); // B

        // Two arcs leave the same start, one clockwise and one counter-clockwise; for example, 50
        // covers 180 to 360 degrees (the upper half), and -50 covers 0 to 180 (the lower half).
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, mPaint);
        canvas.drawArc(arcBounds, startAngle, -sweepAngle, false, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Shrinks to a square that uses the smaller of the two measured sides.
        int minSize = Math.min(getMeasuredHeight(), getMeasuredWidth());

        setMeasuredDimension(minSize, minSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
    }

    public void setFullColor(int fullColor) {
        mFullColor = fullColor;
        invalidate();
    }

    public void setMainColor(int mainColor) {
        mMainColor = mainColor;
        invalidate();
    }

    /**
     * Animators call this by name through the "progress" property, so its name and signature must
     * survive code shrinking.
     */
    @Keep
    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    public void setSecondColor(int secondColor) {
        mSecondColor = secondColor;
        invalidate();
    }

    public void setShowFullScreenColor(boolean showFullScreenColor) {
        mShowFullScreenColor = showFullScreenColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * Returns true only when the target is 100, whether the value jumps or animates. An unchanged
     * target returns false after any running animation is stopped.
     */
    public boolean startAnimation(int newProgress) {

        stopAnimation();

        if (mProgress == newProgress) {
            return false;
        }

        if (CustomProgress.skipAnimator(newProgress, mProgress)) {
            setProgress(newProgress);
            return newProgress == 100;
        }

        // Created once with a 400 ms linear run and no repeats; later calls only replace its start
        // and end values. After startAnimation2 has run, its keyframe animator is the one reused
        // here.
        if (mObjectAnimator == null) {
            mObjectAnimator = ObjectAnimator.ofInt(this, "progress", mProgress, newProgress);
            mObjectAnimator.setDuration(400);
            mObjectAnimator.setRepeatCount(0);
            mObjectAnimator.setInterpolator(new LinearInterpolator());
        } else {
            mObjectAnimator.setIntValues(mProgress, newProgress);
        }

        mObjectAnimator.start();

        return newProgress == 100;
    }

    /**
     * 用 keyframe 动画过渡到新的进度。
     */
    public void startAnimation2(int newProgress) {

        stopAnimation();

        PropertyValuesHolder keyframePropertyValuesHolder = PropertyValuesHolder.ofKeyframe("progress",
                Keyframe.ofInt(0, mProgress),
                Keyframe.ofInt(1, newProgress));

        // Builds a new animator on every call and stores it, replacing the one that startAnimation
        // reuses; small changes are never skipped here.
        mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, keyframePropertyValuesHolder);

        mObjectAnimator.setDuration(400);

        mObjectAnimator.setInterpolator(new LinearInterpolator());

        mObjectAnimator.start();
    }

    /**
     * Cancels only while the animator is running; the object is kept for reuse.
     */
    public void stopAnimation() {
        if (mObjectAnimator != null) {
            if (mObjectAnimator.isRunning()) {
                mObjectAnimator.cancel();
            }
        }
    }

    /**
     * 差值不超过 5 时跳过动画。
     *
     * @return true 不需要动画
     */
    private static boolean skipAnimator(int newProgress, int oldProgress) {

        // Measures the distance between the two values, going through ±100 when their signs
        // differ, and skips the animation when that distance is at most 5.
        if (oldProgress >= 0) {
            if (newProgress >= 0) {
                // general
                return Math.abs(newProgress - oldProgress) > 5 ? false : true;
            } else {
                // Old value ≥ 0 and new value < 0 give a distance of (100 - old) + (new + 100).
                // For example, 98 to -99 gives 2 + 1 = 3 and skips, while 10 to -10 gives 180 and
                // animates.
                return (100 - oldProgress + (newProgress + 100)) > 5 ? false : true;
            }
        } else { // 负数
            if (newProgress >= 0) {
                // For example, -98 to 97 gives 2 + 3 = 5, which is still skipped, because only a
                // distance above 5 animates.
                return (oldProgress + 100 + (100 - newProgress)) > 5 ? false : true;
            } else {
                return Math.abs(newProgress - oldProgress) > 5 ? false : true;
            }
        }
    }
}
