/*
 * Wraps one ML Kit face detector client. A worker thread calls processBitmap for each frame, the
 * detector's task completes, and whichever callback is set at that moment gets either the face
 * list or the exception. The callback and the stopped flag are volatile so that a change made on
 * one thread is seen by listeners running on another. Once stop has run, later frames are dropped
 * before they reach the closed detector.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.face;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs ML Kit face detection on the frames it is given and hands the faces (with their head
 * angles) to its callback on the frame's own thread.
 */
public class FaceDetectorProcessor {
    public static final String TAG = "FaceDetectorProcessor";

    /** Results reach the callback on the thread that sent the frame. */
    private static final Executor CALLER = Runnable::run;

    public interface FaceDetectorCallback {
        void onSuccess(@NonNull List<Face> results);

        void onFailure(@NonNull Exception e);
    }

    private final FaceDetector mDetector;
    @Nullable
    private volatile FaceDetectorCallback mDetectorCallback;
    private volatile boolean mStopped = false;

    public FaceDetectorProcessor(Context context) {
        mDetector = FaceDetection.getClient();
    }

    public void setDetectorCallback(@Nullable FaceDetectorCallback callback) {
        mDetectorCallback = callback;
    }

    @WorkerThread
    public void processBitmap(Bitmap bitmap) {
        // The check comes before the InputImage is built, so no work is queued on a detector that
        // stop has closed. A frame already in flight when stop runs is not cancelled here.
        if (mStopped) {
            return;
        }
        // Rotation 0 tells the detector the bitmap is already upright. A bitmap that is not
        // upright is analysed as it lies.
        mDetector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(CALLER, faces -> {
                    // The field is read once into a local, so a concurrent
                    // setDetectorCallback(null) cannot turn it null between the check and the
                    // call.
                    FaceDetectorCallback callback = mDetectorCallback;
                    if (callback != null) {
                        callback.onSuccess(faces);
                    }
                })
                .addOnFailureListener(CALLER, e -> {
                    FaceDetectorCallback callback = mDetectorCallback;
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                });
    }

    public void stop() {
        // The flag is set before closing, so processBitmap, which checks it first, stops reaching
        // the detector.
        mStopped = true;
        mDetector.close();
    }
}
