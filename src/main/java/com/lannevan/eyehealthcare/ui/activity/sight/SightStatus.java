/*
 * Drives the sight-test screen as a data-binding observable, showing one panel at a time:
 * keep-distance, distance, cover-eye, E chart or success. Each overridden callback does the same
 * steps. It hides every other panel through the private update helpers, shows its own panel, sets
 * any text and notifies the bound getters. The callbacks cover distance checks, cover-eye prompts,
 * chart level and direction, and the success countdown. A helper compares the new value with its
 * stored flag and notifies only when the flag changes, so repeating the same state causes no
 * rebinding. Visibility getters return INVISIBLE rather than GONE, so hidden panels keep their
 * layout space.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.view.View;

import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.ui.activity.pupil.IEyeSuccessStatus;

import java.util.Locale;

public class SightStatus extends EyeSuccessStatus implements ISightStatus, IEyeSuccessStatus {
    /**
     * Chooses which eye the cover prompt refers to; starts on the left eye.
     */
    private boolean mCoverLeftEye = true;
    private boolean mShowCoverEyeMode = false;  //显示遮眼提示
    /**
     * At the start only the keep-distance panel is shown; every other panel flag begins false.
     */
    private boolean mShowSightKeepDistanceView = true;
    private boolean mShowSightDistanceView = false;
    private boolean mShowSightSuccessView = false;
    private boolean mShowSightCoverView = false;    //显示遮眼View
    private boolean mShowSightEView = false;
    @Bindable
    public int mSightEyeDirection = 0;
    @Bindable
    public int mSightEyeLevel = 7;
    /**
     * Set only by onSuccess; it stays empty until then.
     */
    private String mButtonText = "";

    private String mSightDistanceTitle = "";
    private String mSightDistanceDetail = "";

    private int mSightCurrentDistance = 0;


    private String mPoseText1 = "";
    private String mPoseText2 = "";


    private void updateCoverImage(boolean isShow) {
        // Several derived getters read the cover mode, so a change fires the shared cover
        // notification group instead of a single property.
        if (mShowCoverEyeMode != isShow) {
            mShowCoverEyeMode = isShow;
            updateToggleCoverVisible();
        }
    }


    private void updateCoverView(boolean isShow) {
        if (mShowSightCoverView != isShow) {
            mShowSightCoverView = isShow;
            notifyPropertyChanged(5);
        }
    }

    private void updateDistanceView(boolean isShow) {
        if (mShowSightDistanceView != isShow) {
            mShowSightDistanceView = isShow;
            notifyPropertyChanged(43);
        }
    }

    /**
     * Several getters read mShowSightEView: E view visibility, navigation icon, toolbar color,
     * toolbar title and the mode flag. A toggle therefore notifies a whole group at once.
     */
    private void updateEVIew(boolean isShow) {
        if (mShowSightEView != isShow) {
            mShowSightEView = isShow;
            notifyPropertyChanged(44);
            notifyPropertyChanged(14);
            notifyPropertyChanged(63);
            notifyPropertyChanged(64);
            notifyPropertyChanged(28);
        }
    }

    private void updateKeepDistanceView(boolean isShow) {
        if (mShowSightKeepDistanceView != isShow) {
            mShowSightKeepDistanceView = isShow;
            notifyPropertyChanged(48);
        }
    }

    /**
     * The title, detail and distance always change together, so all three are notified on every
     * distance callback.
     */
    private void updateSightDistanceText() {
        notifyPropertyChanged(42);
        notifyPropertyChanged(41);
        notifyPropertyChanged(40);
    }

    private void updateSuccessView(boolean isShow) {
        if (mShowSightSuccessView != isShow) {
            mShowSightSuccessView = isShow;
            notifyPropertyChanged(52);
        }
    }

    private void updateToggleCoverVisible() {
        notifyPropertyChanged(38);
        notifyPropertyChanged(39);
        notifyPropertyChanged(45);
    }


    @Override
    @Bindable
    public String getButtonText() {
        return mButtonText;
    }

    @Bindable
    public int getCoverViewVisible() {
        return mShowSightCoverView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getSightCoverLeftImageViewVisible() {
        // The left and right cover images exclude each other. Both are hidden while the cover view
        // is off; otherwise mCoverLeftEye picks exactly one.
        return (mShowSightCoverView && mCoverLeftEye) ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getSightCoverRightImageViewVisible() {
        return (mShowSightCoverView && !mCoverLeftEye) ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getSightCurrentDistance() {
        return String.valueOf(mSightCurrentDistance);
    }

    @Bindable
    public String getSightDistanceDetail() {
        return mSightDistanceDetail;
    }

    @Bindable
    public String getSightDistanceTitle() {
        return mSightDistanceTitle;
    }

    @Bindable
    public int getSightDistanceViewVisible() {
        return mShowSightDistanceView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getSightEViewVisible() {
        return mShowSightEView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getSightEyeCoverTip() {
        // Prompt text that names the covered eye, left or right, following mCoverLeftEye.
        return mCoverLeftEye ? "您的左眼" : "您的右眼";
    }

    @Bindable
    public int getSightKeepDistanceViewVisible() {
        return mShowSightKeepDistanceView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getSightNavigationDrawable() {
        // Uses the same E view flag as the toolbar color and title below, so the icon changes
        // together with them.
        return mShowSightEView ? R.mipmap.numberback : R.mipmap.back_white_icon;
    }

    @Bindable
    public int getSightSuccessViewVisible() {
        return mShowSightSuccessView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getToolbarBgColor() {
        return mShowSightEView ? R.color.white : R.color.ai_eye_preview_toolbar;
    }

    @Bindable
    public int getToolbarTitleVisible() {
        return mShowSightEView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public boolean isEViewMode() {
        return mShowSightEView;
    }

    @Override
    public void onDistanceOk(int distance) {
        // Each distance callback switches to the distance panel and stores its own title and
        // detail plus the measured distance. getSightCurrentDistance then shows the distance as
        // plain digits, for example 45 becomes "45".
        showDistanceView();
        mSightDistanceTitle = "距离合适";
        mSightDistanceDetail = "保持姿势";
        mSightCurrentDistance = distance;
        updateSightDistanceText();
    }

    @Override
    public void onSuccess(int remainSeconds) {
        updateKeepDistanceView(false);
        updateDistanceView(false);
        updateCoverView(false);
        updateEVIew(false);
        updateSuccessView(true);
        // Zero drops the countdown suffix. Any other value is added to it, for example 5 gives
        // 查看报告（5S）. Locale.CHINA fixes the number format whatever the device locale is.
        if (remainSeconds == 0) {
            mButtonText = "查看报告";
        } else {
            mButtonText = String.format(Locale.CHINA, "查看报告（%dS）", remainSeconds);
        }
        // The button text has no flag helper, so it is notified on every call, even when the text
        // has not changed.
        notifyPropertyChanged(2);
    }

    @Override
    public void onTooClose(int distance) {
        showDistanceView();
        mSightDistanceTitle = "距离太近";
        mSightDistanceDetail = "请远一点";
        mSightCurrentDistance = distance;
        updateSightDistanceText();
    }

    @Override
    public void onTooFaraway(int distance) {
        showDistanceView();
        mSightDistanceTitle = "距离太远";
        mSightDistanceDetail = "请近一点";
        mSightCurrentDistance = distance;
        updateSightDistanceText();
    }

    @Override
    public void setEyeLevel(int level) {
        updateKeepDistanceView(false);
        updateSuccessView(false);
        updateDistanceView(false);
        updateCoverView(false);
        updateEVIew(true);
        // Entering the E chart also turns cover mode off, so the cover prompt is hidden while the
        // chart is shown.
        updateCoverImage(false);

        if (mSightEyeLevel != level) {
            mSightEyeLevel = level;
            notifyPropertyChanged(47);
        }
    }

    @Override
    public void setEyeViewDirection(int direction) {
        // Switches panels the same way as setEyeLevel; only the stored value and its notification
        // differ.
        updateKeepDistanceView(false);
        updateSuccessView(false);
        updateDistanceView(false);
        updateCoverView(false);
        updateEVIew(true);
        updateCoverImage(false);

        if (mSightEyeDirection != direction) {
            mSightEyeDirection = direction;
            notifyPropertyChanged(46);
        }
    }

    @Override
    public void showCoverLeftEye() {
        // The flag is set after showCoverView, and the cover notification group fires
        // unconditionally. This is needed because updateCoverImage below notifies only when cover
        // mode actually changes, which it does not when the prompt is already showing.
        showCoverView();
        mCoverLeftEye = true;
        updateToggleCoverVisible();
        updateCoverImage(true);
    }

    @Override
    public void showCoverRightEye() {
        showCoverView();
        mCoverLeftEye = false;
        updateToggleCoverVisible();
        updateCoverImage(true);
    }

    @Override
    public void showCoverView() {
        // The hide calls run before the show call. Since each helper notifies only on change, the
        // order affects the sequence of notifications but not the final state.
        updateKeepDistanceView(false);
        updateSuccessView(false);
        updateEVIew(false);
        updateDistanceView(false);
        updateCoverView(true);
    }

    @Override
    public void showDistanceView() {
        updateKeepDistanceView(false);
        updateCoverView(false);
        updateSuccessView(false);
        updateEVIew(false);
        updateDistanceView(true);
    }

    @Override
    public void showKeepDistance() {
        updateDistanceView(false);
        updateCoverView(false);
        updateSuccessView(false);
        updateEVIew(false);
        updateKeepDistanceView(true);
    }
}
