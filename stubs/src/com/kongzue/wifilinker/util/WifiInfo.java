// Stand-in for WifiLinker (com.kongzue.wifilinker): the network a link joined.
package com.kongzue.wifilinker.util;

public class WifiInfo {
    private final String name;

    public WifiInfo(String name) {
        this.name = name;
    }

    /** The SSID, without quotes. */
    public String getName() {
        return name;
    }
}
