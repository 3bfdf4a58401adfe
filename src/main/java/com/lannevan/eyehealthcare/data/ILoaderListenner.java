/*
 * Callback a loader calls when a load finishes or fails.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.net.ErrorResult;

public interface ILoaderListenner {
    void onLoaderComplete();
    void onLoaderErr(ErrorResult errorResult);
}
