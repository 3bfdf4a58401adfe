/*
 * Carries one glasses check. A -1 in numFaces, landmarkCount or hasGlasses means the field was
 * never filled, so hasGlasses() reports only whether the hasGlasses field was set, not its value.
 */
package com.drasavan.ai;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GlassesResult implements Serializable {
    public int numFaces = -1;
    public int landmarkCount = -1;
    public int hasGlasses = -1;
    public long timestamp;

    public boolean hasGlasses() {
        return hasGlasses != -1;
    }

    @NonNull
    @Override
    public String toString() {
        return "GlassesResult{" +
                "numFaces=" + numFaces +
                ", landmarkCount=" + landmarkCount +
                ", hasGlasses=" + hasGlasses +
                ", timestamp=" + timestamp +
                '}';
    }
}
