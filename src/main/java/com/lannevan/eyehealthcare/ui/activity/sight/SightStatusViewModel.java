/*
 * Holds cover-eye and E chart state for a sight-test binding, switching between a cover prompt and
 * the chart. showCoverLeftEye and showCoverRightEye turn the prompt on for one eye. setEyeLevel
 * and setEyeViewDirection store the chart value and turn the prompt off. Chart notifications fire
 * only when the value changes. Prompt-off notifications fire only when the prompt was on, because
 * mShowCoverImage is checked first.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;

public class SightStatusViewModel extends BaseObservable implements ISightLevel {
    private boolean mCoverLeftEye = true;
    /**
     * Starts true, so the left-eye cover prompt shows before any chart call.
     */
    private boolean mShowCoverImage = true;

    @Bindable
    public int mEyeDirection = 0;

    @Bindable
    public int mEyeLevel = 7;

    private void setCoverEye(boolean coverLeftEye) {
        mCoverLeftEye = coverLeftEye;
        mShowCoverImage = true;
        updateToggleCoverVisible();
        // The cover and eye notifications fire even when the same eye is chosen again.
        updateToggleEye();
    }

    private void updateEView() {
        notifyPropertyChanged(18);
        notifyPropertyChanged(17);
    }

    private void updateToggleCoverVisible() {
        notifyPropertyChanged(27);
        notifyPropertyChanged(37);
    }

    private void updateToggleEye() {
        notifyPropertyChanged(16);
        notifyPropertyChanged(3);
        notifyPropertyChanged(4);
    }

    @Bindable
    public int getCoverLeftImageViewVisible() {
        return (mShowCoverImage && mCoverLeftEye) ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getCoverRightImageViewVisible() {
        return (mShowCoverImage && !mCoverLeftEye) ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getEyeCoverTip() {
        return mCoverLeftEye ? "您的左眼" : "您的右眼";
    }

    @Bindable
    public int getNavigationDrawable() {
        // Picks the white back icon while the cover prompt shows and the numbered icon once the
        // chart takes over.
        return mShowCoverImage ? R.mipmap.back_white_icon : R.mipmap.numberback;
    }

    @Bindable
    public boolean isShowCoverTip() {
        return mShowCoverImage;
    }

    /**
     * The 0 to 13 range is only an annotation; the method itself checks nothing.
     */
    public void setEyeLevel(@IntRange(from = 0, to = 13) int level) {
        if (mEyeLevel != level) {
            mEyeLevel = level;
            updateEView();
        }
        if (mShowCoverImage) {
            mShowCoverImage = false;
            updateToggleCoverVisible();
        }
    }

    public void setEyeViewDirection(int direction) {
        if (mEyeDirection != direction) {
            mEyeDirection = direction;
            updateEView();
        }
        if (mShowCoverImage) {
            mShowCoverImage = false;
            updateToggleCoverVisible();
        }
    }

    public void showCoverLeftEye() {
        setCoverEye(true);
    }

    public void showCoverRightEye() {
        setCoverEye(false);
    }
}
