package com.lannevan.eyehealthcare.net;

/**
 * Receives a request failure as an ErrorResult, which carries the type and the cause.
 */
public interface ErrorBack {
    void onError(ErrorResult errorResult);
}
