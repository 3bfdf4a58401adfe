// Part of the camera stand-in (FrontCamera): the platform's YUV-to-JPEG encoder, which
// Robolectric's legacy graphics (the only mode on every host here) doesn't run. NV21 frames are
// turned back into RGB and written with the JDK's JPEG writer.
package stubdevices.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage realImage;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        // Only NV21 is encoded here; a YUY2 image returns false, whereas the platform's YuvImage
        // encodes YUY2 as well.
        if (realImage.getYuvFormat() != ImageFormat.NV21) return false;
        byte[] nv21 = realImage.getYuvData();
        int width = realImage.getWidth();
        int height = realImage.getHeight();
        BufferedImage rgb = new BufferedImage(rectangle.width(), rectangle.height(), BufferedImage.TYPE_INT_RGB);
        for (int row = rectangle.top; row < rectangle.bottom; row++) {
            for (int col = rectangle.left; col < rectangle.right; col++) {
                // Rows are read as exactly width bytes apart, so the image's strides are ignored
                // here, while the platform encoder honours them.
                int y = nv21[row * width + col] & 0xFF;
                int i = width * height + (row / 2) * width + (col / 2) * 2;
                int v = (nv21[i] & 0xFF) - 128;
                int u = (nv21[i + 1] & 0xFF) - 128;
                int r = clamp(y + 1.402 * v);
                int g = clamp(y - 0.344136 * u - 0.714136 * v);
                int b = clamp(y + 1.772 * u);
                rgb.setRGB(col - rectangle.left, row - rectangle.top, (r << 16) | (g << 8) | b);
            }
        }
        try (ImageOutputStream out = ImageIO.createImageOutputStream(stream)) {
            write(rgb, quality, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes a bitmap as a JPEG file, as the camera's still capture does. */
    static void writeJpeg(Bitmap picture, File file) throws IOException {
        BufferedImage rgb = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int row = 0; row < picture.getHeight(); row++) {
            for (int col = 0; col < picture.getWidth(); col++) {
                rgb.setRGB(col, row, picture.getPixel(col, row) & 0xFFFFFF);
            }
        }
        file.delete();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            write(rgb, 95, out);
        }
    }

    private static void write(BufferedImage rgb, int quality, ImageOutputStream out) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality / 100f);
        writer.setOutput(out);
        writer.write(null, new IIOImage(rgb, null, null), param);
        out.flush();
        writer.dispose();
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
