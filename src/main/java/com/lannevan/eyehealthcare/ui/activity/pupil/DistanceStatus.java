/*
 * Data-binding model for distance feedback. keep2m and keep33cm set a keep-distance message and
 * show its view. onDistanceOk, onTooClose and onTooFaraway fill in a title, a hint and the
 * measured distance and switch to the tip view. Each change reaches the bound layout through
 * notifyPropertyChanged with numeric binding ids.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 距离实体类
 */
public class DistanceStatus extends BaseObservable
{
    private String mDistanceTitle = "";
    private String mDistanceDetail = "";
    private String mKeepDistance = "";
    private boolean mShowKeepDistanceView = true;
    private int mCurrentDistance = 0;

    @Bindable
    public String getCurrentDistance() {
        return String.valueOf(mCurrentDistance);
    }

    @Bindable
    public String getDistanceDetail()
    {
        return mDistanceDetail;
    }

    @Bindable
    public int getDistanceTipViewVisible()
    {
        // The two visibility getters are opposites, so exactly one of the keep-distance view and
        // the tip view is visible. INVISIBLE keeps the hidden view's space in the layout.
        return mShowKeepDistanceView ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public String getDistanceTitle()
    {
        return mDistanceTitle;
    }

    @Bindable
    public String getKeepDistance()
    {
        return mKeepDistance;
    }

    @Bindable
    public int getKeepDistanceViewVisible()
    {
        return mShowKeepDistanceView ? View.VISIBLE : View.INVISIBLE;
    }

    private void updateDistanceText()
    {
        notifyPropertyChanged(11);
        notifyPropertyChanged(7);
        notifyPropertyChanged(6);
    }

    private void updateVisible(boolean visible)
    {
        // The flag is set before notifying so that the bound getters read the new value.
        mShowKeepDistanceView = visible;
        notifyPropertyChanged(10);
        notifyPropertyChanged(23);
    }

    public void keep2m()
    {
        mKeepDistance = "2m左右的距离";
        // The BR id of keepDistance.
        notifyPropertyChanged(22);
        updateVisible(true);
    }

    public void keep33cm()
    {
        mKeepDistance = "33cm左右的距离";
        notifyPropertyChanged(22);
        updateVisible(true);
    }

    public void onDistanceOk(int distance)
    {
        mDistanceTitle = "距离合适";
        mDistanceDetail = "保持姿势";
        mCurrentDistance = distance;
        updateDistanceText();
        updateVisible(false);
    }


    public void onTooClose(int distance)
    {
        mDistanceTitle = "距离太近";
        mDistanceDetail = "请远一点";
        mCurrentDistance = distance;
        updateDistanceText();
        updateVisible(false);
    }

    public void onTooFaraway(int distance)
    {
        mDistanceTitle = "距离太远";
        mDistanceDetail = "请近一点";
        mCurrentDistance = distance;
        updateDistanceText();
        updateVisible(false);
    }


}
