/*
 * Event wrapping a Throwable so subscribers can react to a failure.
 */
package com.lannevan.eyehealthcare.event;

public class NetworkErrorEvent {
    public Throwable mThrowable;

    public NetworkErrorEvent(Throwable throwable) {
        mThrowable = throwable;
    }
}
