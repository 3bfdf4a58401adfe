/*
 * Exposes a bindable distance-mode flag, true from the start with no setter here, and picks the
 * navigation icon from it: white back icon in distance mode, otherwise numberback.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;

public class StrabismusStatus extends BaseObservable {

    private boolean mDistanceMode = true;

    @Bindable
    public boolean isDistanceMode() {
        return mDistanceMode;
    }


    @Bindable
    public int getNavigationDrawable() {
        return mDistanceMode ? R.mipmap.back_white_icon : R.mipmap.numberback;
    }
}
