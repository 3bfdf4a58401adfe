/*
 * Immutable event carrying one page number for a refresh request.
 */
package com.lannevan.eyehealthcare.event;

public class RefreshEvent {
    public final int mPage;

    public RefreshEvent(int page) {
        mPage = page;
    }
}
