/*
 * Immutable EventBus payload; receivers tell messages apart by comparing getCode().
 */
package com.lannevan.eyehealthcare.model;

/**
 * EventBus message identified by a code (200 asks the home screen to scan).
 */
public class EventMessage {
    private final int code;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
