/*
 * Draws a ring-shaped distance indicator whose look depends only on the sign of mCurrentDistance:
 * zero fills the ring, a positive value draws an arc centred at the bottom, and a negative value
 * draws an arc centred at the top. The constructor reads styled attributes and sets up two paints.
 * onMeasure caches padding and picks a size, and onSizeChanged stores the final size and the arc
 * bounds. onDraw then draws the base circle first and the distance arc over it. Setters change the
 * shared fields and call invalidate, so the next onDraw uses the new values.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;

import java.util.Locale;

public class DistanceProgressView extends View {
    public static final String TAG = "DistanceProgressView";
    /**
     * Arc bounds, inset by half the stroke width; they are rebuilt in onSizeChanged and setRadius.
     */
    private final RectF mRectFArc = new RectF();
    /**
     * Gates the verbose size and padding logging only.
     */
    private boolean mDebug = false;
    private final Paint mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintArc;

    /**
     * Last size given to onSizeChanged; the drawing code centres circles on half of these.
     */
    private int mWidth;
    private int mHeight;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    private float mRadius;
    private float mLineWidth;
    private int mBaseDistanceMin;
    private int mBaseDistanceMax;
    /**
     * Zero means matching, a positive value means too close and a negative value means too far;
     * see the is* checks below.
     */
    private int mCurrentDistance;
    @ColorInt
    private int mSelectColor;
    @ColorInt private int mBaseColor;

    public DistanceProgressView(Context context) {
        this(context, null);
    }

    public DistanceProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceProgressView(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaintCircle.setAntiAlias(true);
        mPaintArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintArc.setStrokeCap(Paint.Cap.ROUND);
        mPaintArc.setStyle(Paint.Style.STROKE);

        // Values are read by position in the styleable array, so reordering the attrs declaration
        // changes which value lands where.
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.DistanceProgressView);

        // Defaults when the attribute is absent are 90, 110 and 100, a 14dp stroke, a 100dp
        // radius, gray base and green select colour.
        mBaseDistanceMin = typedArray.getInteger(2, 90);
        mBaseDistanceMax = typedArray.getInteger(1, 110);
        mCurrentDistance =
                typedArray.getInteger(3, 100);
        mLineWidth =
                typedArray.getDimensionPixelSize(4,
                        (int) dp2px(14));
        mRadius =
                typedArray.getDimensionPixelSize(5,
                        (int) dp2px(100));
        mBaseColor = typedArray.getColor(0,
                Color.GRAY);
        mSelectColor =
                typedArray.getColor(6,
                        Color.GREEN);

        typedArray.recycle();

        // Keeps min <= max for attribute input; the setters store values as given, with no swap.
        if (mBaseDistanceMin > mBaseDistanceMax) {
            int temp = mBaseDistanceMin;
            mBaseDistanceMin = mBaseDistanceMax;
            mBaseDistanceMax = temp;
        }

        mPaintArc.setColor(mSelectColor);
        mPaintArc.setStrokeWidth(mLineWidth);
    }

    private Bitmap createBitmap(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable == null) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return b;
    }

    /**
     * Uses the system display metrics, not this view's context, so the result follows the default
     * display density.
     */
    private static float dp2px(final int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    private void drawBaseCircle(Canvas canvas) {
        if (mDebug) {
            Log.d(TAG,
                    "drawBaseCircle: 最大半径w = " + ((mWidth - mPaddingLeft - mPaddingRight) / 2));
            Log.d(TAG,
                    "drawBaseCircle: 最大半径h = " + ((mHeight - mPaddingTop - mPaddingBottom) / 2));
            Log.d(TAG, "drawBaseCircle: mLineWidth = " + mLineWidth);
            Log.d(TAG, "drawBaseCircle: mRadius = " + mRadius);
        }

        // Stroke, style and colour are all set here because drawDistanceArc also changes
        // mPaintCircle.
        mPaintCircle.setColor(mBaseColor);
        mPaintCircle.setStrokeWidth(mLineWidth);
        mPaintCircle.setStyle(Paint.Style.STROKE);

        if (isDistanceMatching()) {
            mPaintCircle.setColor(Color.parseColor("#0E787B"));
        }
        // Subtracting half the stroke puts the stroke's outer edge exactly at mRadius.
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mLineWidth / 2, mPaintCircle);
    }

    private void drawDistanceArc(Canvas canvas) {
        int angle;
        int startAngle;
        // Matching draws a filled disc inside the ring and a full 360-degree arc, and it sets
        // mPaintArc to a fixed colour. The other branches reset mPaintArc to mSelectColor before
        // they draw.
        if (isDistanceMatching()) {
            mPaintCircle.setColor(mSelectColor);
            mPaintCircle.setStrokeWidth(mLineWidth);
            mPaintCircle.setStyle(Paint.Style.FILL_AND_STROKE);

            canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mLineWidth, mPaintCircle);
            mPaintArc.setColor(Color.parseColor("#0E787B"));
            canvas.drawArc(mRectFArc, 0, 360, false, mPaintArc);
        } else if (isTooClose()) {
            // Canvas angles run clockwise from 3 o'clock, so centring on 90 puts the arc at the
            // bottom. With min=90 and current=45, min(45,90)=45 and 360*45/90=180, so startAngle=0
            // and the arc is the bottom half. With current=100, 90-100=-10 gives -40, which is
            // clamped to 0 and draws nothing.
            angle = Math.max(0, 360 * Math.min(mBaseDistanceMin - mCurrentDistance, mBaseDistanceMin) / mBaseDistanceMin);
            startAngle = 90 - angle / 2;

            mPaintArc.setColor(mSelectColor);

            Log.d(TAG, "drawDistanceArc: ");
            canvas.drawArc(mRectFArc, startAngle, angle, false, mPaintArc);
        } else if (isTooFaraway()) {
            int defaultMax = 200;
            // 270 is the top of the circle. With max=110 and current=-50, 50*360/(200-110)=200 and
            // 360-200=160, so the arc starts at 190. With current=-90 the product is 360, the
            // sweep becomes 0 and no arc is drawn.
            angle = Math.max(0, 360 - Math.min(Math.abs(mCurrentDistance), defaultMax) * 360 / (defaultMax - mBaseDistanceMax));
            startAngle = 270 - angle / 2;

            mPaintArc.setColor(mSelectColor);
            canvas.drawArc(mRectFArc, startAngle, angle, false, mPaintArc);
        }
    }

    public int getBaseDistanceMax() {
        return mBaseDistanceMax;
    }

    public int getBaseDistanceMin() {
        return mBaseDistanceMin;
    }

    /**
     * These three checks look only at the sign of mCurrentDistance, not at the min/max bounds, so
     * exactly one branch of drawDistanceArc runs.
     */
    private boolean isDistanceMatching() {
        return mCurrentDistance == 0;
    }

    private boolean isTooClose() {
        return mCurrentDistance > 0;
    }

    private boolean isTooFaraway() {
        return mCurrentDistance < 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the arc must be painted after the base circle so that it sits on top.
        super.onDraw(canvas);
        drawBaseCircle(canvas);
        drawDistanceArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Padding is cached here and later feeds the desired-size sums and the debug logs.
        mPaddingBottom = getPaddingBottom();
        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();

        if (mDebug) {
            Log.d(TAG, String.format(Locale.CHINA, "onMeasure: padding = (%d,%d,%d,%d)",
                    mPaddingLeft,
                    mPaddingTop, mPaddingRight, mPaddingBottom));
            Log.d(TAG,
                    "onMeasure: " + widthModel + " : " + widthSize + " : " + heightModel + " : " + heightSize);
            Log.d(TAG, "onMeasure: mRadius = " + mRadius);
        }

        // With both sides EXACTLY the view becomes a square of the smaller side, so the circle
        // fits either way.
        if (widthModel == MeasureSpec.EXACTLY) {
            if (heightModel == MeasureSpec.EXACTLY) {
                //设置宽高为父布局的最小值
                int size = Math.min(widthSize, heightSize);
                setMeasuredDimension(size, size);
            } else {
                // The desired height is the diameter plus vertical padding; for example, a 100dp
                // radius at density 3 with no padding gives 600px.
                float minHeightSize = mRadius * 2 + mPaddingTop + mPaddingBottom;
                Log.d(TAG, "onMeasure: minHeightSize = " + minHeightSize);
                setMeasuredDimension(widthSize,
                        MeasureSpec.makeMeasureSpec((int) minHeightSize, MeasureSpec.AT_MOST));
            }
        } else {
            if (heightModel == MeasureSpec.EXACTLY) {
                setMeasuredDimension(
                        MeasureSpec.makeMeasureSpec((int) (mRadius * 2 + mPaddingLeft + mPaddingRight),
                                MeasureSpec.AT_MOST), heightSize);
            } else {
                // With no exact side, both dimensions come from the radius plus padding.
                float minWidthSize = mRadius * 2 + mPaddingLeft + mPaddingRight;
                float minHeightSize = mRadius * 2 + mPaddingTop + mPaddingBottom;
                setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) minWidthSize, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec((int) minHeightSize, MeasureSpec.AT_MOST));
            }
        }

        int h = getMeasuredHeight();
        int w = getMeasuredWidth();

        if (mDebug) {
            Log.d(TAG, "onMeasure: measuredHeight = " + h);
            Log.d(TAG, "onMeasure: measuredWidth = " + w);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // The stroke is centred on the arc path, so insetting by half the width keeps it within
        // mRadius. For w=h=600, radius 300 and width 42, the bounds are (21,21,579,579).
        float arcDiff = mLineWidth / 2;
        mRectFArc.set(w / 2f - mRadius + arcDiff, h / 2f - mRadius + arcDiff,
                w / 2f + mRadius - arcDiff, h / 2f + mRadius - arcDiff);
    }

    private static float sp2px(final int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    public void setBaseColor(@ColorInt int baseColor) {
        mBaseColor = baseColor;
        invalidate();
    }

    /**
     * Neither bound affects which branch onDraw picks. mBaseDistanceMin is the divisor in the
     * too-close angle, and mBaseDistanceMax sits in the too-far divisor 200 - max.
     */
    public void setBaseDistance(int baseDistanceMin, int baseDistanceMax) {
        this.mBaseDistanceMin = baseDistanceMin;
        this.mBaseDistanceMax = baseDistanceMax;
        invalidate();
    }

    public void setBaseDistanceMax(int baseDistanceMax) {
        this.mBaseDistanceMax = baseDistanceMax;
        invalidate();
    }

    public void setBaseDistanceMin(int baseDistanceMin) {
        this.mBaseDistanceMin = baseDistanceMin;
        invalidate();
    }

    /**
     * Only the sign and size of this value drive the drawing; callers pass an offset, not a raw
     * distance.
     */
    public void setCurrentDistance(int currentDistance) {
        this.mCurrentDistance = currentDistance;
        invalidate();
    }

    /**
     * Both paints take the new width, but mRectFArc keeps its current inset until onSizeChanged or
     * setRadius rebuilds it.
     */
    public void setLineWidth(float lineWidth) {
        this.mLineWidth = lineWidth;
        mPaintArc.setStrokeWidth(lineWidth);
        mPaintCircle.setStrokeWidth(mLineWidth);
        invalidate();
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
        float arcDiff = mLineWidth / 2;
        // Uses the cached size, which is zero before the first onSizeChanged, so the bounds are
        // only right after layout.
        mRectFArc.set(mWidth / 2f - mRadius + arcDiff, mHeight / 2f - mRadius + arcDiff,
                mWidth / 2f + mRadius - arcDiff, mHeight / 2f + mRadius - arcDiff);
        invalidate();
    }

    /**
     * mPaintCircle gets this colour when the matching branch draws, and mPaintArc is updated at
     * once.
     */
    public void setSelectColor(@ColorInt int selectColor) {
        this.mSelectColor = selectColor;
        mPaintArc.setColor(selectColor);
        invalidate();
    }
}
