/*
 * Callbacks for pose results, distance results with the distance, which view to show, success with
 * a pupil radius, and onFoundClasses.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

public interface IPupilStatus
{
    void onPoseFail();

    void onPoseOk();

    void onTooClose(int distance);

    void onTooFaraway(int distance);

    void onDistanceOk(int distance);

    void showKeepDistance();

    void showDistanceView();

    void onSuccess(int pupilRadius);

    void showPoseView();

    void onFoundClasses();
}
