/*
 * Holds a device's Wi-Fi scan reply: a list of scanned networks plus the CODE and TYPE strings,
 * each behind a plain getter and setter. The list is stored and returned as given, so it may be
 * null when nothing was set.
 */
package com.lannevan.eyehealthcare.model;

import java.util.List;

public class DeviceWifiBean {

    private List<ScanwifiBean> scanwifi;
    private String CODE;
    private String TYPE;

    public List<ScanwifiBean> getScanwifi() {
        return scanwifi;
    }

    public void setScanwifi(List<ScanwifiBean> scanwifi) {
        this.scanwifi = scanwifi;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * One scanned network, holding its SSID and its authentication mode as plain strings.
     */
    public static class ScanwifiBean {

        private String authmode;
        private String ssid;

        public String getAuthmode() {
            return authmode;
        }

        public void setAuthmode(String authmode) {
            this.authmode = authmode;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
