/*
 * Immutable event that carries whether setting the volume succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 设置音量
 */
public final class BgyVolumeEvent {
    /**
     * true:设置成功 false:设置失败
     */
    public final boolean mSuccess;

    public BgyVolumeEvent(boolean success) {
        mSuccess = success;
    }
}
