/*
 * Immutable event carrying one integer type code for a message reload.
 */
package com.lannevan.eyehealthcare.event;

public class ReloadMsgEvent {
    public final int mType;

    public ReloadMsgEvent(int type) {
        mType = type;
    }
}
