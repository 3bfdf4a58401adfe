/*
 * An Android service that turns Wi-Fi on, looks for a network whose SSID contains "OX650" and
 * joins it with a fixed password through WifiUtil, then reports status text to every registered
 * IServiceDataCallBack. onCreate sets up the system managers and registers a Wi-Fi broadcast
 * receiver. The first onBind scans and calls connBLEServer, which starts a ScanWifi thread that
 * calls connWifi. Link results either report at once or, through getNetStat, schedule a check on
 * the handler 800 ms later. The receiver separately reports Wi-Fi off, a confirmed connection and
 * password errors. The ssid field and the isConnected flag are the state these paths share.
 */
package com.lannevan.eyehealthcare.floatView;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;

import com.lannevan.eyehealthcare.GuiUtils.AppUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.MyActivityManager;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.IServiceDataCallBack;
import com.lannevan.eyehealthcare.receiver.WifiControlUtils;
import com.lannevan.eyehealthcare.ui.activity.BugyHomeActivity;
import com.kongzue.wifilinker.WifiUtil;
import com.kongzue.wifilinker.interfaces.OnWifiConnectStatusChangeListener;
import com.kongzue.wifilinker.util.WifiAutoConnectManager;

import java.util.ArrayList;
import java.util.List;

public class Bgy_WifiService extends Service {
    private static final String TAG = "Bgy_WifiService";
    private Context mContext;
    private List<ScanResult> listWifi = new ArrayList<>(); //扫描到的wifi列表
    private ConnectivityManager connMgr;
    private WifiInfo wifiInfo; //获取当前wifi名称
    private WifiManager manager;
    private int NetworkId;
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 100;
    private static final int MSG_CONN = 200;
    private WifiControlUtils wifiControlUtils;

    /**
     * Substring matched by every device check: scan selection in getScanWifi, the delayed MSG_CONN
     * check and onConnect.
     */
    private static String BGY_DEVICE = "OX650";
    private int type;
    private WifiConfiguration wifiConfiguration;
    /**
     * Empty until getScanWifi finds a matching network; once it is set, later getScanWifi calls
     * skip the scan and ScanWifi connects directly.
     */
    public String ssid = "";
    /**
     * Password passed to every connWifi call made from ScanWifi.
     */
    private String pwd = "12345678";
    public WifiUtil wifiUtilLin;
    boolean flag = false;

    /**
     * Bound to the looper of the thread constructing the service and handles only MSG_CONN;
     * onDestroy sets it to null, after which getNetStat returns early.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs 800 ms after the link attempt reports a failure; reports success only if Wi-Fi is up and the
            // current SSID contains BGY_DEVICE, otherwise sends the "400" failure text.
            if (msg.what == MSG_CONN) {
                if (AppUtils.isWifiConnected(mContext)) {
                    wifiInfo = manager.getConnectionInfo();
                    if (wifiInfo != null) {
                        String ssid1 = wifiInfo.getSSID();
                        LogUtil.d("-----------------------//--当前已连接wifi:" + ssid1);
                        if (ssid1.contains(BGY_DEVICE)) {
                            sendToUI("sendMsg", "状态：已连接" + ssid1, "");
                        } else {
                            sendToUI("sendMsg", "状态：连接失败，请重新连接", "400");
                        }
                    } else {
                        sendToUI("sendMsg", "状态：连接失败，请重新连接", "400");
                    }
                } else {
                    sendToUI("sendMsg", "状态：连接失败，请重新连接", "400");
                    LogUtil.d("-----------------------状态：连接失败，请重新连接:");
                }
            }
        }
    };

    /**
     * Set on the first CONNECTED broadcast so that only one delayed SSID check is scheduled;
     * onResetWifiState clears it (and isLinked) on CONNECTING, DISCONNECTED, DISCONNECTING or
     * FAILED, so the next connection is checked again.
     */
    private boolean isConnected = false;
    private boolean isLinked = false;


    /**
     * getService casts mContext, which onCreate sets to this service, so bound clients get the
     * running instance; Android runs onCreate before onBind.
     */
    public class PgyBind extends Binder {
        public Bgy_WifiService getService() {
            //返回当前的对象
            return (Bgy_WifiService) mContext;
        }
    }

    private PgyBind bind;

    @Override
    public IBinder onBind(Intent intent) {
        // Only the first bind scans, logs the result and starts a connection; later binds get the
        // same binder back without rescanning.
        if (bind == null) {
            bind = new PgyBind();
            LogUtil.e("------------------------扫描返回:" + getScanWifi());

            connBLEServer();
        }
        return bind;
    }

    /*手动扫描*/
    public String getScanWifi() {
        String retuON = "";
        if (ssid == null || ssid.equals("")) {
            wifiControlUtils.startScan(mContext);
            List<ScanResult> wifiList = wifiControlUtils.getWifiList();
            for (ScanResult wiFiName : wifiList) {
                if (wiFiName.SSID.contains(BGY_DEVICE)) {
                    ssid = wiFiName.SSID;
                    retuON = wiFiName.SSID;
                    BugyHomeActivity.ssid = wiFiName.SSID;
                }
                LogUtil.d("-----------------搜索---匹配wifi--列表循环:" + wiFiName.SSID + "--:" + retuON);
            }
        }
        return retuON;
    }


    private BroadcastReceiver mReceiver = null;

    /**
     * Runs off the main thread. If ssid already holds a match it connects directly; otherwise it
     * scans once, and when nothing matches it sends two failure messages 500 ms apart.
     */
    private class ScanWifi extends Thread {
        @Override
        public void run() {
            int sdk = Build.VERSION.SDK_INT;
            if (ssid != null && !ssid.equals("") && ssid.contains(BGY_DEVICE)) {
                connWifi(ssid, pwd);
            } else {
                String s = getScanWifi();
                // If ssid holds a name without BGY_DEVICE, getScanWifi skips the scan and returns
                // "", so this call reports failure without searching.
                if (s.contains(BGY_DEVICE)) {
                    connWifi(ssid, pwd);
                } else {
                    sendToUI("sendMsg", "状态：搜索失败", "400");
                    try {
                        Thread.sleep(500);
                        sendToUI("sendMsg", "状态：未发现能匹配", "400");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /*wifi广播的状态通知*/
    private void WifiStateReceiver() {
        if (mReceiver == null) {
            try {

                mReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                            int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                                    WifiManager.WIFI_STATE_UNKNOWN);
                            // Reads the same EXTRA_WIFI_STATE with a default of 0. A value of 1 is
                            // WifiManager.WIFI_STATE_DISABLED and triggers the "Wi-Fi off"
                            // message; 0 (disabling, or the extra missing) does nothing.
                            int error = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                                    0);
                            if (error == 0) {

                            } else if (error == 1) {
                                sendToUI("sendMsg", "wifi已经关闭", "400");

                            }
                        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                            Parcelable parcelableExtra = intent
                                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                            NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                            NetworkInfo.DetailedState state = networkInfo.getDetailedState();
                            if (state == NetworkInfo.DetailedState.AUTHENTICATING) {
                            } else if (state == NetworkInfo.DetailedState.BLOCKED) {
                                //设备、应用程序或账户被阻塞。
                            } else if (state == NetworkInfo.DetailedState.CONNECTED) {
                                // After one second it compares the current SSID, which Android
                                // wraps in quotes, with ssid in quotes; OX650_1 matches
                                // "\"OX650_1\"". Only a match is reported, and a mismatch sends
                                // nothing.
                                if (!isConnected) {
                                    // Created inside onReceive, so it uses the looper of the
                                    // thread delivering the broadcast, which is the main thread
                                    // for a receiver registered without a handler.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            String ssid1 = getNowLinkedWifiSSID();
                                            if (ssid1.equals("\"" + ssid + "\"")) {
                                                sendToUI("sendMsg", "状态：已连接" + ssid1, "");
                                            }

                                        }
                                    }, 1000);

                                    isConnected = true;
                                }
                                isLinked = true;
                            } else if (state == NetworkInfo.DetailedState.CONNECTING) {
                                // These states clear the flags so that the next CONNECTED
                                // broadcast schedules a fresh SSID check.
                                onResetWifiState();

                            } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                                onResetWifiState();
                            } else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
                                //断开连接广播
                                onResetWifiState();
                            } else if (state == NetworkInfo.DetailedState.FAILED) {
                                onResetWifiState();

                            } else if (state == NetworkInfo.DetailedState.IDLE) {

                            } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                                //获取ip
                            } else if (state == NetworkInfo.DetailedState.SCANNING) {
                            } else if (state == NetworkInfo.DetailedState.SUSPENDED) {
                            }
                        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                            NetworkInfo info1 = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                            NetworkInfo info2 = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            // This broadcast only refreshes the cached wifiInfo and sends nothing
                            // to the UI.
                            wifiInfo = manager.getConnectionInfo();

                        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                            // The extra defaults to -1 when absent; 1 is
                            // WifiManager.ERROR_AUTHENTICATING, the only error reported here.
                            int linkWifiResult = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                            if (linkWifiResult == 1) {
                                //密码错误
                                sendToUI("sendMsg", "状态：密码错误", "400");
                                LogUtil.d("---------------------------密码错误linkWifiResult:" + linkWifiResult);
                            }
                        }
                    }
                };

            } catch (Exception e) {
                e.printStackTrace();
            }

            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            mIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            mIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            mIntentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mReceiver, mIntentFilter);
        }
    }

    /**
     * 移除wifi广播
     */
    private void onUnWifiStateReceiver() {
        // Setting mReceiver back to null lets WifiStateReceiver register a new receiver later.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // mContext must be set first: the binder's getService returns it, and the handler and the
        // receiver read it.
        mContext = this;
        // WifiUtil is built on whatever activity MyActivityManager reports as current when the
        // service is created.
        wifiUtilLin = new WifiUtil(MyActivityManager.getInstance().getCurrentActivity());

        connMgr = (ConnectivityManager) mContext.getSystemService(CONNECTIVITY_SERVICE);//获取网络连接管理服务
        wifiControlUtils = new WifiControlUtils(this);
        manager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);//获取wifi管理服务
        // Registered last, because the receiver reads connMgr and manager as soon as a broadcast
        // arrives.
        WifiStateReceiver();
    }

    private String getSSID(WifiInfo wifiinfo) {
        String ssid = wifiinfo.getSSID();
        // When the reported SSID contains "unknown", it falls back to the extra info of the active
        // network, but only if that network is connected and the extra is present; otherwise the
        // original string is returned.
        if (ssid.contains("unknown")) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo();

                    }
                }
            }

        }
        return ssid;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        onUnWifiStateReceiver();
        if (handler != null) {
            // Drops any pending MSG_CONN check so it cannot run after the service is gone;
            // getNetStat, which a late link result may still call, does nothing after this.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    //移除wifi
    public void commBreak() {
        wifiControlUtils.releaseWifilock();
        NetworkId = wifiControlUtils.getWifiInfo().getNetworkId();
        LogUtil.d("-------------移除:" + NetworkId);
        if (NetworkId != -1) {
            manager.disableNetwork(NetworkId);
            manager.disconnect();
        }
    }

    //wifi锁
    public void LockWifi() {
        wifiControlUtils.createWifiLock();
        wifiControlUtils.acquireWifiLock();
    }

    /**
     * Enables Wi-Fi and starts a new ScanWifi thread on every call; the scan and the connection
     * run on that thread.
     */
    public void connBLEServer() {
        listWifi.clear();

        wifiControlUtils.openWifi();
        ScanWifi thread = new ScanWifi();
        thread.start();
    }

    //扫描后得到短期内的wifi是否存在
    public void getNetStat() {
        // Returns early after onDestroy, so late link results schedule nothing.
        if (handler == null) return;
        Message msg = Message.obtain();
        msg.what = MSG_CONN;
        msg.obj = "扫描结果验证";
        // Called once the link attempt has reported its result; the MSG_CONN check runs 800 ms
        // later.
        handler.sendMessageDelayed(msg, 800);
    }

    /**
     * Links with WPA cipher. Status -3 (a matching configuration already exists) and -11 (wrong
     * password) remove the saved configuration and then schedule the delayed check. Status -1 and
     * -2 only schedule the check, 2 and 3 are only logged, and other codes are ignored. onConnect
     * reports success only when the joined name contains BGY_DEVICE.
     */
    public void connWifi(String SSID1, final String pwd1) {
        wifiUtilLin.link(SSID1, pwd1, WifiAutoConnectManager.WifiCipherType.WIFICIPHER_WPA, new OnWifiConnectStatusChangeListener() {
            @Override
            public void onStatusChange(boolean isSuccess, int status) {
                switch (status) {
                    case -3:
                        LogUtil.d("-----------------错误：设备已存在相同Wifi配置:");
                        wifiUtilLin.removeNetwork(SSID1);
                        LogUtil.d("-------------22----错误：设备已存在相同Wifi配置:");
                        getNetStat();
                        break;
                    case 3:
                        LogUtil.d("-----------------已断开连接:");
                        break;
                    case -1:
                        LogUtil.d("-----------------错误：设备无Wifi:");
                        getNetStat();
                        break;
                    case 2:
                        LogUtil.d("-----------------已连接:");
                        break;

                    case -2:
                        LogUtil.d("-----------------错误：连接失败:");
                        getNetStat();
                        break;
                    case -11:
                        LogUtil.d("-----------------错误：密码错误:");
                        wifiUtilLin.removeNetwork(SSID1);
                        getNetStat();
                        break;
                }
            }

            @Override
            public void onConnect(com.kongzue.wifilinker.util.WifiInfo wifiInfo) {
                LogUtil.e(" -------------//--- onConnect: wifiInfo" + wifiInfo.getName());
                if (wifiInfo.getName().contains(BGY_DEVICE)) {
                    sendToUI("sendMsg", "状态：已连接" + wifiInfo.getName(), "");

                } else {
                    sendToUI("sendMsg", "状态：连接失败", "400");
                }

            }


        });
    }

    /**
     * Listeners receiving sendToUI messages; addCallBack skips a callback already in the list,
     * compared by equals.
     */
    private List<IServiceDataCallBack> pgyCallBacks = new ArrayList<>();

    //回调注册
    public void addCallBack(IServiceDataCallBack callBack) {
        if (!pgyCallBacks.contains(callBack)) {
            pgyCallBacks.add(callBack);
        }
    }

    //注销回调
    public void removeCallBack(IServiceDataCallBack callBack) {
        if (pgyCallBacks.contains(callBack)) {
            Trace.trace("已经移除回调");
            pgyCallBacks.remove(callBack);
        }
    }

    //向UI发送接收的数据内容
    private void sendToUI(String action, String data, String msgCode) {
        for (int i = 0; i < pgyCallBacks.size(); i++) {
            pgyCallBacks.get(i).callBack(action, data, msgCode);
        }
    }

    /**
     * 返回当前连接的WiFi SSID
     */
    public String getNowLinkedWifiSSID() {
        String retSSID;
        WifiManager wifi_service = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        assert wifi_service != null;
        WifiInfo wifiInfo = wifi_service.getConnectionInfo();
        retSSID = wifiInfo.getSSID();
        int netWorkId = wifiInfo.getNetworkId();
        List<WifiConfiguration> configuredNetworks = wifi_service.getConfiguredNetworks();
        for (WifiConfiguration item : configuredNetworks) {
            if (item.networkId == netWorkId) {
                retSSID = item.SSID;
                break;
            }
        }
        return retSSID;
    }

    /**
     * Called on the connecting, disconnecting, disconnected and failed states to re-arm the
     * one-time CONNECTED check.
     */
    private void onResetWifiState() {
        isConnected = false;
        isLinked = false;

    }

}
