/*
 * Immutable event that carries the device's battery level as an int.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 电池事件
 */
public final class BgyBatteryEvent {
    /**
     * 电池电量
     */
    public final int mValue;

    public BgyBatteryEvent(int value) {
        mValue = value;
    }
}
