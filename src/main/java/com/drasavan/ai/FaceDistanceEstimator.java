/*
 * Estimates how far a face is from the camera. Each bitmap goes to an IrisDetector, and its
 * landmark callback turns the cornea's pixel size into millimetres using the focal length stored
 * for that frame. The value is then median-smoothed over recent frames and passed to the
 * FaceDistanceCallback, if one is set. The smoothing history lives across frames and release does
 * not clear it.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import com.google.mediapipe.formats.proto.LandmarkProto;

import java.util.LinkedList;

public class FaceDistanceEstimator implements IrisCallback {
    private static final String TAG = FaceDistanceEstimator.class.getSimpleName();
    public FaceDistanceEstimator(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
    }


    /**
     * Records the focal length in pixels and the frame size that onLandmarkList reads to turn
     * landmarks into a distance.
     */
    public void measureFaceDistance(Bitmap bitmap, float focalLengthPixels) {
        irisDetector.onNewFrame(bitmap);
        this.focalLengthPixels = focalLengthPixels;
        this.imageSize = new Size(bitmap.getWidth(), bitmap.getHeight());
    }


    /**
     * Converts the landmarks to a distance with FaceUtil.measureFaceDistance, then replaces it
     * with the median of recent values before reporting.
     */
    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarks, long timeStamp) {
        FaceDistanceResult faceDistanceResult = new FaceDistanceResult();
        faceDistanceResult.distance = FaceUtil.measureFaceDistance(landmarks, imageSize, focalLengthPixels);
        faceDistanceResult.distance = smooth(faceDistanceResult.distance);
        faceDistanceResult.timeStamp = timeStamp;
        if (faceDistanceCallback != null) {
            faceDistanceCallback.onFaceDistance(faceDistanceResult);
        }
    }
    /**
     * Clears the landmark callback before releasing the iris detector, then drops the distance
     * callback.
     */
    public void release() {
        if (irisDetector != null) {
            irisDetector.setCallback(null);
            irisDetector.release();
            irisDetector = null;
        }
        faceDistanceCallback = null;
    }
    public void setCallback(FaceDistanceCallback faceDistanceCallback) {
        this.faceDistanceCallback = faceDistanceCallback;
    }

    /**
     * Size the history is trimmed back to; the median itself covers up to bufferSize + 1 values.
     */
    private static final int bufferSize = 3;
    private LinkedList<Float> historyDistances = new LinkedList<>();

    /**
     * Trace: with history [a, b, c], adding d gives [a, b, c, d], the median is taken over those
     * four, and then a is dropped. The median gets a clone, so any reordering by Utils.getMedian
     * leaves the arrival order that removeFirst relies on intact.
     */
    public float smooth(float distance) {
        historyDistances.addLast(distance);
        float median = Utils.getMedian((LinkedList<Float>) historyDistances.clone());
        if (historyDistances.size() > bufferSize) {
            historyDistances.removeFirst();
        }
        return median;
    }

    private IrisDetector irisDetector;
    private FaceDistanceCallback faceDistanceCallback; // nullable
    private float focalLengthPixels;
    private Size imageSize;
}
