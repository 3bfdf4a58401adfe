/*
 * Immutable event that carries whether fetching the device type succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 设备类型
 */
public final class BgyDeviceTypeEvent {
    /**
     * false:获取设备类型失败 true:获取设备类型成功
     */
    public final boolean mSuccess;

    public BgyDeviceTypeEvent(boolean success) {
        mSuccess = success;
    }
}
