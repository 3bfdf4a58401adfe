// Stand-in for MediaPipe Face Mesh's FaceMeshOptions, with the library's defaults.
package com.google.mediapipe.solutions.facemesh;

public final class FaceMeshOptions {
    private final boolean staticImageMode;
    private final boolean refineLandmarks;
    private final boolean runOnGpu;
    private final int maxNumFaces;

    private FaceMeshOptions(Builder builder) {
        staticImageMode = builder.staticImageMode;
        refineLandmarks = builder.refineLandmarks;
        runOnGpu = builder.runOnGpu;
        maxNumFaces = builder.maxNumFaces;
    }

    public boolean staticImageMode() {
        return staticImageMode;
    }

    public boolean refineLandmarks() {
        return refineLandmarks;
    }

    public boolean runOnGpu() {
        return runOnGpu;
    }

    public int maxNumFaces() {
        return maxNumFaces;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the library's builder, this one has no setters for minimum detection or tracking
     * confidence, which default to 0.5 there.
     */
    public static final class Builder {
        private boolean staticImageMode;
        private boolean refineLandmarks;
        private boolean runOnGpu = true;
        private int maxNumFaces = 1;

        public Builder setStaticImageMode(boolean value) {
            staticImageMode = value;
            return this;
        }

        public Builder setRefineLandmarks(boolean value) {
            refineLandmarks = value;
            return this;
        }

        public Builder setRunOnGpu(boolean value) {
            runOnGpu = value;
            return this;
        }

        public Builder setMaxNumFaces(int value) {
            maxNumFaces = value;
            return this;
        }

        public FaceMeshOptions build() {
            return new FaceMeshOptions(this);
        }
    }
}
