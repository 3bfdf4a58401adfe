/*
 * Receives each CoveredEyeResult that CoveredEyeDetector builds from a frame's landmarks.
 */
package com.drasavan.ai;

public interface CoveredEyeCallback {
    void onCoveredEyeResult(CoveredEyeResult coveredEyeResult);
}
