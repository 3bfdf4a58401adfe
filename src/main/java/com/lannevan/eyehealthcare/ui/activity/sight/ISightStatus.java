/*
 * Display contract for the test screen: distance prompts carrying a distance, per-eye cover
 * prompts, symbol direction, and a level limited to ISightLevel's 0 to 13.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.IntRange;

public interface ISightStatus extends ISightLevel {
    void showDistanceView();
    void showKeepDistance();
    void onTooFaraway(int distance);
    void onTooClose(int distance);
    void onDistanceOk(int distance);
    void showCoverView();
    void setEyeViewDirection(int direction);
    void setEyeLevel(@IntRange(from = LEVEL_0_010_40, to = LEVEL_13_20_53) int level);
    void showCoverLeftEye();
    void showCoverRightEye();
}
