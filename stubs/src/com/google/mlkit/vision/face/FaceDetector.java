// Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection, not on Maven Central). It
// finds the faces in the bitmap it is given with the MediaPipe stand-in's FrameScan (skin-coloured
// regions holding dark iris blobs) and computes each face's head angles from where its two eyes
// sit in it, the head taken as a round body as wide and high as the face: yaw from how far the
// eyes' midpoint lies beside the face's middle, pitch from how far it lies above or below it.
// A face with one eye seen (the other hidden) is reported with no angles. The task it
// returns is complete; after close() it fails.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mediapipe.solutioncore.FrameScan;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private volatile boolean closed;

    FaceDetector() {
    }

    @NonNull
    public Task<List<Face>> process(@NonNull InputImage image) {
        if (closed) {
            return Task.failed(new IllegalStateException("This detector is already closed!"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        FrameScan scan = new FrameScan(bitmap);
        List<Face> faces = new ArrayList<>();
        for (FrameScan.Region skin : scan.skins) {
            if (skin.eyes.isEmpty()) {
                continue;
            }
            // Both angles stay 0 unless two eyes are found, whereas ML Kit estimates head angles
            // from the whole face.
            float x = 0f;
            float y = 0f;
            if (skin.eyes.size() >= 2) {
                List<FrameScan.Region> eyes = new ArrayList<>(skin.eyes);
                eyes.sort((a, b) -> b.area - a.area);
                float eyesX = (eyes.get(0).centerX() + eyes.get(1).centerX()) / 2f;
                float eyesY = (eyes.get(0).centerY() + eyes.get(1).centerY()) / 2f;
                float halfW = (skin.maxX - skin.minX) / 2f;
                float halfH = (skin.maxY - skin.minY) / 2f;
                y = angle((skin.minX + halfW - eyesX) / halfW);
                x = angle((skin.minY + halfH - eyesY) / halfH);
            }
            faces.add(new Face(x, y));
        }
        return Task.succeeded(faces);
    }

    private static float angle(float sine) {
        return (float) Math.toDegrees(Math.asin(Math.max(-1f, Math.min(1f, sine))));
    }

    @Override
    public void close() {
        closed = true;
    }
}
