/*
 * Immutable event that carries whether setting the work mode succeeded.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 设置工作模式
 */
public final class WorkModeEvent {
    /**
     * true: 成功
     */
    public final boolean mSuccess;

    public WorkModeEvent(boolean success) {
        mSuccess = success;
    }
}
