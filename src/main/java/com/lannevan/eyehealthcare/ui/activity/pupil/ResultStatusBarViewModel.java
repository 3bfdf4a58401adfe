/*
 * Drives a result-screen toolbar that fades in as content scrolls. Each of the three public
 * methods sets the alpha, the title visibility and the back-icon mode together. It then calls
 * notifyChange, so every binding refreshes at once.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;

public class ResultStatusBarViewModel extends BaseObservable {
    private boolean mFull = false;

    private float mStatusBarAlpha = 0f;

    private float mTitleAlpha = 0f;

    private int mTitleVisible = View.INVISIBLE;

    @Bindable
    public int getNavigationDrawableId() {
        // The icon follows mFull: numberback when the toolbar is full, and the white back icon
        // over the transparent header.
        return mFull ? R.mipmap.numberback : R.mipmap.back_white_icon;
    }

    @Bindable
    public float getStatusBarAlpha() {
        return mStatusBarAlpha;
    }

    @Bindable
    public float getTitleAlpha() {
        return mTitleAlpha;
    }

    @Bindable
    public int getTitleVisible() {
        return mTitleVisible;
    }

    public void hideToolbar() {
        mFull = false;
        mTitleAlpha = 0;
        mStatusBarAlpha = 0;
        mTitleVisible = View.INVISIBLE;
        notifyChange();
    }

    public void showFullToolbar() {
        mFull = true;
        mTitleAlpha = 1f;
        mStatusBarAlpha = 1f;
        mTitleVisible = View.VISIBLE;
        notifyChange();
    }

    public void showPartToolbar(float alpha) {
        // The 0.5 threshold sets the icon: alpha 0.3 keeps the white icon and 0.7 switches to
        // numberback. The title stays VISIBLE even at low alpha.
        mFull = alpha >= 0.5f;
        mTitleAlpha = alpha;
        mStatusBarAlpha = alpha;
        mTitleVisible = View.VISIBLE;
        notifyChange();
    }
}
