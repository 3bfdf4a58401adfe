// Stand-in for MediaPipe solution-core's ResultListener: receives each solution result.
package com.google.mediapipe.solutioncore;

public interface ResultListener<T> {
    void run(T result);
}
