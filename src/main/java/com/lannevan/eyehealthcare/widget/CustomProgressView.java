/*
 * Draws a circular progress indicator in fixed colors. Below 100 it shows a faint white ring with
 * an opaque white arc growing clockwise from the top. Above 100 it shows a solid red ring, and at
 * exactly 100 a filled green disc with no ring. onMeasure squares the view and caches the padding,
 * onSizeChanged turns that padding into mRadius and arcBounds, and onDraw calls the three draw
 * helpers in order, each checking mProgress to decide whether to paint. Progress changes either
 * jump to the new value or run through an ObjectAnimator on the "progress" property, with small
 * changes skipped.
 */
package com.lannevan.eyehealthcare.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class CustomProgressView extends View {
    public static final String TAG = "CustomProgressView";

    private int mProgress = 60;
    private float mStrokeWidth;
    private int mWidth;
    private int mHeight;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF arcBounds = new RectF();

    /**
     * Colors parsed from #RRGGBB are fully opaque: mColorOver is used above 100, mColorOk for the
     * disc at 100, and mColorBg for both the background ring and the progress arc.
     */
    public final @ColorInt int mColorOver = Color.parseColor("#FE3B30");
    public final @ColorInt int mColorOk = Color.parseColor("#16C88B");
    public final @ColorInt int mColorBg = Color.parseColor("#FFFFFF");
    private ObjectAnimator mObjectAnimator;

    private boolean mShowFullScreenColor = true;

    /**
     * Cached by onMeasure for onSizeChanged, which runs after measuring during layout.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Half of the smaller padded content side, set in onSizeChanged; the rings and the disc are
     * all sized from it.
     */
    private float mRadius;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressView, defStyleAttr, 0);

        // Attributes are read by their position in the CustomProgressView styleable; progress
        // defaults to 80 and the stroke width to 16dp.
        mProgress = a.getInt(0, 80);
        mStrokeWidth = a.getDimensionPixelSize(1, (int) dpToPixel(16));

        a.recycle();

        Log.d(TAG, "CustomProgress: mStrokeWidth = " + mStrokeWidth);
    }

    public static float dpToPixel(float dp) {
        float screenDensity = Resources.getSystem().getDisplayMetrics().density;
        return dp * screenDensity;
    }

    /**
     * Only exactly 100 draws the disc, centered on the view and ending where the ring's inner edge
     * would be; for example, mRadius 90 with a 16px stroke gives a disc of radius 74.
     */
    private void drawCircle(@NonNull Canvas canvas) {
        if (mProgress != 100) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mColorOk);
        mPaint.setAlpha(255);
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mStrokeWidth, mPaint);
    }

    private void drawCircleBg(@NonNull Canvas canvas) {
        // Skipped at 100 and above, where the disc or the red ring takes its place.
        if (mProgress >= 100) {
            return;
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mColorBg);
        // Set after setColor, because setColor also replaces the alpha; 255 / 4 is 63, about a
        // quarter of full opacity.
        mPaint.setAlpha(255 / 4);

        // The stroke centerline sits half a stroke inside mRadius, so the outer edge lands on
        // mRadius.
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mStrokeWidth / 2, mPaint);
    }

    private void drawProgress(@NonNull Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAlpha(255);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Above 100 a full red ring is drawn instead of an arc; exactly 100 draws nothing here and
        // leaves that case to drawCircle.
        if (mProgress > 100) {
            mPaint.setColor(mColorOver);
            canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mStrokeWidth / 2, mPaint);
            return;
        } else if (mProgress < 100){
            mPaint.setColor(mColorBg);
            // The sweep is progress as a share of 360 degrees, clockwise from the top at -90. For
            // example, 25 gives 90 and ends at 3 o'clock; a negative value sweeps
            // counter-clockwise.
            canvas.drawArc(arcBounds, -90f, (this.mProgress * 360 / 100f), false, mPaint);
            return;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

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
        // Worked out from live padding only to skip drawing when the stroke would reach the
        // center; the helpers use mRadius instead.
        int radius = Math.min(contentHeight, contentWidth) / 2;

        if (radius <= 0 || radius <= mStrokeWidth) {
            return;
        }

        // Order matters: the faint ring goes under the arc, and the disc is painted last.
        drawCircleBg(canvas);
        drawProgress(canvas);
        drawCircle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minSize = Math.min(getMeasuredHeight(), getMeasuredWidth());

        // Squares the view before the padding is cached for onSizeChanged.
        setMeasuredDimension(minSize, minSize);

        mPaddingBottom = getPaddingBottom();
        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.mWidth = w;
        this.mHeight = h;

        // Uses the padding cached in onMeasure rather than the current getters.
        float contentWidth = w - mPaddingRight - mPaddingLeft;
        float contentHeight = h - mPaddingTop - mPaddingBottom;

        mRadius = Math.min(contentWidth, contentHeight) / 2;

        // Insets the arc bounds by half a stroke, using the stroke width at this moment, so the
        // arc follows the background ring's centerline. For example, a 200px view with no padding
        // and a 16px stroke gives bounds from 8 to 192.
        float startPointOffset = mStrokeWidth / 2;
        arcBounds.set(w / 2f - mRadius + startPointOffset,  // L
                h / 2f - mRadius + startPointOffset,  // T
                w / 2f + mRadius - startPointOffset,   // R
                h / 2f + mRadius - startPointOffset); // B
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

    public void setShowFullScreenColor(boolean showFullScreenColor) {
        mShowFullScreenColor = showFullScreenColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * Stops any running animation, then jumps for a change of 5 or less and otherwise animates.
     * Returns true only when the target is 100, and false for an unchanged value.
     */
    public boolean startAnimation(int newProgress) {

        stopAnimation();

        if (mProgress == newProgress) {
            return false;
        }

        if (CustomProgressView.skipAnimator(newProgress, mProgress)) {
            setProgress(newProgress);
            return newProgress == 100;
        }

        // Created once with a 100 ms linear run, and later calls only replace its start and end
        // values. startAnimation2 swaps in its own animator, which is then the one reused here.
        if (mObjectAnimator == null) {
            mObjectAnimator = ObjectAnimator.ofInt(this, "progress", mProgress, newProgress);
            mObjectAnimator.setDuration(100);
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

        // Always builds a fresh 400 ms keyframe animator and never skips small changes.
        stopAnimation();

        PropertyValuesHolder keyframePropertyValuesHolder = PropertyValuesHolder.ofKeyframe("progress",
                Keyframe.ofInt(0, mProgress),
                Keyframe.ofInt(1, newProgress));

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

        // Values with the same sign compare their plain difference; mixed signs measure the
        // distance through ±100. For example, old 3 and new -98 give 97 + 2 = 99, so that change
        // animates.
        if (oldProgress >= 0) {
            if (newProgress >= 0) {
                // general
                return Math.abs(newProgress - oldProgress) > 5 ? false : true;
            } else {
                return (100 - oldProgress + (newProgress + 100)) > 5 ? false : true;
            }
        } else { // 负数
            if (newProgress >= 0) {
                // For example, old -97 and new 99 give 3 + 1 = 4, so the value jumps without
                // animation.
                return (oldProgress + 100 + (100 - newProgress)) > 5 ? false : true;
            } else {
                return Math.abs(newProgress - oldProgress) > 5 ? false : true;
            }
        }
    }
}
