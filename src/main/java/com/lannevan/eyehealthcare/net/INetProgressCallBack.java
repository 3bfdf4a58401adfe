/*
 * Download callback with start and progress reports added to the result callbacks.
 */
package com.lannevan.eyehealthcare.net;

/**
 * Download callback; onLoading reports bytes done first, then the total.
 */
public interface INetProgressCallBack<T> extends INetCallback<T> {
    void onStarted();

    void onLoading(long current, long total, boolean isDownloading);
}
