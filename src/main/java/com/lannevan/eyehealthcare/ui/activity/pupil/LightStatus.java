/*
 * Data-binding observable that holds the title text, detail text and icon shown for the current
 * lighting state. onLightOk, onLightTooBright and onLightTooDark each overwrite all three values
 * and then call notifyChange, so the layout re-reads every @Bindable getter. onDismissText clears
 * only the two texts and keeps whatever icon was last set.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.R;

public class LightStatus extends BaseObservable {
    private String mTipTextTitle = "";
    private String mTipTextDetail = "";

    @DrawableRes
    private int mDrawableId = R.mipmap.light_icon;

    @Bindable
    public int getDrawableId() {
        return mDrawableId;
    }

    @Bindable
    public String getTipTextDetail() {
        return mTipTextDetail;
    }

    @Bindable
    public String getTipTextTitle() {
        return mTipTextTitle;
    }

    public void onDismissText() {
        mTipTextTitle = "";
        mTipTextDetail = "";
        notifyChange();
    }

    public void onLightOk() {
        mTipTextTitle = "很好 光线合适";
        mTipTextDetail = "";
        mDrawableId = R.mipmap.light_icon;
        notifyChange();
    }

    public void onLightTooBright() {
        mTipTextTitle = "光线太亮";
        mTipTextDetail = "请减少照明";
        mDrawableId = R.mipmap.blaze_icon;
        notifyChange();
    }

    public void onLightTooDark() {
        mTipTextTitle = "光线太暗";
        mTipTextDetail = "请增加照明";
        mDrawableId = R.mipmap.darklight_iocn;
        notifyChange();
    }
}
