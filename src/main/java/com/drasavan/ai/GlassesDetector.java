/*
 * Decides whether a face in a frame wears glasses by sending the frame through an IrisDetector and
 * judging the landmarks it returns. hasGlasses stores the frame and sends it on. The result comes
 * back asynchronously in onLandmarkList, which fills a GlassesResult and hands it to the
 * GlassesCallback. With useModel, a native detector decides; it is shared by all such instances
 * and counted in modelUsers. Otherwise FaceUtil.hasGlasses decides.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.mediapipe.formats.proto.LandmarkProto;

public class GlassesDetector implements IrisCallback {
    private static final String TAG = GlassesDetector.class.getSimpleName();
    private static final String modelRelDir = "models/glasses";

    private static final String CPUPowerMode = "FDT_CPU_POWER_MODE_KEY";
    private static final int numCPUThreads = 4;

    private IrisDetector irisDetector;
    private GlassesCallback glassesCallback;
    private boolean useModel = false;
    /**
     * Number of live instances built with useModel. It is read and changed only under the
     * GlassesDetector.class lock, so the shared native detector is initialised once and released
     * only by the last user.
     */
    private static int modelUsers = 0;

    /**
     * Latest frame passed to hasGlasses; onLandmarkList reads it whenever a result arrives.
     */
    private Bitmap curImage;

    public GlassesDetector(Context context) {
        Context appCtx = context.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
    }

    public GlassesDetector(Context context, boolean useModel) {
        Context appCtx = context.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
        if (useModel) {
            synchronized (GlassesDetector.class) {
                // Initialise only if no earlier instance has done so; the model directory is the
                // app's files directory plus models/glasses.
                if (!Native.isGlassesDetectorInit()) {
                    Native.initGlassesDetector(appCtx.getFilesDir() + "/" + modelRelDir,
                            numCPUThreads,
                            CPUPowerMode);
                }
                modelUsers++;
            }
            this.useModel = true;
        }
    }

    public void hasGlasses(Bitmap bitmap) {
        curImage = bitmap;
        irisDetector.onNewFrame(bitmap);
    }

    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarkList, long timestamp) {
        GlassesResult result = new GlassesResult();
        // There are three outcomes. A null list sets numFaces to 0. A count other than
        // FaceUtil.getIrisLength() records the count but leaves numFaces and hasGlasses at -1. A
        // matching count sets numFaces to 1 and fills hasGlasses and timestamp. The callback
        // receives every outcome, failures included.
        if (landmarkList == null) {
            Log.d(TAG, "onLandmarkList: landmarkList is null.");
            result.numFaces = 0;
        } else {
            if (landmarkList.getLandmarkCount() != FaceUtil.getIrisLength()) {
                Log.d(TAG, "onLandmarkList: landmarkList.getLandmarkCount() = " + landmarkList.getLandmarkCount());
                result.landmarkCount = landmarkList.getLandmarkCount();
            } else {
                result.numFaces = 1;
                result.landmarkCount = landmarkList.getLandmarkCount();

                if (useModel) {
                    result.hasGlasses = Native.detectGlasses(curImage, landmarkList);
                } else {
                    result.hasGlasses = FaceUtil.hasGlasses(curImage, landmarkList);
                }
                result.timestamp = timestamp;
            }
        }
        if (glassesCallback != null) {
            glassesCallback.onGlassesResult(result);
        }
    }

    public void release() {
        if (irisDetector != null) {
            irisDetector.release();
            irisDetector.setCallback(null);
            irisDetector = null;
        }
        glassesCallback = null;

        // Only instances built with useModel release the native detector, and only once no other
        // instance still shares it.
        if (useModel) {
            synchronized (GlassesDetector.class) {
                modelUsers--;
                if (modelUsers == 0 && Native.isGlassesDetectorInit()) {
                    Native.releaseGlassesDetector();
                }
            }
            // Cleared so that a second release does not decrement modelUsers again.
            useModel = false;
        }
    }

    public void setCallback(GlassesCallback callback) {
        glassesCallback = callback;
    }
}
