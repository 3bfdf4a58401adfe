/*
 * Decides, frame by frame, which eyes are covered. A bitmap goes to an IrisDetector, whose
 * landmark callback runs the native covered-eye check on that same bitmap and hands a
 * CoveredEyeResult to the registered CoveredEyeCallback. The native detector is process-wide and
 * is set up only if Native.isCoveredEyeDetectorInit reports it is not ready, while each instance
 * owns its own IrisDetector. Results are dropped when no callback is set, so call setCallback
 * before isCovered. release clears both the iris detector and the callback.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.mediapipe.formats.proto.LandmarkProto;

public class CoveredEyeDetector implements IrisCallback {

    /**
     * Uses the application context both for the iris detector and for the files directory that
     * prefixes the model path.
     */
    public CoveredEyeDetector(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
        if (!Native.isCoveredEyeDetectorInit()) {
            Native.initCoveredEyeDetector(appCtx.getFilesDir() + "/" + modelRelPath);
        }
    }
    /**
     * A modelToUse of 0 loads the cascade file; any other value loads the model directory with
     * numCPUThreads and CPUPowerMode. Native setup is skipped once the shared detector reports it
     * is initialised, so whichever instance initialises it first decides the model.
     */
    public CoveredEyeDetector(Context ctx, int modelToUse) {
        Context appCtx = ctx.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
        if (modelToUse == 0) {
            if (!Native.isCoveredEyeDetectorInit()) {
                Native.initCoveredEyeDetector(appCtx.getFilesDir() + "/" + modelRelPath);
            }
        } else {
            if (!Native.isCoveredEyeDetectorInit()) {
                Native.initCoveredEyeDetector(appCtx.getFilesDir() + "/" + modelRelDir, numCPUThreads, CPUPowerMode);
            }
        }
    }

    /**
     * Recreates the iris detector only if release cleared it, so init on a live instance keeps the
     * existing one. The native init here receives modelRelPath without the files-directory prefix
     * the constructors add.
     */
    public void init(Context context) {
        Context appCtx = context.getApplicationContext();
        if (irisDetector == null) {
            irisDetector = new IrisDetector(appCtx);
            irisDetector.setCallback(this);
        }
        if (!Native.isCoveredEyeDetectorInit()) {
            Native.initCoveredEyeDetector(modelRelPath);
        }
    }

    /**
     * Saves the bitmap before handing it on, because onLandmarkList passes curImage, not the frame
     * the iris detector saw, to the native check.
     */
    public void isCovered(Bitmap bitmap) {
        curImage = bitmap;
        irisDetector.onNewFrame(bitmap);
    }

    /**
     * Returns false after release until init recreates the iris detector; otherwise it reports the
     * process-wide native state.
     */
    public boolean isInit() {
        if (irisDetector == null) {
            return false;
        }
        return Native.isCoveredEyeDetectorInit();
    }

    /**
     * Builds one result per callback in three cases. Null landmarks set numFaces to 0. A count
     * other than FaceUtil.getIrisLength leaves numFaces at -1 and records the count. A full set
     * sets numFaces to 1 and fills in coverage and centres.
     */
    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarks, long timeStamp) {
        CoveredEyeResult coveredEyeResult = new CoveredEyeResult();
        coveredEyeResult.timestamp = timeStamp;

        if (landmarks == null) {
            Log.d(TAG, "onLandmarkList: landmarkList is null.");
            coveredEyeResult.numFaces = 0;
        } else if (landmarks.getLandmarkCount() != FaceUtil.getIrisLength()) {
            Log.d(TAG, "onLandmarkList: landmarkList.getLandmarkCount() = " + landmarks.getLandmarkCount());
            coveredEyeResult.landmarkCount = landmarks.getLandmarkCount();
        } else {
            coveredEyeResult.numFaces = 1;
            coveredEyeResult.landmarkCount = landmarks.getLandmarkCount();

            boolean[] whichEyeCovered = new boolean[2];
            // The native call writes the left result and then the right into whichEyeCovered; when
            // it reports failure, both covered fields stay -1.
            boolean success = Native.getCoveredType(curImage, landmarks, whichEyeCovered);
            if (success) {
                coveredEyeResult.isLeftCovered = whichEyeCovered[0] ? 1 : 0;
                coveredEyeResult.isRightCovered = whichEyeCovered[1] ? 1 : 0;
            }

            // Centres stay in normalised coordinates; landmark 473 is taken as the left eye and
            // 468 as the right, matching FaceUtil's cornea helpers.
            coveredEyeResult.leftCenter = new float[]{
                    landmarks.getLandmark(473).getX(),
                    landmarks.getLandmark(473).getY()
            };
            coveredEyeResult.rightCenter = new float[]{
                    landmarks.getLandmark(468).getX(),
                    landmarks.getLandmark(468).getY()
            };
        }
        // Sent for every frame, including null or short landmark lists.
        if (coveredEyeCallback != null) {
            coveredEyeCallback.onCoveredEyeResult(coveredEyeResult);
        }
    }

    /**
     * Releases and unhooks the iris detector and drops the callback; the native covered-eye
     * detector is not touched here.
     */
    public void release() {
        if (irisDetector != null) {
            irisDetector.release();
            irisDetector.setCallback(null);
            irisDetector = null;
        }
        coveredEyeCallback = null;
    }
    
    public void setCallback(CoveredEyeCallback coveredEyeCallback) {
        this.coveredEyeCallback = coveredEyeCallback;
    }
    

    /**
     * Resolved against the app files directory in the constructors.
     */
    private static final String modelRelPath = "models/strabismus/haarcascade_eye.xml";
    private static final String modelRelDir = "models/eyeCover";
    /**
     * Used, with CPUPowerMode, only by the constructor path with a non-zero modelToUse.
     */
    private static final int numCPUThreads = 4;
    private static final String CPUPowerMode = "FDT_CPU_POWER_MODE_KEY";
    
    
    private static final String TAG = CoveredEyeDetector.class.getSimpleName();
    private CoveredEyeCallback coveredEyeCallback;
    private IrisDetector irisDetector;
    private Bitmap curImage;
}
