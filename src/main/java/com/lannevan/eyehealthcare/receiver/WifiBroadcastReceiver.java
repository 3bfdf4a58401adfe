/*
 * Logs the new Wi-Fi state number whenever the system broadcasts a Wi-Fi state change, and ignores
 * every other action it receives.
 */
package com.lannevan.eyehealthcare.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;

/**
 * Logs the phone's Wi-Fi state changes.
 */
public class WifiBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // WIFI_STATE_UNKNOWN is logged when the broadcast carries no state extra.
            LogUtil.d("-------------wifi状态:" + intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
        }
    }
}
