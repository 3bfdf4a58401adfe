/*
 * Bridges Java callers to a native library that runs cornea keypoint, covered-eye and glasses
 * models, and adds Java-side helpers for face geometry. Each model sits behind a static long
 * handle. An init method creates the handle once. The detect methods pass it to native code, or
 * return a failure value while it is 0. A release method frees it and resets it to 0. Landmark
 * lists are flattened into pixel (x, y) arrays before they cross into native code. Glasses
 * detection first checks that the face is frontal, then cuts a face box from the bitmap and
 * classifies the crop.
 */
package com.drasavan.ai;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.Size;

import com.google.mediapipe.formats.proto.LandmarkProto;

/**
    A wrapper class for native methods
 */
public class Native {
    private static final String TAG = Native.class.getSimpleName();
    private static final int irisLength = 478;
    private static final String leftCorneaKey = "leftCornea";
    private static final String rightCorneaKey = "rightCornea";

    /**
     * Native handle of the cornea detector, held statically and so shared by every caller of this
     * class. 0 means it was never created or has been released, and each cornea method checks it
     * before calling native code.
     */
    private static long corneaDetectorPtr = 0;
    /**
     * The covered-eye and glasses handles follow the same rule: 0 means no model is loaded.
     */
    private static long coveredEyeDetectorPtr = 0;
    private static long glassesDetectorPtr = 0;

    static {
        // Loads libalgo when the class is first used. Every native method below needs it, so a
        // missing library makes the whole class unusable rather than failing a single call.
        System.loadLibrary("algo");
    }

    public static void assertIrisLength(int lmNum) {
    }

    public static native boolean detectKeypointsGivenLandmarksNative(long ptr,
                                                               Bitmap bitmap,
                                                               float[] landmarks,
                                                               float[] corneas,
                                                               float[] scores);
    public static native boolean getCorneasNative(float[] corneas, float[] scores);

    public static native boolean refineCorneaRefNative(float[] corneas,
                                                        float[] scores,
                                                        float threshold,
                                                        float[] leftCorneaCircles);

    /**
     * Calculate left and right eye corneas in a face image.
     * @param image the face image
     * @param landmarks the face landmarks of the image
     * @param corneas output keypoints, flattened as (x, y) pairs
     * @param scores output score of each keypoint
     * @return false if the cornea detector is not initialized, otherwise the native result
     */
    public static boolean detectKeypointsGivenLandmarks(Bitmap image, LandmarkProto.NormalizedLandmarkList landmarks, float[] corneas, float[] scores) {
        assertIrisLength(landmarks.getLandmarkCount());
        // Without a cornea handle nothing is computed, and the corneas and scores arrays are left
        // untouched.
        if (corneaDetectorPtr == 0)
            return false;
        // Native code takes pixel coordinates, so the normalized landmarks are scaled by this
        // image's own width and height.
        float[] landmarksFlatten = convertLandmarksToArray(landmarks, new Size(image.getWidth(), image.getHeight()));
        return detectKeypointsGivenLandmarksNative(corneaDetectorPtr, image, landmarksFlatten, corneas, scores);
    }

    /**
     * Allocates the 12-float circle buffer that the native call fills. The boolean it returns is
     * dropped, so callers always get the buffer, and Java zeros remain wherever nothing was
     * written. The estimators read the circles at indices 0, 2, 6 and 8.
     */
    public static float[] refineCorneaRef(float[] corneas, float[] scores, float threshold) {
        float[] leftCorneaCircles = new float[12];
        refineCorneaRefNative(corneas, scores, threshold, leftCorneaCircles);
        return leftCorneaCircles;
    }

    public static native boolean getCoverTypeNative(long ptr, Bitmap bitmap, float[] landmarks, boolean[] coverType);
    public static boolean getCoveredType(Bitmap image, LandmarkProto.NormalizedLandmarkList landmarks, boolean[] coverType) {
        // Returns false without touching coverType while no covered-eye handle exists.
        if (coveredEyeDetectorPtr == 0)
            return false;

        float[] landmarksFlatten = convertLandmarksToArray(landmarks, new Size(image.getWidth(), image.getHeight()));

        // Exceptions from the native call are logged and reported as false, the same value as a
        // missing detector.
        try {
            boolean ret = getCoverTypeNative(coveredEyeDetectorPtr, image, landmarksFlatten, coverType);
            return ret;
        }
        catch (Exception e) {
            Log.e(TAG, "hasGlasses: ", e);
            return false;
        }
    }

    public static native boolean hasGlassesNative(Bitmap bitmap, float[] leftEye, float[] rightEye);
    /**
     * Maps the native boolean to 1 or 0 and any exception to -1; this call needs no handle.
     */
    public static int hasGlasses(Bitmap image, float[] leftEye, float[] rightEye) {
        try {
            boolean ret = hasGlassesNative(image, leftEye, rightEye);
            return ret?1:0;
        }
        catch (Exception e) {
            Log.e(TAG, "hasGlasses: ", e);
            return -1;
        }
    }

    /**
     * Compares the left and right half-widths of the eyes, cheeks and mouth.
     * @return 1 for a frontal face, 0 otherwise
     */
    public static int isStraightFace(LandmarkProto.NormalizedLandmarkList landmarks) {
        float a1 = Math.abs(landmarks.getLandmark(33).getX() - landmarks.getLandmark(168).getX());
        float a2 = Math.abs(landmarks.getLandmark(263).getX() - landmarks.getLandmark(168).getX());
        float a = a1 / a2;
        float b1 = Math.abs(landmarks.getLandmark(50).getX() - landmarks.getLandmark(4).getX());
        float b2 = Math.abs(landmarks.getLandmark(280).getX() - landmarks.getLandmark(4).getX());
        float b = b1 / b2;
        float c1 = Math.abs(landmarks.getLandmark(57).getX() - landmarks.getLandmark(14).getX());
        float c2 = Math.abs(landmarks.getLandmark(287).getX() - landmarks.getLandmark(14).getX());

        float c = c1 / c2;
        // r averages the three left/right ratios and is inverted when not above 1, so a turn to
        // either side yields a value of at least 1. Example: ratios 1.2, 1.5 and 1.8 give r = 1.5,
        // which counts as frontal. Ratios of 0.5 each give r = 0.5, inverted to 2, which exceeds
        // 1.8 and returns 0.
        float r = a + c + b;
        r /= 3;
        if (!(r > 1))
            r = 1 / r;
        if(r > 1.8)
            return 0;
        else
            return 1;
    }

    /**
     * Landmark indices whose extreme coordinates bound the face box in getFaceBox.
     */
    private static final int[] facePointIndices = new int[] {10, 338, 297, 332, 284, 251, 389, 356, 454, 323, 361, 288, 397, 365, 379, 378, 400, 377, 152, 148, 176, 149, 150, 136, 172, 58, 132, 93, 234, 127, 162, 21, 54, 103, 67, 109};

    public static float[] convertLandmarksToArray(LandmarkProto.NormalizedLandmarkList landmarks, Size imageSize) {
        assertIrisLength(landmarks.getLandmarkCount());
        float width = imageSize.getWidth();
        float height = imageSize.getHeight();
        // The output is sized for 478 landmarks. More landmarks throw
        // ArrayIndexOutOfBoundsException, and fewer leave trailing zeros. Example: landmark (0.5,
        // 0.25) on a 640×480 image becomes (320, 120).
        float[] ret = new float[478*2];
        int i = 0;
        for (LandmarkProto.NormalizedLandmark point: landmarks.getLandmarkList()) {
            ret[i] = point.getX() * width;
            ret[i+1] = point.getY() * height;
            i += 2;
        }
        return ret;
    }

    /**
     * Returns the box as normalized [x1, y1, x2, y2], the form crop expects; the values are not
     * scaled to pixels.
     */
    public static float[] getFaceBox(LandmarkProto.NormalizedLandmarkList landmarks) {
        float x1 = Float.MAX_VALUE, x2 = -1;
        float y1 = Float.MAX_VALUE, y2 = -1;
        for (int ii: facePointIndices) {
            float x = landmarks.getLandmark(ii).getX();
            float y = landmarks.getLandmark(ii).getY();
            if (x < x1)
                x1 = x;
            else if (x > x2)
                x2 = x;
            if (y < y1)
                y1 = y;
            else if (y > y2)
                y2 = y;
        }
        return new float[] {x1, y1, x2, y2};
    }

    public static Bitmap crop(Bitmap bitmap, float[] box) {
        // Converts the normalized box to pixels, truncating toward zero. Example: box [0.25, 0.1,
        // 0.75, 0.9] on a 400×600 bitmap gives x from 100 to 300 and y from 60 to 540, a 200×480
        // crop.
        int x1 = (int) (box[0] * bitmap.getWidth()), y1 = (int) (box[1] * bitmap.getHeight());
        int x2 = (int) (box[2] * bitmap.getWidth()), y2 = (int) (box[3] * bitmap.getHeight());
        // Bitmap.createBitmap throws IllegalArgumentException when the box leaves the bitmap or
        // has zero or negative size; detectGlasses catches that.
        Bitmap crop = Bitmap.createBitmap(bitmap, x1, y1, x2-x1, y2-y1);
        return crop;
    }

    /**
     * Detect whether a person in the face image is wearing glasses.
     * @param bitmap
     * @param landmarks
     * @return -1: not a frontal face, -2: prediction failed, 0: not wearing glasses, 1: wearing glasses
     */
    public static int detectGlasses(Bitmap bitmap, LandmarkProto.NormalizedLandmarkList landmarks) {
        // A non-frontal face returns -1 before any cropping or native work.
        if (isStraightFace(landmarks) == 0)
            return -1;
        float[] bbox = getFaceBox(landmarks);
        try {
            Bitmap face = crop(bitmap, bbox);
            int ret = detectGlassesGivenFace(face);
            return ret;
        }
        catch (IllegalArgumentException e) {
            return -2;
        }
    }

    /**
     *
     * @param crop the result of crop(original, bbox) where `bbox` is given by getFaceBox(landmarks)
     * @return -2 if the glasses detector is not initialized, otherwise the native result
     */
    public static int detectGlassesGivenFace(Bitmap crop) {
        if (glassesDetectorPtr == 0)
            return -2;
        int ret = detectGlassesNative(glassesDetectorPtr, crop);
        return ret;
    }

    public static native int detectGlassesNative(long ptr, Bitmap face);

    /**
     * Creates the glasses model only while no handle exists, so later calls keep the first handle
     * and ignore new arguments. The result tells whether a handle now exists.
     */
    public static boolean initGlassesDetector(String modelDir, int numthreads, String power) {
        if (glassesDetectorPtr ==0) {
            glassesDetectorPtr = initGlassesDetectorNative(modelDir, numthreads, power);
            Log.d(TAG, "initClassesDetector: initialized.");
        }
        return glassesDetectorPtr != 0;
    }

    public static native long initGlassesDetectorNative(String modelDir, int numthreads, String power);

    /**
     * Initialize lite predictors.
     * @param modelDir the directory holding the model files
     * @param numthreads
     * @param power
     * @return
     */
    public static native long initCoveredEyeDetector2Native(String modelDir, int numthreads, String power);

    public static native long initCoveredEyeDetectorNative(String modelPath);

    public static native long initCorneaDetectorNative(String modelDir, int numthreads, String power);
    public static boolean initCorneaDetector(String modelDir, int numthreads, String power) {
        if (corneaDetectorPtr ==0) {
            corneaDetectorPtr = initCorneaDetectorNative(modelDir, numthreads, power);
            Log.d(TAG, "initCorneaDetector: initialized.");
        }
        return corneaDetectorPtr != 0;
    }

    public static boolean isCorneaDetectorInit() {
        return corneaDetectorPtr != 0;
    }

    public static boolean isCoveredEyeDetectorInit() {
        return coveredEyeDetectorPtr != 0;
    }

    public static boolean isGlassesDetectorInit() {
        return glassesDetectorPtr != 0;
    }

    /**
     * Both covered-eye init overloads fill the same handle, so whichever succeeds first decides
     * which native initializer is in use until release.
     */
    public static boolean initCoveredEyeDetector(String modelDir, int numthreads, String power) {
        if (coveredEyeDetectorPtr ==0) {
            coveredEyeDetectorPtr = initCoveredEyeDetector2Native(modelDir, numthreads, power);
            Log.d(TAG, "coveredEyeDetectorInit: " + coveredEyeDetectorPtr);
        }
        return coveredEyeDetectorPtr != 0;
    }

    public static boolean initCoveredEyeDetector(String configPath) {
        if (coveredEyeDetectorPtr ==0) {
            coveredEyeDetectorPtr = initCoveredEyeDetectorNative(configPath);
            Log.d(TAG, "coveredEyeDetectorInit: " + coveredEyeDetectorPtr);
        }
        return coveredEyeDetectorPtr != 0;
    }

    public static native boolean releaseCorneaDetectorNative(long ptr);
    /**
     * The handle is reset to 0 whatever the native release returns, so later detect calls take
     * their not-initialized branch, and a second release returns false.
     */
    public static boolean releaseCorneaDetector() {
        if (corneaDetectorPtr ==0)
            return false;
        boolean ret = releaseCorneaDetectorNative(corneaDetectorPtr);
        corneaDetectorPtr = 0;
        return ret;
    }

    public static native boolean releaseCoveredEyeDetectorNative(long ptr);
    public static boolean releaseCoveredEyeDetector() {
        if (coveredEyeDetectorPtr ==0)
            return false;
        boolean ret = releaseCoveredEyeDetectorNative(coveredEyeDetectorPtr);
        coveredEyeDetectorPtr = 0;
        return ret;
    }

    public static native boolean releaseGlassesDetectorNative(long ptr);
    public static boolean releaseGlassesDetector() {
        if (glassesDetectorPtr ==0)
            return false;
        boolean ret = releaseGlassesDetectorNative(glassesDetectorPtr);
        glassesDetectorPtr = 0;
        return ret;
    }

    /**
     * Frees the cornea and covered-eye models; the glasses handle is freed only through
     * releaseGlassesDetector.
     */
    public static void releaseAll() {
        releaseCorneaDetector();
        releaseCoveredEyeDetector();
    }

    /**
     * Test method for the cornea detector.
     * @param bitmap
     * @return -2 if the cornea detector is not initialized, otherwise the native result
     */
    public static native int testCorneaDetectorNative(long ptr, Bitmap bitmap);

    public static int testCorneaDetector(Bitmap bitmap) {
        if (corneaDetectorPtr ==0)
            return -2;
        return testCorneaDetectorNative(corneaDetectorPtr, bitmap);
    }
}
