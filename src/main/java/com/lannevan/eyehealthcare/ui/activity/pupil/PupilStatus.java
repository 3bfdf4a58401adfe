/*
 * Holds the on-screen state of the pupil-distance check as data-binding properties. Detector
 * callbacks (too close, too far, distance ok, pose result, glasses found, success) first write the
 * text fields, then pick the visible panel. There are four panels: keep distance, distance, pose
 * and success. The show methods and onSuccess switch panels by hiding every other one, so at most
 * one is visible at a time. Each private update…View method notifies only when its flag really
 * changes. Text is notified separately, so callers must assign the fields before calling
 * updateDistanceText or updatePoseText.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.BR;
import com.lannevan.eyehealthcare.ui.activity.sight.EyeSuccessStatus;

import java.util.Locale;

public class PupilStatus extends EyeSuccessStatus implements IPupilStatus, IEyeSuccessStatus {

    /**
     * Starts true, so the keep-distance prompt is the panel shown before any callback arrives.
     */
    private boolean mShowKeepDistanceView = true;
    private boolean mShowDistanceView = false;
    private boolean mShowPoseView = false;
    private boolean mShowSuccessView = false;

    private boolean mShowGlassesView = false;

    /**
     * Text fields start as empty strings, so bound views never receive null.
     */
    private String mDistanceTitle = "";
    private String mDistanceDetail = "";

    private String mPoseText1 = "";
    private String mPoseText2 = "";

    private String mSuccessButtonText = "";

    //当前的视距
    private int mCurrentDistance = 0;

    /**
     * 更新距离
     */
    private void updateDistanceText() {
        // Notifies all three distance properties together; the on… callbacks set the title, detail
        // and distance first, so the view reads the new values.
        notifyPropertyChanged(BR.distanceTitle);
        notifyPropertyChanged(BR.distanceDetail);
        notifyPropertyChanged(BR.currentDistance);
    }

    private void updateDistanceView(boolean showDistance) {
        // Returning early on an unchanged flag avoids redundant rebinding when callbacks repeat
        // every frame; the other update…View methods follow the same pattern.
        if (mShowDistanceView == showDistance) {
            return;
        }
        mShowDistanceView = showDistance;
        notifyPropertyChanged(BR.distanceViewVisible);
    }

    private void updateKeepDistanceView(boolean showKeepDistance) {
        if (mShowKeepDistanceView == showKeepDistance) {
            return;
        }
        mShowKeepDistanceView = showKeepDistance;
        notifyPropertyChanged(BR.keepDistanceViewVisible);
    }

    private void updatePoseText() {
        // Glasses visibility is notified here rather than in its own method, so any change to
        // mShowGlassesView must be followed by this call.
        notifyPropertyChanged(BR.glassViewVisible);
        notifyPropertyChanged(BR.poseText1);
        notifyPropertyChanged(BR.poseText2);
    }

    private void updatePoseView(boolean showPose) {
        if (mShowPoseView == showPose) {
            return;
        }
        mShowPoseView = showPose;
        notifyPropertyChanged(BR.poseViewVisible);
    }

    private void updateSuccessView(boolean showSuccess) {
        if (mShowSuccessView == showSuccess) {
            return;
        }
        mShowSuccessView = showSuccess;
        notifyPropertyChanged(BR.successViewVisible);
    }

    @Override
    @Bindable
    public String getButtonText() {
        return mSuccessButtonText;
    }

    @Bindable
    public String getCurrentDistance() {
        return String.valueOf(mCurrentDistance);
    }

    @Bindable
    public String getDistanceDetail() {
        return mDistanceDetail;
    }

    @Bindable
    public String getDistanceTitle() {
        return mDistanceTitle;
    }

    @Bindable
    public int getDistanceViewVisible() {
        // INVISIBLE keeps the view's layout space, so hiding the panel does not shift the layout;
        // only the pose panel uses GONE.
        return mShowDistanceView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getGlassViewVisible() {
        return mShowGlassesView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getKeepDistanceViewVisible() {
        return mShowKeepDistanceView ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getPoseText1() {
        return mPoseText1;
    }

    @Bindable
    public String getPoseText2() {
        return mPoseText2;
    }

    @Bindable
    public int getPoseViewVisible() {
        // GONE collapses the pose panel entirely when it is hidden.
        return mShowPoseView ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getSuccessViewVisible() {
        return mShowSuccessView ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public void onDistanceOk(int currentDistance) {
        showDistanceView();
        mDistanceTitle = "距离合适";
        mDistanceDetail = "保持姿势";
        mCurrentDistance = currentDistance;
        updateDistanceText();

    }

    @Override
    public void onFoundClasses() {
        // Glasses were detected, so the prompt shows with an empty second line. showPoseView reads
        // the fields directly, so it may run before or after updatePoseText, as the next two
        // callbacks do.
        mPoseText1 = "请摘掉眼镜";
        mPoseText2 = "";
        mShowGlassesView = true;
        updatePoseText();
        showPoseView();
    }

    @Override
    public void onPoseFail() {
        mPoseText1 = "无法识别";
        mPoseText2 = "请调整角度再试";
        mShowGlassesView = false;
        showPoseView();
        updatePoseText();

    }

    @Override
    public void onPoseOk() {
        // Both texts are cleared and the glasses flag is off, so showPoseView evaluates to false
        // and hides the pose panel too, leaving no panel visible.
        mPoseText1 = "";
        mPoseText2 = "";
        mShowGlassesView = false;
        showPoseView();
        updatePoseText();

    }

    @Override
    public void onSuccess(int remainTime) {
        updateKeepDistanceView(false);
        updateDistanceView(false);
        updateSuccessView(true);
        updatePoseView(false);
        // A countdown of 0 shows the plain label. Otherwise 5 becomes "查看报告（5S）"; Locale.CHINA
        // fixes how %d is formatted.
        if (remainTime == 0) {
            mSuccessButtonText = "查看报告";
        } else {
            mSuccessButtonText = String.format(Locale.CHINA, "查看报告（%dS）", remainTime);
        }
        // Always notified, because the label changes on every countdown tick even though the
        // panels do not.
        notifyPropertyChanged(BR.buttonText);

    }

    @Override
    public void onTooClose(int currentDistance) {
        showDistanceView();
        mDistanceTitle = "距离太近";
        mDistanceDetail = "请远一点";
        mCurrentDistance = currentDistance;
        updateDistanceText();

    }

    @Override
    public void onTooFaraway(int currentDistance) {
        showDistanceView();
        mDistanceTitle = "距离太远";
        mDistanceDetail = "请近一点";
        mCurrentDistance = currentDistance;
        updateDistanceText();

    }

    @Override
    public void showDistanceView() {
        updateKeepDistanceView(false);
        updateDistanceView(true);
        updatePoseView(false);
        updateSuccessView(false);
    }

    @Override
    public void showKeepDistance() {
        updateKeepDistanceView(true);
        updateDistanceView(false);
        updatePoseView(false);
        updateSuccessView(false);

    }

    @Override
    public void showPoseView() {
        updateKeepDistanceView(false);
        updateDistanceView(false);
        updateSuccessView(false);
        // The pose panel appears only if there is text or the glasses image to show; otherwise all
        // four panels end up hidden.
        updatePoseView(!TextUtils.isEmpty(mPoseText1) || !TextUtils.isEmpty(mPoseText2) || mShowGlassesView);

    }
}
