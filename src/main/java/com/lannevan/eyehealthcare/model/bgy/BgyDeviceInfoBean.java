/*
 * Carries device status fields that Gson fills from snake_case keys. Every field is kept as a raw
 * string with no parsing or checks, so callers convert power, volume and the flags themselves.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BgyDeviceInfoBean implements Serializable {

    @SerializedName("power")
    public String power;

    @SerializedName("wifi_name")
    public String wifi_name;

    @SerializedName("vol")
    public String vol;

    @SerializedName("update_time")
    public String update_time;

    /**
     * This is a string like the other fields, so testing it as a flag takes a string comparison by
     * the caller.
     */
    @SerializedName("is_wifi")
    public String is_wifi;

    @SerializedName("background_music")
    public String background_music;


    @Override
    @NonNull
    public String toString() {
        return "BgyDeviceInfo{" +
                "power='" + power +
                "'wifi_name='" + wifi_name +
                "'vol='" + vol +
                "'update_time='" + update_time + '\'' +
                ", background_music='" + background_music +
                '}';
    }
}
