/*
 * Bindable source of a button label, with an onSuccess timer hook that does nothing by default.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public abstract class EyeSuccessStatus extends BaseObservable {
    @Bindable
    public abstract String getButtonText();
    protected void onSuccess(final int timer){}
}
