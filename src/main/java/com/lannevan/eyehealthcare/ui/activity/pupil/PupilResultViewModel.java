package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.BR;

/**
 * The pupil-distance result shown by the result and share screens: far and near distance as text.
 */
public class PupilResultViewModel extends BaseFontBaseObservable {
    private String farPupilDistance = "";
    private String nearPupilDistance = "";

    @Bindable
    public String getFarPupilDistance() {
        return farPupilDistance;
    }

    public void setFarPupilDistance(String farPupilDistance) {
        this.farPupilDistance = farPupilDistance;
        notifyPropertyChanged(BR.farPupilDistance);
    }

    @Bindable
    public String getNearPupilDistance() {
        return nearPupilDistance;
    }

    public void setNearPupilDistance(String nearPupilDistance) {
        this.nearPupilDistance = nearPupilDistance;
        notifyPropertyChanged(BR.nearPupilDistance);
    }
}
