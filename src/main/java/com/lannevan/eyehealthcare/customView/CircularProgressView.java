/*
 * Draws a fixed-width grey ring and, over it, a primary-coloured arc whose sweep comes from
 * setProgress; each change redraws the view.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress track of the tongxiaoai screen, drawn as a ring centred in the view, with the
 * cover progress (percent) as an arc over it from the top.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 6 dp stroke converted to px.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        paint.setColor(0xFFE5E5E5);
        // Copies the stroke style and width, so only the colour differs between track and arc.
        progressPaint.set(paint);
        progressPaint.setColor(getResources().getColor(com.lannevan.eyehealthcare.R.color.colorPrimary));
    }

    public void setProgress(int progress) {
        // Not clamped: values above 100 draw a full ring and negative values sweep
        // counter-clockwise.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so subtracting its width keeps it inside the view.
        // Example: 200 px wide with an 18 px stroke gives radius 91.
        float radius = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 360f * 25 / 100
        // = 90 degrees, a quarter ring.
        canvas.drawArc(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius,
                -90, 360f * progress / 100, false, progressPaint);
    }
}
