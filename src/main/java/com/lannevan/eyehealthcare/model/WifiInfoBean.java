/*
 * Holds one Wi-Fi network entry made of an SSID, a BSSID, an integer signal level and an address,
 * with getters and setters for each field. The constructor sets only SSID, BSSID and level.
 */
package com.lannevan.eyehealthcare.model;

public class WifiInfoBean {

    private String SSID;
    private String BSSID;
    /**
     * Not set by the constructor, so it stays null until setAddress is called.
     */
    private String Address;
    private int Level;

    public WifiInfoBean(String SSID, String BSSID, int level) {
        this.SSID = SSID;
        this.BSSID = BSSID;
        Level = level;

    }

    public String getAddress() {
        return Address;
    }

    public String getBSSID() {
        return BSSID;
    }

    public int getLevel() {
        return Level;
    }

    public String getSSID() {
        return SSID;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }
}
