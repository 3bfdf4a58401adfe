/*
 * Reply handler, which may throw a JSONException out to HttpCallback.
 */
package com.lannevan.eyehealthcare.net;

import org.json.JSONException;

/**
 * Receives the reply; callers parse it with org.json, so a parse failure may be thrown out.
 */
public interface SuccessBack<T> {
    void onSuccess(T result) throws JSONException;
}
