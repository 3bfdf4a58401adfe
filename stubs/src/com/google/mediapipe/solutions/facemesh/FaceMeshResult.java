// Stand-in for MediaPipe Face Mesh's FaceMeshResult: the landmarks of each face found.
package com.google.mediapipe.solutions.facemesh;

import android.graphics.Bitmap;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto;

public class FaceMeshResult {
    private final ImmutableList<LandmarkProto.NormalizedLandmarkList> landmarks;
    private final Bitmap inputBitmap;
    private final long timestamp;

    FaceMeshResult(ImmutableList<LandmarkProto.NormalizedLandmarkList> landmarks, Bitmap inputBitmap, long timestamp) {
        this.landmarks = landmarks;
        this.inputBitmap = inputBitmap;
        this.timestamp = timestamp;
    }

    public ImmutableList<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks() {
        return landmarks;
    }

    public Bitmap inputBitmap() {
        return inputBitmap;
    }

    public long timestamp() {
        return timestamp;
    }
}
