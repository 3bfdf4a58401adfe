/*
 * Maps a distance to a progress value for a window that defaults to 330-400. The value is 100
 * inside the window and a negative share of the minimum below it. Above the window it falls from
 * 100 toward 0 as the distance nears twice the maximum.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public class EyeDistanceProgressUtils {
    private int mMaxDistance = 400;
    private int mMinDistance = 330;
    public static final String TAG = "EyeDistanceProgressUtils";


    public int getProgress(float distance) {
        int distanceF = Math.round(distance);

        // Rounded values of zero or less, or of at least twice the maximum, give 0.
        if (distanceF <= 0 || distanceF >= mMaxDistance * 2) {//脏数据检查
            return 0;
        } if ( distanceF < mMinDistance) {
            // For example, 165 with min 330 gives -50. Above the window, 500 with max 400 gives
            // (400 - 100) * 100 / 400 = 75.
            return -Math.round(distanceF * 100f / mMinDistance);
        }  else if (distanceF > mMaxDistance) {
            return Math.round((mMaxDistance - (distanceF -  mMaxDistance)) * 100f / mMaxDistance);
        }else {
            return 100;
        }
    }

    public void setMaxDistance(int maxDistance) {
        this.mMaxDistance = maxDistance;
    }

    public void setMinDistance(int minDistance) {
        this.mMinDistance = minDistance;
    }

    /**
     *
     * @param minDistance    最小合适距离
     * @param maxDistance    最大合适距离
     */
    public EyeDistanceProgressUtils(int minDistance,  int maxDistance) {
        this.mMinDistance = minDistance;
        this.mMaxDistance = maxDistance;
    }

    public EyeDistanceProgressUtils() {
    }
}
