// Stand-in for MediaPipe solution-core's SolutionInfo: the settings of a solution graph. The
// app's AutoValue_SolutionInfo implements it.
package com.google.mediapipe.solutioncore;

import com.google.common.collect.ImmutableList;

public abstract class SolutionInfo {
    public abstract String binaryGraphPath();

    public abstract String imageInputStreamName();

    public abstract ImmutableList<String> outputStreamNames();

    public abstract boolean staticImageMode();

    public static Builder builder() {
        return new AutoValue_SolutionInfo.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBinaryGraphPath(String value);

        public abstract Builder setImageInputStreamName(String value);

        public abstract Builder setOutputStreamNames(ImmutableList<String> value);

        public abstract Builder setStaticImageMode(boolean value);

        public abstract SolutionInfo build();
    }
}
