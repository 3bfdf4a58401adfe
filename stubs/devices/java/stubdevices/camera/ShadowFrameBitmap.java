// Part of the camera stand-in (FrontCamera): Robolectric's legacy Bitmap leaves a bitmap made
// through a Matrix blank, and the app mirrors and turns camera frames that way; here the pixels go
// through the matrix, as on a phone. Everything else is the legacy Bitmap.
package stubdevices.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

@Implements(Bitmap.class)
public class ShadowFrameBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        if (matrix == null || matrix.isIdentity()) {
            return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
        }
        RectF bounds = new RectF(0, 0, width, height);
        matrix.mapRect(bounds);
        int outWidth = Math.round(bounds.width());
        int outHeight = Math.round(bounds.height());
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, src.getConfig() == null ? Bitmap.Config.ARGB_8888 : src.getConfig());
        int[] from = new int[width * height];
        src.getPixels(from, 0, width, x, y, width, height);
        int[] to = new int[outWidth * outHeight];
        float[] point = new float[2];
        // Each source pixel is pushed to one target pixel and the filter flag is ignored, so an
        // enlarging matrix leaves transparent gaps, unlike Android, which samples every output
        // pixel and smooths when filter is true.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                point[0] = col + 0.5f;
                point[1] = row + 0.5f;
                matrix.mapPoints(point);
                int tx = (int) Math.floor(point[0] - bounds.left);
                int ty = (int) Math.floor(point[1] - bounds.top);
                if (tx >= 0 && ty >= 0 && tx < outWidth && ty < outHeight) {
                    to[ty * outWidth + tx] = from[row * width + col];
                }
            }
        }
        out.setPixels(to, 0, outWidth, 0, 0, outWidth, outHeight);
        return out;
    }
}
