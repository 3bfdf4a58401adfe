/*
 * Draws a bar chart in up to seven equal slots across the view's width, with a light and a dark
 * bar drawn over each other in every slot. setData supplies two arrays of fractions and asks for a
 * redraw; onDraw reads the size saved by onSizeChanged.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.eyehealthcare.GuiUtils.Trace;

public class ZhuView extends View {

    private int mHeight;//控件的高度
    private int mWidth;//控件的宽度
    /**
     * Each value is the bar's top as a fraction of the height from the top, so 0 fills the full
     * height and 1 draws nothing.
     */
    private float[] floats = {};
    private float[] floats2 = {};

    public ZhuView(Context context) {
        this(context, null);
    }

    public ZhuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lightPaint.setColor(Color.rgb(255, 206, 137));
        darkPaint.setColor(Color.rgb(254, 115, 6));
    }

    Paint lightPaint = new Paint();
    Paint darkPaint = new Paint();

    //onDraw方法是复杂绘制自定义View的核心方法，这个方法里要实现View的图形绘制逻辑
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left;
        // Slot width is a seventh of the view's width; each bar is half a slot wide and starts a
        // quarter slot in, e.g. width 700 gives bar 2 from x 225 to 275.
        int floatHeight = mWidth / 7;
        int space = floatHeight / 4;
        for (int i = 0; i < floats.length; i++) {
            left = i * floatHeight + space;
            canvas.drawRect(left, mHeight * floats[i], left + floatHeight / 2, mHeight, lightPaint);
            // The dark bar is drawn second, so it covers the light one wherever they overlap.
            canvas.drawRect(left, mHeight * floats2[i], left + floatHeight / 2, mHeight, darkPaint);
        }
        Trace.trace("cavas");
    }

    //onSizeChanged方法是在控件的大小发生改变时调用。View初始化的时候由于之前的大小是0，
    // 所以也会调用方法，它的正常用法是用来获取View的宽高。
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //w:改变后的宽度
        //h：改变后的高度
        //oldw：改变前的宽度
        //oldh:改变前的高度
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
    }

    /**
     * datas[1] must be at least as long as datas[0], because onDraw reads both arrays at each
     * index of the first.
     */
    public void setData(float[][] datas){
        floats = datas[0];
        floats2 = datas[1];
        invalidate();
    }
}
