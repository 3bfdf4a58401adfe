/*
 * Drives one Bluetooth LE device from an Android ViewModel, from finding it to trading text
 * commands with it. startDiscovering scans for an advertised name built from a serial number, and
 * the first match is connected through connectGatt. The GATT callback then discovers services,
 * asks for a larger MTU, picks a write characteristic and turns on its notifications. Each command
 * is wrapped as text and written to that characteristic, and replies arrive as notifications that
 * are reassembled into JSON and dispatched by their "type" field. Replies go out to observers as
 * LiveData values or EventBus events, and a main-looper Handler posts a fallback result for some
 * requests that get no reply within a set time.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannevan.eyehealthcare.model.bgy.BaseBgyResult;
import com.lannevan.eyehealthcare.model.bgy.BgyNetworkStatus;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;
import com.lannevan.eyehealthcare.model.bgy.ScanWifiResult;
import com.lannevan.eyehealthcare.model.bgy.SetWifiBean;
import com.lannevan.eyehealthcare.model.bgy.SingleBgyResult;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyBackgroundMusicEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyConnectTimeoutEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyDeviceTypeEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyOtaHeadEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyOtaNextBodyEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyRebootEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgySetWifiResultEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyVolumeEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyWifiListEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.LedLevelEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.LogSwitchEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.WorkModeEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBody;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaHead;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("MissingPermission")
public class BgyBleViewModel extends AndroidViewModel implements IBgyBtCommand, IBgyApi {

    public static final String TAG = "BleViewModel";

    /**
     * 未连接状态
     */
    public static final int STATE_DISCONNECTED = 0;

    /**
     * 连接中
     */
    public static final int STATE_CONNECTING = 1;

    /**
     * 已经连接
     */
    public static final int STATE_CONNECTED = 2;


    /**
     * 寻找设备超时
     */
    public static final int CODE_SCAN_TIME_OUT = 100;

    /**
     * 获取音量超时
     */
    public static final int CODE_GET_AUDIO_VOLUME_TIME_OUT = 103;

    /**
     * 设置音量超时
     */
    public static final int CODE_SET_AUDIO_VOLUME_TIME_OUT = 102;

    /**
     * 设置背景音乐超时
     */
    public static final int CODE_SET_BACKGROUND_MUSIC_TIME_OUT = 104;
    /**
     * 获取背景音乐超时
     */
    public static final int CODE_GET_BACKGROUND_MUSIC_TIME_OUT = 105;

    /**
     * 蓝牙连接设备
     */
    private final MutableLiveData<BluetoothDevice> mBgyDeviceMutableLiveData = new MutableLiveData<>();

    /**
     * Filled from "get_net_state" replies with the whole parsed status object.
     */
    private final MutableLiveData<BgyNetworkStatus> mNetworkStatusLiveData = new MutableLiveData<>();

    /**
     * Battery level parsed as an int from a "get_battery_level" reply, and reset to null on
     * disconnect.
     */
    private final MutableLiveData<Integer> mBatteryMutableLiveData = new MutableLiveData<>();

    /**
     * Serial number text from a "get_sn" reply.
     */
    private final MutableLiveData<String> mMutableLiveDataBgySn = new MutableLiveData<>();

    /**
     * 设备连接状态
     */
    private final MutableLiveData<Integer> mBgyConnectLiveData = new MutableLiveData<>(STATE_DISCONNECTED);

    /**
     * 音量等级
     */
    private final MutableLiveData<String> mVolumeMutableLiveData = new MutableLiveData<>();

    /**
     * 背景音乐
     */
    private final MutableLiveData<Integer> mBackgroundMusicMutableLiveData = new MutableLiveData<>();
    /**
     * led
     */
    private final MutableLiveData<String> mLedLevelMutableLiveData = new MutableLiveData<>();
    /**
     * 设备类型
     */
    private final MutableLiveData<String> mDeviceTypeMutableLiveData = new MutableLiveData<>();


    /**
     * 本地固件版本
     */
    private final MutableLiveData<String> mMutableLiveDataLocalSWVersion = new MutableLiveData<>();

    /**
     * 热点列表
     */
    private final MutableLiveData<List<BgyWifiParam>> mWifiResultMutableLiveData = new MutableLiveData<>();

    /**
     * Runs on the main looper, so each timeout fires on the UI thread even though its request was
     * sent from elsewhere. Each case is a delayed message that the matching reply in handleText
     * removes, so a case only runs when no reply came in time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // The scan timed out with no match, so the connect guard is cleared for a later
            // attempt and the scan is stopped.
            if (msg.what == CODE_SCAN_TIME_OUT) {
                mConnectingOrConnected = false;
                EventBus.getDefault().post(new BgyConnectTimeoutEvent());
                stopDiscovering();
                return true;
            }

            // A volume change got no reply within the delay, so a failed BgyVolumeEvent is posted.
            if (msg.what == CODE_SET_AUDIO_VOLUME_TIME_OUT) {
                EventBus.getDefault().post(new BgyVolumeEvent(false));
                return true;
            }

            // "-" is the same placeholder that handleText posts for a volume value it does not
            // recognise, so observers treat a timeout and an unknown value alike.
            if (msg.what == CODE_GET_AUDIO_VOLUME_TIME_OUT) {
                mVolumeMutableLiveData.postValue("-");
                return true;
            }

            // A background music change got no reply in time, so a failed event is posted.
            if (msg.what == CODE_SET_BACKGROUND_MUSIC_TIME_OUT) {
                EventBus.getDefault().post(new BgyBackgroundMusicEvent(false));
                return true;
            }

            // -1 matches the "unknown" state that handleText uses for unrecognised music values.
            if (msg.what == CODE_GET_BACKGROUND_MUSIC_TIME_OUT) {
                mBackgroundMusicMutableLiveData.postValue(-1);
                return true;
            }

            // Returning false for any other what code lets the Handler fall through to its default
            // handling.
            return false;
        }
    });
    /**
     * One Gson instance, used both to parse every reply and to serialise outgoing payloads.
     */
    private final Gson mGson = new Gson();
    /**
     * 扫描回调
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

            // A failed scan stops discovery, which also cancels the pending scan timeout.
            stopDiscovering();

            Log.d(TAG, "onScanFailed: errorCode = " + errorCode);
        }

        //扫描到设备后停止扫描并连接该设备
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // The scan is stopped before connecting, so later results from the same scan do not
            // reach connectBgyDevice. The name filter in startDiscovering means any result here is
            // the wanted device.
            stopDiscovering();

            if (result != null) {
                // Kept so connectBgyDevice can read its address and reuse the GATT if the same
                // device is found again.
                mBluetoothDevice = result.getDevice();
                connectBgyDevice();
            }
        }

    };

    /**
     * True once the link reports connected and false after a disconnect. It is kept apart from the
     * three-state connection LiveData.
     */
    private final MutableLiveData<Boolean> mDeviceConnectMutableLiveData = new MutableLiveData<>(false);
    /**
     * 回调
     */
    private final BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Each notification may carry only part of a reply. handleText(byte[]) buffers the
            // parts until they form complete JSON.
            byte[] value = characteristic.getValue();

            handleText(value);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.d(TAG, "onConnectionStateChange: newState = " + newState);
            Log.d(TAG, "onConnectionStateChange: status = " + status);
            // The connected state is published before service discovery, so observers may see
            // connected before commands can be sent. sendCommand drops any command until the write
            // characteristic is set.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                //搜索服务
                onBgyConnect();
                // Service discovery is only asked for while the adapter is on and the permission
                // check passes. Otherwise the link stays up but no characteristic is ever chosen.
                if (isBlueToothEnabled() && isBtGrantedPermission()) {
                    boolean mm = mBluetoothGatt.discoverServices();
                    Log.d(TAG, "onConnectionStateChange: discoverServices = " + mm);
                }
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // On a drop the observable state is cleared first, then the GATT is closed and
                // nulled. The next connect therefore builds a fresh GATT rather than reusing this
                // one.
                onBgyDisconnect();
                disconnectBluetooth();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);

            Log.d(TAG, "onMtuChanged: ");
            // Notifications on the chosen characteristic are enabled locally only after the MTU
            // exchange. The descriptor write in initBluetoothGattCharacteristic enables them on
            // the device side.
            if (mWriteCharacteristic != null) {
                gatt.setCharacteristicNotification(mWriteCharacteristic, true);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            // Asks for 512 bytes so larger replies need fewer notification fragments. The reply
            // arrives later in onMtuChanged.
            boolean b = gatt.requestMtu(512);
            Log.d(TAG, "onServicesDiscovered: requestMtu = " + b);

            // Runs after the services are known, because it reads them from the GATT.
            initBluetoothGattCharacteristic();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, TimeUnit.SECONDS.toMillis(1));

        }

    };
    /**
     * 处理字符串
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Address of the device whose GATT is held in mBluetoothGatt. connectBgyDevice uses it to
     * decide whether to reconnect through the existing GATT.
     */
    private String mBluetoothDeviceAddress;
    /**
     * Address tracked only by connectBluetoothDevice, separate from mBluetoothDeviceAddress.
     */
    private String mBleAddress;
    /**
     * 扫描搜索中
     */
    private boolean mScanning = false;
    /**
     * 是否已经开始连接
     */
    private boolean mConnectingOrConnected = false;
    /**
     * Device from the latest scan result. It is the target of connectBgyDevice.
     */
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    /**
     * The single characteristic used both for writing commands and for receiving replies as
     * notifications. While it is null, sendCommand drops every command.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * 获取蓝牙适配器
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * 单线程ExecutorService
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public BgyBleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Connects to the scanned device at most once until a disconnect or scan timeout clears
     * mConnectingOrConnected. If the address matches the held GATT it calls connect() on that
     * GATT. Otherwise it opens a new one with autoConnect false, so a single direct attempt is
     * made.
     */
    private void connectBgyDevice() {

        //已经开始连接就算了吧
        if (mConnectingOrConnected) {
            return;
        }

        if (mBluetoothDevice == null) {
            return;
        }
        String address = mBluetoothDevice.getAddress();

        if (TextUtils.isEmpty(address)) {
            return;
        }
        //如果本地蓝牙地址 相同，以及已本次gatt 存在，那么直接连接
        if (TextUtils.equals(mBluetoothDeviceAddress, address) && mBluetoothGatt != null) {
            // If reconnecting fails right away, the cleared disconnected state is published
            // instead of connecting.
            boolean bConnect = mBluetoothGatt.connect();
            if (bConnect) {
                mBgyConnectLiveData.postValue(STATE_CONNECTING);
            } else {
                onBgyDisconnect();
            }
            return;
        }

        mBluetoothDeviceAddress = address;
        // The callback receives the whole link lifecycle for this GATT, from connection through
        // service discovery, MTU and notifications.
        mBluetoothGatt = mBluetoothDevice.connectGatt(
                getApplication(),
                false,
                mBluetoothGattCallback);

        mBgyConnectLiveData.postValue(STATE_CONNECTING);

        // Set after the call so a second scan result cannot start a parallel connection. It is
        // cleared again only by onBgyDisconnect, disconnectBluetooth or the scan timeout.
        mConnectingOrConnected = true;

    }

    /**
     * Reads the "type" field first, then parses the same text again into the class that type
     * needs. Results go to LiveData through postValue, so this can run off the main thread.
     * Unknown types are ignored.
     */
    @WorkerThread
    private void handleText(@NonNull String result) {
        Log.e(TAG, "handleText: result = " + result);

        BaseBgyResult baseBgyResult = null;

        try {
            // Parses only to learn the type. Text that is not JSON is logged and dropped.
            baseBgyResult = mGson.fromJson(result, BaseBgyResult.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "handleText: ", e);
            return;
        }

        if (baseBgyResult == null) {
            return;
        }
        if (TextUtils.isEmpty(baseBgyResult.type)) {
            return;
        }

        try {

            // For example, the reply {"type":"get_audio_volume",...} with value "2" takes the
            // volume case and posts "高".
            switch (baseBgyResult.type) {
                case "get_sn": {
                    SingleBgyResult bgyResult = mGson.fromJson(result, SingleBgyResult.class);
                    if (bgyResult != null) {
                        mMutableLiveDataBgySn.postValue(bgyResult.mValue);
                    }
                    break;
                }
                case "get_battery_level": {
                    SingleBgyResult bgyResult = mGson.fromJson(result, SingleBgyResult.class);
                    if (bgyResult != null) {
                        // The value field holds the level as text and is converted to an int here.
                        int batteryLevel = Integer.parseInt(bgyResult.mValue);
                        mBatteryMutableLiveData.postValue(batteryLevel);
                    }
                    break;
                }
                case "get_net_state": {
                    //获取联网的状态
                    BgyNetworkStatus bgyNetworkStatus = mGson.fromJson(result, BgyNetworkStatus.class);
                    mNetworkStatusLiveData.postValue(bgyNetworkStatus);
                    break;
                }
                case "scan_wifi": {
                    ScanWifiResult bgyResult = mGson.fromJson(result, ScanWifiResult.class);
                    if (bgyResult != null && bgyResult.mWifiList != null && !bgyResult.mWifiList.isEmpty()) {
                        //去重
                        HashSet<BgyWifiParam> bgyWifiParams = new HashSet<>(bgyResult.mWifiList);

                        // Duplicates are removed through BgyWifiParam's equals and hashCode by way
                        // of the HashSet. The list order after this follows the set, not the
                        // device's reply.
                        ArrayList<BgyWifiParam> bgyWifiParamList = new ArrayList<>(bgyWifiParams);
                        EventBus.getDefault().post(new BgyWifiListEvent(bgyWifiParamList));
                        mWifiResultMutableLiveData.postValue(bgyWifiParamList);
                    } else {
                        // A missing or empty list still posts an empty list, so observers waiting
                        // for a scan result always hear back.
                        ArrayList<BgyWifiParam> bgyWifiParamList = new ArrayList<>();
                        EventBus.getDefault().post(new BgyWifiListEvent(bgyWifiParamList));
                        mWifiResultMutableLiveData.postValue(bgyWifiParamList);
                    }
                    break;
                }
                case "set_wifi": {
                    SingleBgyResult bgyResult = mGson.fromJson(result, SingleBgyResult.class);
                    // Only the success flag is passed on. The reply's value is not used.
                    EventBus.getDefault().post(new BgySetWifiResultEvent(bgyResult.isSuccess()));

                    break;
                }
                case "work_mode": {
                    EventBus.getDefault().post(new WorkModeEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "log_switch": {
                    EventBus.getDefault().post(new LogSwitchEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "set_led_level": {
                    EventBus.getDefault().post(new LedLevelEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "get_led_level": {
                    SingleBgyResult bgyResult = mGson.fromJson(result, SingleBgyResult.class);
                    mLedLevelMutableLiveData.postValue(bgyResult.mValue);
                    break;
                }
                case "upgrade_head": {
                    EventBus.getDefault().post(new BgyOtaHeadEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "upgrade_content": {
                    EventBus.getDefault().post(new BgyOtaNextBodyEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "get_sw_version": {
                    SingleBgyResult where = mGson.fromJson(result, SingleBgyResult.class);
                    mMutableLiveDataLocalSWVersion.postValue(where.mValue);
                    break;
                }
                case "get_audio_volume": {
                    //这里设置过一个 获取音量的超时机制，现在拿到 音量就取消掉
                    if (mHandler.hasMessages(CODE_GET_AUDIO_VOLUME_TIME_OUT)) {
                        // The reply arrived before the 5 second timeout, so the pending "-"
                        // fallback is cancelled.
                        mHandler.removeMessages(CODE_GET_AUDIO_VOLUME_TIME_OUT);
                    }
                    SingleBgyResult where = mGson.fromJson(result, SingleBgyResult.class);
                    String value = where.mValue;

                    // Maps "0", "1" and "2" to the low, medium and high labels. Any other value
                    // keeps "-".
                    String volume = "-";
                    if (value.equals("0")) {
                        volume = "低";
                    }
                    if (value.equals("1")) {
                        volume = "中";
                    }
                    if (value.equals("2")) {
                        volume = "高";
                    }

                    mVolumeMutableLiveData.postValue(volume);
                    break;
                }
                case "set_audio_volume": {
                    if (mHandler.hasMessages(CODE_SET_AUDIO_VOLUME_TIME_OUT)) {
                        mHandler.removeMessages(CODE_SET_AUDIO_VOLUME_TIME_OUT);
                    }
                    EventBus.getDefault().post(new BgyVolumeEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "get_background_music": {
                    if (mHandler.hasMessages(CODE_GET_BACKGROUND_MUSIC_TIME_OUT)) {
                        mHandler.removeMessages(CODE_GET_BACKGROUND_MUSIC_TIME_OUT);
                    }
                    SingleBgyResult where = mGson.fromJson(result, SingleBgyResult.class);
                    String value = where.mValue;
                    // "0" and "1" pass through as 0 and 1. Anything else becomes -1, the same
                    // value the timeout posts.
                    int musicState = -1;
                    if (value.equals("0")) {
                        musicState = 0;
                    }
                    if (value.equals("1")) {
                        musicState = 1;
                    }

                    mBackgroundMusicMutableLiveData.postValue(musicState);
                    break;
                }
                case "set_background_music": {
                    if (mHandler.hasMessages(CODE_SET_BACKGROUND_MUSIC_TIME_OUT)) {
                        mHandler.removeMessages(CODE_SET_BACKGROUND_MUSIC_TIME_OUT);
                    }
                    EventBus.getDefault().post(new BgyBackgroundMusicEvent(baseBgyResult.isSuccess()));
                    break;
                }

                case "set_dev_type": {
                    EventBus.getDefault().post(new BgyDeviceTypeEvent(baseBgyResult.isSuccess()));
                    break;
                }
                case "get_dev_type": {
                    SingleBgyResult where = mGson.fromJson(result, SingleBgyResult.class);
                    mDeviceTypeMutableLiveData.postValue(where.mValue);
                    break;
                }
                case "reboot": {
                    EventBus.getDefault().post(new BgyRebootEvent(baseBgyResult.isSuccess()));
                    break;
                }
            }
        } catch (JsonSyntaxException e) {
            // A reply of a known type that then fails to parse still counts as an answer for
            // background music, so those timeouts are dropped rather than left to fire.
            if (mHandler.hasMessages(CODE_GET_BACKGROUND_MUSIC_TIME_OUT)) {
                mHandler.removeMessages(CODE_GET_BACKGROUND_MUSIC_TIME_OUT);
            }
            if (mHandler.hasMessages(CODE_SET_BACKGROUND_MUSIC_TIME_OUT)) {
                mHandler.removeMessages(CODE_SET_BACKGROUND_MUSIC_TIME_OUT);
            }
            Log.e(TAG, "handleText: ", e);
        }
    }

    /**
     * Does nothing once a characteristic is chosen. Otherwise it walks every non-generic service
     * and takes each characteristic with the write property, enabling notifications on its
     * descriptor. The loop never breaks, so when there are several, the last write-capable one
     * found is kept.
     */
    private void initBluetoothGattCharacteristic() {
        Log.d(TAG, "initBluetoothGattCharacteristic: ");
        if (mWriteCharacteristic != null) {
            return;
        }

        // Needs mBluetoothGatt to be set and services already discovered, which is why it is
        // called from onServicesDiscovered.
        List<BluetoothGattService> services = mBluetoothGatt.getServices();
        Log.d(TAG, "getBgyStatus: " + services.size());
        for (BluetoothGattService service : services) {
            String uuid = service.getUuid().toString();

            Log.d(TAG, "getBgyStatus: uuid =  " + uuid);
            // 0x1800 and 0x1801 are the standard Generic Access and Generic Attribute services,
            // which carry no device commands.
            if (uuid.startsWith("00001801") || uuid.startsWith("00001800")) {
                //跳过通用服务
                continue;
            }
            List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = service.getCharacteristics();
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattCharacteristics) {
                int properties = bluetoothGattCharacteristic.getProperties();
                // Any write bit makes the characteristic the command channel. Its notify property
                // is not checked.
                if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    mWriteCharacteristic = bluetoothGattCharacteristic;
                    Log.d(TAG, "initBluetoothGattCharacteristic: getWrite");

                    List<BluetoothGattDescriptor> descriptors = bluetoothGattCharacteristic.getDescriptors();
                    Log.d(TAG, "initBluetoothGattCharacteristic: " + descriptors.size());
                    // 0x2902 is the standard 16-bit descriptor UUID expanded into the Bluetooth
                    // base UUID.
                    UUID uuid1 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
                    for (BluetoothGattDescriptor descriptor : descriptors) {
                        // Matches the standard client characteristic configuration descriptor.
                        if (descriptor != null && uuid1.equals(descriptor.getUuid())) {
                            // Writing ENABLE_NOTIFICATION_VALUE to this descriptor is what makes
                            // the device push replies, which then reach onCharacteristicChanged.
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            mBluetoothGatt.writeDescriptor(descriptor);
                        }
                    }

                    properties = mWriteCharacteristic.getProperties();
                    Log.d(TAG, "initBluetoothGattCharacteristic: properties = " + properties);
                }

            }
        }
    }

    /**
     * 是不是json 字数不完整就返回false
     *
     * @param json 字符串
     * @return true是json
     */
    private static boolean isJson(String json) {
        // Returns false only when Gson throws JsonSyntaxException. handleText(byte[]) uses this as
        // its test for whether the buffered fragments form a whole reply yet.
        JsonParser jsonParser = new JsonParser();
        try {
            jsonParser.parse(json);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    /**
     * Requests only the battery level.
     */
    private void loadDeviceInfo() {
        loadBatteryLevel();

    }

    /**
     * Marks the link as held so further scan results do not start a new connection.
     */
    private void onBgyConnect() {
        mConnectingOrConnected = true;
        Log.d(TAG, "onBgyConnect: 近视激光治疗仪已连接");
        mBgyConnectLiveData.postValue(STATE_CONNECTED);
        mDeviceConnectMutableLiveData.postValue(true);
    }

    /**
     * Stops any scan, frees the connect guard and publishes the disconnected state. It then resets
     * every device value to null so observers do not show stale readings.
     */
    private void onBgyDisconnect() {

        stopDiscovering();
        mConnectingOrConnected = false;

        Log.d(TAG, "onBgyDisconnect: 近视激光治疗仪已断开");
        mBgyConnectLiveData.postValue(STATE_DISCONNECTED);


        // The LiveData for serial number and network status are not reset here and keep their last
        // values.
        mBatteryMutableLiveData.postValue(null);
        mMutableLiveDataLocalSWVersion.postValue(null);

        mWifiResultMutableLiveData.postValue(null);
        mBgyDeviceMutableLiveData.postValue(null);
        mDeviceConnectMutableLiveData.postValue(false);

        mVolumeMutableLiveData.postValue(null);
        mBackgroundMusicMutableLiveData.postValue(null);
        mLedLevelMutableLiveData.postValue(null);
        mDeviceTypeMutableLiveData.postValue(null);
    }

    /**
     * 销毁
     */
    private void release() {
        // Without the Bluetooth permission the GATT is neither disconnected nor closed, and the
        // scan is not stopped.
        if (!isBtGrantedPermission()) {
            return;
        }
        // Closing the GATT comes first, which also clears the write characteristic and the
        // observable state.
        disconnectBluetooth();

        //停止搜索
        if (mBluetoothAdapter != null) {
            BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                // Stops the scan on the scanner directly, without going through stopDiscovering
                // and its mScanning check.
                bluetoothLeScanner.stopScan(mScanCallback);
            }
        }

        //恢复特征为未初始化
        mWriteCharacteristic = null;
    }

    /**
     * Wraps a text command as bt_cmd:[command] and writes it as UTF-8. For example, "get_sn" goes
     * out as the bytes of "bt_cmd:[get_sn]".
     */
    private void sendCommand(String command) {
        if (mBluetoothGatt == null) {
            Log.e(TAG, "sendCommand: mBluetoothGatt == null ");
            return;
        }

        //设置热点的命令带有密码，不写入日志
        Log.d(TAG, "sendCommand: command = " + (command.startsWith("set_wifi") ? "set_wifi" : command));
        // The log line above reads the raw command before wrapping, which is why the "set_wifi"
        // prefix check still matches there.
        String string = String.format("bt_cmd:[%s]", command);
        sendCommand(string.getBytes(StandardCharsets.UTF_8));

    }

    /**
     * 连接蓝牙设备
     *
     * @param device 设备
     */
    @Deprecated
    public void connectBluetoothDevice(@NonNull BluetoothDevice device) {
        //如果相等的话，那么就不用连接了 ，直接连就行
        if (mBluetoothDevice != null && TextUtils.equals(mBluetoothDevice.getAddress(), device.getAddress())) {
            // The same device as the last scan result goes through the guarded connect path, which
            // reuses the GATT when the address matches.
            connectBgyDevice();
            return;
        }

        String address = device.getAddress();
        //如果本地蓝牙地址 相同，以及已本次gatt 存在，那么直接连接
        if (mBluetoothGatt != null && TextUtils.equals(address, mBleAddress)) {
            // Reconnects through the held GATT only when its address was recorded by this method.
            mBluetoothGatt.connect();
        } else {
            // Opens a new GATT without setting mConnectingOrConnected or publishing
            // STATE_CONNECTING.
            mBluetoothGatt = device.connectGatt(
                    getApplication(),
                    false,
                    mBluetoothGattCallback);
            mBleAddress = address;
        }
    }

    /**
     * 连接热点
     *
     * @param ssid     热点的名称
     * @param password 热点的密码
     */
    @Override
    public void connectWifi(@NonNull String ssid, String password) {
        // The SSID and password are serialised to JSON and sent as set_wifi:[{...}]. The device's
        // answer comes back as a BgySetWifiResultEvent.
        SetWifiBean setWifiBean = new SetWifiBean(ssid, password);
        String objectString = mGson.toJson(setWifiBean);
        sendCommand(String.format(Locale.getDefault(), "%s:[%s]", "set_wifi", objectString));
    }

    /**
     * Publishes the cleared state, then disconnects and closes the GATT and drops the reference.
     * The next connect must therefore call connectGatt again. It is safe to call with no GATT
     * held.
     */
    public void disconnectBluetooth() {
        onBgyDisconnect();

        mConnectingOrConnected = false;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            // close() frees the GATT's resources after disconnect(). Afterwards the object cannot
            // be reused, so the reference is nulled.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // Forces initBluetoothGattCharacteristic to choose the characteristic again on the next
        // connection.
        mWriteCharacteristic = null;
    }

    /**
     * 获取音量
     */
    @Override
    public void getAudioVolume() {
        // The 5 second fallback is queued even when sendCommand dropped the command because no
        // GATT or characteristic was ready. In that case it always fires.
        sendCommand("get_audio_volume");
        //5秒没有返回就超时
        mHandler.sendEmptyMessageDelayed(CODE_GET_AUDIO_VOLUME_TIME_OUT, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * 获取背景音乐
     */
    @Override
    public void getBackgroundMusic() {
        // A reply of type "get_background_music" cancels this fallback. Otherwise -1 is posted
        // after 5 seconds.
        sendCommand("get_background_music");
        //5秒没有返回就超时
        mHandler.sendEmptyMessageDelayed(CODE_GET_BACKGROUND_MUSIC_TIME_OUT, TimeUnit.SECONDS.toMillis(5));
    }

    public LiveData<Integer> getBackgroundMusicMutableLiveData() {
        return mBackgroundMusicMutableLiveData;
    }

    /**
     * Getters expose read-only LiveData while this class alone posts values.
     */
    public LiveData<Integer> getBatteryLiveData() {
        return mBatteryMutableLiveData;
    }

    public LiveData<Integer> getBgyConnectLiveData() {
        return mBgyConnectLiveData;
    }

    public LiveData<Boolean> getBgyDeviceConnectLiveData() {
        return mDeviceConnectMutableLiveData;
    }

    /**
     * 获取led等级
     */
    @Override
    public void getBgyLedLevel() {
        sendCommand("get_led_level");
    }

    public LiveData<BluetoothDevice> getBgyLiveData() {
        return mBgyDeviceMutableLiveData;
    }

    /**
     * 获取设备类型
     */
    @Override
    public void getDeviceType() {
        sendCommand("get_dev_type");
    }

    public LiveData<String> getDeviceTypeLiveData() {
        return mDeviceTypeMutableLiveData;
    }

    public LiveData<String> getLedLevelMutableLiveData() {
        return mLedLevelMutableLiveData;
    }

    public LiveData<BgyNetworkStatus> getLiveDataBgyNetworkStatus() {
        return mNetworkStatusLiveData;
    }

    public LiveData<String> getLiveDataBgySn() {
        return mMutableLiveDataBgySn;
    }

    public LiveData<String> getLiveDataLocalSWVersion() {
        return mMutableLiveDataLocalSWVersion;
    }

    public LiveData<String> getVolumeMutableLiveData() {
        return mVolumeMutableLiveData;
    }

    public LiveData<List<BgyWifiParam>> getWifiResultMutableLiveData() {
        return mWifiResultMutableLiveData;
    }

    public boolean isBlueToothEnabled() {
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * 判断蓝牙权限是否被授予的
     *
     * @return 是否已授予
     */
    public boolean isBtGrantedPermission() {
        // Delegates to an overload that takes a Context, with the application as that Context.
        return isBtGrantedPermission(getApplication());
    }

    /**
     * From API 28 there is a single system location switch to ask. Older releases are checked
     * through the network and GPS providers, and either one being on counts as enabled.
     */
    public boolean isEnableLocationService() {
        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);

        //如果大了，手机可以直接 isLocationEnabled
        //小的话，isProviderEnabled 遍历依稀 gps 和 network
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取电量
     */
    @Override
    public void loadBattery() {
        // Sends the same command as loadBatteryLevel. The reply updates the battery LiveData.
        sendCommand("get_battery_level");
    }

    /**
     * 获取电量
     */
    public void loadBatteryLevel() {
        sendCommand("get_battery_level");
    }

    /**
     * 获取联网的状态
     */
    public void loadNetStatus() {
        sendCommand("get_net_state");
    }

    /**
     * 获取sn
     */
    public void loadSn() {
        Log.d(TAG, "loadSn: ");
        sendCommand("get_sn");
    }

    /**
     * 获取本地固件版本
     */
    @Override
    public void loadSwVersion() {
        sendCommand("get_sw_version");
    }

    /**
     * Runs once when the ViewModel's owner is finished. It releases the BLE link and scan, then
     * shuts down the single-thread executor.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        release();
        mExecutor.shutdown();
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        // The result of "erase" has no case in handleText, so any reply is ignored.
        sendCommand("erase");
    }

    /**
     * 重启
     */
    @Override
    public void restart() {
        // The device's answer arrives as a BgyRebootEvent.
        sendCommand("reboot");
    }


    /**
     * 扫描wifi的列表
     */
    @Override
    public void scanWifiList() {
        // The answer fills the Wi-Fi LiveData and posts a BgyWifiListEvent, with an empty list
        // when no networks came back.
        sendCommand("scan_wifi");
    }

    /**
     * 发送升级内容
     *
     * @param otaBody 升级内容
     */
    @Override
    public void sendOtaBody(@NonNull OtaBody otaBody) {
        // Adds no upgrade_content prefix of its own. The device's answer of type "upgrade_content"
        // is posted as BgyOtaNextBodyEvent, which can prompt sending the next body.
        sendCommand(otaBody.mArray);
    }

    /**
     * 发送升级头
     *
     * @param otaHead 升级信息
     */
    @Override
    public void sendOtaHead(@NonNull OtaHead otaHead) {
        // For example, the head goes out as upgrade_head:[{...}], and the answer is posted as
        // BgyOtaHeadEvent.
        String objectString = mGson.toJson(otaHead);
        sendCommand(String.format(Locale.getDefault(), "%s:[%s]", "upgrade_head", objectString));
    }

    /**
     * 设置音量
     */
    @Override
    public void setAudioVolume(int value) {
        // For example, value 1 goes out as bt_cmd:[set_audio_volume:[1]]. The 5 second fallback is
        // cancelled by a "set_audio_volume" reply.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "set_audio_volume", value));
        //5秒没有返回就超时
        mHandler.sendEmptyMessageDelayed(CODE_SET_AUDIO_VOLUME_TIME_OUT, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * 设置背景音乐开关
     *
     * @param value 开关
     */
    @Override
    public void setBackgroundMusic(int value) {
        // Works like setAudioVolume, and its timeout posts a failed BgyBackgroundMusicEvent.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "set_background_music", value));
        //5秒没有返回就超时
        mHandler.sendEmptyMessageDelayed(CODE_SET_BACKGROUND_MUSIC_TIME_OUT, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * 设置Led等级
     */
    @Override
    public void setBgyLedLevel(int value) {
        // No timeout is set here. Success comes back as a LedLevelEvent.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "set_led_level", value));
    }

    /**
     * 设置设备类型
     *
     * @param value 设备类型
     */
    @Override
    public void setDeviceType(@IntRange(from = 1, to = 4) final int value) {
        // The device's answer arrives as a BgyDeviceTypeEvent.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "set_dev_type", value));
    }

    /**
     * 打开日志
     * true 打开，false 关闭
     */
    @Override
    public void setLogEnable(boolean open) {
        // The flag is sent as 1 or 0, for example log_switch:[1] when opening.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "log_switch", open ? 1 : 0));
    }

    /**
     * 设置工作模式
     */
    @Override
    public void setWorkMode(@IntRange(from = 0, to = 3) int value) {
        // The device's answer arrives as a WorkModeEvent.
        sendCommand(String.format(Locale.getDefault(), "%s:[%d]", "work_mode", value));
    }

    /**
     * 开始搜索
     *
     * @param timeOut 超时
     */
    @Override
    public void startDiscovering(String bgySn, @Nullable Integer timeOut) {
        Log.d(TAG, "startDiscovering: bgySn = " + bgySn);
        // Returns quietly when Bluetooth is off, and no timeout is queued, so callers get no
        // timeout event either.
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }

        //已经在扫描中，就不在扫描了
        if (mScanning) {
            // A second call while scanning does not restart the scan or extend its timeout.
            return;
        }

        //蓝牙名称 用sn
        String format = String.format("OX650-%s", bgySn);
        // The filter matches the full advertised name exactly, so only a device named for this
        // serial number is reported. For serial "123" the name is "OX650-123".
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setDeviceName(format)
                .build();
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(scanFilter);

        // Low-latency mode scans most aggressively, trading power for a quicker first result.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        mBluetoothAdapter.getBluetoothLeScanner().startScan(filters, scanSettings, mScanCallback);

        // A null timeout means 10 seconds. For example, timeOut 20 queues the timeout message
        // 20000 ms ahead.
        mHandler.sendEmptyMessageDelayed(CODE_SCAN_TIME_OUT, TimeUnit.SECONDS.toMillis(timeOut == null ? 10 : timeOut));
        mScanning = true;
    }

    /**
     * 停止搜索
     */
    @Override
    public void stopDiscovering() {
        Log.d(TAG, "stopDiscovering: ");
        // The pending scan timeout is always cancelled, even when the adapter is off or no scan is
        // running.
        if (mHandler.hasMessages(CODE_SCAN_TIME_OUT)) {
            mHandler.removeMessages(CODE_SCAN_TIME_OUT);
        }

        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }
        //非扫描状态，无需停止
        if (!mScanning) {
            return;
        }
        // Uses the same callback instance passed to startScan, which identifies the scan to stop.
        mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
        mScanning = false;
    }

    /**
     * 通过特征发送
     *
     * @param dataBytes 数据
     */
    private void sendCommand(@NonNull byte[] dataBytes) {

        // Both the GATT and the write characteristic must exist, so commands sent before service
        // discovery finishes are dropped with only a log line.
        if (mBluetoothGatt == null) {
            Log.e(TAG, "sendCommand: mBluetoothGatt == null ");
            return;
        }

        if (mWriteCharacteristic == null) {
            Log.e(TAG, "sendCommand: mWriteCharacteristic==null");
            return;
        }

        // WRITE_TYPE_DEFAULT asks the device to acknowledge the write.
        mWriteCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mWriteCharacteristic.setValue(dataBytes);
        // Only one GATT operation runs at a time on Android. A second write issued before the
        // previous one finishes can be refused, and the return value is not checked here.
        mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
    }

    /**
     * 收到返回
     *
     * @param value 字符串
     */
    private void handleText(byte[] value) {
        // Empty or null notifications are ignored and do not touch the buffer.
        if (value == null) {
            return;
        }
        if (value.length <= 0) {
            return;
        }
        String msg = new String(value, StandardCharsets.UTF_8);

        // A notification that parses by itself is handled at once and discards any partial text
        // buffered so far.
        if (isJson(msg)) {
            mStringBuilder = new StringBuilder();
            handleText(msg);
        } else {
            // Otherwise the fragment is appended. For example, fragments A and B that are not JSON
            // alone are joined, and once A+B parses the buffer resets and A+B is dispatched.
            mStringBuilder.append(msg);

            String totalString = mStringBuilder.toString();

            // A buffer that never parses keeps growing until a notification that parses by itself
            // resets it.
            if (isJson(totalString)) {
                mStringBuilder = new StringBuilder();
                handleText(totalString);
            }
        }
    }

}
