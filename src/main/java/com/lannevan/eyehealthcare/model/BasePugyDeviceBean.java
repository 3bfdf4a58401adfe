/*
 * Parsed reply from the device, read by Gson. code and type accept either letter case, and
 * scanwifi lists the networks the device can see.
 */
package com.lannevan.eyehealthcare.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply from the 哺光仪 hotspot over UDP; code "0" is success and type names the command answered.
 */
public class BasePugyDeviceBean {
    /**
     * Gson fills code from either "CODE" or "code", so both spellings from the device parse.
     */
    @SerializedName(value = "CODE", alternate = {"code"})
    private String code;
    @SerializedName(value = "TYPE", alternate = {"type"})
    private String type;
    /**
     * Battery level kept as the raw text sent, not converted to a number.
     */
    private String battery_level;
    /**
     * Null when the reply has no scanwifi key, as in replies to other commands.
     */
    private List<ScanwifiBean> scanwifi;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getBattery_level() {
        return battery_level;
    }

    public List<ScanwifiBean> getScanwifi() {
        return scanwifi;
    }

    /**
     * One network the device found; authmode "0" is an open network.
     */
    public static class ScanwifiBean {
        private String ssid;
        private String authmode;

        public String getSsid() {
            return ssid;
        }

        public String getAuthmode() {
            return authmode;
        }
    }
}
