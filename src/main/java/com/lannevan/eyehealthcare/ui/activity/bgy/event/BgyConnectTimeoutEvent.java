/*
 * Event with no payload, signalling that the Bluetooth connection timed out.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

/**
 * 蓝牙连接超时
 */
public class BgyConnectTimeoutEvent {
    public BgyConnectTimeoutEvent() {
    }
}
