/*
 * Immutable Wi-Fi settings to send, written by Gson as ssid, passwd and app_time. app_time is
 * stamped from the phone clock in whole seconds when the object is built, so it does not change
 * after construction.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SetWifiBean implements Serializable {

    @SerializedName("ssid")
    public final String mSsid;

    @SerializedName("passwd")
    public final String mPassword;

    @SerializedName("app_time")
    public final long mTime;


    public SetWifiBean(String ssid, String password) {
        this.mSsid = ssid;
        this.mPassword = password;
        //当前应用的时间（秒）
        mTime = System.currentTimeMillis() / 1000L;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a new formatter on each call. It multiplies the stored seconds by 1000 to get
        // back milliseconds, so the printed local time is truncated to the second.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return "SetWifiBean{" +
                "mSsid='" + mSsid + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mTime=" + mTime + ":" + simpleDateFormat.format(mTime * 1000L) +
                '}';
    }
}
