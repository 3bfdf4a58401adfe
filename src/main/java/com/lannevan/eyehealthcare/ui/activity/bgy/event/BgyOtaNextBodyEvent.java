/*
 * Immutable event that carries whether sending upgrade package content succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 更新升级包内容
 */
public final class BgyOtaNextBodyEvent {
    /**
     * true:升级包内容发送成功 false:升级包内容发送失败
     */
    public final boolean mSuccess;

    public BgyOtaNextBodyEvent(boolean success) {
        mSuccess = success;
    }
}
