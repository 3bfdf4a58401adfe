/*
 * Contract for a UI-thread component that takes an optional callback and is fed hand-direction
 * codes and per-eye cover flags.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface ISightOptometry {
    @UiThread
    void setCallback(@Nullable SightOptometryCallback callback);
    @UiThread
    void receiveHandDirection(int direction);
    @UiThread
    void receiveCoverStatus(final boolean left, final boolean right);
}
