/*
 * Turns an EXIF orientation tag into a Matrix and applies it to a bitmap so a photo is redrawn
 * upright. getExifOrientation reads the tag from a file, decodeExifOrientation builds the matrix,
 * and updateBitmap applies it to the pixels.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public final class PhotoUtils {

    /**
     * 根据Exif方向生成变换矩阵
     */
    @NonNull
    public static Matrix decodeExifOrientation(int orientation) {
        final Matrix matrix = new Matrix();

        // Orientation values not listed, such as undefined, fall through and yield the identity
        // matrix, the same as normal.
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1F, 1F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180F);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1F, -1F);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Mirror first, then rotate: because both are post operations, the scale is
                // applied to points before the rotation.
                matrix.postScale(-1F, 1F);
                matrix.postRotate(270F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90F);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postScale(-1F, 1F);
                matrix.postRotate(90F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270F);
                break;
        }
        return matrix;
    }

    public static int getExifOrientation(@NonNull File photoFile) {
        try {
            // A file that cannot be read, or that has no orientation tag, is reported as normal,
            // so callers never see an error here.
            ExifInterface exifInterface = new ExifInterface(photoFile.getAbsoluteFile());
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    @WorkerThread
    public static Bitmap updateBitmap(@NonNull Bitmap bitmap, int orientation) {
        Matrix matrix = decodeExifOrientation(orientation);
        // The filter flag smooths resampling; for the 90 and 270 cases the output has width and
        // height swapped, so 640x480 becomes 480x640.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input bitmap is recycled unless it is itself the result, so callers must only use
        // the returned bitmap after this call.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
