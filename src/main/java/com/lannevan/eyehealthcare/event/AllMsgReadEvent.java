/*
 * Immutable event carrying one flag saying whether all messages are read.
 */
package com.lannevan.eyehealthcare.event;

public class AllMsgReadEvent {
    public final boolean allRead;

    public AllMsgReadEvent(boolean allRead) {
        this.allRead = allRead;
    }
}
