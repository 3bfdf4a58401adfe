/*
 * Receives each smoothed FaceDistanceResult that FaceDistanceEstimator produces from a frame.
 */
package com.drasavan.ai;

public interface FaceDistanceCallback {
    void onFaceDistance(FaceDistanceResult faceDistanceResult);
}
