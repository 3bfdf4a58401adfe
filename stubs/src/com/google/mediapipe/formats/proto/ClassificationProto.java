// Stand-in for MediaPipe's generated protobuf ClassificationProto: a label with its score.
package com.google.mediapipe.formats.proto;

public final class ClassificationProto {
    private ClassificationProto() {
    }

    public static final class Classification {
        private final String label;
        private final float score;

        private Classification(String label, float score) {
            this.label = label;
            this.score = score;
        }

        public String getLabel() {
            return label;
        }

        public float getScore() {
            return score;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String label = "";
            private float score;

            /**
             * A null label is accepted here, whereas the generated protobuf setter throws
             * NullPointerException.
             */
            public Builder setLabel(String value) {
                label = value;
                return this;
            }

            public Builder setScore(float value) {
                score = value;
                return this;
            }

            public Classification build() {
                return new Classification(label, score);
            }
        }
    }
}
