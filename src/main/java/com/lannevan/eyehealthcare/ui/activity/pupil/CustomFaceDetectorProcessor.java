/*
 * Debounces face-detector results into pose changes. A frame counts as good when the first face's
 * yaw is under 12 degrees and its pitch under 30 degrees, either way. onPose fires only after four
 * good frames while the pose is bad, or four bad frames while it is good.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.lannevan.eyehealthcare.ui.activity.pupil.face.FaceDetectorProcessor;
import com.google.mlkit.vision.face.Face;

import java.util.List;

public  class CustomFaceDetectorProcessor implements FaceDetectorProcessor.FaceDetectorCallback
{
    public static final String TAG = "CustomFaceDetectorProcessor";
    private boolean mOk = false;
    private int mSuccessCount = 0;
    private int mFailCount = 0;
    private float getValue(Float originValue)
    {
        return originValue == null ? 0f : originValue;
    }

    @Override
    public void onFailure(@NonNull Exception e)
    {
        Log.e(TAG,"onFailure: ",e );
    }
    @Override
    public void onSuccess(@NonNull List<Face> results)
    {
        // Expects a non-empty list, and only the first face is examined.
        Face currentFace = results.get(0);
        float eulerY = currentFace.getHeadEulerAngleY();
        float eulerX = currentFace.getHeadEulerAngleX();

        boolean isOk = Math.abs(eulerY) < 12 && Math.abs(eulerX) < 30;
        //防抖动
        if (isOk)
        {
            // Neither counter is reset by the opposite result, so the four need not be
            // consecutive. For example, good, bad, good, good, good switches to ok on the fourth
            // good frame.
            mSuccessCount ++;
            if (mSuccessCount >= 4 && !mOk)
            {
                mOk = true;
                mSuccessCount = 0;
                mFailCount = 0;
                onPose(true);
            }
        }
        else
        {
            mFailCount ++;
            if (mFailCount >= 4 && mOk)
            {
                mOk = false;
                mSuccessCount = 0;
                mFailCount = 0;
                onPose(false);
            }
        }
    }

    /**
     * Hook for subclasses. It runs on whichever thread delivers onSuccess.
     */
    @WorkerThread
    public void onPose(boolean ok) {}
}
