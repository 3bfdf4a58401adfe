/*
 * Event that carries whether switching on local logging succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 本地日志开关通知
 */
public class LogSwitchEvent {
    /**
     * true:开启成功 false:开启失败
     */
    public final boolean mSuccess;

    public LogSwitchEvent(boolean success) {
        mSuccess = success;
    }
}
