/*
 * Immutable event that carries whether sending the device reboot command succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 设备重启
 */
public final class BgyRebootEvent {
    /**
     * true:设备重启命令发送成功 false:设备重启命令发送失败
     */
    public final boolean mSuccess;

    public BgyRebootEvent(boolean success) {
        mSuccess = success;
    }
}
