package com.lannevan.eyehealthcare.ui.activity.sight;

/**
 * Told whether the accelerometer shows the phone moving.
 */
public interface IListener {
    void onMovingChanged(boolean isMoving);
}
