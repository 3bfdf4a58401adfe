/*
 * Paints the inner drawable into an offscreen layer, then draws the path with a CLEAR transfer
 * mode, which erases those pixels to transparent before the layer is composited back. Bounds,
 * alpha and colour filter are passed on to the inner drawable.
 */
package com.lannevan.eyehealthcare.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The background of CustomConstraintLayout: draws the wrapped drawable and leaves the areas of
 * the given path transparent.
 */
public class CustomDrawable extends Drawable {
    private final Drawable mInner;
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mSrcPath;

    public CustomDrawable(Drawable inner) {
        mInner = inner;
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setSrcPath(Path srcPath) {
        mSrcPath = srcPath;
        // Asks the host to redraw so the new holes show.
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (mInner != null) mInner.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mInner == null) return;
        // The separate layer makes CLEAR cut holes only in this drawable. Without it, the path
        // would also erase whatever lay under it on the canvas.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        mInner.draw(canvas);
        if (mSrcPath != null) canvas.drawPath(mSrcPath, mClearPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public void setAlpha(int alpha) {
        if (mInner != null) mInner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mInner != null) mInner.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT, since the cut-out areas are transparent whatever the inner drawable
        // is.
        return PixelFormat.TRANSLUCENT;
    }
}
