/*
 * Receives each pupil distance result produced by the estimator.
 */
package com.drasavan.ai;

public interface PupilDistanceCallback {
    void onPupilDistance(PupilDistanceResult pupilDistanceResult);
}
