/*
 * Exposes the system status bar height in pixels to data binding; loadStatusBar reads it from the
 * platform's status_bar_height dimension.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class StatusBarHeightViewModel extends BaseObservable {
    private int mStatusBarHeight = 0;

    @Bindable
    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    public void loadStatusBar(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource gives id 0, and a zero height is ignored too. In both cases the
        // stored height keeps its previous value, which is 0 at the start.
        if (resourceId != 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        if (result != 0) {
            setStatusBarHeight(result);
        }
    }

    public void setStatusBarHeight(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        notifyPropertyChanged(55);
    }
}
