/*
 * Converts CameraX analysis frames into upright Bitmaps. The three YUV planes are copied into one
 * NV21 array, compressed through YuvImage to JPEG, decoded, and finally rotated and mirrored with
 * a Matrix. The one-argument getBitmap takes width, height and rotation from the ImageProxy itself
 * and delegates to the metadata version. Photo files take a separate path: they are decoded and
 * handed to PhotoUtils with their EXIF orientation. Every failure on the frame path is logged and
 * turned into null, so callers only need a null check.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Turns camera frames (YUV_420_888 ImageProxy from ImageAnalysis) and photo files into Bitmaps.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /** The frame turned upright by its rotation degrees, not mirrored; null if it cannot be read. */
    @Nullable
    public static Bitmap getBitmap(ImageProxy image) {
        return getBitmap(image, new FrameMetadata.Builder()
                .setWidth(image.getWidth())
                .setHeight(image.getHeight())
                .setRotation(image.getImageInfo().getRotationDegrees())
                .build());
    }

    /** The frame rotated by metadata's rotation, then mirrored by its flips; null on failure. */
    @Nullable
    public static Bitmap getBitmap(ImageProxy image, FrameMetadata metadata) {
        try {
            // Other formats are not converted, because the plane layout below assumes three
            // planes: Y, then U, then V.
            if (image.getFormat() != ImageFormat.YUV_420_888) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            // These are the unrotated sensor sizes; rotation is applied only after decoding.
            byte[] nv21 = yuv420ToNv21(image.getPlanes(), width, height);
            YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG quality is 80 of 100. The crop rectangle is the whole frame, so nothing is cut.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, stream);
            byte[] jpeg = stream.toByteArray();
            // decodeByteArray returns null rather than throwing when the bytes are not a decodable
            // image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap == null) {
                return null;
            }
            return rotateBitmap(bitmap, metadata.getRotation(), metadata.isFlipX(), metadata.isFlipY());
        } catch (Exception e) {
            Log.e(TAG, "getBitmap: ", e);
            return null;
        }
    }

    /** Decodes the photo and applies its EXIF orientation. */
    @Nullable
    public static Bitmap fileToBitmap(File file) throws IOException {
        // A missing file is reported as an exception, while a file that exists but does not decode
        // gives null, so callers can tell the two apart.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return PhotoUtils.updateBitmap(bitmap, PhotoUtils.getExifOrientation(file));
    }

    /** Copies Y, then V/U interleaved, honouring each plane's row and pixel strides. */
    private static byte[] yuv420ToNv21(ImageProxy.PlaneProxy[] planes, int width, int height) {
        // The size is one Y byte per pixel plus one V and one U byte per 2x2 block. For a 640x480
        // frame that is 307200 + 2 * 320 * 240 = 460800 bytes, or 1.5 bytes per pixel.
        byte[] out = new byte[width * height + 2 * (width / 2) * (height / 2)];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        for (int r = 0; r < height; r++) {
            for (int c = 0; c < width; c++) {
                // Absolute get(index) reads leave the buffer position untouched. When the row
                // stride is wider than the width, the padding bytes at row ends are skipped.
                out[pos++] = y.get(r * yRow + c * yPixel);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        // U and V share row and pixel strides in YUV_420_888.
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        // Chroma is subsampled by two in both directions, so with an odd width or height the last
        // column or row of chroma is dropped.
        for (int r = 0; r < height / 2; r++) {
            for (int c = 0; c < width / 2; c++) {
                // Example: with uvRow 640 and uvPixel 2, chroma sample (r=1, c=3) sits at index
                // 646 in both the U and V buffers.
                int i = r * uvRow + c * uvPixel;
                // NV21 stores V before U in each pair, which is the order YuvImage expects with
                // ImageFormat.NV21.
                out[pos++] = v.get(i);
                out[pos++] = u.get(i);
            }
        }
        return out;
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees, boolean flipX, boolean flipY) {
        // With nothing to do, the same Bitmap is returned, so the caller must not assume it gets a
        // new object.
        if (rotationDegrees == 0 && !flipX && !flipY) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Rotation comes first and the mirror is applied in the rotated frame, so a horizontal
        // flip mirrors the upright image.
        matrix.postRotate(rotationDegrees);
        matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
        // createBitmap computes the bounds of the transformed rectangle, so a 90 or 270 degree
        // turn swaps width and height. Filter true smooths the resampling.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may hand back the source itself. The source is recycled only when a new
        // Bitmap was made, so the returned one is never recycled here.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
