/*
 * Lets the user send the phone's current Wi-Fi name, a typed password and the network's
 * key-management type to a Bluetooth LE device, and shows the device's network status and battery
 * level. onCreate reads the connected Wi-Fi and, only when the intent carries an "rssi" extra,
 * gets the Bluetooth manager and registers a discovery receiver. The connect button starts
 * discovery, and the receiver opens a GATT connection to the first found device whose name
 * contains that text. The GATT callback then discovers services, enables notifications and reads
 * the status. The set button frames the credentials and writes them in 10-character chunks, one
 * per write callback, using the shared mBluetoothGatt, isWriting and sendDataList fields.
 */
package com.lannevan.eyehealthcare;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Deprecated
public class QRScanResultActivity extends BaseActivity {

    /*蓝牙相关*/
    private BluetoothManager manager;
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult matches it and retries the
     * connection once the adapter is on.
     */
    private final int OPEN_BLE = 0x24C;

    //硬件智能盒Service UUID
    private UUID serverUUID = UUID.fromString("61-0-31-8-91");
    //读取设备状态（读）
    private UUID readUUID = UUID.fromString("62-0-32-82-92");
    //写UUID（写）
    private UUID writeUUID = UUID.fromString("64-0-34-84-94");
    /**
     * Descriptor looked up on the notified characteristic in enableNotifications; writing
     * ENABLE_NOTIFICATION_VALUE to it turns on notifications at the device.
     */
    private UUID write_dcp_uuid = UUID.fromString("65-0-35-85-95");
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set only when onServicesDiscovered succeeds, not when the link first connects. It is cleared
     * on disconnect and in onDestroy. While it is non-null, connBLEServer starts no new scan and
     * the read and write helpers are allowed to run.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Text matched as a substring of found device names. It comes from the intent extra and is
     * replaced by the rssi text field when the connect button is pressed.
     */
    private String rssi = "";
    /**
     * True from startDiscovery until a matching device is found or discovery finishes. It stops
     * overlapping scans and decides whether the finish broadcast is reported as a failed
     * connection.
     */
    private boolean isDiscovering = false;
    /**
     * Created with the activity's thread looper; used only to delay the first status read after
     * service discovery.
     */
    private Handler handler = new Handler();

    private TextView statusTxt;

    /**
     * Codes returned by getSecurity; getWiFiSSID maps each one to the kmgmt label sent to the
     * device.
     */
    private final int SECURITY_NONE = 0;
    private final int SECURITY_WEP = 1;
    private final int SECURITY_PSK = 2;
    private final int SECURITY_EAP = 3;

    /**
     * Result of getWiFiSSID. The defaults (empty ssid, "wpa") are kept when Wi-Fi is off, not
     * fully connected, or no configured network matches.
     */
    public class WifiData {
        public String ssid = "";
        public String kmgmt = "wpa";
    }

    WifiData wifiData;

    /**
     * Each byte is masked to 0..255 and written as two lowercase hex digits, padded with a leading
     * 0, so {0x0A, (byte) 0xFF} gives "0aff". Null or empty input returns null, not "".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 打开蓝牙
     */
    private void connBLEServer(String rssi) {
        // Does nothing when manager is null, which is the case whenever the activity was started
        // without the "rssi" extra.
        if (manager != null) {
            mBluetoothAdapter = manager.getAdapter();
            if (mBluetoothAdapter != null) {
                // When Bluetooth is off, the user is asked to turn it on and this call stops;
                // onActivityResult calls back here after a successful enable.
                if (mBluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                    Trace.trace("没开启蓝牙");
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, OPEN_BLE);
                    return;
                }
                // Prevents a second scan while one is running or once a connection is already
                // usable.
                if (isDiscovering || mBluetoothGatt != null) {
                    return;
                }
                isDiscovering = true;
                // Results arrive in searchDevices as ACTION_FOUND broadcasts and end with
                // ACTION_DISCOVERY_FINISHED.
                mBluetoothAdapter.startDiscovery();
                sendMsg("正在搜索设备，请稍等...");
            }
        }
    }

    /**
     * 返回characteristic
     *
     * @param uuid_char
     * @return
     */
    private BluetoothGattCharacteristic getCharcteristic(UUID uuid_char) {
        // Callers must make sure mBluetoothGatt is non-null first. Null is returned both when the
        // service is missing (with a message on screen) and when the service lacks the
        // characteristic.
        BluetoothGattService service = mBluetoothGatt.getService(serverUUID);
        if (service == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMsg("获取不到服务,重新关闭后启动蓝牙。");
                }
            });
            return null;
        }
        return service.getCharacteristic(uuid_char);
    }

    /**
     * 0无 1 WEP 2 PSK 3 EAP
     *
     * @param config
     * @return
     */
    private int getSecurity(WifiConfiguration config) {
        // Checks run in order, so a config allowing both PSK and EAP counts as PSK. WEP is
        // reported only when neither key-management bit is set and the first WEP key is non-null.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    private WifiData getWiFiSSID() {
        String SSID = "";
        WifiData data = new WifiData();
        Context context = getApplicationContext();
        WifiManager wifiManager =
                (WifiManager) context.getSystemService(WIFI_SERVICE);
        // With Wi-Fi disabled, the defaults come back without querying the connection.
        if (!wifiManager.isWifiEnabled()) {
            return data;
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Only a connection whose supplicant state is COMPLETED is used; while associating or
            // authenticating, the defaults are returned.
            if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
                SSID = wifiInfo.getSSID();
                // When the platform hides the SSID, getSSID returns a placeholder containing
                // "unknown". The active network's extra info then supplies the name, if present.
                if (SSID.contains("unknown")) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
                        if (netWorkInfo != null && netWorkInfo.isConnected()) {
                            if (netWorkInfo.getExtraInfo() != null) {
                                SSID = netWorkInfo.getExtraInfo();
                                Trace.trace(netWorkInfo.getExtraInfo());
                            }
                        }
                    }
                }
                // Quotes are stripped so "\"Home\"" becomes Home, matching the configured SSIDs,
                // which are stripped the same way below.
                SSID = SSID.replace("\"", "");
                for (WifiConfiguration c : list) {
                    String currSSID = c.SSID.replace("\"", "");
                    // Both the name and the network id must match the current connection. If
                    // nothing matches, kmgmt keeps its "wpa" default.
                    if (currSSID.equals(SSID) && c.networkId == wifiInfo.getNetworkId()) {
                        //判断加密 none wpa wep ap
                        switch (getSecurity(c)) {
                            case SECURITY_NONE:
                                data.kmgmt = "none";
                                break;
                            case SECURITY_PSK:
                                data.kmgmt = "wpa";
                                break;
                            case SECURITY_EAP:
                                // The EAP and 802.1X case is sent to the device as "ap".
                                data.kmgmt = "ap";
                                break;
                            case SECURITY_WEP:
                                data.kmgmt = "wep";
                                break;
                        }
                    }

                }
                // The SSID is stored even when no configured network matched, so only the type can
                // fall back to its default.
                data.ssid = SSID;
                Trace.trace("手机连接的wifi：" + data.ssid + "/" + wifiInfo.getBSSID() + "/" + data.kmgmt);
            }

        }
        return data;
    }

    /**
     * The value arrives asynchronously in onCharacteristicRead, which passes it to sendWifiStatus.
     */
    private void readData() {
        if (mBluetoothGatt != null) {
            BluetoothGattCharacteristic chara = getCharcteristic(readUUID);
            if (chara != null) {
                mBluetoothGatt.readCharacteristic(chara);
            }
        } else {
            sendMsg("请先连接设备");
        }
    }

    /**
     * Writes one chunk without response. isWriting takes the return value of writeCharacteristic,
     * so a rejected write leaves it false and nothing is counted as in flight.
     */
    private boolean sendData(String data) {
        if (mBluetoothGatt != null) {
            BluetoothGattCharacteristic chara = getCharcteristic(writeUUID);
            if (chara != null) {
                //更新数据
                chara.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                chara.setValue(data);
                isWriting = mBluetoothGatt.writeCharacteristic(chara);
                return isWriting;
            }
        }
        return false;
    }

    /**
     * Pending chunks of the current frame, in send order; writeData fills it and
     * onCharacteristicWrite drains it.
     */
    ArrayList<String> sendDataList = new ArrayList<>();
    /**
     * True from a piece's write until its write callback; only one write may be in flight.
     */
    private boolean isWriting = false;

    /**
     * The payload is a status code in byte 0 and the battery level in byte 1, shown as a signed
     * decimal. Codes 0 to 6 have their own messages, and any other code falls to the
     * unknown-status text.
     */
    private void sendWifiStatus(byte[] data) {
        switch (data[0]) {
            case 0x00: {
                sendMsg("设备wifi设置中，当前电量：" + data[1]);
                Trace.trace("设备wifi设置中，当前电量：" + data[1]);
                break;
            }
            case 0x01: {
                sendMsg("设备网络已连接，当前电量：" + data[1]);
                Trace.trace("设备网络已连接，当前电量：" + data[1]);
                break;
            }
            case 0x02: {
                sendMsg("设备网络已断开，当前电量：" + data[1]);
                Trace.trace("设备网络已断开，当前电量：" + data[1]);
                break;
            }
            case 0x03: {
                sendMsg("设备设置wifi出错，当前电量：" + data[1]);
                Trace.trace("设备设置wifi出错，当前电量：" + data[1]);
                break;
            }
            case 0x04: {
                sendMsg("设备打开wifi开关，当前电量：" + data[1]);
                Trace.trace("设备打开wifi开关，当前电量：" + data[1]);
                break;
            }
            case 0x05: {
                sendMsg("设备未开启wifi，当前电量：" + data[1]);
                Trace.trace("设备未开启wifi，当前电量：" + data[1]);
                break;
            }
            case 0x06: {
                sendMsg("设备wifi未连接，当前电量：" + data[1]);
                Trace.trace("设备wifi未连接，当前电量：" + data[1]);
                break;
            }
            default: {
                sendMsg("设备网络状态未知，当前电量：" + data[1]);
                Trace.trace("设备网络状态未知，当前电量：" + data[1]);
            }
        }
    }

    /**
     * Callers include GATT callbacks and the broadcast receiver, so the text view is always
     * updated through runOnUiThread.
     */
    private void sendMsg(String str) {
        runOnUiThread(() -> {
            statusTxt.setText(str);
        });
    }

    /**
     * 写数据
     */
    private boolean writeData(String content) {
        String data = "";
        boolean success = false;
        if (mBluetoothGatt != null) {
            // Framing example: content "P:ab;K:12345678;T:wpa" becomes the 31-character
            // "starT#P:ab;K:12345678;T:wpa#enD". This is split into chunks at 0, 10, 20 and 30,
            // the last being just "D".
            data = "starT#" + content + "#enD";
            // Chunks left from an earlier frame (a failed write) are dropped first; while a piece
            // is in flight, the new frame waits behind the earlier one instead.
            if (!isWriting)
                sendDataList.clear();
            int len = data.length();
            int size = 10;
            String res = "";
            for (int index = 0; index < len; index += size) {
                // The last chunk's end is clamped to len, so a frame of exactly 30 characters
                // yields three full chunks and no empty one.
                int end = index + size < len ? index + size : len;
                res = data.substring(index, end);
                Trace.trace(res);
                sendDataList.add(res);
            }
            // The result reflects the first chunk's write only (or a piece in flight); the
            // remaining chunks stay queued in sendDataList until write callbacks drain them.
            success = isWriting || sendData(sendDataList.remove(0));
        }

        return success;
    }

    /**
     * 连接回调
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Trace.trace("onConnectionStateChange");
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                // Service discovery completes in onServicesDiscovered; a false return here is only
                // traced, and the connection stays open.
                boolean success = gatt.discoverServices();
                if (success) {
                    Trace.trace("is start");
                } else {
                    Trace.trace("is stop");
                }
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                Trace.trace("断开连接");
                // Clearing the handle and the write flag lets connBLEServer scan again and keeps
                // writeData from assuming a piece is still in flight. close releases the client.
                mBluetoothGatt = null;
                isWriting = false;
                gatt.close();
                sendMsg("手机与设备断开了连接，请重新连接。");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Trace.trace("onServicesDiscovered");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                sendMsg("手机与设备连接成功");
                // The handle is published only here, so reads and writes are refused until
                // services are known.
                mBluetoothGatt = gatt;
                BluetoothGattService service = gatt.getService(serverUUID);
                // A missing service gives an empty list; this loop only traces characteristic and
                // descriptor UUIDs.
                List<BluetoothGattCharacteristic> characteristics = service != null ? service.getCharacteristics() : new ArrayList<>();
                String uid = "";
                for (int i = 0; i < characteristics.size(); i++) {
                    BluetoothGattCharacteristic chara = characteristics.get(i);
                    List<BluetoothGattDescriptor> descriptors = chara.getDescriptors();
                    uid = chara.getUuid().toString();
                    Trace.trace("-->" + uid);
                    for (int j = 0; j < descriptors.size(); j++) {
                        BluetoothGattDescriptor des = descriptors.get(j);
                        uid = des.getUuid().toString();
                        Trace.trace(uid);
                    }
                }
                //通知可读
                BluetoothGattCharacteristic gatt_char = getCharcteristic(writeUUID);
                if (gatt_char != null) {
                    if (enableNotifications(gatt_char)) {
                        Trace.trace("notify access");
                    } else {
                        Trace.trace("notify fail");
                    }
                    // The first status read is delayed by 300 ms. This keeps it from being issued
                    // on top of the descriptor write just started, because Android GATT handles
                    // one operation at a time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            readData();
                        }
                    }, 300);
                }

            } else {
                // Failed discovery drops the link, and onConnectionStateChange then clears the
                // shared state.
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            Trace.trace("onCharacteristicRead");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only byte 0 is traced; the full two-byte payload is decoded by sendWifiStatus.
                Trace.trace("读取状态成功:" + characteristic.getValue()[0]);
                sendWifiStatus(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Trace.trace("onCharacteristicChanged:" + characteristic.getValue()[0]);
            // Notifications carry the same status-and-battery payload as a read.
            sendWifiStatus(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Trace.trace("onCharacteristicWrite");
            // The flag is cleared for every status, before the next chunk is sent, so sendData can
            // set it again for that chunk.
            isWriting = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Chunks leave the queue one per successful write callback, which keeps their
                // order. After a failed status nothing more is sent, and the next writeData call
                // drops the leftover chunks.
                if (sendDataList.size() > 0) {
                    sendData(sendDataList.remove(0));
                }
            }
        }
    };


    /**
     * Returns false if the characteristic cannot notify, if local enabling fails, or if it has no
     * such descriptor. Otherwise it returns whether the descriptor write was queued.
     */
    protected final boolean enableNotifications(BluetoothGattCharacteristic gatt_char) {
        int chara_pro = gatt_char.getProperties();
        if ((chara_pro & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            return false;
        }
        boolean success = mBluetoothGatt.setCharacteristicNotification(gatt_char, true);
        BluetoothGattDescriptor dcp = gatt_char.getDescriptor(write_dcp_uuid);
        Trace.trace("enable_noti");
        if (!success || dcp == null) {
            return false;
        }
        dcp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return mBluetoothGatt.writeDescriptor(dcp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code but retries only when the adapter actually reports STATE_ON.
        if (requestCode == OPEN_BLE) {
            if (manager != null) {
                BluetoothAdapter adapter = manager.getAdapter();
                if (adapter != null && adapter.getState() == BluetoothAdapter.STATE_ON) {
                    connBLEServer(rssi);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan_result);
        mContext = this;
        ((TextView) findViewById(R.id.title_name)).setText("填写资料");

        // When no connected Wi-Fi name is found, the name field keeps its layout text.
        wifiData = getWiFiSSID();
        if (!wifiData.ssid.isEmpty()) {
            ((TextView) findViewById(R.id.wifi_name)).setText(wifiData.ssid);
        }
        statusTxt = findViewById(R.id.conn_status);

        // The security type is read again at click time. "Setting" only means the first chunk was
        // accepted or a write was already in flight, not that the device applied the settings.
        findViewById(R.id.setWifi).setOnClickListener(view -> {
            TextView wifiName = findViewById(R.id.wifi_name);
            TextView wifiPkw = findViewById(R.id.wifi_pkw);
            wifiData = getWiFiSSID();
            if (writeData("P:" + wifiName.getText() + ";K:" + wifiPkw.getText() + ";T:" + wifiData.kmgmt)) {
                sendMsg("设置中...");
            } else {
                sendMsg("请先连接设备");
            }
        });

        findViewById(R.id.readWifi).setOnClickListener((view -> {
            readData();
        }));
        // The connect button overwrites rssi with the field's text before scanning, so the device
        // name filter can be changed after launch.
        findViewById(R.id.connBBL).setOnClickListener(v -> connBLEServer(rssi = ((TextView) findViewById(R.id.rssi)).getText().toString()));


        // The manager and the receiver are set up only with a non-empty extra; without it, the
        // connect button and onActivityResult have no effect.
        rssi = getIntent().getStringExtra("rssi");
        String udid = getIntent().getStringExtra("udid");
        if (rssi != null && !rssi.isEmpty()) {
            manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            registerReceiver(searchDevices, filter);
        }
    }

    private BroadcastReceiver searchDevices = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A finished scan counts as a failure only when no matching device cleared
            // isDiscovering first.
            if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                Trace.trace("scan_finish");
                if (isDiscovering) {
                    sendMsg("连接失败，确认设备是否已启动？");
                    isDiscovering = false;
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                //找到设备
                BluetoothDevice device =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getName() != null) {
                    Trace.trace("-->" + device.getName());
                    // The first device whose name contains the text wins. Discovery is cancelled
                    // before connecting, and clearing isDiscovering keeps the finish broadcast
                    // from reporting a failure.
                    if (device.getName().contains(rssi)) {
                        sendMsg("发现设备并尝试连接");
                        isDiscovering = false;
                        mBluetoothAdapter.cancelDiscovery();
                        // autoConnect is false, so a direct connection is attempted once; the
                        // outcome arrives in onConnectionStateChange.
                        device.connectGatt(mContext, false, mGattCallback);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered when a bluetooth manager was obtained
        if (manager != null) {
            unregisterReceiver(searchDevices);
        }
        // The GATT client is released when the activity is destroyed, so the device link does not
        // outlive the screen.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }
}
