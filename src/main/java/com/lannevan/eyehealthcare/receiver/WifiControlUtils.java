/*
 * Wraps the system WifiManager and ConnectivityManager, taken from the application context so the
 * helper holds no activity. connectWifi checks the current link first and falls back to addNetWork
 * only when needed. addNetWork saves a configuration and asks the system to switch to it. The
 * Wi-Fi lock must be made with createWifiLock before acquireWifiLock or releaseWifilock do
 * anything; both check isHeld, so the lock is taken and given back at most once.
 */
package com.lannevan.eyehealthcare.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * The phone's Wi-Fi: switching it on, scanning, joining a network and keeping the link awake.
 * SSIDs come back as Android gives them, in double quotes.
 */
public class WifiControlUtils {
    /** addNetWork/connectWifi type: a network with a WPA password; any other type is open. */
    public static final int TYPE_WPA = 2;

    private final WifiManager mWifiManager;
    private final ConnectivityManager mConnectivityManager;
    private WifiManager.WifiLock mWifiLock;

    public WifiControlUtils(Context context) {
        Context app = context.getApplicationContext();
        mWifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public boolean isWiFiConnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // Checks the active network, not the radio: with Wi-Fi on but traffic going over mobile
        // data, this returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public WifiInfo getWifiInfo() {
        return mWifiManager.getConnectionInfo();
    }

    /** The current network's SSID in quotes, e.g. "\"OX650\"". */
    public String getSSID() {
        return getWifiInfo().getSSID();
    }

    public void startScan(Context context) {
        ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).startScan();
    }

    /** The networks of the latest scan. */
    public List<ScanResult> getWifiList() {
        return mWifiManager.getScanResults();
    }

    /** Saves the network and asks the system to join it; false when either step is refused. */
    public boolean addNetWork(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects text SSIDs and passwords wrapped in double quotes. For
        // example, ssid OX650 is stored as "OX650" with the quotes.
        config.SSID = "\"" + ssid + "\"";
        if (type == TYPE_WPA) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 when the system refuses the configuration. enableNetwork with true
        // also disables the other saved networks so the phone moves to this one.
        return netId != -1 && mWifiManager.enableNetwork(netId, true);
    }

    /** Joins the network unless the phone is already on it. */
    public boolean connectWifi(String ssid, String password, int type) {
        // Quotes ssid the same way getSSID reports it, so both sides have quotes when compared.
        // Being connected to a different network falls through to addNetWork.
        if (isWiFiConnected() && ("\"" + ssid + "\"").equals(getSSID())) {
            return true;
        }
        return addNetWork(ssid, password, type);
    }

    public void createWifiLock() {
        if (mWifiLock == null) {
            mWifiLock = mWifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "BgyWifiLock");
        }
    }

    public void acquireWifiLock() {
        // WifiLock counts references by default, so this check keeps repeated calls from stacking
        // counts that a single release would not undo.
        if (mWifiLock != null && !mWifiLock.isHeld()) {
            mWifiLock.acquire();
        }
    }

    public void releaseWifilock() {
        // Releasing a lock that is not held throws, so the check makes extra calls harmless.
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }
}
