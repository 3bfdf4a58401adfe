// Stand-in for MediaPipe solution-core's ImageSolutionBase: a solution takes bitmaps with their
// timestamps and hands each result to its ResultListener on its own worker thread, as the library
// does. GPU texture frames can't be read here, so they are reported to the ErrorListener.
package com.google.mediapipe.solutioncore;

import android.graphics.Bitmap;

import com.google.mediapipe.framework.TextureFrame;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ImageSolutionBase<T> {
    private final SolutionInfo solutionInfo;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile ResultListener<T> resultListener;
    private volatile ErrorListener errorListener;

    protected ImageSolutionBase(SolutionInfo solutionInfo) {
        this.solutionInfo = solutionInfo;
    }

    public void setResultListener(ResultListener<T> listener) {
        resultListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void send(Bitmap bitmap, long timestamp) {
        if (worker.isShutdown()) {
            reportError("send after close", null);
            return;
        }
        worker.execute(() -> {
            T result;
            try {
                result = process(bitmap, timestamp);
            } catch (RuntimeException e) {
                reportError(e.toString(), e);
                return;
            }
            ResultListener<T> listener = resultListener;
            if (listener != null) {
                listener.run(result);
            }
        });
    }

    public void send(TextureFrame frame) {
        // The real solution feeds GPU texture frames into its graph; this stub reads none of them,
        // reports an error and releases the frame.
        reportError("texture frames are not readable by " + solutionInfo.binaryGraphPath(), null);
        frame.release();
    }

    public void close() {
        worker.shutdown();
    }

    /** Computes the result for one frame on the worker thread. */
    protected abstract T process(Bitmap bitmap, long timestamp);

    private void reportError(String message, RuntimeException e) {
        ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(message, e);
        }
    }
}
