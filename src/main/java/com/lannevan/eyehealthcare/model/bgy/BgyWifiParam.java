/*
 * Wi-Fi entry used both as a scan-result item and as settings to send: an SSID, a password and an
 * authmode number. An authmode of -1 marks a placeholder built by createDefaultBgyWifiParam, which
 * isDefaultConfig detects.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

//Wi-Fi配网-配置参数的封装类
public final class BgyWifiParam implements Serializable {

    //authmode 字段填-1
    public static final int EMPTY_AUTH_MODE = -1;

    public static final int DEFAULT_AUTH_MODE = 3;

    //SSID
    @SerializedName("ssid")
    public String mSsid;

    //密码
    @SerializedName("passwd")
    public String mPassword = "";

    @SerializedName("authmode")
    public int mAuthMode;

    public static BgyWifiParam createDefaultBgyWifiParam() {
        BgyWifiParam bgyWifiParam = new BgyWifiParam();
        bgyWifiParam.mAuthMode = EMPTY_AUTH_MODE;
        return bgyWifiParam;
    }


    /**
     * Stores ssid and pwd as given with no checks. A null pwd replaces the empty-string default.
     */
    public BgyWifiParam(String ssid, String pwd, int authMode) {
        this.mSsid = ssid;
        this.mPassword = pwd;
        this.mAuthMode = authMode;
    }

    /**
     * Leaves mSsid null, mPassword empty and mAuthMode 0 until they are set.
     */
    public BgyWifiParam() {
    }

    /**
     * Compares only SSID and authmode, so two entries that differ only in password are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BgyWifiParam.class != o.getClass()) {
            return false;
        }
        BgyWifiParam bgyWifiParam = (BgyWifiParam) o;
        return mAuthMode == bgyWifiParam.mAuthMode && Objects.equals(mSsid, bgyWifiParam.mSsid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSsid, mPassword, mAuthMode);
    }

    /**
     * Only the -1 marker counts, so a parsed entry with authmode 0 or 3 is not treated as a
     * placeholder.
     */
    public boolean isDefaultConfig() {
        return mAuthMode == EMPTY_AUTH_MODE;
    }

    @Override
    @NonNull
    public String toString() {
        return "BgyWifiParam{" +
                "mSsid='" + mSsid + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mAuthMode=" + mAuthMode +
                '}';
    }

}
