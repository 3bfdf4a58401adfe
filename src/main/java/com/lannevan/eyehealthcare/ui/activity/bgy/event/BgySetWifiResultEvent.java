/*
 * Immutable event that carries whether the Wi-Fi reconnection in STA mode succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * STA模式<br/>
 * 返回wifi重连结果
 */
public final class BgySetWifiResultEvent {
    /**
     * 重连结果 true:成功 false:失败
     */
    public final boolean mSuccess;

    public BgySetWifiResultEvent(boolean success) {
        mSuccess = success;
    }
}
