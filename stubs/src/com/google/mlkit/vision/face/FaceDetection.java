// Stand-in for ML Kit's FaceDetection entry point (com.google.mlkit:face-detection, not on Maven
// Central): hands out a FaceDetector stand-in.
package com.google.mlkit.vision.face;

import androidx.annotation.NonNull;

public final class FaceDetection {
    private FaceDetection() {
    }

    @NonNull
    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
