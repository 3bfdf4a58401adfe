package com.lannevan.eyehealthcare.ui.activity.sight;

/**
 * Receives a single call-state flag.
 */
public interface IListener {
    void xonCall(boolean isCall);
}
