/*
 * Callback for one request, which receives either the reply or the failure.
 */
package com.lannevan.eyehealthcare.net;

/**
 * Result of one request: the reply body, or the failure and whether it came from the callback.
 */
public interface INetCallback<T> {
    void onSuccess(T result);

    void onError(Throwable ex, boolean isOnCallback);
}
