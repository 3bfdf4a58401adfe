/*
 * Turns camera frames into pupil distance estimates. A frame goes to IrisDetector, which later
 * calls onLandmarkList with face landmarks. The estimator then measures pupil distance and cornea
 * diameter in pixels, from MediaPipe landmarks and optionally from the native cornea detector. It
 * scales the pixel distance by a known cornea diameter. The near result is smoothed over recent
 * frames, converted to a far distance using face depth, and passed to the registered callback.
 * estimatePupilDistance must run first, since it sets the image size and focal length that the
 * callback reads.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import com.google.mediapipe.formats.proto.LandmarkProto;

import java.util.LinkedList;

/**
 * Estimate near pupillary distance from input face image and camera info
 */
public class PupilDistanceEstimator implements IrisCallback {
    private static final String TAG = PupilDistanceEstimator.class.getSimpleName();
    /**
     * Set by estimatePupilDistance and read in the landmark callback to scale normalized
     * landmarks; it is null until the first frame.
     */
    private Size imageSize;
    private IrisDetector irisDetector;
    private static final String modelRelDir = "models/strabismus";
    /**
     * Keypoints per eye: buffers hold 38 points × 2 eyes × (x, y) = 152 floats and 76 scores.
     */
    private static final int numPoints = 38;
    private static final int numCPUThreads = 4;
    private static final String CPUPowerMode = "FDT_CPU_POWER_MODE_KEY";
    private float focalLengthPixels;
    private PupilDistanceCallback pupilDistanceCallback;
    private boolean useCorneaDet = false;
    public enum FusionMode {
        MP_ONLY(0),
        OURS_ONLY(1),
        MEAN(2);
        private final int value;
        FusionMode(int value) { this.value = value; }
        public int getValue() { return value; }
    }
    /**
     * Fixed at MP_ONLY. _estimatePupilDistance sends every mode except OURS_ONLY to
     * _estimateByMean, which uses only MediaPipe values while useCorneaDet is false.
     */
    private final FusionMode fusionMode = FusionMode.MP_ONLY;
    private LinkedList<Float> historyDistances = new LinkedList<Float>();
    private static final int bufferSize = 5;

    public PupilDistanceEstimator(Context context) {
        Context applicationContext = context.getApplicationContext();
        irisDetector = new IrisDetector(applicationContext);
        irisDetector.setCallback(this);
    }

    public PupilDistanceEstimator(Context context, boolean useCorneaDet) {
        Context applicationContext = context.getApplicationContext();
        irisDetector = new IrisDetector(applicationContext);
        irisDetector.setCallback(this);
        // Loads the shared native cornea detector only if no other object already has; a failed
        // load is not reported here.
        if (useCorneaDet) {
            if (!Native.isCorneaDetectorInit()) {
                String modelDir = applicationContext.getFilesDir() + "/" + modelRelDir;
                Native.initCorneaDetector(modelDir, numCPUThreads, CPUPowerMode);
            }
            this.useCorneaDet = true;
        }
    }

    public void estimatePupilDistance(Bitmap bitmap, float focalLengthPixels) {
        this.focalLengthPixels = focalLengthPixels;
        imageSize = new Size(bitmap.getWidth(), bitmap.getHeight());
        // The detector keeps the frame; the asynchronous landmark callback finds it by the
        // timestamp it reports.
        irisDetector.onNewFrame(bitmap);
    }

    public PupilDistanceResult _estimateByMean(LandmarkProto.NormalizedLandmarkList landmarks, long timeStep) {
        PupilDistanceResult result = new PupilDistanceResult();
        float corneaDiameterApprox = 0.0f;
        float pupilDistance = 0.0f;

        if (useCorneaDet) {
            float[] keypoints = new float[numPoints*4];
            float[] scores = new float[numPoints*2];
            // The boolean result is ignored; the radius check below decides whether the native
            // values are used.
            Native.detectKeypointsGivenLandmarks(irisDetector.getFrame(timeStep), landmarks, keypoints, scores);
            float[] circles = Native.refineCorneaRef(keypoints, scores, 0.3f);
            float leftRadius = circles[2], rightRadius = circles[8];

            if (Math.abs(leftRadius) > 1e-10 && Math.abs(rightRadius) > 1e-10) {
                // The left and right radii together approximate one cornea diameter.
                corneaDiameterApprox = leftRadius + rightRadius;
                float dist = Math.abs(circles[0] - circles[6]);
                pupilDistance = dist;
            }
        }

        float depth = FaceUtil.measureFaceDistance(landmarks, imageSize, focalLengthPixels);
        float diameterMp = FaceUtil.computeCorneaDiameterPixels(landmarks, imageSize);
        // Example: native diameter 22 px and MediaPipe 20 px average to 21; without native radii,
        // 20 is used alone.
        if (Math.abs(corneaDiameterApprox) > 1e-10)
            corneaDiameterApprox = (corneaDiameterApprox + diameterMp) / 2;
        else
            corneaDiameterApprox = diameterMp;

        float iPDMp = FaceUtil.computePupilDistancePixels(landmarks, imageSize);
        if (Math.abs(pupilDistance) > 1e-10)
            pupilDistance = (pupilDistance + iPDMp) / 2;
        else
            pupilDistance = iPDMp;

        // Pixel distance times (known cornea diameter / cornea pixels). Example: 120 px between
        // pupils with a 20 px cornea gives 6 cornea diameters' worth.
        result.nearDistance = FaceUtil.getCorneaDiameterMn() / corneaDiameterApprox * pupilDistance;
        result.nearDistance = smooth(result.nearDistance);
        result.farDistance = nearToFar(result.nearDistance, depth);
        result.depth = depth;
        result.focalLengthPixels = this.focalLengthPixels;
        result.leftCenterRadius = FaceUtil.getLeftCorneaCenterRadius(landmarks, imageSize);
        result.rightCenterRadius = FaceUtil.getRightCorneaCenterRadius(landmarks, imageSize);
        result.numFaces = 1;
        result.timestamp = timeStep;

        return result;
    }

    public PupilDistanceResult _estimateByOurs(LandmarkProto.NormalizedLandmarkList landmarks, long timeStep) {
        // Initial values
        PupilDistanceResult result = new PupilDistanceResult();
        float iPDOurs = 0.0f;
        float corneaDiameterPixelsOurs = 0.0f;

        if (useCorneaDet ) {
            float[] keypoints = new float[numPoints*4];
            float[] scores = new float[numPoints*2];
            Native.detectKeypointsGivenLandmarks(irisDetector.getFrame(timeStep), landmarks, keypoints, scores);
            float[] circles = Native.refineCorneaRef(keypoints, scores, 0.3f);
            float leftRadius = circles[2], rightRadius = circles[8];

            if (Math.abs(leftRadius) > 1e-10 && Math.abs(rightRadius) > 1e-10) {
                corneaDiameterPixelsOurs = leftRadius + rightRadius;
                iPDOurs = Math.abs(circles[0] - circles[6]);
            }
        }
        // Estimations
        float depth = FaceUtil.measureFaceDistance(landmarks, imageSize, focalLengthPixels);
        // Mediapipe values
        float corneaDiameterPixelsMP = FaceUtil.computeCorneaDiameterPixels(landmarks, imageSize);
        float iPDMP = FaceUtil.computePupilDistancePixels(landmarks, imageSize);

        // Each quantity falls back to its MediaPipe value on its own when the native value is
        // zero.
        if (Math.abs(corneaDiameterPixelsOurs) < 1e-10)
            corneaDiameterPixelsOurs = corneaDiameterPixelsMP;
        if (Math.abs(iPDOurs) < 1e-10)
            iPDOurs = iPDMP;

        float pupilDistance = FaceUtil.getCorneaDiameterMn() / corneaDiameterPixelsOurs * iPDOurs;
        result.nearDistance = smooth(pupilDistance);
        result.farDistance = nearToFar(result.nearDistance, depth);
        result.depth = depth;
        result.focalLengthPixels = this.focalLengthPixels;
        result.leftCenterRadius = FaceUtil.getLeftCorneaCenterRadius(landmarks, imageSize);
        result.rightCenterRadius = FaceUtil.getRightCorneaCenterRadius(landmarks, imageSize);
        result.numFaces = 1;
        result.timestamp = timeStep;

        return result;
    }

    public void _estimatePupilDistance(LandmarkProto.NormalizedLandmarkList landmarks, long timeStep) {
        PupilDistanceResult result;
        if (fusionMode == FusionMode.OURS_ONLY)
            result = _estimateByOurs(landmarks, timeStep);
        else if (fusionMode == FusionMode.MEAN)
            result = _estimateByMean(landmarks, timeStep);
        else
            result = _estimateByMean(landmarks, timeStep);
        if (pupilDistanceCallback != null) {
            pupilDistanceCallback.onPupilDistance(result);
        }
    }

    public float nearToFar(float pd) {
        // Adds a fixed 4 to the given distance, e.g. 60 becomes 64.
        return pd + 4.f;
    }

    public float nearToFar(float pd, float dist) {
        // Scales by (dist + 13) / (dist - 12). Example: pd 60 and dist 400 give 60 / 388 × 413 ≈
        // 63.9. A dist of 12 divides by zero.
        return pd / (dist - 12) * (dist + 13);
    }

    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarks, long timeStep) {
        _estimatePupilDistance(landmarks, timeStep);
    }

    public void setCallback(PupilDistanceCallback callback) {
        pupilDistanceCallback = callback;
    }
    /**
     * Frees the iris detector and drops the callback, but leaves the shared native cornea detector
     * loaded.
     */
    public void release() {
        if (irisDetector != null) {
            irisDetector.release();
            irisDetector = null;
        }
        pupilDistanceCallback = null;
    }

    /**
     * Appends the value, then passes a copy of the history to Utils.getMedian before trimming. The
     * list keeps 5 entries between calls, so once full, each result comes from the newest 6
     * values. During the first 5 calls it comes from the values seen so far.
     */
    public float smooth(float pd) {
        historyDistances.addLast(pd);
        float m = Utils.getMedian((LinkedList<Float>) historyDistances.clone());
        if (historyDistances.size() > bufferSize)
            historyDistances.removeFirst();
        return m;
    }
}
