/*
 * Callback that takes one Bitmap for each frame handed to it.
 */
package com.drasavan.ai;

import android.graphics.Bitmap;

public interface CustomFrameAvailableListener {
    void onFrame(Bitmap bitmap);
}
