/*
 * Draws an E-shaped figure on a 5 by 5 grid of square cells, opening toward one of four
 * directions, centred in the largest square the view can hold. The constructor reads the two
 * colours and the direction from XML attributes, and onSizeChanged records the view size. Each
 * onDraw centres the square and calls drawEView. drawEView has updatePath rebuild the shared mPath
 * from the cells getColor marks, paints the gaps in the default colour through a clip, then paints
 * the marked cells in the checked colour.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EyeEView extends View {
    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;
    private static final String TAG = "EViewWW";
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private final RectF mRect = new RectF();
    private int mColorDefault;
    private int mColorChecked;
    private int mDirection;
    /**
     * mWidth and mHeight stay 0 until the first onSizeChanged, so a draw before layout uses a
     * zero-sized square.
     */
    private int mWidth;
    private int mHeight;

    @IntDef({DIRECTION_UP, DIRECTION_DOWN, DIRECTION_LEFT, DIRECTION_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    public EyeEView(Context context) {
        this(context, null);
    }

    public EyeEView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EyeEView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 画笔等初始化
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EyeEView);
        mColorChecked = typedArray.getColor(R.styleable.EyeEView_EViewCheckedColor, Color.BLACK);
        mColorDefault = typedArray.getColor(R.styleable.EyeEView_EViewDefaultColor, Color.WHITE);
        int styleDirection = typedArray.getInt(R.styleable.EyeEView_EViewDirection, DIRECTION_UP);
        // 防止错误的参数设定导致程序异常
        if (styleDirection >= DIRECTION_UP && styleDirection <= DIRECTION_RIGHT) {
            mDirection = styleDirection;
        } else {
            mDirection = DIRECTION_UP;
        }
        typedArray.recycle();
    }

    /**
     * Returns true when the cell at column x and row y, both 0..4, is part of the figure. For UP,
     * every even column is a full vertical bar and row 4 joins them, so the figure opens upward:
     * 15 column cells plus (1,4) and (3,4) give 17 cells. DOWN joins the bars at row 0 instead.
     * LEFT and RIGHT use the even rows as horizontal bars, joined at column 4 or column 0.
     */
    private boolean getColor(@Direction int direction, int x, int y) {
        switch (direction) {
            case DIRECTION_DOWN:
            case DIRECTION_UP:
                if (x % 2 == 0) {
                    return true;
                }
                if (direction == DIRECTION_UP && y == 4) {
                    return true;
                }
                if (direction == DIRECTION_DOWN && y == 0) {
                    return true;
                }
                return false;

            case DIRECTION_LEFT:
            case DIRECTION_RIGHT:
                if (y % 2 == 0) {
                    return true;
                }
                if (direction == DIRECTION_LEFT && x == 4) {
                    return true;
                }
                if (direction == DIRECTION_RIGHT && x == 0) {
                    return true;
                }
                break;

            // An unknown direction, which setDirection can store, marks no cells, so mPath stays
            // empty and the whole square is painted in the default colour only.
            default:
                return false;
        }
        return false;
    }

    /**
     * Rebuilds mPath as the union of the marked cells of a square of side width whose top-left
     * corner is (x, y). Each cell is width / 5: with width 200 and x 50, cell (2, 0) spans left
     * 130 to 170 and top 0 to 40.
     */
    private void updatePath(@Direction int direction, float x, float y, float width) {
        mPath.reset();
        // With INVERSE_WINDING the path covers everything outside the stroke cells. The clip in
        // drawEView therefore paints only the gaps; the fill type is toggled before drawPath.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        float w = width / 5;
        for (int i = 0; i < 5; i++) {
            mRect.top = i * w + y;
            mRect.bottom = mRect.top + w;
            for (int j = 0; j < 5; j++) {
                mRect.left = j * w + x;
                mRect.right = mRect.left + w;
                // getColor takes the column index j first and the row index i second.
                if (getColor(direction, j, i)) {
                    mPath.addRect(mRect, Path.Direction.CW);
                }
            }
        }
    }

    private void drawEView(@NonNull Canvas canvas, @Direction int direction, float x, float y, float drawSize) {
        updatePath(direction, x, y, drawSize);
        // 绘制选择框底色
        canvas.save();
        // The save before this clip and the restore after the fill keep the clip to the gap pass;
        // without the restore the stroke cells drawn next would be clipped away.
        canvas.clipPath(mPath);
        mPaint.setColor(mColorDefault);
        canvas.drawRect(x, y, x + drawSize, y + drawSize, mPaint);
        canvas.restore();
        // 绘制选择框
        mPaint.setColor(mColorChecked);
        // Toggling back to a non-inverse fill type makes this call cover only the stroke cells.
        mPath.toggleInverseFillType();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawn square's side is the shorter view dimension, and the leftover of the longer
        // one is split evenly on both sides. For a 300 by 200 view, drawSize is 200, x is 50 and y
        // is 0.
        float drawSize = Math.min(mWidth, mHeight);
        float x;
        float y;
        if (mWidth > mHeight) {
            x = (mWidth - mHeight) / 2.0f;
            y = 0;
        } else {
            x = 0;
            y = (mHeight - mWidth) / 2.0f;
        }
        drawEView(canvas, mDirection, x, y, drawSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    /**
     * Each setter skips invalidate when the value is unchanged; otherwise the next onDraw rebuilds
     * the path and repaints with the new value.
     */
    public void setColorChecked(@ColorInt int color) {
        if (mColorChecked == color) {
            return;
        }
        mColorChecked = color;
        invalidate();
    }

    public void setColorDefault(@ColorInt int color) {
        if (mColorDefault == color) {
            return;
        }
        mColorDefault = color;
        invalidate();
    }

    public void setDirection(@Direction int direction) {
        if (mDirection == direction) {
            return;
        }
        mDirection = direction;
        invalidate();
    }
}
