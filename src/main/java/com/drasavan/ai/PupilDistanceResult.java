/*
 * Holds one frame's pupil distance estimate together with the depth, focal length and per-eye
 * cornea circles behind it. numFaces -1 and Float.MIN_VALUE mark fields not yet filled.
 */
package com.drasavan.ai;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

public class PupilDistanceResult implements Serializable {

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one, so an unset value still
     * compares greater than zero.
     */
    public float nearDistance = Float.MIN_VALUE;
    public float farDistance = Float.MIN_VALUE;
    public int numFaces = -1;
    public float depth = Float.MIN_VALUE;
    public float[] leftCenterRadius;
    public float[] rightCenterRadius;
    public float focalLengthPixels = Float.MIN_VALUE;
    public long timestamp;

    @NonNull
    @Override
    public String toString() {
        return "PupilDistanceResult{" +
                "nearDistance=" + nearDistance +
                ", farDistance=" + farDistance +
                ", numFaces=" + numFaces +
                ", depth=" + depth +
                ", leftCenterRadius=" + Arrays.toString(leftCenterRadius) +
                ", rightCenterRadius=" + Arrays.toString(rightCenterRadius) +
                ", focalLengthPixels=" + focalLengthPixels +
                ", timestamp=" + timestamp +
                '}';
    }
}
