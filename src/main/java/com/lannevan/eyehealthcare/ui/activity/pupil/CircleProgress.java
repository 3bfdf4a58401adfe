/*
 * Draws a half-ring gauge from three stacked arcs that share one bounding rectangle: an inner
 * ring, a background band and a top band, each a 180-degree stroke with round ends. start() and
 * stop() animate the ring and background stroke widths through ObjectAnimator, which reaches
 * setRingWidth and setBgWidth by property name. setBgWidth makes the background transparent or
 * opaque depending on whether start or stop ran last. onLayout fixes the geometry and onMeasure
 * fixes the height.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public class CircleProgress extends View {

    private static final String TAG = "CircleProgress";


    /**
     * 内环
     */
    private int ringColor;
    private float ringWidth;
    private float ringRadius;

    /**
     * 进度
     */
    private int innerColor;
    private float innerWidth;


    /**
     * 外环
     */
    private int bgColor;
    private float bgWidth;
    private float bgRadius;


    private int mViewCenterX;
    private int mViewCenterY;

    private Paint ringPaint;
    private Paint innerPaint;
    private Paint bgPaint;

    private RectF mRectF;

    // 圆弧开始的角度
    private float startAngle = 0;

    /**
     * Converts dp to pixels with the system display density, adding 0.5 so the cast rounds to
     * nearest. For 50 dp at density 2.75 this gives (int)(137.5 + 0.5) = 138.
     */
    public int dp2px(float dpValue) {


        float scale = Resources.getSystem().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);
    }



    public CircleProgress(Context context) {
        super(context);
        init();
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each attribute not set in XML falls back to the default given here, converted from dp
        // with dp2px.
        TypedArray ta= context.obtainStyledAttributes(attrs,R.styleable.CircleProgress);
        ringColor = ta.getColor(R.styleable.CircleProgress_bcp_ringColor, Color.parseColor("#8014DEC2"));
        ringWidth = ta.getDimension(R.styleable.CircleProgress_bcp_ringWidth,dp2px(50));
        ringRadius = ta.getDimension(R.styleable.CircleProgress_bcp_ringRadius,dp2px(135));

        innerColor = ta.getColor(R.styleable.CircleProgress_bcp_innerColor, Color.parseColor("#FF14DEC2"));
        innerWidth = ta.getDimension(R.styleable.CircleProgress_bcp_ringWidth,dp2px(35));
        bgColor = ta.getColor(R.styleable.CircleProgress_bcp_bgColor, Color.parseColor("#00000000"));
        bgWidth = ta.getDimension(R.styleable.CircleProgress_bcp_bgWidth,dp2px(45));
        bgRadius = ta.getDimension(R.styleable.CircleProgress_bcp_bgRadius,dp2px(135));

        // A TypedArray must be recycled after use, so nothing may read ta past this point.
        ta.recycle();
        // init() runs after the attributes are read because it copies the colors just read into
        // the new paints.
        init();
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }



    private void init(){
        ringPaint = new Paint();//画笔
        ringPaint.setColor(ringColor);
        setAntialias(ringPaint);//设置抗锯齿
        innerPaint = new Paint();
        innerPaint.setColor(innerColor);
        setAntialias(innerPaint);
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        setAntialias(bgPaint);

    }


    private void setAntialias(Paint paint){
        paint.setAntiAlias(true);
    }

    /**
     *  画背景
     * @param canvas canvas
     */
    private void drawAureole(Canvas canvas) {


        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(bgWidth);
        // With startAngle 0 (the 3 o'clock point) and a sweep of -180, the arc runs
        // counterclockwise over the top, giving the upper half of the oval.
        canvas.drawArc(mRectF, startAngle, -180, false, bgPaint);

    }
    /**
     * 画进度
     * @param canvas canvas
     */
    private void drawInner(Canvas canvas) {

        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStrokeWidth(innerWidth);

        canvas.drawArc(mRectF, startAngle, -180, false, innerPaint);



    }

    /**
     * 画内环
     * @param canvas canvas
     */
    private void drawRing(Canvas canvas) {

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(ringWidth);

        canvas.drawArc(mRectF, startAngle, -180, false, ringPaint);


    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Paint order sets the stacking: the ring is drawn first, the background band over it, and
        // the inner band last, on top of both.
        drawRing(canvas);
        drawAureole(canvas);
        drawInner(canvas);
    }


    /**
     * The RectF is allocated in layout rather than in onDraw, and the annotation silences the lint
     * check against allocations in drawing and layout code.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int parentWidth = getMeasuredWidth();//View的宽度
        int parentHeight = getMeasuredHeight();//View的高度

        // 圆心X坐标
        mViewCenterX = parentWidth / 2;
        // 圆心Y坐标
        mViewCenterY = parentHeight / 2;
        // 半径
        float radius = ringRadius;


        mRectF = new RectF();

        // The rectangle is inset 90px on each side and 190px at the top, while the bottom stays at
        // centerY + radius. With a 1080px width, the 800px height and a 405px radius (135 dp at
        // density 3), the centre is (540, 400) and the rect is (225, 185)-(855, 805).
        mRectF.set(mViewCenterX - radius+90f,mViewCenterY - radius +190f,
                mViewCenterX + radius-90f,mViewCenterY + radius);



    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 800px, whatever the parent asks for; the width is the spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 800);
    }

    /**
     * Called on every animation frame of start() and stop(). The background is transparent while
     * running is true, which is its initial value, and an opaque color after stop().
     */
    public void setBgWidth(float bgWidth) {
        this.bgWidth = bgWidth;
        bgPaint.setStrokeWidth(bgWidth);
        if(!running){
            bgPaint.setColor(Color.parseColor("#FF0A1134"));
        }else {
            bgPaint.setColor(Color.parseColor("#00000000"));
        }
        invalidate();
    }

    /**
     * Only invalidates. The arc rectangle is built in onLayout, so a new radius reaches the
     * drawing after the next layout pass.
     */
    public void setRingRadius(float ringRadius) {
        this.ringRadius = ringRadius;
        invalidate();
    }

    /**
     * Named to match the "ringWidth" property that start() and stop() animate by reflection, so
     * the name must stay as it is.
     */
    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        ringPaint.setStrokeWidth(ringWidth);
        invalidate();
    }
    /**
     * Read by setBgWidth. It is true from construction until stop() is called.
     */
    boolean running=true;

    public void start(){
        // Each animation starts from the current width, so calling start() again before stop()
        // widens the strokes further.
        ObjectAnimator animator1= ObjectAnimator.ofFloat(this,"ringWidth",ringWidth,ringWidth+70f);
        ObjectAnimator animator2= ObjectAnimator.ofFloat(this,"bgWidth",bgWidth,bgWidth+50f);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.playTogether(animator1,animator2);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        running=true;

    }
    public void stop(){
        // start() left the widths enlarged by 70 and 50, so the ring goes back to its base and the
        // background from +50 down to 30 below its base; each start/stop cycle leaves bgWidth 30px
        // thinner.
        ObjectAnimator animator1= ObjectAnimator.ofFloat(this,"ringWidth",ringWidth,ringWidth-70f);
        ObjectAnimator animator2= ObjectAnimator.ofFloat(this,"bgWidth",bgWidth,bgWidth-80f);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.playTogether(animator1,animator2);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        running=false;
    }
}
