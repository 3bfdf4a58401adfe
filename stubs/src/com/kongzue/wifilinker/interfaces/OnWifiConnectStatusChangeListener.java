// Stand-in for WifiLinker (com.kongzue.wifilinker): what a link attempt reports.
package com.kongzue.wifilinker.interfaces;

import com.kongzue.wifilinker.util.WifiInfo;

public interface OnWifiConnectStatusChangeListener {
    /** status: one of WifiUtil's CONNECT_* / ERROR_* codes. */
    void onStatusChange(boolean isSuccess, int status);

    /** The network the phone joined. */
    void onConnect(WifiInfo wifiInfo);
}
