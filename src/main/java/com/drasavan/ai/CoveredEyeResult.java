/*
 * Holds one frame's covered-eye outcome. A -1 in an int field marks a value that was not
 * determined, and the centres stay null unless a full landmark set was seen.
 */
package com.drasavan.ai;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

public class CoveredEyeResult implements Serializable {
    /**
     * 0 when the landmark list was null, 1 when it held the full iris landmark count, and -1 for a
     * list of any other size.
     */
    public int numFaces = -1;

    public int landmarkCount = -1; // the number of face landmarks.
    public int isLeftCovered = -1; // 1: covered, 0: not covered.
    public int isRightCovered = -1; // 1: covered, 0: not covered.
    public float[] leftCenter; // vec2.
    public float[] rightCenter; // vec2.
    public long timestamp;

    public boolean isLeftCovered() {
        return isLeftCovered == 1;
    }
    public boolean isRightCovered() {
        return isRightCovered == 1;
    }
    @NonNull
    @Override
    public String toString() {
        return "CoveredEyeResult{" +
                "numFaces=" + numFaces +
                ", landmarkCount=" + landmarkCount +
                ", isLeftCovered=" + isLeftCovered +
                ", isRightCovered=" + isRightCovered +
                ", leftCenter=" + Arrays.toString(leftCenter) +
                ", rightCenter=" + Arrays.toString(rightCenter) +
                ", timestamp=" + timestamp +
                '}';
    }
}
