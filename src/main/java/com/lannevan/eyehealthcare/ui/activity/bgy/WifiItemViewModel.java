/*
 * Data-binding view model for one Wi-Fi list row. It exposes the enabled state, SSID and auth
 * mode, all derived from the held BgyWifiParam.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

public class WifiItemViewModel extends BaseObservable {
    private BgyWifiParam mParam;

    @Bindable
    public boolean getEnable() {
        return mParam != null;
    }

    @Bindable
    public String getName() {
        return mParam == null ? "" : mParam.mSsid;
    }

    @Bindable
    public int getAuth() {
        // With no param set, the row reports auth mode 1, an empty name and enable false.
        int authMode = mParam == null ? 1 : mParam.mAuthMode;
        return authMode;
    }

    public void setParam(BgyWifiParam param) {
        mParam = param;
        // generated data binding property ids
        notifyPropertyChanged(26);
        notifyPropertyChanged(15);
    }
}
