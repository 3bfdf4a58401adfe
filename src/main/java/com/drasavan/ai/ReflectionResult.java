/*
 * Holds one frame's eye results as public fields that the producer fills in directly. It
 * implements Serializable, so a whole result can be serialized as one object.
 */
package com.drasavan.ai;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * Cornea keypoints and corneal reflection circles found in one frame.
 */
public class ReflectionResult implements Serializable {
    /**
     * -1 stays until a result sets it, which tells an unfilled result apart from one that found
     * zero faces.
     */
    public int numFaces = -1;
    public int landmarkCount = -1; // the number of face landmarks.
    /**
     * Keyed by FaceUtil.leftCorneaKey / rightCorneaKey: per point x, y and score.
     */
    public Map<String, float[][]> keyPoints;
    /**
     * Left eye cornea x, y, radius and reflection x, y, score, then the same for the right eye.
     */
    public float[] circles;
    public long timestamp;

    @NonNull
    @Override
    public String toString() {
        // keyPoints is left out of the text; circles prints as a bracketed list, or as null when
        // it was never set.
        return "ReflectionResult{" +
                "numFaces=" + numFaces +
                ", landmarkCount=" + landmarkCount +
                ", circles=" + Arrays.toString(circles) +
                ", timestamp=" + timestamp +
                '}';
    }
}
