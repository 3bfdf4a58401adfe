// Stand-in for MediaPipe Hands' HandsResult: the landmarks and handedness of each hand found.
package com.google.mediapipe.solutions.hands;

import android.graphics.Bitmap;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.ClassificationProto;
import com.google.mediapipe.formats.proto.LandmarkProto;

public class HandsResult {
    private final ImmutableList<LandmarkProto.NormalizedLandmarkList> landmarks;
    private final ImmutableList<ClassificationProto.Classification> handedness;
    private final Bitmap inputBitmap;
    private final long timestamp;

    HandsResult(ImmutableList<LandmarkProto.NormalizedLandmarkList> landmarks,
                ImmutableList<ClassificationProto.Classification> handedness, Bitmap inputBitmap, long timestamp) {
        this.landmarks = landmarks;
        this.handedness = handedness;
        this.inputBitmap = inputBitmap;
        this.timestamp = timestamp;
    }

    public ImmutableList<LandmarkProto.NormalizedLandmarkList> multiHandLandmarks() {
        return landmarks;
    }

    public ImmutableList<ClassificationProto.Classification> multiHandedness() {
        return handedness;
    }

    public Bitmap inputBitmap() {
        return inputBitmap;
    }

    public long timestamp() {
        return timestamp;
    }
}
