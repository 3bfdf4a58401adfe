/*
 * Immutable event telling subscribers to start or stop an animation; the two factories only fix
 * the running flag to true or false.
 */
package com.lannevan.eyehealthcare.event;

public class AnimationEvent {
    public final boolean mRunning;

    public AnimationEvent(boolean running) {
        this.mRunning = running;
    }

    public static AnimationEvent newStartAnimation() {
        return new AnimationEvent(true);
    }

    public static AnimationEvent newStopAnimation() {
        return new AnimationEvent(false);
    }
}
