/*
 * Immutable event that carries whether sending the upgrade package header succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 更新升级包头
 */
public final class BgyOtaHeadEvent {
    /**
     * true:升级包头部发送成功 false:升级包头部发送失败
     */
    public final boolean mSuccess;

    public BgyOtaHeadEvent(boolean success) {
        mSuccess = success;
    }
}
