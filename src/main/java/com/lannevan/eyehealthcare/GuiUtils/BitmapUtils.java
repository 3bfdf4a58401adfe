/*
 * Makes circular avatar bitmaps by painting the source through a shader into a circle on a new
 * square bitmap.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 头像图片处理。
 */
public class BitmapUtils {

    /**
     * Crops the bitmap to a centred circle (diameter = the shorter side), transparent outside.
     * The input is left as it is.
     */
    public static Bitmap bitmapFilter(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The shader is shifted so the square is taken from the centre; for 200x100, size is 100
        // and x shifts by -50, showing columns 50 to 149.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // Only the circle is painted; the corners of the new bitmap stay transparent.
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
