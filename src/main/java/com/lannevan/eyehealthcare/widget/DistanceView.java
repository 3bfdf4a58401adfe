/*
 * Draws a circular gauge that compares a measured distance with an allowed range [min, max] and
 * tells a listener when the reading moves into a different part of that range. Callers push values
 * through setCurrentDistance and the range setters. Each of these calls reclassifies the reading
 * with calculatorDistanceStatus, stores the result in mDistanceStatus through updateCallback, and
 * then invalidates. onDraw reads that stored status to choose what to draw: a full ring when in
 * range, a bottom-centred arc with an icon near the top when too close, or a top-centred arc with
 * an icon near the bottom when too far. The signed gap to the range is written in the centre in
 * every state. onSizeChanged must run before drawing, because it records the view size and the arc
 * bounds that every draw step uses.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;

import java.util.Locale;

public class DistanceView extends View {

    /**
     * 距离适中
     */
    public static final int STATUS_MATCHING = 0;
    /**
     * 距离太近
     */
    public static final int STATUS_TOO_CLOSE = 1;
    /**
     * 距离太远
     */
    public static final int STATUS_TOO_FAR = 2;
    /**
     * 未知状态
     */
    public static final int STATUS_UN_KNOW = -1;

    /**
     * Receives one call each time the classified status changes to the named state; further
     * readings that stay in the same state produce no call.
     */
    public interface DistanceCallback {
        void onMatching();

        void onTooClose();

        void onTooFar();
    }

    public static final String TAG = "DistanceView";
    /**
     * The four padding fields are copied from the view padding in onMeasure and used for
     * wrap-content sizing and icon placement.
     */
    private int mPaddingTop;
    private int mPaddingBottom;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mBaseDistanceMin;
    private int mBaseDistanceMax;
    /**
     * Latest reading, in the same units as the range bounds; it is 100 by default until set from
     * XML or setCurrentDistance.
     */
    private int mCurrentDistance;
    @ColorInt
    private int mBaseColor;
    @ColorInt
    private int mSelectColor;
    @DrawableRes
    private int mDrawableClose;
    @DrawableRes
    private int mDrawableFar;
    /**
     * Stroke width shared by the base ring, the stroke of the filled centre and the progress arc.
     */
    private float mLineWidth;
    /**
     * Outer radius of the gauge in pixels; every stroke is drawn inward from this edge.
     */
    private float mRadius;
    private float mTextSize;
    @ColorInt
    private int mTextColor = Color.WHITE;
    /**
     * Bounds passed to drawArc, rebuilt in onSizeChanged and inset by half the stroke so the arc's
     * outer edge lies on mRadius.
     */
    private RectF mRectFArc = new RectF();
    /**
     * Scratch rect filled by getTextBounds on every text draw, so onDraw does not allocate one
     * each frame.
     */
    private Rect mTextRect = new Rect();

    private int mWidth;
    private int mHeight;
    /**
     * Drives every draw step; starts as STATUS_UN_KNOW and leaves it at the first updateCallback,
     * since calculatorDistanceStatus assigns every integer to one of the three other states.
     */
    private int mDistanceStatus = STATUS_UN_KNOW;
    /**
     * Bitmaps rasterized from mDrawableClose and mDrawableFar inside drawDrawable.
     */
    private Bitmap mBitmapClose;
    private Bitmap mBitmapFar;
    private boolean mDebug = false;

    /**
     * mPaintCircle is reconfigured (colour, width, style) inside the draw steps themselves, so its
     * state depends on the order in which onDraw calls them; drawDrawable also passes it to
     * drawBitmap.
     */
    private final Paint mPaintCircle;
    private final Paint mPaintArc;
    private final TextPaint mPaintText;

    public DistanceView(Context context) {
        this(context, null);
    }


    public DistanceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintCircle.setAntiAlias(true);
        mPaintArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintArc.setStrokeCap(Paint.Cap.ROUND);
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setTextAlign(Paint.Align.LEFT);
        mPaintText.setFakeBoldText(true);

        // Attributes are read by position in the DistanceView styleable array; the defaults give a
        // 33 to 40 range, a current distance of 100, a 14dp stroke, a 100dp radius and 30sp text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DistanceView);

        mBaseDistanceMin = ta.getInteger(2, 33);
        mBaseDistanceMax = ta.getInteger(1, 40);
        mCurrentDistance = ta.getInteger(4, 100);
        mDrawableClose = ta.getResourceId(3, R.drawable.icon_temp_up);
        mDrawableFar = ta.getResourceId(5, R.drawable.icon_temp_down);
        mLineWidth = ta.getDimensionPixelSize(6, (int) dp2px(14));
        mRadius = ta.getDimensionPixelSize(7, (int) dp2px(100));
        mBaseColor = ta.getColor(0, Color.GRAY);
        mSelectColor = ta.getColor(8, Color.GREEN);
        mTextSize = ta.getDimensionPixelSize(10, (int) sp2px(30));
        mTextColor = ta.getColor(9, Color.WHITE);

        ta.recycle();

        // Keeps min ≤ max for XML values, e.g. min 40 and max 33 become 33 and 40; the setters
        // store their arguments without this swap.
        if (mBaseDistanceMin > mBaseDistanceMax) {
            int temp = mBaseDistanceMin;
            mBaseDistanceMin = mBaseDistanceMax;
            mBaseDistanceMax = temp;
        }

        // Text and arc paints are configured once here; the setters below update them when the
        // values change.
        mPaintText.setColor(mTextColor);
        mPaintText.setTextSize(mTextSize);
        mPaintArc.setColor(mSelectColor);
        mPaintArc.setStrokeWidth(mLineWidth);
    }

    /**
     * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap; returns null when the
     * resource cannot be loaded, which drawDrawable treats as nothing to draw.
     */
    private Bitmap createBitmap(@DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Uses the system display metrics rather than the view's context, so the result is the same
     * for every instance.
     */
    private static float dp2px(final int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Centres the ring at radius mRadius - mLineWidth/2, so a stroke of mLineWidth spans exactly
     * from mRadius - mLineWidth to mRadius. In the matching state the ring uses a fixed colour
     * instead of mBaseColor.
     */
    private void drawBaseCircle(Canvas canvas) {
        if (mDebug) {
            Log.d(TAG, "drawBaseCircle: 最大半径w = " + (mWidth - mPaddingLeft - mPaddingRight) / 2);
            Log.d(TAG, "drawBaseCircle: 最大半径h = " + (mHeight - mPaddingTop - mPaddingBottom) / 2);
            Log.d(TAG, "drawBaseCircle: mLineWidth = " + mLineWidth);
            Log.d(TAG, "drawBaseCircle: mRadius = " + mRadius);
        }

        mPaintCircle.setColor(mBaseColor);
        mPaintCircle.setStrokeWidth(mLineWidth);
        mPaintCircle.setStyle(Paint.Style.STROKE);
        if (isDistanceMatching()) {
            mPaintCircle.setColor(Color.parseColor("#0E787B"));
        }

        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mLineWidth / 2, mPaintCircle);
    }

    private void drawDistanceArc(Canvas canvas) {
        // In range, the inner disc is filled with the select colour, and a full 360° arc is then
        // drawn over the ring in the same fixed colour the base ring uses.
        if (isDistanceMatching()) {
            mPaintCircle.setColor(mSelectColor);
            mPaintCircle.setStrokeWidth(mLineWidth);
            mPaintCircle.setStyle(Paint.Style.FILL_AND_STROKE);

            // With FILL_AND_STROKE, the stroke extends half a line width past this radius, so the
            // disc reaches into the ring that the full arc below then overdraws.
            canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mLineWidth, mPaintCircle);
            mPaintArc.setColor(Color.parseColor("#0E787B"));
            canvas.drawArc(mRectFArc, 0, 360, false, mPaintArc);
        } else if (isTooClose()) {
            // The arc grows toward a full circle as the reading nears min and is centred on 90°,
            // the bottom, because Android angles run clockwise from 3 o'clock. For example, min 33
            // and current 20 give 20*360/33 = 218 by integer division and a start of 90 - 109 =
            // -19, so the arc sweeps from -19° to 199°.
            int currentSpan = mBaseDistanceMin;
            int currentDistance = Math.min(mCurrentDistance, currentSpan);
            float percent = currentDistance * 360 / currentSpan;
            int offsetDegree = 90 - (int) (percent / 2);
            mPaintArc.setColor(mSelectColor);
            canvas.drawArc(mRectFArc, offsetDegree, percent, false, mPaintArc);
        } else if (isTooFaraway()) {
            // The arc is centred on 270°, the top, and shrinks as the reading rises above max,
            // reaching zero at 200. For example, max 40 and current 100 give a span of 160 and an
            // excess of 60, so the sweep is 360 - 60*360/160 = 225 and the start is 270 - 112 =
            // 158. Math.max keeps the sweep at zero for readings past 200.
            int currentSpan = 200 - mBaseDistanceMax;
            int currentDistance = Math.min(mCurrentDistance - mBaseDistanceMax, 200);
            int percent = Math.max(0, 360 - currentDistance * 360 / currentSpan);
            int offsetDegree = 270 - percent / 2;
            mPaintArc.setColor(mSelectColor);
            canvas.drawArc(mRectFArc, offsetDegree, percent, false, mPaintArc);
        }
    }

    /**
     * Writes getOffsetDistance in the centre. x centres the advance width from measureText, and
     * the baseline sits half the glyph-bounds height below the view centre, e.g. a height of 400
     * and a bounds height of 60 give a baseline of 230.
     */
    private void drawDistanceText(Canvas canvas) {
        String distanceT = String.valueOf(getOffsetDistance());
        float width = mPaintText.measureText(distanceT);
        mPaintText.getTextBounds(distanceT, 0, distanceT.length(), mTextRect);
        if (mDebug) {
            Log.d(TAG, "drawDistanceText: width = " + mTextRect.width());
            Log.d(TAG, "drawDistanceText: height = " + mTextRect.height());
        }
        // 底部y方向的坐标
        float bottom = (mHeight + mTextRect.height()) / 2f;
        if (mDebug) {
            Log.d(TAG, String.format(Locale.getDefault(), "drawDistanceText: %s (left = %.2f,bottom = %.2f)",distanceT,( mWidth - width) / 2,mHeight - bottom));
            Log.d(TAG, "drawDistanceText: end = " + (mWidth - width) / 2);
            Log.d(TAG, "drawDistanceText: top = " + (bottom - mTextRect.height()));
        }
        canvas.drawText(distanceT, 0, distanceT.length(), (mWidth - width) / 2, mTextRect.height() / 2f + mHeight / 2f, mPaintText);
    }

    private void drawDistanceText2(Canvas canvas) {
        String distanceT = String.valueOf(mBaseDistanceMin - mCurrentDistance);

        mPaintText.getTextBounds(distanceT, 0, distanceT.length(), mTextRect);
        canvas.drawText(distanceT, 0, distanceT.length(), (mWidth - mTextRect.width()) / 2f, (mHeight + mTextRect.height()) / 2f, mPaintText);
    }

    /**
     * Draws nothing in range. Otherwise it draws the close icon inside the top of the ring or the
     * far icon inside the bottom, horizontally centred. The bitmap is rebuilt from its resource id
     * whenever that id is not -1, so a new id set through a setter shows at the next draw.
     */
    private void drawDrawable(Canvas canvas) {
        if (!isDistanceMatching()) {
            if (isTooClose()) {
                if (mBitmapClose == null || mDrawableClose != -1) {
                    mBitmapClose = createBitmap(mDrawableClose);
                }

                if (mBitmapClose != null) {
                    float left = (mWidth - mBitmapClose.getWidth()) / 2;
                    // The top edge sits 20dp below the inner edge of the stroke, measured from the
                    // top padding.
                    float top = mPaddingTop + mLineWidth + dp2px(20);
                    canvas.drawBitmap(mBitmapClose, left, top, mPaintCircle);
                }
            } else if (isTooFaraway()) {
                if (mBitmapFar == null || mDrawableFar != -1) {
                    mBitmapFar = createBitmap(mDrawableFar);
                }

                if (mBitmapFar != null) {
                    float left = (mWidth - mBitmapFar.getWidth()) / 2;
                    // Mirrors the close icon: the bitmap's bottom edge sits 20dp above the
                    // stroke's inner edge, measured from the bottom padding.
                    float top = mHeight - mPaddingBottom - mLineWidth - mBitmapFar.getHeight() - dp2px(20);
                    canvas.drawBitmap(mBitmapFar, left, top, mPaintCircle);
                }
            }
        }
    }

    /**
     * Returns the signed gap to the nearest bound, using the stored status rather than a fresh
     * classification. This is 0 in range, min - current when too close (33 - 20 = 13) and max -
     * current when too far (40 - 100 = -60). While the status is still STATUS_UN_KNOW it returns
     * the raw reading.
     */
    private int getOffsetDistance() {
        int distance;
        switch (mDistanceStatus) {
            case STATUS_MATCHING:
                distance = 0;
                break;
            case STATUS_TOO_CLOSE:
                distance = mBaseDistanceMin - mCurrentDistance;
                break;
            case STATUS_TOO_FAR:
                distance = mBaseDistanceMax - mCurrentDistance;
                break;
            default:
                distance = mCurrentDistance;
                break;
        }
        return distance;
    }

    private boolean isDistanceMatching() {
        return mDistanceStatus == STATUS_MATCHING;
    }

    private boolean isTooClose() {
        return mDistanceStatus == STATUS_TOO_CLOSE;
    }

    private boolean isTooFaraway() {
        return mCurrentDistance > mBaseDistanceMin;
    }

    /**
     * Like dp2px, this scales by the system display metrics, including the system font scale.
     */
    private static float sp2px(final int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Reclassifies the reading and fires at most one callback, and only when the status differs
     * from the stored one. The new status is stored even when no callback is set, so a listener
     * attached later hears only later changes.
     */
    private void updateCallback() {
        int status = calculatorDistanceStatus();
        if (status == mDistanceStatus) {
            return;
        }

        mDistanceStatus = status;
        if (mCallback == null) {
            return;
        }

        switch (status) {
            case STATUS_MATCHING:
                mCallback.onMatching();
                break;
            case STATUS_TOO_CLOSE:
                mCallback.onTooClose();
                break;
            case STATUS_TOO_FAR:
                mCallback.onTooFar();
                break;
            default:
                Log.d(TAG, "updateCallback: 当前距离状态：未知，mBaseDistance = " + mBaseDistanceMin +" , mCurrentDistance =" + mCurrentDistance);
                break;
        }

    }

    /**
     * Tests against the inclusive range, e.g. with 33 to 40 the readings 33 and 40 match, 41 is
     * too far and 32 is too close. It has no side effects and does not read or update
     * mDistanceStatus.
     */
    public int calculatorDistanceStatus() {
        // 距离合适
        if (mCurrentDistance >= mBaseDistanceMin && mCurrentDistance <= mBaseDistanceMax) {
            return STATUS_MATCHING;
        } else if (mCurrentDistance > mBaseDistanceMax) {
            // 距离太远
            return STATUS_TOO_FAR;
        } else if (mCurrentDistance < mBaseDistanceMin) {
            // 距离太近
            return STATUS_TOO_CLOSE;
        } else {
            return STATUS_UN_KNOW;
        }
    }

    public int getBaseDistanceMax() {
        return mBaseDistanceMax;
    }

    public int getBaseDistanceMin() {
        return mBaseDistanceMin;
    }

    public int getCurrentDistance() {
        return mCurrentDistance;
    }

    /**
     * Returns the status stored by the last updateCallback, which runs in onMeasure and in the
     * distance setters.
     */
    public int getDistanceStatus() {
        return mDistanceStatus;
    }

    /**
     * Drops the listener on detach, so after re-attaching the caller must call setCallback again
     * to keep receiving changes.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mCallback != null) {
            mCallback = null;
        }
    }

    /**
     * Order matters: the base ring comes first, the arc goes over it, and the icon and text are
     * drawn on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBaseCircle(canvas);
        drawDistanceArc(canvas);
        drawDrawable(canvas);
        drawDistanceText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        mPaddingBottom = getPaddingBottom();
        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();

        if(mDebug) {
            Log.d(TAG, String.format(Locale.CHINA,"onMeasure: padding = (%d,%d,%d,%d)", mPaddingLeft,mPaddingTop,mPaddingRight,mPaddingBottom));
            Log.d(TAG, "onMeasure: " + widthSpecMode + " : " + widthSpecSize + " : " + heightSpecMode + " : " + heightSpecSize);
            Log.d(TAG, "onMeasure: mRadius = " + mRadius);
        }

        // When both dimensions are exact, the view becomes a square of the smaller side, e.g.
        // 300×500 becomes 300×300.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            if (heightSpecMode == MeasureSpec.EXACTLY) {
                // Parent has told us how big to be. So be it.
                int measuredSize = Math.min(widthSpecSize, heightSpecSize);
                setMeasuredDimension(measuredSize, measuredSize);
            } else {
                setMeasuredDimension(widthSpecSize, MeasureSpec.makeMeasureSpec((int) (mRadius * 2 + mPaddingTop + mPaddingBottom), MeasureSpec.AT_MOST));
            }
        } else {
            if (heightSpecMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) (mRadius * 2 + mPaddingLeft + mPaddingRight), MeasureSpec.AT_MOST), heightSpecSize);
            } else {
                float realWidth = mRadius * 2 + mPaddingLeft + mPaddingRight;
                float realHeight = mRadius * 2 + mPaddingTop + mPaddingBottom;
                setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) realWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec((int) realHeight, MeasureSpec.AT_MOST));
            }
        }

        int measureHeight = getMeasuredHeight();
        int measureWidth = getMeasuredWidth();
        if(mDebug) {
            Log.d(TAG, "onMeasure: measuredHeight = " + measureHeight);
            Log.d(TAG, "onMeasure: measuredWidth = " + measureWidth);
        }
        // Classifies the reading from XML during the first measure, so the first draw already has
        // a real status and a callback set before layout fires.
        updateCallback();
    }

    /**
     * Stores the size whose centre every draw step uses. The arc bounds are a square of side
     * 2*mRadius - mLineWidth around that centre, e.g. w = h = 600, radius 300 and stroke 42 give
     * bounds from 21 to 579.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;

        float offset = mLineWidth / 2f;
        mRectFArc.set(w / 2f - mRadius + offset, h / 2f - mRadius + offset, w / 2f + mRadius - offset, h / 2f + mRadius - offset);
    }

    /**
     * Returns early when the colour is unchanged; drawBaseCircle applies mBaseColor to the paint
     * at each draw.
     */
    public void setBaseColor(@ColorInt int baseColor) {
        if (mBaseColor == baseColor) {
            return;
        }

        mBaseColor = baseColor;
        invalidate();
    }

    /**
     * Both bounds are stored as given, and reclassification runs before invalidate so the next
     * draw uses the new status.
     */
    public void setBaseDistance(int baseDistanceMin, int baseDistanceMax) {
        mBaseDistanceMin = baseDistanceMin;
        mBaseDistanceMax = baseDistanceMax;

        updateCallback();

        invalidate();
    }

    public void setBaseDistanceMax(int baseDistanceMax) {
        mBaseDistanceMax = baseDistanceMax;

        updateCallback();

        invalidate();
    }

    public void setBaseDistanceMin(int baseDistanceMin) {
        mBaseDistanceMin = baseDistanceMin;

        updateCallback();

        invalidate();
    }

    /**
     * The single listener, replaced by setCallback and cleared when the view detaches.
     */
    private DistanceCallback mCallback;

    public void setCallback(DistanceCallback callback) {
        mCallback = callback;
    }

    /**
     * Main entry for new readings: fires a callback only when the reading crosses into a different
     * status, then redraws.
     */
    public void setCurrentDistance(int currentDistance) {
        mCurrentDistance = currentDistance;

        updateCallback();

        invalidate();
    }

    public void setDrawableClose(@DrawableRes int drawableClose) {
        mDrawableClose = drawableClose;
        invalidate();
    }

    public void setDrawableFar(@DrawableRes int drawableFar) {
        mDrawableFar = drawableFar;
        invalidate();
    }

    /**
     * Updates both stroke paints; drawBaseCircle and drawDistanceArc also reset mPaintCircle's
     * width from mLineWidth at each draw.
     */
    public void setLineWidth(float lineWidth) {
        if (mLineWidth == lineWidth) {
            return;
        }

        mLineWidth = lineWidth;
        mPaintArc.setStrokeWidth(lineWidth);
        mPaintCircle.setStrokeWidth(mLineWidth);
        invalidate();
    }


    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    /**
     * Stores the colour used for the filled centre and the progress arcs.
     */
    public void setSelectColor(@ColorInt int selectColor) {
        if (mSelectColor == selectColor) {
            return;
        }

        mSelectColor = selectColor;
        mPaintArc.setColor(selectColor);
        invalidate();
    }

    public void setTextColor(@ColorInt int textColor) {
        if (mTextColor == textColor) {
            return;
        }

        mTextColor = textColor;
        mPaintText.setColor(mTextColor);
        invalidate();
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
        mPaintText.setTextSize(mTextSize);
        invalidate();
    }
}
