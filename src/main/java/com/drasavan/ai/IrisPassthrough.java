/*
 * Wraps an IrisDetector and turns each 478-landmark result into a plain float array of normalized
 * x, y pairs for an IrisPassthroughCallback. Frames go straight to the detector. Results come back
 * through onLandmarkList, which drops null lists and any other landmark count.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.formats.proto.LandmarkProto;

public class IrisPassthrough implements IrisCallback {
    private static final String TAG = IrisPassthrough.class.getSimpleName();
    private final IrisDetector irisDetector;

    private IrisPassthroughCallback callback;

    /**
     * Same values as IrisDetector.CropOption; the constructor picks the detector option whose
     * ordinal equals value.
     */
    public enum CropOption {
        NO_CROP(0), CROP_CENTER(1), CROP_FACE_AREA(2);

        private final int value;

        CropOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public IrisPassthrough(Context context) {
        Context appCtx = context.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
    }

    public IrisPassthrough(Context context, CropOption cropOption) {
        Context appCtx = context.getApplicationContext();
        irisDetector = new IrisDetector(appCtx);
        irisDetector.setCallback(this);
        irisDetector.setCropOption(IrisDetector.CropOption.values()[cropOption.value]);
    }

    @Override
    public void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarkList, long timestamp) {
        if (landmarkList == null) {
            return;
        }
        // 478 is the Face Mesh landmark count with refined iris points; any other list is dropped
        // silently.
        if (landmarkList.getLandmarkCount() != 478) {
            return;
        }
        float[][] Iris = new float[478][2];
        int idx = 0;
        for (LandmarkProto.NormalizedLandmark landmark : landmarkList.getLandmarkList()) {
            Iris[idx][0] = landmark.getX();
            Iris[idx][1] = landmark.getY();
            idx++;
        }
        // setCallback must have been called before results arrive.
        callback.onLandmarkList(Iris, timestamp);
    }

    public void onNewFrame(Bitmap image) {
        irisDetector.onNewFrame(image);
    }

    public void setCallback(IrisPassthroughCallback callback) {
        this.callback = callback;
    }

    public void setSplitImage(boolean splitImage) {
        if (irisDetector != null) {
            irisDetector.setSplitImage(splitImage);
        }
    }

    /**
     * The caller's timestamp goes straight to the detector, bypassing split mode.
     */
    public void onNewFrame(Bitmap image, long ts) {
        irisDetector.onNewFrame(image, ts);
    }
}
