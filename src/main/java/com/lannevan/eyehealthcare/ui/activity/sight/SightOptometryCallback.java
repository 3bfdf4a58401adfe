/*
 * Lists the UI updates SightOptometry sends during a test: a new level, a new symbol direction, a
 * cover prompt for either eye, and the final result, all to be handled on the UI thread.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public interface SightOptometryCallback {

    @UiThread void changeEyeVewLevel(int level);
    @UiThread void changeEyeViewDirection(int direction);
    @UiThread void onComplete(@NonNull SightResultBean result);
    @UiThread void showCoverRightEye();
    @UiThread void showCoverLeftEye();

}
