/*
 * Turns the left and right levels of a SightResultBean into display strings for data binding. Each
 * level indexes two parallel string-array resources, and the two entries are joined as
 * "first(second)". setResultBean stores the bean and notifies the bound properties so the layout
 * rereads the getters.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.content.Context;

import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseFontBaseObservable;

import java.util.Locale;

public class SightResultViewModel extends BaseFontBaseObservable {
    private final String[] levelPoint;
    /**
     * Indexed with the same level as levelPoint but never bounds-checked on its own, so it must be
     * at least as long as levelPoint.
     */
    private final String[] levelPoint2;
    private SightResultBean mResultBean;
    /**
     * Example: entries A and B format as A(B).
     */
    private final static String showFormat = "%s(%s)";

    public SightResultViewModel(Context context) {
        levelPoint = context.getResources().getStringArray(R.array.eye_level);
        levelPoint2 = context.getResources().getStringArray(R.array.eye_level_2);
    }

    @Bindable
    public String getLeftSightResult() {
        SightResultBean sightResultBean = mResultBean;
        if (sightResultBean == null) {
            return "";
        }
        int level = sightResultBean.mLeftLevel;
        // A negative level, or one at or beyond the array length, gives an empty string instead of
        // an exception.
        if (level >= 0 && level < levelPoint.length) {
            return String.format(Locale.getDefault(), showFormat, levelPoint[level], levelPoint2[level]);
        }
        return "";
    }

    @Bindable
    public String getRightSightResult() {
        SightResultBean sightResultBean = mResultBean;
        if (sightResultBean == null) {
            return "";
        }
        int level = sightResultBean.mRightLevel;
        if (level >= 0 && level < levelPoint.length) {
            return  String.format(Locale.getDefault(), showFormat, levelPoint[level], levelPoint2[level]);
        }
        return "";
    }

    public void setResultBean(SightResultBean sightResultBean) {
        this.mResultBean = sightResultBean;
        // data-binding property ids of the bound fields
        notifyPropertyChanged(36);
        notifyPropertyChanged(24);
        notifyPropertyChanged(20);
    }
}
