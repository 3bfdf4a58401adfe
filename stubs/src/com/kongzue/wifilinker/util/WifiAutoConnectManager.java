// Stand-in for WifiLinker (com.kongzue.wifilinker): the network configuration of a link.
package com.kongzue.wifilinker.util;

import android.net.wifi.WifiConfiguration;

public class WifiAutoConnectManager {
    public enum WifiCipherType {
        WIFICIPHER_WPA
    }

    /** A configuration for the network, with the quoted SSID and password Android expects. */
    public static WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + password + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }
}
