/*
 * Reply to a Wi-Fi scan, adding the scanwifi list of BgyWifiParam entries to the shared code and
 * type. The list stays null when the key is absent.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wi-Fi列表-Bean
 */
public class ScanWifiResult extends BaseBgyResult {

    @SerializedName("scanwifi")
    public List<BgyWifiParam> mWifiList;

    @Override
    @NonNull
    public String toString() {
        return "ScanWifiResult{" +
                "type='" + type + '\'' +
                ", resultCode=" + code +
                ", mWifiList=" + mWifiList +
                '}';
    }
}
