/*
 * Plots an array of fractions as a polyline with a dot on each point. The width is split into
 * seven equal columns, each value centred in its own column, and y is the value times the view
 * height, measured down from the top. onSizeChanged records the size that onDraw reads, and
 * setData swaps the array and asks for a redraw.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;

public class LineView extends View {

    private float[] floats = new float[]{};
    private int mHeight;
    private int mWidth;
    Paint linePaint = new Paint();
    Paint pointPaint = new Paint();

    Point lastPoint=new Point();


    public LineView(Context context) {
        this(context, null);
    }

    public void setData(float[] floats) {
        this.floats = floats;
        invalidate();
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);



    }




    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.rgb(0x95, 0xd5, 0x63));
        linePaint.setStrokeWidth(GuitarUtils.dip2px(getContext(),2));

        pointPaint.setColor(Color.rgb(0xfe, 0x73, 0x06));
        pointPaint.setAntiAlias(true);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For width 700 the step is 100 and the half-step 50, so points fall at x = 50, 150 and so
        // on up to 650; a value of 0.25 with height 400 lands at y = 100.
        int stemp=mWidth/7;
        int r= GuitarUtils.dip2px(getContext(),4);
        int factor=stemp/2;
        for (int i = 0; i < floats.length; i++) {
            int x=i*stemp+factor;
            int y=(int)(mHeight*floats[i]);
            // lastPoint holds the previous point, so each segment joins it to the current one; the
            // first point has no predecessor.
            if (i!=0){
                canvas.drawLine(lastPoint.x,lastPoint.y,x,y,linePaint);
            }

            lastPoint.set(x,y);


        }

        // A second pass draws the dots after all the lines so they sit on top.
        for (int i = 0; i < floats.length; i++) {
            int x=i*stemp+factor;
            int y=(int)(mHeight*floats[i]);

            canvas.drawCircle(x,y,r,pointPaint);

        }



    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight=h;
        mWidth=w;
    }
}
