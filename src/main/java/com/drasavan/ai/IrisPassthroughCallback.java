/*
 * Receives landmarks as normalized [index][x or y] pairs with their frame timestamp.
 */
package com.drasavan.ai;

public interface IrisPassthroughCallback {
    void onLandmarkList(float[][] Iris, long ts);
}
