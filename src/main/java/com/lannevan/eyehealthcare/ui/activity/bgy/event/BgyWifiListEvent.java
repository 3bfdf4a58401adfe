/*
 * Event that delivers a scanned Wi-Fi list as BgyWifiParam entries.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.event;

import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

import java.util.List;

/**
 * Wifi列表
 */
public final class BgyWifiListEvent {

    /**
     * Stores the caller's list reference as passed, and null is not rejected.
     */
    public final List<BgyWifiParam> mWifiParamList;

    public BgyWifiListEvent(List<BgyWifiParam> wifiParamList) {
        mWifiParamList = wifiParamList;
    }

}
