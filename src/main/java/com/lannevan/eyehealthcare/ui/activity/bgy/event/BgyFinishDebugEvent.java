/*
 * Event with no payload, signalling that the debug screen should be closed.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 结束调试界面
 */
public class BgyFinishDebugEvent {
    public BgyFinishDebugEvent() {
    }
}
