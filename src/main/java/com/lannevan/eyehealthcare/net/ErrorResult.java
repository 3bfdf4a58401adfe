/*
 * Failure description handed to ErrorBack. type tells a network failure (NET_ERR) from a server
 * refusal (RET_ERR, TOKEN_ERR), and throwable carries the cause.
 */
package com.lannevan.eyehealthcare.net;

/**
 * Why a request failed: the kind of error and the cause, whose message is the server's msg for
 * RET_ERR and TOKEN_ERR.
 */
public class ErrorResult {
    public enum ErrorType {
        NO_ERR, NET_ERR, RET_ERR, TOKEN_ERR
    }

    public ErrorType type;
    /**
     * For NET_ERR this is the transport's exception, and for a reply that is not JSON it is the
     * JSONException.
     */
    public Throwable throwable;

    public ErrorResult(ErrorType type, Throwable throwable) {
        this.type = type;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "ErrorResult{type=" + type + ", throwable=" + throwable + '}';
    }
}
