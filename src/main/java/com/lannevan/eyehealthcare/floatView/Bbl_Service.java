/*
 * Bound service that finds a Bluetooth device by exact name through classic discovery, opens a
 * GATT connection to it, then reads its status and writes text commands to it. Every outcome is
 * reported as a broadcast with action com.eyehealth.notify.bbl. Control runs connBLEServer, then
 * the receiver's ACTION_FOUND, connectGatt, service discovery, an MTU request, setNotify and, one
 * second later, readData, whose result arrives in onCharacteristicRead. The flags isDiscovering,
 * isConnecting and isWriting are shared by the receiver, the handler's timeouts and the GATT
 * callbacks, and disConnect resets all three. Scan and connect each give up after thirty seconds.
 */
package com.lannevan.eyehealthcare.floatView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.lannevan.eyehealthcare.GuiUtils.Trace.trace;

public class Bbl_Service extends Service {
    public static final String TAG = "Bbl_Service";
    /**
     * Thirty seconds; timeOutScan is posted this long after discovery starts.
     */
    public static final long SCAN_BT_TIME_OUT = TimeUnit.SECONDS.toMillis(30);
    /**
     * API 31 is Android 12; the flag picks which pair of permissions isGrantedBluetoothPermission
     * checks.
     */
    public static final boolean ANDROID_12 = Build.VERSION.SDK_INT >= 31;
    /**
     * Created on the first bind and reused for later binds, so every client gets the same binder.
     */
    private Bbl_Bind bind;
    /**
     * Set when discovery starts; while false the receiver ignores every broadcast and timeOutScan
     * does nothing.
     */
    private boolean isDiscovering = false;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Non-null from connectGatt until disConnect; connBLEServer treats non-null as already
     * connected and probes it with a read.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Filled by initBluetoothGattCharacteristic from the discovered services; both reads go
     * through this one.
     */
    private BluetoothGattCharacteristic mReadBluetoothGattCharacteristic;
    /**
     * Filled by initBluetoothGattCharacteristic; used for chunk writes and the notification
     * subscription.
     */
    private BluetoothGattCharacteristic mWriteBluetoothGattCharacteristic;
    /**
     * Bound to the looper of the thread that builds the service; it runs both timeouts and the
     * delayed first read.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    /**
     * FIFO of chunks of at most 50 characters; writeData appends, and sendData takes the head from
     * writeData or from onCharacteristicWrite.
     */
    private final Queue<String> sendDataList = new LinkedList<>();
    /**
     * True from a chunk's write until its write callback; only one write may be in flight.
     */
    private boolean isWriting = false;
    /**
     * Replaced by byte 1 of each successful read and sent as the second byte of {0, battery} once
     * the write queue drains.
     */
    private byte mBattery = 0b01000100;
    private Context mContext;
    /**
     * Exact name a discovered device must have; set by each connBLEServer call.
     */
    private String mBblDeviceName;

    @Override
    public IBinder onBind(Intent intent) {
        if (bind == null) {
            bind = new Bbl_Bind();
        }
        return bind;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Registration here is paired with the unregister in onDestroy; of these actions only
        // ACTION_FOUND and DISCOVERY_FINISHED lead to any work.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        // Runs after the receiver is gone, so closing the GATT cannot start a new scan from a late
        // broadcast.
        disConnect();
    }

    /**
     * Acts only while a scan is active; the first device whose name matches stops discovery and
     * gets connected.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint({"MissingPermission"})
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isDiscovering)
                return;
            String action = intent.getAction();
            if (TextUtils.isEmpty(action))
                return;

            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    if (!isGrantedBluetoothPermission())
                        return;
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (findBeibeileDevice(device)) {
                        // connectGatt clears isDiscovering before returning, so the
                        // DISCOVERY_FINISHED broadcast this cancel causes is ignored and no
                        // not-found message is sent.
                        mBluetoothAdapter.cancelDiscovery();
                        connectGatt(device);
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    break;
                case "android.bluetooth.adapter.action.SCAN_MODE_CHANGED":
                    break;
                // Literal value of BluetoothAdapter.ACTION_DISCOVERY_FINISHED, the action
                // registered in onCreate.
                case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
                    trace("scan_finish");
                    // Still true only when discovery ended without any matching device stopping it
                    // first.
                    if (isDiscovering) {
                        sendToUI(null, "未找到，确认设备已开启？", 1);
                        isDiscovering = false;
                    }
            }
        }
    };
    /**
     * Thirty seconds; timeOutConnect is posted this long after connectGatt.
     */
    private final static long TIME_OUT_CONNECT = TimeUnit.SECONDS.toMillis(30);

    /**
     * Opens a direct (autoConnect false) connection and restarts the connect timeout; isConnecting
     * stays true until readData runs or disConnect clears it. The scan timeout stays posted but
     * does nothing, because isDiscovering is now false.
     */
    @SuppressLint("MissingPermission")
    private void connectGatt(BluetoothDevice device) {
        if (!isGrantedBluetoothPermission())
            return;
        sendToUI(null, "发现贝贝乐并尝试连接中...", 0);
        isDiscovering = false;
        handler.removeCallbacks(timeOutConnect);
        isConnecting = true;
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        handler.postDelayed(timeOutConnect, TIME_OUT_CONNECT);
    }

    /**
     * True from connectGatt until readData issues the first read or disConnect runs;
     * timeOutConnect acts only while it is true.
     */
    private boolean isConnecting = false;

    /**
     * Fires thirty seconds after connectGatt; it is a no-op if readData has already cleared
     * isConnecting.
     */
    private final Runnable timeOutConnect = () -> {
        if (isConnecting) {
            disConnect();
            sendToUI(null, "连接超时，确认设备已开启？", 1);
        }
    };

    /**
     * Runs thirty seconds after discovery starts. disConnect clears isDiscovering, so the
     * DISCOVERY_FINISHED broadcast that follows the cancel sends no second not-found message.
     */
    private final Runnable timeOutScan = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (isDiscovering) {
                if (isGrantedBluetoothPermission())
                    mBluetoothAdapter.cancelDiscovery();
                disConnect();
                sendToUI(null, "未找到，确认设备已开启？", 1);

            }
        }
    };

    /**
     * A null device, an unnamed device or a null target name never matches; otherwise names must
     * be equal character for character.
     */
    @SuppressLint({"MissingPermission"})
    private boolean findBeibeileDevice(BluetoothDevice device) {
        if (!isGrantedBluetoothPermission())
            return false;
        if (device == null)
            return false;
        String device_name = device.getName();
        if (TextUtils.isEmpty(device_name))
            return false;
        return TextUtils.equals(mBblDeviceName, device_name);

    }

    /**
     * Returns false when the characteristic lacks the NOTIFY property, otherwise the result of the
     * local subscription; the descriptor write does not affect the return value.
     */
    @SuppressLint("MissingPermission")
    protected final boolean enableNotifications(BluetoothGattCharacteristic characteristic) {
        if (!isGrantedBluetoothPermission())
            return false;
        int cProperties = characteristic.getProperties();
        if ((cProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            return false;
        } else {
            trace("enable_noti");
            boolean success = mBluetoothGatt.setCharacteristicNotification(characteristic, true);
            if (success) {
                // The device sends notifications only once its client configuration descriptor
                // says so.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mBluetoothGatt.writeDescriptor(descriptor);
            }
            return success;
        }
    }

    /**
     * Clients cast the binder they receive and call getService to reach the service's public
     * methods directly; the private constructor leaves onBind as the only creator.
     */
    public class Bbl_Bind extends Binder {
        public Bbl_Service getService() {
            return Bbl_Service.this;
        }

        private Bbl_Bind() {
        }
    }


    /**
     * The flags are cleared before the permission check, so pending timeouts and the receiver
     * become no-ops even when the GATT step is skipped.
     */
    @SuppressLint({"MissingPermission"})
    public void disConnect() {
        isDiscovering = false;
        isConnecting = false;
        isWriting = false;
        trace("disConnect");
        if (!isGrantedBluetoothPermission())
            return;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            // Nulling the field makes the next connBLEServer call start a fresh scan instead of
            // probing.
            mBluetoothGatt = null;
        }
    }

    /**
     * Only the scan timeout is removed; a posted connect timeout does nothing because disConnect
     * has cleared isConnecting.
     */
    public void closeScan() {
        LogUtil.d("-------------------------关掉正在扫描:");
        handler.removeCallbacks(timeOutScan);
        disConnect();
        sendToUI(null, "状态:未知", 1);
    }

    /**
     * Entry point for clients; the target name is stored before any check, so even a call that
     * fails changes it. When already scanning or connected, a failed probe read tears everything
     * down and calls itself again. Because permission was just checked, disConnect nulls
     * mBluetoothGatt, and with isDiscovering false the second call takes the scan branch. For
     * example, calling it while a scan runs with no GATT yet makes readBblStatus return false,
     * which restarts the scan.
     */
    @SuppressLint({"MissingPermission"})
    public void connBLEServer(String device_name) {
        Log.d(TAG, "connBLEServer: " + device_name);
        mBblDeviceName = device_name;
        //1.init
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            sendToUI(null, "设备不支持蓝牙", 0);
            return;
        }
        if (!isGrantedBluetoothPermission()) {
            sendToUI(null, "缺乏权限", 0);
            Log.d(TAG, "connBLEServer: 缺乏权限");
            return;
        }

        //2.查询是否已经连接
        if (isDiscovering || mBluetoothGatt != null) {
            if (!readBblStatus()) {
                disConnect();
                connBLEServer(mBblDeviceName);
            }
        } else {
            //开始扫描
            isDiscovering = true;
            // The return of startDiscovery is not checked; if no scan starts, timeOutScan still
            // reports not found after thirty seconds.
            mBluetoothAdapter.startDiscovery();
            sendToUI(null, "正在搜索设备，请稍等...", 0);
            //延时执行处理未找到的情况
            handler.removeCallbacks(timeOutScan);
            handler.postDelayed(timeOutScan, SCAN_BT_TIME_OUT);
        }
    }


    /**
     * Android 12 and later need both BLUETOOTH_CONNECT and BLUETOOTH_SCAN, older versions need
     * both location permissions; any one missing gives false.
     */
    private boolean isGrantedBluetoothPermission() {
        if (ANDROID_12)
            return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        else
            return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Notification values go to the UI unchanged as the data extra.
            trace("onCharacteristicChanged:" + characteristic.getValue()[0]);
            sendWifiStatus(characteristic.getValue());

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            trace("onCharacteristicRead");
            Log.d(TAG, "onCharacteristicRead: ");
            // The value must hold at least two bytes: byte 0 is logged, byte 1 replaces mBattery,
            // and the whole array goes to the UI.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                trace("读取状态成功:" + characteristic.getValue()[0]);
                mBattery = characteristic.getValue()[1];
                sendWifiStatus(characteristic.getValue());
            } else {
                connectError();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            trace("onCharacteristicWrite");
            trace("statusStr = " + status);
            // Cleared first so sendData can set it again for the next chunk; on a failed status it
            // stays false and the rest of the queue waits for the next writeData.
            isWriting = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // For example, writeData("abc") frames "starT#abc#enD", 13 characters and one
                // chunk, so this callback finds the queue empty and sends {0, mBattery} to the UI.
                if (!sendDataList.isEmpty())
                    sendData(sendDataList.poll());
                else {
                    sendWifiStatus(new byte[]{0, mBattery});
                }
            }

        }

        @SuppressLint({"MissingPermission"})
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            trace("onConnectionStateChange");
            // Only a successful connect leads to service discovery; every other status or state,
            // including a clean disconnect, tears down and reports.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!isGrantedBluetoothPermission())
                    return;
                // The result is only logged; if discovery never starts, isConnecting is still true
                // and the connect timeout disconnects after thirty seconds.
                if (gatt.discoverServices()) {
                    trace("is start");

                } else {
                    trace("is stop");

                }
            } else {
                trace("断开连接");
                disConnect();
                sendToUI(null, "手机与贝贝乐断开了连接", 1);

            }
        }

        @SuppressLint({"MissingPermission"})
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            trace("onServicesDiscovered");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The 50-character chunks need more than the default 23-byte MTU; notifications
                // are switched on once the MTU reply comes.
                if (!gatt.requestMtu(512))
                    setNotify();
            } else {
                connectError();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            trace("onMtuChanged:" + mtu);
            // Proceeds whatever the status or granted MTU, so a refused MTU still leads to
            // notifications and the first read.
            setNotify();
        }
    };

    /**
     * Picks the characteristics, subscribes to the write characteristic and schedules the first
     * read; a failed subscription is only logged, while finding no write characteristic ends the
     * connection through connectError.
     */
    private void setNotify() {
        if (mBluetoothGatt == null)
            return;
        initBluetoothGattCharacteristic();
        if (mWriteBluetoothGattCharacteristic != null) {
            if (enableNotifications(mWriteBluetoothGattCharacteristic)) {
                trace("notify access");

            } else {
                trace("notify fail");

            }
            // Android's GATT client takes one operation at a time, so a read issued while the
            // descriptor write is pending would be refused; the one-second delay lets that write
            // finish.
            handler.postDelayed(this::readData, 1000);
        } else {
            isDiscovering = false;
            connectError();
        }
    }

    private void connectError() {
        // The cache refresh runs on the current GATT before disConnect nulls the field.
        if (GuitarUtils.refreshGattCache(mBluetoothGatt)) {
            trace("清除了缓存");
        } else {
            trace("不清除了缓存");
        }
        disConnect();
        trace("服务不可用");
        sendToUI(null, "服务不可用，确认贝贝乐已开启？", 1);

    }

    /**
     * Services whose UUID contains either of the two short IDs below are skipped. A characteristic
     * with READ becomes the read target even if it can also write; WRITE alone makes it the write
     * target. When several match, the last one found across all services wins.
     */
    private void initBluetoothGattCharacteristic() {
        List<BluetoothGattService> serviceList = mBluetoothGatt.getServices();
        for (BluetoothGattService service : serviceList) {
            String uuid = service.getUuid().toString();
            trace("Service UUID Found: " + uuid);

            if (TextUtils.isEmpty(uuid))
                continue;
            if (uuid.contains("00001801"))
                continue;
            if (uuid.contains("00001800"))
                continue;
            List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristicList) {
                trace(characteristic.getProperties() + "Characteristic UUID Found: " + characteristic.getUuid().toString());
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    mReadBluetoothGattCharacteristic = characteristic;
                    trace("READ");
                } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    mWriteBluetoothGattCharacteristic = characteristic;

                    trace("WRITE");

                }
            }

        }
    }


    /**
     * Frames one status string like writeData but sends it as a single write without chunking; it
     * returns false for a null GATT, a null characteristic or an empty string.
     */
    private static boolean sendCommandToBbl(BluetoothGatt bl, BluetoothGattCharacteristic c, final String bbl_status) throws SecurityException {
        if (bl == null || c == null)
            return false;
        if (TextUtils.isEmpty(bbl_status))
            return false;
        String exitStr = String.format("starT#%s#enD", bbl_status);
        c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        c.setValue(exitStr);
        return bl.writeCharacteristic(c);
    }

    /**
     * Issues the first read after setNotify; a refused read tears down and restarts the scan
     * through connBLEServer. Either way isConnecting is cleared, so the connect timeout no longer
     * fires.
     */
    @SuppressLint({"MissingPermission"})
    public void readData() {
        if (!isGrantedBluetoothPermission()) {
            Log.e(TAG, "readData: 权限不足");
            return;
        }
        if (mBluetoothGatt != null && mReadBluetoothGattCharacteristic != null) {
            if (!mBluetoothGatt.readCharacteristic(mReadBluetoothGattCharacteristic)) {
                disConnect();
                trace("手机与贝贝乐已断开，重新连接");
                connBLEServer(mBblDeviceName);
            }

            isConnecting = false;
        } else {
            sendToUI(null, "请先连接贝贝乐", 1);

        }

    }

    /**
     * Same read as readData but with no teardown; it only reports whether the read was queued, and
     * the value arrives later in onCharacteristicRead.
     */
    @SuppressLint("MissingPermission")
    public boolean readBblStatus() {
        if (!isGrantedBluetoothPermission()) {
            Log.e(TAG, "readData: 权限不足");
            return false;
        }
        if (mBluetoothGatt != null && mReadBluetoothGattCharacteristic != null)
            return mBluetoothGatt.readCharacteristic(mReadBluetoothGattCharacteristic);
        return false;
    }


    /**
     * Writes one chunk; isWriting records whether the stack accepted it, which decides whether
     * writeData waits for the callback or writes at once.
     */
    @SuppressLint({"MissingPermission"})
    private boolean sendData(String dataStr) {
        if (!isGrantedBluetoothPermission())
            return false;
        if (mBluetoothGatt != null && mWriteBluetoothGattCharacteristic != null) {

            mWriteBluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            mWriteBluetoothGattCharacteristic.setValue(dataStr);

            isWriting = mBluetoothGatt.writeCharacteristic(mWriteBluetoothGattCharacteristic);
            return isWriting;
        }
        return false;
    }

    /**
     * 写入蓝牙数据，按50个字符拆包后依次发送
     */
    public boolean writeData(String action) {
        Log.d(TAG, "writeData: " + action);
        if (mBluetoothGatt == null)
            return false;

        // Chunking example: a 60-character action frames to 70 characters ("starT#" is 6, "#enD"
        // is 4), queued as chunks 0–50 and 50–70. An empty action gives "starT##enD", one chunk.
        String s = String.format(Locale.getDefault(), "starT#%s#enD", action);
        int length = s.length();
        for (int i = 0; i < length; i += 50) {
            String dataStr = s.substring(i, Math.min(i + 50, length));
            trace(dataStr);

            sendDataList.offer(dataStr);
        }
        // Chunks left queued from an earlier command are sent before this one; while a chunk is
        // in flight, its write callback sends the next.
        if (isWriting)
            return true;
        // With nothing in flight, the head of the queue is written now; a false return covers a
        // missing characteristic, missing permission or a refused write.
        return sendData(sendDataList.poll());
    }


    /**
     * The data extra is always set, even to null; msg and switch are added only with a message,
     * and callers pass 0 or 1 as the switch value.
     */
    private void sendToUI(byte[] data, String msg, int status) {
        Intent intent = new Intent("com.eyehealth.notify.bbl");
        intent.putExtra("data", data);
        if (msg != null) {
            intent.putExtra("msg", msg);
            intent.putExtra("switch", status);
        }
        Trace.trace("sendToUI");

        sendBroadcast(intent);
    }

    /**
     * 发送贝贝乐状态
     */
    private void sendWifiStatus(byte[] NotifyByte) {
        // Sends the bytes as data alone, so the broadcast carries no msg or switch extra.
        sendToUI(NotifyByte, null, 0);

    }

}
