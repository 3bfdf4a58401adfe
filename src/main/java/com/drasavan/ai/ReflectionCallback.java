/*
 * Receives each frame's cornea keypoint and reflection circle result.
 */
package com.drasavan.ai;

public interface ReflectionCallback {
    void onReflectionResult(ReflectionResult result);
}
