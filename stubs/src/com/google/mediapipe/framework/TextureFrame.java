// Stand-in for MediaPipe's framework TextureFrame: a GPU texture frame handed to a solution.
package com.google.mediapipe.framework;

public interface TextureFrame {
    int getWidth();

    int getHeight();

    long getTimestamp();

    void release();
}
