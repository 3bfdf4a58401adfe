/*
 * Draws a grey striped disc. onDraw fills a bitmap with a repeating dark-light gradient along x,
 * with the wavelength as its period. It masks that bitmap to a circle as wide as the view and
 * turns the whole view by minus the orientation. setData stores the stripe values and calls
 * invalidate, and nothing is drawn until it sets a non-zero wavelength. onLayout records the size
 * that onDraw and setData read, so setData must come after layout. drawGabor renders a
 * Gaussian-windowed cosine per pixel from the same fields.
 */
package com.lannevan.eyehealthcare.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class Gabor extends View {
    private int iWidth;
    private int iHeight;
    /**
     * Stripe period in pixels; zero, the initial value, makes onDraw return without drawing.
     */
    private int iWaveLength = 0;//条纹宽度
    private int iOrientation;//条纹旋转角度，单位°
    private int iPhase;//条纹相移，单位°

    private float nSD_W;//高斯窗宽度
    private float nSD_H;//高斯窗高度
    private int nNRM_W;//高斯窗中心点
    private int nNRM_H;//高斯窗中心点
    private float nAmplitude;//条纹振幅
    private float nGamma = 1;//伽玛,外在图片亮度

    private float nRadian = (float) (Math.PI / 180);//弧度，计算函数需要

    public Gabor(Context context) {
        this(context, null);
    }

    public Gabor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gabor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 生成Gabor的Bitmap
     */
    private Bitmap drawGabor() {
        float cAlpha;//中间变量
        float cGaussian;//中间变量
        double nCosXG;//中间变量
        double nSinXG;//中间变量
        float nOrientationRad = iOrientation * nRadian;//grating角度弧度，计算函数需要
        float nPhaseRad = iPhase * nRadian;//grating相位弧度，计算函数需要

        Bitmap bitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);//画布
        // dX spans -1 to 1, a range of 2, so f is half the stripe count across the width: with
        // width 400 and wavelength 40, f is 5 and the cosine completes 2 x 5 = 10 cycles, one
        // every 40 pixels.
        float f = (1.0f * iWidth / iWaveLength) / 2;//单位像素条纹个数的一半
        // Reciprocal squared window widths in normalised units; with the 0.5 that setData sets,
        // each is 4.
        float de_sd_w_square = 1.0f / (nSD_W * nSD_W);
        float de_sd_h_square = 1.0f / (nSD_H * nSD_H);
        for (int v = 0; v < iWidth; v++) {
            for (int u = 0; u < iHeight; u++) {
                nCosXG = Math.cos(nOrientationRad);//计算角度的余弦
                nSinXG = Math.sin(nOrientationRad);
                // Offsets from the centre, scaled so the left and right edges are near -1 and 1;
                // the divisions need nNRM_W and nNRM_H non-zero, which setData gives only after
                // layout.
                float dX = (v - nNRM_W) * 1.0f / nNRM_W;
                float dY = (u - nNRM_H) * 1.0f / nNRM_H;

                cAlpha = (dX * dX) * de_sd_w_square + (dY * dY) * de_sd_h_square;
                // Window weight: 1 at the centre, and exp(-4), about 0.018, at an edge on either
                // axis with the 0.5 widths.
                cGaussian = (float) Math.exp(-cAlpha);
                // For amplitudes up to 1 this maps the windowed cosine from -1..1 into 0..1,
                // settling at mid-grey 0.5 where the window fades out.
                float iGLvalue = ((float) Math.cos(((double) f)
                        * 2.0d * Math.PI * ((dX * nCosXG)
                        - (dY * nSinXG)) + nPhaseRad) * nAmplitude * cGaussian + 1.0f) / 2.0f;//计算每个像素的值
                iGLvalue = (float) Math.pow(iGLvalue, 1 / nGamma);//伽玛修正
                iGLvalue = (int) (iGLvalue * 255.0f);
                // Packs the grey level into R, G and B; adding -16777216, which is 0xFF000000 as
                // an int, makes the alpha byte fully opaque.
                int nGLvalue = ((int) iGLvalue << 16) - 16777216 + ((int) iGLvalue << 8) + ((int) iGLvalue);
                bitmap.setPixel(v, u, nGLvalue);
            }
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iWaveLength == 0)
            return;
        Paint xfermodePaint = new Paint();//新图层画笔
        xfermodePaint.setAntiAlias(true);
        xfermodePaint.setFilterBitmap(true);
        //画正方形图层，确保旋转到各个角度不丢失，裁剪圈圈图层
        Bitmap pcBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
        Canvas pc = new Canvas(pcBitmap);
        // The circle must be drawn before SRC_IN is set on this paint; that mode then keeps the
        // stripes drawn later only where this circle's pixels are opaque.
        pc.drawCircle(iWidth / 2, iWidth / 2, iWidth / 2, xfermodePaint);
        xfermodePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        pc.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));//开启抗锯齿和位图过滤
        int period = (int) Math.ceil(iWaveLength);

        // Contrast from amplitude: amplitude 1 gives grey 0, so stripes run from black to white;
        // amplitude 2 gives floor(0.5 x 127.5) = 63, so they run from 63 to 192.
        int grey = (int) Math.floor((1.0 - 1.0f / nAmplitude) * 255.0 / 2.0);
        int color1 = (grey << 16) - 16777216 + (grey << 8) + grey;
        int color2 = ((255 - grey) << 16) - 16777216 + ((255 - grey) << 8) + (255 - grey);
        int [] sr = {
                color1,color2,color2,color1
        };//灰黑灰
        Paint paint = new Paint();//新图层画笔
        // With null positions the four colours spread evenly from x = 0 to x = period, and REPEAT
        // tiles that span, so each period reads dark, light, light, dark along x, giving vertical
        // stripes before rotation.
        paint.setShader(new LinearGradient(0,period,period,period,sr,null, Shader.TileMode.REPEAT));//shader渐变色跟周期设定

        Bitmap bBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
        Canvas bc = new Canvas(bBitmap);
        bc.drawRect(0,0,iWidth,iWidth,paint);
        pc.drawBitmap(bBitmap,0,0,xfermodePaint);//叠加图层做混合模式
        // Rotates the view itself, not the bitmap, so the disc stays round while the stripes take
        // the orientation.
        setRotation(-iOrientation);//应用旋转
        canvas.drawBitmap(pcBitmap, 0, 0,new Paint());//输出图像
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This size feeds the bitmaps in onDraw and the centres computed in setData.
        iWidth = getWidth();
        iHeight = getHeight();
    }

    /**
     * 设置Gabor内容
     */
    public void setData(int iWaveLength, int iOrientation, int iPhase, float nAmplitude) {
        this.iWaveLength = iWaveLength;
        this.iOrientation = iOrientation;
        this.iPhase = iPhase;
        this.nAmplitude = nAmplitude;
        // Window widths and gamma are reset on every call, so only wavelength, orientation, phase
        // and amplitude come from the caller.
        nSD_W = 0.5f;
        nSD_H = 0.5f;
        nNRM_W = iWidth / 2;
        nNRM_H = iHeight / 2;
        nGamma = 1;
        nRadian = (float) (Math.PI / 180);//弧度，计算函数需要

        // Schedules onDraw with the new values.
        invalidate();
    }
}
