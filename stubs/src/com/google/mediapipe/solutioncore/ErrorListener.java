// Stand-in for MediaPipe solution-core's ErrorListener: receives solution errors.
package com.google.mediapipe.solutioncore;

public interface ErrorListener {
    void onError(String message, RuntimeException e);
}
