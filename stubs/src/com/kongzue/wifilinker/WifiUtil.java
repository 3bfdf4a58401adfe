// Stand-in for WifiLinker (com.kongzue.wifilinker): joins a network through Android's WifiManager
// and reports what the system broadcasts about it.
package com.kongzue.wifilinker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.kongzue.wifilinker.interfaces.OnWifiConnectStatusChangeListener;
import com.kongzue.wifilinker.util.WifiAutoConnectManager;
import com.kongzue.wifilinker.util.WifiInfo;

public class WifiUtil {
    public static final int ERROR_DEVICE_NOT_HAVE_WIFI = -1;
    public static final int ERROR_CONNECT = -2;
    public static final int ERROR_CONNECT_SYS_EXISTS_SAME_CONFIG = -3;
    public static final int ERROR_PASSWORD = -11;
    public static final int CONNECT_FINISH = 2;
    public static final int DISCONNECTED = 3;

    private final Context context;
    private final WifiManager wifiManager;
    private BroadcastReceiver receiver;

    public WifiUtil(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public void link(String ssid, String password, WifiAutoConnectManager.WifiCipherType type,
                     OnWifiConnectStatusChangeListener listener) {
        if (wifiManager == null) {
            listener.onStatusChange(false, ERROR_DEVICE_NOT_HAVE_WIFI);
            return;
        }
        if (!wifiManager.isWifiEnabled()) wifiManager.setWifiEnabled(true);
        stopListening();
        int netId = wifiManager.addNetwork(WifiAutoConnectManager.createWifiInfo(ssid, password, type));
        if (netId == -1) {
            listener.onStatusChange(false, findNetwork(ssid) != null ? ERROR_CONNECT_SYS_EXISTS_SAME_CONFIG : ERROR_CONNECT);
            return;
        }
        listen(ssid, listener);
        if (!wifiManager.enableNetwork(netId, true)) {
            stopListening();
            listener.onStatusChange(false, ERROR_CONNECT);
        }
    }

    /** Forgets the saved network of that SSID, if there is one. */
    public void removeNetwork(String ssid) {
        WifiConfiguration config = findNetwork(ssid);
        if (config != null) wifiManager.removeNetwork(config.networkId);
    }

    private WifiConfiguration findNetwork(String ssid) {
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            if (("\"" + ssid + "\"").equals(config.SSID)) return config;
        }
        return null;
    }

    private void listen(String ssid, OnWifiConnectStatusChangeListener listener) {
        receiver = new BroadcastReceiver() {
            private boolean connected;

            @Override
            public void onReceive(Context c, Intent intent) {
                if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                        stopListening();
                        listener.onStatusChange(false, ERROR_PASSWORD);
                    }
                    return;
                }
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info == null) return;
                if (info.isConnected() && !connected) {
                    connected = true;
                    String name = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
                    listener.onStatusChange(name.equals(ssid), name.equals(ssid) ? CONNECT_FINISH : ERROR_CONNECT);
                    listener.onConnect(new WifiInfo(name));
                } else if (connected && info.getState() == NetworkInfo.State.DISCONNECTED) {
                    stopListening();
                    listener.onStatusChange(false, DISCONNECTED);
                }
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
    }

    private void stopListening() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
