/*
 * Classifies a measured distance against a min/max window and reports to a DistanceCallback. Every
 * setter recomputes a signed offset and always sends it. The too-close, too-far or matching
 * callback fires only when the status differs from the last one computed. The constructor stores
 * values without notifying, so the first report comes from the first setter call.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.util.Log;

public class DistanceTools
{
    public static final int STATUS_UN_KNOW = -1;
    public static final int STATUS_MATCHING = 0;
    public static final int STATUS_TOO_CLOSE = 1;
    public static final int STATUS_TOO_FAR = 2;

    public static final String TAG = "DistanceTools";

    private float mCurrentDistance;
    private float mMaxBaseDistance;
    private float mMinBaseDistance;


    /**
     * Private, so that an instance always starts with all three distances set.
     */
    private DistanceTools(){}

    public DistanceTools(int currentDistance, int minBaseDistance, int maxBaseDistance)
    {
        mCurrentDistance = currentDistance;
        mMinBaseDistance = minBaseDistance;
        mMaxBaseDistance = maxBaseDistance;
    }

    public float getCurrentDistance()
    {
        return mCurrentDistance;
    }

    public float getMaxBaseDistance()
    {
        return mMaxBaseDistance;
    }

    public float getMinBaseDistance()
    {
        return mMinBaseDistance;
    }

    public void setCallback(DistanceCallback callback)
    {
        mCallback = callback;
    }

    public void setCurrentDistance(int currentDistance)
    {
        mCurrentDistance = currentDistance;
        updateCallback();
    }

    public void setMaxBaseDistance(int maxBaseDistance)
    {
        mMaxBaseDistance = maxBaseDistance;
        updateCallback();
    }

    public void setMinBaseDistance(int minBaseDistance)
    {
        mMinBaseDistance = minBaseDistance;
        updateCallback();
    }

    /**
     * Starts as unknown, so the first computed status always differs from it and triggers a
     * callback.
     */
    private int  mDistanceStatus = STATUS_UN_KNOW;
    private DistanceCallback mCallback;

    /**
     * Returns 0 inside the window, both ends included. Above it the result is max minus current
     * (negative), and below it min minus current (positive). With min 330 and max 400, a reading
     * of 450 gives -50 and 300 gives +30.
     */
    private float getOffsetDistance(float currentDistanceF)
    {
        if (currentDistanceF >= mMinBaseDistance && currentDistanceF <= mMaxBaseDistance)
        {
            return 0;
        }
        else if (currentDistanceF > mMaxBaseDistance)
        {
            return mMaxBaseDistance - currentDistanceF;
        }
        else
        {
            return mMinBaseDistance - currentDistanceF;
        }
    }

    /**
     * Only the sign matters: 0 is matching, a negative value is too far and a positive value is
     * too close.
     */
    public int calculatorDistanceStatus(float offsetDistance)
    {
        if (offsetDistance == 0)
        {
            return STATUS_MATCHING;
        }
        else if (offsetDistance < 0)
        {
            return STATUS_TOO_FAR;
        }
        else
        {
            return STATUS_TOO_CLOSE;
        }
    }

    private void updateCallback()
    {
        float offsetDistance = getOffsetDistance(mCurrentDistance);
        DistanceCallback callback = mCallback;
        if (callback != null)
        {
            callback.updateOffsetDistance(offsetDistance);
        }
        int status = calculatorDistanceStatus(offsetDistance);
        if (status == mDistanceStatus)
        {
            return;
        }
        // The new status is stored even when no callback is set, so this change is not reported to
        // a callback attached later.
        mDistanceStatus = status;

        callback = mCallback;
        if (callback == null)
        {
            return;
        }

        switch (status)
        {
            case STATUS_TOO_CLOSE:
                callback.onTooClose();
                break;
            case STATUS_TOO_FAR:
                callback.onTooFar();
                break;
            case STATUS_MATCHING:
                callback.onMatching();
                break;
            default:
                Log.d(TAG,"updateCallback: 当前距离状态：未知 " +
                        "mCurrentDistance =" + mCurrentDistance);
        }
    }

     public interface DistanceCallback
    {
        void onTooClose();
        void onTooFar();
        void onMatching();
        void updateOffsetDistance(float offsetDistance);
    }
}
