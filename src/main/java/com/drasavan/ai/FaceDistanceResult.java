/*
 * Holds one smoothed face distance in millimetres, with its frame timestamp; distance stays
 * Float.MIN_VALUE until it is set.
 */
package com.drasavan.ai;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class FaceDistanceResult implements Serializable {
    public float distance = Float.MIN_VALUE;
    public long timeStamp;
    @NonNull
    @Override
    public String toString() {
        return "FaceDistanceResult{" +
                "distance=" + distance +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
