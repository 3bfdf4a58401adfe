/*
 * Immutable event reporting a check error, with a flag that requests a retry.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 检查出错
 */
public final class BgyCheckErrorEvent {
    /**
     * true: 重试
     */
    public final boolean mRetry;

    public BgyCheckErrorEvent(boolean retry) {
        mRetry = retry;
    }
}
