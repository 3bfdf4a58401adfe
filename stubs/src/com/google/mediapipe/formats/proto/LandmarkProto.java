// Stand-in for MediaPipe's generated protobuf LandmarkProto (com.google.mediapipe:solution-core):
// immutable normalized landmarks and lists with the builders the app calls.
package com.google.mediapipe.formats.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LandmarkProto {
    private LandmarkProto() {
    }

    public static final class NormalizedLandmark {
        private final float x;
        private final float y;
        private final float z;

        private NormalizedLandmark(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return new Builder().setX(x).setY(y).setZ(z);
        }

        public static final class Builder {
            private float x;
            private float y;
            private float z;

            public Builder setX(float value) {
                x = value;
                return this;
            }

            public Builder setY(float value) {
                y = value;
                return this;
            }

            public Builder setZ(float value) {
                z = value;
                return this;
            }

            public NormalizedLandmark build() {
                return new NormalizedLandmark(x, y, z);
            }
        }
    }

    public static final class NormalizedLandmarkList {
        private final List<NormalizedLandmark> landmarks;

        private NormalizedLandmarkList(List<NormalizedLandmark> landmarks) {
            this.landmarks = Collections.unmodifiableList(new ArrayList<>(landmarks));
        }

        public List<NormalizedLandmark> getLandmarkList() {
            return landmarks;
        }

        public int getLandmarkCount() {
            return landmarks.size();
        }

        public NormalizedLandmark getLandmark(int index) {
            return landmarks.get(index);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final List<NormalizedLandmark> landmarks = new ArrayList<>();

            /**
             * A null landmark is accepted here, whereas the generated protobuf builder throws
             * NullPointerException.
             */
            public Builder addLandmark(NormalizedLandmark landmark) {
                landmarks.add(landmark);
                return this;
            }

            /**
             * Null elements are added as they are here, whereas protobuf's addAll throws
             * NullPointerException on them.
             */
            public Builder addAllLandmark(Iterable<? extends NormalizedLandmark> values) {
                for (NormalizedLandmark landmark : values) {
                    landmarks.add(landmark);
                }
                return this;
            }

            public NormalizedLandmarkList build() {
                return new NormalizedLandmarkList(landmarks);
            }
        }
    }
}
