/*
 * Event that carries whether setting the light level succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 灯光等级设置结果
 */
public class LedLevelEvent {
    /**
     * true:设置成功 false:设置失败
     */
    public final boolean mSuccess;

    public LedLevelEvent(boolean success) {
        mSuccess = success;
    }
}
