/*
 * Event carrying a tab position; the field is public and can be reassigned.
 */
package com.lannevan.eyehealthcare.event;

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
