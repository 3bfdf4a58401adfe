/*
 * Finds cornea keypoints and reflection circles for each frame. detectReflection stores the bitmap
 * and hands it to IrisDetector. When landmarks arrive in onLandmarkList, a result is built for one
 * of three cases: no face, a wrong landmark count, or full native keypoints with refined circles.
 * Each case passes the result to the callback when one is set. The native cornea detector is
 * static and shared, so it is created only if not yet initialized.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.mediapipe.formats.proto.LandmarkProto;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * Detects cornea keypoints and corneal reflection circles from face images
 */
public class ReflectionDetector implements IrisCallback {

    private ReflectionCallback reflectionCallback;
    private IrisDetector irisDetector;
    private static final String TAG = ReflectionDetector.class.getSimpleName();
    private static final String modelRelDir = "models/strabismus";
    private static final int numPoints = 38;
    /**
     * The frame that onLandmarkList reads; each detectReflection call replaces it.
     */
    private Bitmap curImage;
    private static final int numCPUThreads = 4;
    private static final String CPUPowerMode = "FDT_CPU_POWER_MODE_KEY";

    public ReflectionDetector(Context context) {
        Context applicationContext = context.getApplicationContext();
        irisDetector = new IrisDetector(applicationContext);
        irisDetector.setCallback(this);
        if (!Native.isCorneaDetectorInit()) {
            String modelDir = applicationContext.getFilesDir() + "/" + modelRelDir;
            Native.initCorneaDetector(modelDir, numCPUThreads, CPUPowerMode);
        }
    }

    /**
     * release sets irisDetector to null, so init must run before detectReflection can be used
     * again.
     */
    public void init(Context context) {
        if (irisDetector == null) {
            irisDetector = new IrisDetector(context);
            irisDetector.setCallback(this);
        }
        if (!Native.isCorneaDetectorInit()) {
            String modelDir = context.getFilesDir() + "/" + modelRelDir;
            Native.initCorneaDetector(modelDir, numCPUThreads, CPUPowerMode);
        }
    }

    public void detectReflection(Bitmap bitmap) {
        curImage = bitmap;
        irisDetector.onNewFrame(bitmap);
    }

    /**
     * The flat input holds the left eye's 38 (x, y) pairs first, then the right eye's from index
     * 76. Example: for point 0, left uses corneas[0], corneas[1] and scores[0]; right uses
     * corneas[76], corneas[77] and scores[38].
     */
    public static Map<String, float[][]> formatKeypoints(float[] corneas, float[] scores) {
        Map<String, float[][]> ret = new HashMap<String, float[][]>();
        float[][] leftCorneas = (float[][]) Array.newInstance(float.class, numPoints, 3);
        float[][] rightCorneas = (float[][]) Array.newInstance(float.class, numPoints, 3);
        ret.put(FaceUtil.leftCorneaKey, leftCorneas);
        ret.put(FaceUtil.rightCorneaKey, rightCorneas);

        for (int ii = 0; ii < numPoints; ++ii) {
            leftCorneas[ii] = new float[]{corneas[ii*2], corneas[ii*2+1], scores[ii]};
            rightCorneas[ii] = new float[]{corneas[ii*2+76], corneas[ii*2+77], scores[ii+numPoints]};
        }

        return ret;
    }

    public boolean isInit() {
        if (irisDetector == null)
            return false;
        if (!Native.isCorneaDetectorInit())
            return false;
        return true;
    }

    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarkList, long timeStep) {
        ReflectionResult result = new ReflectionResult();
        result.timestamp = timeStep;
        if (landmarkList == null) {
            Log.d(TAG, "onLandmarkList: landmarkList is null.");
            result.numFaces = 0;
            if (reflectionCallback != null)
                reflectionCallback.onReflectionResult(result);
            return;
        }

        // Anything other than the expected landmark count is reported with numFaces still unset
        // and no keypoints.
        if (landmarkList.getLandmarkCount() != FaceUtil.getIrisLength()) {
            Log.d(TAG, "onLandmarkList: landmarkList.getLandmarkCount() = " + landmarkList.getLandmarkCount());
            result.landmarkCount = landmarkList.getLandmarkCount();
            if (reflectionCallback != null)
                reflectionCallback.onReflectionResult(result);
            return;
        }

        result.numFaces = 1;
        result.landmarkCount = landmarkList.getLandmarkCount();
        float[] keypoints = new float[numPoints*4];
        float[] scores = new float[numPoints*2];
        // The boolean result is ignored; if the detector is missing, the zero-filled buffers are
        // formatted as they are.
        Native.detectKeypointsGivenLandmarks(curImage, landmarkList, keypoints, scores);

        result.keyPoints = formatKeypoints(keypoints, scores);
        result.circles = Native.refineCorneaRef(keypoints, scores, 0.3f);
        if (reflectionCallback != null)
            reflectionCallback.onReflectionResult(result);
    }

    /**
     * Detaches this object from the detector before dropping it.
     */
    public void release() {
        if (irisDetector != null) {
            irisDetector.release();
            irisDetector.setCallback(null);
            irisDetector = null;
        }
        reflectionCallback = null;
    }

    public void setCallback(ReflectionCallback callback) {
        reflectionCallback = callback;
    }
}
