/*
 * Immutable event that carries whether setting the background music succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 设置背景音乐
 */
public final class BgyBackgroundMusicEvent {
    /**
     * true:设置成功 false:设置失败
     */
    public final boolean mSuccess;

    public BgyBackgroundMusicEvent(boolean success) {
        mSuccess = success;
    }
}
