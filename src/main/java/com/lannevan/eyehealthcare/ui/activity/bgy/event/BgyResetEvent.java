/*
 * Immutable event that carries whether the factory reset and restart succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 恢复出厂设置
 */
public final class BgyResetEvent {
    /**
     * true:恢复出厂重启成功 false:恢复出厂重启失败
     */
    public final boolean mSuccess;

    public BgyResetEvent(boolean success) {
        mSuccess = success;
    }
}
