/*
 * Data-binding base that exposes a font file name as a bindable property. It defaults to
 * SourceHanSans-Bold.ttc unless a subclass passes another name.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public abstract class BaseFontBaseObservable extends BaseObservable {
    private final String mFontName;

    public BaseFontBaseObservable() {
        this("SourceHanSans-Bold.ttc");

    }

    public BaseFontBaseObservable(String fontName) {
        mFontName = fontName;
    }

    @Bindable
    public String getFontName() {
        return mFontName;
    }

}
