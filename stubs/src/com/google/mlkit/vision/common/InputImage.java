// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, not on Maven Central): an
// image handed to a detector, here always a Bitmap, taken upright.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        // Ignores rotationDegrees, unlike ML Kit, which records it for its detectors.
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
