/*
 * Runs as an Android Service that looks for a device by name through classic Bluetooth discovery,
 * connects to it over GATT and exchanges text commands with it, one at a time, through a write
 * characteristic while listening on two notify characteristics. Notifications on the first notify
 * characteristic report live covering, which a one-second Timer turns into a remaining-time text.
 * Replies on the second are dispatched by the last command sent, and each reply usually sends the
 * next command: Battery leads to InitTime, then CoverHistory, VersionCode, DeviceSN and
 * MotionInterval. Collected history is uploaded to the server as start/end pairs and is followed
 * by a Delete command. Status goes out both as a broadcast and to registered callbacks, and most
 * events are written to a local log table. sendData lets only one command wait for its reply at a
 * time, using the commandWaiting flag.
 */
package com.lannevan.eyehealthcare.floatView;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.db.txai.DaoSession;
import com.lannevan.db.txai.TxaiLogBean;
import com.lannevan.db.utils.SystemClockTimeUtils;
import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.IServiceDataCallBack;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.ConstData;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.BaseResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class Txa_Service extends Service {
    private final String TAG = getClass().getName();
    /**
     * Action of the broadcast that the handler sends one second after discovery starts on Android
     * 12 and later; the SCAN extra carries "yes" if any ACTION_FOUND arrived by then, otherwise
     * "not".
     */
    public static final String SCAN_BROADCAST = "com.eyehealth.notify.txa_android_SCAN";
    public static final String SCAN = "SCAN";

    /**
     * Seconds. When an SW start arrives more than cover_interval * 1000 ms after the last SR end,
     * the carried-over duration is dropped; with 120 the gap limit is 120000 ms.
     */
    public static int cover_interval = 120;// 记录遮盖中断后，重新遮盖时间

    /**
     * When this is 1, getCoverTime keeps the completed-today wording and only fills in the minutes
     * and seconds of continuous covering.
     */
    public static int todays_adopted = 0;// 1：今日已完成

    /**
     * Compared with the number in the device's MotionInterval reply; on a mismatch the service
     * writes SMotionInterval:<this value> to the device.
     */
    public static int motion_interval = 120;// 记录移动中断后，重新移动时间
    /**
     * Target in seconds, passed to getCoverTime as the goal: 60 * 120 = 7200 s.
     */
    public static int todayNeedCoverTime = 60 * 120; // 需要遮盖的时间

    /**
     * Message code for the delayed Android 12 scan-result broadcast; handleMessage ignores every
     * other code.
     */
    private static final int android12_CODE = 333;
    private Context mContext;
    public BluetoothDevice tongxiaoai;
    /**
     * Non-null from connectGatt until closeConnect. connBLEServer treats non-null as already
     * connected and only asks for the battery level instead of scanning again.
     */
    public BluetoothGatt mBluetoothGatt;

    private BluetoothManager manager;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean connBluetooth;

    //--------------- UUID ------------------
    private UUID serverUUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * Commands go to the write characteristic of the service above. Notifications from notifyUUID
     * go to receiveMsg as live cover events; those from notifyUUID2 are command replies. setNotify
     * matches these UUIDs against the service's characteristics.
     */
    private UUID writeUUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");//写
    private UUID notifyUUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private UUID notifyUUID2 = UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * Descriptor that enableNotifications writes with ENABLE_NOTIFICATION_VALUE on each notify
     * characteristic.
     */
    private UUID descripter_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Stays null until setNotify finds the write characteristic; sendData refuses to write while
     * it is null.
     */
    private BluetoothGattCharacteristic writeChara;
    private BluetoothGattCharacteristic notify1;
    private BluetoothGattCharacteristic notify2;
    //--------------- UUID ------------------

    private Timer timer;
    /**
     * Name of the connected device. The adapter state receiver compares it with broadcast device
     * names, and TimerCancel2 clears it.
     */
    private String DeviceName;
    /**
     * Gates searchDevices: broadcasts are ignored unless a scan started by scanLe is running.
     */
    private boolean isDiscovering;
    /**
     * Name fragment passed to connBLEServer. Discovered names must contain it, and comparing it
     * with ConstData.txa_dfu_rssi decides the DFU handling in timeOutScan, onServicesDiscovered
     * and closeConnect.
     */
    private String rssi = "";
    /**
     * Only android12_SCAN_RETURN is read, by handleMessage; it turns true on any ACTION_FOUND,
     * even for a device whose name does not match.
     */
    private boolean android12_SCAN, android12_SCAN_RETURN;
    /**
     * Bound to the looper of the thread that builds the service, which Android creates on the main
     * thread. The scan and connection timeouts and the staggered GATT setup steps run here.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LogUtil.d("----------------广播-:" + msg.what);
            if (msg.what == android12_CODE) {
                Intent mIntent = new Intent(SCAN_BROADCAST);
                if (android12_SCAN_RETURN) {
                    mIntent.putExtra(SCAN, "yes");
                } else {
                    mIntent.putExtra(SCAN, "not");
                }
                sendBroadcast(mIntent);
            }
        }
    };

    private String currentData;
    /**
     * Last command written. onCharacteristicChanged uses it to decide which handler a reply on the
     * second notify characteristic belongs to.
     */
    private String currentcommand = "";
    public boolean canClose = false;

    //---------------------------------------DB--------------------------------------------//
    private DaoSession daoSession = null;
    /**
     * A new bean is created for every log call; this field only holds the most recent one.
     */
    private TxaiLogBean txaiLogBean = null;


    /**
     * Set by getBattery when its Battery write is accepted. The Battery reply then skips starting
     * the InitTime sync chain and clears the flag.
     */
    public boolean isGetBattery = false;


    /**
     * Registered in onCreate for the service's lifetime. It connects to the first named device
     * whose name contains rssi or the fixed fragment.
     */
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            //未在搜索时忽略广播
            if (!isDiscovering) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                Trace.trace("scan_finish");
                if (isDiscovering) {
                    // Discovery ended without a matching device, so the user is asked to check the
                    // device and the scan flag is cleared.
                    sendToUI("sendMsg", "确认瞳小爱\n是否已启动？", "");
                    isDiscovering = false;

                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                android12_SCAN_RETURN = true;
                if (device == null || device.getName() == null) {
                } else {
                    if (device.getName().contains(rssi) || device.getName().contains("tongxiaoai")) {
                        sendToUI("sendMsg", "连接瞳小爱中...", "");
                        // The scan timeout is cancelled and discovery stopped before connecting.
                        // The connection attempt gets its own 20 s timeout, which
                        // onServicesDiscovered cancels on success.
                        handler.removeCallbacks(timeOutScan);
                        isDiscovering = false;
                        mBluetoothAdapter.cancelDiscovery();
                        Trace.trace("连接中...");
                        txaiLogdbAddOut(false, "连接中...");
                        handler.removeCallbacks(timeOutConnect);
                        isConnecting = true;
                        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                        handler.postDelayed(timeOutConnect, 20000);
                        tongxiaoai = device;
                        DeviceName = device.getName();
                        // Safe to call on every match, because registerBOperationReceiver does
                        // nothing once its receiver exists.
                        registerBOperationReceiver();
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

            }

        }
    };

    /**
     * Fires 20 s after connectGatt. It acts only while isConnecting is still true, that is, when
     * services were not discovered successfully in time.
     */
    private Runnable timeOutConnect = new Runnable() {
        @Override
        public void run() {
            if (isConnecting) {
                closeConnect();
                sendToUI("sendMsg", "确认瞳小爱\n是否已启动？", "");
            }
        }
    };
    /**
     * In DFU mode (rssi equals txa_dfu_rssi) this closes the connection after 20 s even when
     * discovery has already stopped. The search is over either way, so the next connBLEServer
     * scans again (closeConnect keeps isDiscovering in DFU mode).
     */
    private Runnable timeOutScan = () -> {
        if (isDiscovering || rssi.equals(ConstData.txa_dfu_rssi)) {
            mBluetoothAdapter.cancelDiscovery();
            closeConnect();
            isDiscovering = false;
            sendToUI("sendMsg", "确认瞳小爱\n是否已启动？", "");
        }
    };

    /**
     * Live cover state. startTime is the current segment's start in epoch ms, currentCover the
     * total seconds last shown, lastDurationCover the seconds carried from earlier segments,
     * lastEndTime the epoch ms of the last SR end, and startTimeSW the raw seconds text after
     * "SW:".
     */
    private boolean isCoverStart = false;
    private long startTime;
    private long currentCover = 0;
    private long lastDurationCover = 0;
    private long lastEndTime = 0;
    private String startTimeSW;

    private boolean isErrorBreak;


    CountDownTimer coverTimer = new CountDownTimer(55000, 1000) {
        // Counts down 55000 ms with ticks each second that do nothing; on finish it stops the live
        // counter and reports that this cover session has ended.
        @Override
        public void onTick(long l) {


        }

        @Override
        public void onFinish() {
            TimerCancel2();
            isTimeUI = false;
            coverTimer.cancel();
            sendToUI("sendMsg", "本次遮盖结束", "");
        }
    };
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Called on every state change; registerBOperationReceiver registers its receiver only
            // once.
            registerBOperationReceiver();
            Trace.trace("onConnectionStateChange" + newState + "/" + status);

            //newState 2：connect 0：disconnect
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                //成功连接到远程设备的GATT服务器
                if (gatt.discoverServices()) {
                    // discoverServices only starts discovery; its result arrives in
                    // onServicesDiscovered.
                    Trace.trace(" BLE is start");
                    isTimeUI = false;
                    DeviceName = gatt.getDevice().getName();
                } else {
                    Trace.trace("BLE is stop");
                }

                DeviceName = gatt.getDevice().getName();
                // The success log entry is written only when the connected name contains
                // ConstData.txa_rssi.
                if (DeviceName.contains(ConstData.txa_rssi)) {
                    txaiLogdbAddOut(false, "连接成功");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {// 断开连接
                // On disconnect the live counter stops, and commandWaiting is cleared so the next
                // connection can send commands. closeConnect then releases the GATT object.
                sendToUI("sendMsg", "已经断开连接\n点击重连。", "");
                if (timer != null) {
                    timer.cancel();
                }
                commandWaiting = false;
                closeConnect();
                txaiLogdbAddOut(false, "已断开连接");


            }
            // Any status other than GATT_SUCCESS also shows the disconnected text, whatever
            // newState reports.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendToUI("sendMsg", "已经断开连接\n点击重连。", "");

            } else if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_DISCONNECTED) {
                sendToUI("sendMsg", "已经断开连接\n点击重连。", "");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Trace.trace("onServicesDiscovered");

            // Clearing isConnecting makes a pending timeOutConnect do nothing. Devices named as
            // DFU only get the connected text; others set up notifications after 200 ms.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                isConnecting = false;
                boolean isDfu = rssi.contains(ConstData.txa_dfu_rssi);
                if (isDfu) {
                    sendToUI("sendMsg", "已连接", "");
                } else {
                    handler.postDelayed(() -> setNotify(), 200);
                }
                handler.removeCallbacks(timeOutConnect);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            Trace.trace("onCharacteristicRead");
            if (status == gatt.GATT_SUCCESS) {
                Trace.trace("读取状态成功:");
            }

        }

        @SuppressLint({"MissingPermission", "SetTextI18n"})
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // The whole characteristic value is decoded as a string from offset 0.
            String data = characteristic.getStringValue(0);


            // Notifications from notifyUUID are live cover events handled by receiveMsg;
            // everything else is treated as the reply to currentcommand.
            if (characteristic.getUuid().toString().equals(notifyUUID.toString())) {
                receiveMsg(data);
            } else {
                sendToUI("commandMsg", currentcommand, data);
                Trace.trace("receive_command:" + data);
                // CoverHistory is answered by a stream of entries ending in Finish, so
                // commandWaiting stays set until then. Every other command is answered by a single
                // notification, and clearing the flag here lets the handlers below send the next
                // command.
                if (!currentcommand.equals("CoverHistory")) {
                    commandWaiting = false;
                }

                switch (currentcommand) {
                    case "SMotionInterval":
                        Trace.trace("SMotionInterval:" + data);
                        break;
                    case "MotionInterval":
                        // "MotionInterval:" is 15 characters, so for the reply MotionInterval:120
                        // the parsed value is 120. With motion_interval also 120, nothing is
                        // written.
                        Trace.trace("MotionInterval:" + data.substring(15));
                        if (motion_interval != Integer.parseInt(data.substring(15))) {
                            sendData("SMotionInterval:" + motion_interval);
                        }
                        break;
                    case "DeviceSN":
                        // "DeviceSN:" is 9 characters; the rest of the reply becomes the stored
                        // serial. The chain then asks for MotionInterval.
                        Config.txaDeviceSN = data.substring(9);
                        Trace.trace("txaDeviceSN:" + Config.txaDeviceSN + "/" + Config.txaCurrentVersion);
                        sendData("MotionInterval");
                        break;
                    case "InquireStatus":
                    case "Delete":
                        // Both InquireStatus and Delete replies land here; a reply containing
                        // Delete:0 makes sendTimeToDivice send the time or continue with
                        // VersionCode.
                        if (data.contains("Delete:0")) {
                            sendTimeToDivice();
                        }
                        break;
                    case "CoverStatus":
                        data.contains("CoverStatus");
                        break;
                    case "Battery":
                        sendToUI("battery", data, "");
                        Trace.trace("isGetBattery:" + isGetBattery);
                        // A Battery reply that getConnectData or a T:0 reply asked for starts the
                        // sync chain with InitTime.
                        if (!isGetBattery) {
                            canClose = false;
                            sendData("InitTime");
                        }
                        isGetBattery = false;

                        // sendData returns false while commandWaiting is set. This VersionCode
                        // request therefore goes out only when no InitTime write was accepted just
                        // above, for example after getBattery.
                        if (Config.txaCurrentVersion.isEmpty() || Config.txaDeviceSN.isEmpty()) {
                            sendData("VersionCode");
                        }


                        break;
                    case "InitTime":
                        //执行完 getinittime之后，不需要进行赋值了 执行history
                        isTimeCollect(data);
                        // History is fetched only when the raw list is empty, so entries still
                        // waiting for upload are not fetched again.
                        if (coverHistoryList.size() == 0) {
                            sendData("CoverHistory");
                        }
                        break;
                    case "VersionCode":
                        Config.txaCurrentVersion = data.substring(12);
                        sendData("DeviceSN");
                        break;
                    case "CoverHistory":

                        if (data.contains("t")) {
                            // An entry containing a lowercase t sets InitTime from the text after
                            // its first two characters; updateHistoryCoverData passes InitTime to
                            // GuitarUtils.TimeAline.
                            InitTime = Long.valueOf(data.substring(2));
                        }
                        // On Finish, a trailing entry that starts with W is a start with no end
                        // yet. It is replayed to receiveMsg as S plus the entry, so W:123 becomes
                        // SW:123 and the live counter resumes from 123; it is then removed from
                        // the list.
                        if (data.contains("Finish")) {
                            commandWaiting = false;
                            isHistoryCovering = false;
                            if (coverHistoryList.size() > 0) {
                                String last = coverHistoryList.get(coverHistoryList.size() - 1);
                                if (last.indexOf("W") == 0) {
                                    receiveMsg("S" + last);
                                    coverHistoryList.remove(coverHistoryList.size() - 1);
                                    isHistoryCovering = true;
                                }
                            }
                            // Two or more entries are converted and uploaded. Otherwise the chain
                            // continues with VersionCode.
                            if (coverHistoryList.size() > 1) {
                                updateHistoryCoverData(false, true, 0);
                            } else {
                                sendData("VersionCode");
                            }
                        } else {
                            Trace.trace("listAdd:" + data);
                            coverHistoryList.add(data);
                        }
                        break;
                }

                // Checked for every reply, whatever the command: T:0 triggers a Battery request,
                // and T:1 makes the service send the phone's current time in epoch seconds.
                switch (data) {
                    case "T:0":
                        sendData("Battery");
                        break;
                    case "T:1":
                        sendCurrentTime = "T:" + Calendar.getInstance().getTimeInMillis() / 1000;
                        sendData(sendCurrentTime);
                        break;
                }
            }
            // Every notification is logged with isOut true, which also stores a converted time for
            // entries containing SW, SR, W or R.
            txaiLogdbAddOut(true, data);
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
            Trace.trace("onPhyUpdate");
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Trace.trace("onDescriptorRead:" + descriptor.getUuid());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Trace.trace("onDescriptorWrite:" + descriptor.getUuid());

        }


        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Trace.trace("onMtuChanged");
        }
    };

    /**
     * Stops the one-second cover counter. DeviceName is cleared only when a counter was running.
     */
    private void TimerCancel2() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            DeviceName = "";
        }
    }

    /**
     * Builds the status text from a target and covered seconds. For target 7200 and cover 3000,
     * need is 4200 > 3600, so h = 1 and m = (4200 - 3600) / 60 = 10. The text reads 1 hour 10 min,
     * then p becomes 50 and s becomes 0. At need = 3600 the minutes branch gives 60 min; from 1 to
     * 59 s the seconds text is used; at 0 or below the completed text stays.
     */
    private String getCoverTime(long target, long cover) {
        long need = target - cover;
        String result = "已完成今天的遮盖\n已连续遮盖p分s秒";

        if(todays_adopted != 1){
            if (need > 60 * 60) {
                int h = (int) (need / (60 * 60));
                int m = (int) ((need - h * 60 * 60) / 60);
                result = "还需遮盖\nh小时m分\n已连续遮盖p分s秒";
                result = result.replace("h", h + "").replace("m", m + "");
            } else if (need / 60 > 0) {
                int m = (int) (need / 60);
                result = "还需遮盖\nh小时m分\n已连续遮盖p分s秒";
                result = result.replace("\nh小时", "").replace("m", m + "");
            } else if (need > 0) {
                result = "还需遮盖" + need + "秒\n已连续遮盖p分s秒";
            }
        }

        int m = (int) (cover / 60);
        int s = (int) (cover % 60);
        // The letters p and s appear in the template only as placeholders, and the numbers put in
        // earlier contain no letters, so plain replace is enough.
        result = result.replace("p", m + "");
        result = result.replace("s", s + "");

        // The float division keeps the fraction: 3000 / 7200 in integers would be 0, while 3000f /
        // 7200 * 100 gives 41.66, cast to 41 and appended as &41.
        result += "&" + (int) ((float) cover / target * 100);//进度条

        return result;
    }

    /**
     * Runs 200 ms after successful service discovery. If the expected service is missing, the GATT
     * cache refresh is attempted and the connection is dropped. Otherwise notifications are
     * enabled at 200 ms and 400 ms and the time is sent at 700 ms. The delays space the operations
     * out, because Android's GATT client handles one outstanding operation at a time.
     */
    @SuppressLint("MissingPermission")
    private void setNotify() {

        if (null == mBluetoothGatt.getService(serverUUID)) {
            if (GuitarUtils.refreshGattCache(mBluetoothGatt)) {
                Trace.trace("清除了缓存");
            } else {
                Trace.trace("不清除了缓存");
            }
            isConnecting = false;
            closeConnect();
            sendToUI("sendMsg", "确认瞳小爱\n是否已启动？", "");
            return;
        } else {
            // The connected text is sent before the characteristics are found.
            sendToUI("sendMsg", "已连接", "");
        }

        List<BluetoothGattCharacteristic> b_list = mBluetoothGatt.getService(serverUUID).getCharacteristics();
        for (int i = 0; i < b_list.size(); i++) {
            BluetoothGattCharacteristic bcBluetoothGattCharacteristic = b_list.get(i);
            if (bcBluetoothGattCharacteristic.getUuid().equals(writeUUID)) {
                writeChara = bcBluetoothGattCharacteristic;
            }
            if (bcBluetoothGattCharacteristic.getUuid().equals(notifyUUID)) {
                notify1 = bcBluetoothGattCharacteristic;
                // The lambda reads the notify1 field when it runs, not when it is posted.
                handler.postDelayed(() -> enableNotifications(notify1), 200);
            }
            if (bcBluetoothGattCharacteristic.getUuid().equals(notifyUUID2)) {
                notify2 = bcBluetoothGattCharacteristic;
                handler.postDelayed(() -> enableNotifications(notify2), 400);

                //连接成功同步时间
                handler.postDelayed(() -> {
                    // Time sync as T:<epoch seconds>; for example 1234567890 ms becomes T:1234567.
                    sendCurrentTime = "T:" + Calendar.getInstance().getTimeInMillis() / 1000;
                    sendData(sendCurrentTime);
                }, 700);
            }
        }
    }


    /**
     * Text of the last time command sent; it is only assigned in this class.
     */
    private String sendCurrentTime = "notime";

    /*****************************************************************************
     * 解析收到的命令
     *
     * @param data
     *********************************************************************/
    private void receiveMsg(String data) {
        // The checks run in order, so an entry is handled by the first marker it contains.
        // CoverStatus:1 and CoverStatus:0 only change the flag and the text; SW: starts a counted
        // segment and SR: ends one.
        if (data.contains("CoverStatus:1")) {
            //遮盖开始
            isCoverStart = true;
            // While a counter is running, its own per-second text already shows the progress.
            if (timer == null) {
                sendToUI("sendMsg", "遮盖进行中...", "");
            }
        } else if (data.contains("CoverStatus:0")) {
            //遮盖暂停
            isCoverStart = false;
            sendToUI("sendMsg", "遮盖已暂停", "");
        } else if (data.contains("SW:")) {
            //遮盖开始
            isCoverStart = true;
            // Drops the three-character "SW:" prefix, leaving epoch or device seconds.
            startTimeSW = data.substring(3);
            Trace.trace("-->" + startTimeSW);
            // The call goes through the service instance the application holds, not this instance
            // directly.
            startTime = SampleApplicationLike.getInstance().txa_service.secondsToMillis(startTimeSW);
            Trace.trace("-->ss" + startTime);

            // Fewer than 10 digits means the value is below 1000000000 s, so it is treated as
            // device-relative time and converted against deviceRunTime.
            if (startTimeSW.length() < 10) {
                startTime = SampleApplicationLike.getInstance().txa_service.oldTimeToNewTime(startTime);
            }

            // A short pause keeps the earlier duration, so covering continues counting. A longer
            // pause starts again from zero.
            if (Calendar.getInstance().getTimeInMillis() - lastEndTime > cover_interval * 1000) {//上次遮盖结束后到现在时间，大于预设值，就清空以前遮盖时长
                lastDurationCover = 0;
            }

            // Cancelling first keeps at most one counter running when SW arrives twice.
            TimerCancel2();
            timer = new Timer();
            // Runs on the Timer's own thread at once and then every 1000 ms, so sendToUI is called
            // from that thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    long currentTime = Calendar.getInstance().getTimeInMillis();

                    long currentCoverTime = (currentTime - startTime);
                    // A start time in the future, such as a clock mismatch, counts as zero seconds
                    // instead of a negative value.
                    if (currentCoverTime < 0) {
                        currentCoverTime = 0;
                    }

                    if (isCoverStart) {
                        // Example: a segment started 90000 ms ago with 30 carried seconds shows 90
                        // + 30 = 120 s against todayNeedCoverTime.
                        currentCover = currentCoverTime / 1000 + lastDurationCover;

                        sendToUI("sendMsg", getCoverTime(todayNeedCoverTime, currentCover), "");

                    }
                }
            }, 0, 1000);

        } else if (data.contains("SR:")) {
            //遮盖结束
            TimerCancel2();
            // The total so far becomes the carried duration for a later SW within cover_interval.
            // The InitTime request below refreshes deviceRunTime and may start a history fetch.
            lastDurationCover = currentCover;
            lastEndTime = Calendar.getInstance().getTimeInMillis();
            isCoverStart = false;
            //UI 改变
            sendToUI("sendMsg", "本次遮盖结束", "");
            SampleApplicationLike.getInstance().txa_service.sendData("InitTime");
        }
    }

    /**
     * Multiplies a seconds string by 1000 through a Calendar round trip: 1234 gives 1234000.
     * Non-numeric text throws NumberFormatException from Long.parseLong.
     */
    public long secondsToMillis(String strTime) {
        Calendar ca;
        ca = Calendar.getInstance();
        Trace.trace("strTime:" + strTime);
        ca.setTimeInMillis(Long.parseLong(strTime) * 1000);
        Trace.trace(GuitarUtils.formatDateHourMinute(ca.getTimeInMillis()));
        return ca.getTimeInMillis();
    }

    /**
     * Starts classic discovery, whose ACTION_FOUND and ACTION_DISCOVERY_FINISHED broadcasts reach
     * searchDevices, and arms a 20 s timeout. commandWaiting is cleared so a new connection is not
     * blocked by a reply that never arrived.
     */
    private void scanLe() {
        commandWaiting = false;
        isDiscovering = true;
        mBluetoothAdapter.startDiscovery();
        canClose = false;

        sendToUI("sendMsg", "搜索中...", "");
        handler.removeCallbacks(timeOutScan);
        handler.postDelayed(timeOutScan, 20000);
        //判断Android 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, a broadcast reports after 1000 ms whether discovery has
            // returned any device.
            android12_SCAN = true;
            Message message = Message.obtain();
            message.what = android12_CODE;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    //发送时间到设备
    private void sendTimeToDivice() {
        // While a replayed history start is active, time sync is skipped and the chain moves on to
        // VersionCode.
        if (!isHistoryCovering) {
            sendCurrentTime = "T:" + Calendar.getInstance().getTimeInMillis() / 1000;
            sendData(sendCurrentTime);
        } else {
            sendData("VersionCode");
        }
    }

    public void testAddData() {
    }

    /**
     * getService returns mContext, which onCreate sets to this service.
     */
    public class TxaBind extends Binder {
        public Txa_Service getService() {
            return (Txa_Service) mContext;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on the first bind only, so the autoConnect extra of that first
        // intent alone can start connBLEServer.
        if (bind == null) {
            bind = new TxaBind();
            int autoConn = intent.getIntExtra("autoConnect", 0);
            if (autoConn > 0) {
                connBLEServer(ConstData.txa_rssi);
            }
        }
        return bind;
    }

    private TxaBind bind;

    /**
     * mContext must be set before anything binds, because TxaBind and registerBOperationReceiver
     * use it. The discovery receiver stays registered until onDestroy.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //蓝牙初始化
        mContext = this;
        initDaoSession();

        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        IntentFilter filter = new IntentFilter();
        //注册蓝牙搜索广播
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        //注册蓝牙配对广播
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); //蓝牙设备的扫描模式改变
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);  //蓝牙适配器状态（即手机蓝牙本身）的改变，比如开启和关闭
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);  //蓝牙连接状态的改变
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);  //注册搜索完成广播
        registerReceiver(searchDevices, filter);

    }

    /**
     * Unregisters the discovery receiver, releases the GATT connection and removes the adapter
     * state receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDevices != null) {
            unregisterReceiver(searchDevices);
        }
        closeConnect();
        unBroadcastReceiver();
    }

    private void initDaoSession() {
        if (daoSession == null) {
            daoSession = SampleApplicationLike.getInstance().getDaoSession();//获取本地数据库
        }
    }

    /**
     * With discovery running or a GATT object present, only a Battery request is sent. Otherwise a
     * new scan starts. Nothing happens when the system has no Bluetooth manager or adapter.
     */
    public void connBLEServer(String _rssi) {
        this.rssi = _rssi;
        Trace.trace("瞳小爱搜索：" + rssi);

        if (manager != null) {
            mBluetoothAdapter = manager.getAdapter();
            if (mBluetoothAdapter != null) {
                if (isDiscovering || mBluetoothGatt != null) {
                    getBattery();
                } else {
                    scanLe();
                }
            }
        }
    }

    /**
     * closeConnect runs before rssi is replaced, so its choice to keep or clear isDiscovering
     * depends on the previous fragment.
     */
    public void connBLEServerForDfu(String _rssi) {
        closeConnect();
        connBLEServer(_rssi);
    }

    /**
     * Always shows the disconnected text. disconnect is followed by close to release the client,
     * and nulling the field makes sendData refuse writes. In DFU mode isDiscovering is kept.
     */
    public void closeConnect() {
        sendToUI("sendMsg", "已经断开连接\n点击重连。", "");

        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
        }
        mBluetoothGatt = null;
        if (!rssi.contains(ConstData.txa_dfu_rssi)) {
            isDiscovering = false;
        }

        Trace.trace("txa_service已经销毁");
    }


    /**
     * Converts each byte of the default-charset encoding into two uppercase hex digits: T:1
     * becomes 543A31.
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder();
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    private boolean isWriteResult;

    /**
     * The string goes through str2HexStr and toBytes, which yields the same bytes as encoding it
     * directly. It returns false when not connected, when a command is still waiting or when the
     * write is rejected. A rejected write clears commandWaiting again.
     */
    @SuppressLint("MissingPermission")
    public boolean sendData(String str) {
        isWriteResult = false;
        boolean writeResult = false;
        if (mBluetoothGatt != null && writeChara != null) {
            if (commandWaiting) {
                return false;
            }
            currentcommand = str;
            commandWaiting = true;
            isWriteResult = true;
            Trace.trace("command->:" + str);
            byte[] bs = toBytes(str2HexStr(str));
            writeChara.setValue(bs);
            writeResult = mBluetoothGatt.writeCharacteristic(writeChara);
            if (writeResult) {
                txaiLogdbAddOut(false, str);
            } else {
                commandWaiting = false;
            }
        } else {
            txaiLogdbAddOut(false, str + "命令失败BluetoothGatt:" + mBluetoothGatt + "-writeChara:" + writeChara);
        }
        return writeResult;
    }


    /**
     * Duplicates are ignored, so a callback is called at most once per status update.
     */
    public void addCallBack(IServiceDataCallBack callBack) {
        if (!txaCallBacks.contains(callBack)) {
            txaCallBacks.add(callBack);
        }
    }

    public void removeCallBack(IServiceDataCallBack callBack) {
        if (txaCallBacks.contains(callBack)) {
            Trace.trace("已经移除回调");
            txaCallBacks.remove(callBack);
        }
    }

    /**
     * Reads hex digit pairs: 543A31 gives {0x54, 0x3A, 0x31}. With an odd length the last digit is
     * dropped, and null or blank input gives an empty array.
     */
    public static byte[] toBytes(String hexString) {
        if (hexString != null && !hexString.trim().equals("")){
            byte[] bs = new byte[(hexString.length() / 2)];
            for (int i = 0; i < hexString.length() / 2; i++) {
                bs[i] = (byte) Integer.parseInt(hexString.substring(i * 2, (i * 2) + 2),
                        16);
            }
            return bs;
        }else{
            return new byte[]{};
        }
    }

    /**
     * isConnecting is true from connectGatt until services are discovered successfully.
     * commandWaiting is true from an accepted write until its reply arrives, and blocks sendData
     * meanwhile.
     */
    private boolean isConnecting = false;
    private List<IServiceDataCallBack> txaCallBacks = new ArrayList<>();
    private boolean commandWaiting = false;

    @SuppressLint("MissingPermission")
    protected final boolean enableNotifications(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null)
            return false;
        boolean success;

        success = mBluetoothGatt.setCharacteristicNotification(characteristic, true);
        if (success) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descripter_UUID);

            int originalWriteType = characteristic.getWriteType();
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
            characteristic.setWriteType(originalWriteType);
        }
        return success;
    }

    /**
     * The flag is set only when the write was accepted, so only that reply skips the InitTime
     * sync.
     */
    public boolean getBattery() {
        boolean result = sendData("Battery");
        if (result) {
            isGetBattery = true;
        }
        return result;
    }

    //交换命令
    public boolean getConnectData() {
        // Same command as getBattery, but isGetBattery stays false, so the reply starts the full
        // sync chain.
        return sendData("Battery");
    }

    //=========================================================

    /**
     * 获取历史遮盖数据
     */
    public boolean isHistoryCovering = false;
    /**
     * Raw history entries in arrival order; a start entry holds W or SW and an end entry R or SR.
     * The upload handler clears the list once every pair has been uploaded.
     */
    private List<String> coverHistoryList = new ArrayList<>();
    private List<String> conerHistoryError = new ArrayList<>();

    //更新遮盖历史数据
    private ArrayList<String> coverHistoryListNew = new ArrayList<>();
    /**
     * Formatted times in start/end order; each upload sends indexes 0 and 1 and the success
     * handler then removes them.
     */
    private ArrayList<String> coverHistoryListError = new ArrayList<>();
    private long InitTime = 315532800;

    /**
     * 处理历史
     */
    String alignedTime = "";//对齐
    /**
     * Scratch strings shared by the history loop.
     */
    String srTrimmedTime = "";//去后:
    String srRawTime = "";//带后:
    String wStartDisplay;
    String rStartDisplay;
    String swStartDisplay = "";
    String srStartDisplay = "";
    private int updateCount = 0;

    /**
     * Counts upload requests. It is passed on as count, so the ready-to-upload log entry is
     * written only for the first request, which uses count 0.
     */
    int uploadCount;

    /**
     * With isCache false, the raw list is checked and coverHistoryListNew rebuilt from it. With
     * isCache true, the remaining built list is reused. The raw list must hold more than one
     * entry, and isUpload must be true for any upload.
     */
    private void updateHistoryCoverData(boolean isCache, boolean isUpload, int indexTest) {
        if (coverHistoryList.size() > 1) {

            if (!isCache) {
                updateCount++;
                //校验命令：偶数位含R、奇数位含W时移除其前一条（首条含R则移除首条并重新校验）
                for (int i = 0; i < coverHistoryList.size(); i++) {
                    // Removing inside the loop shifts later entries, so the loop skips one. For
                    // [W1, W2, R2], index 1 holds W, so W1 is removed, leaving [W2, R2] and ending
                    // the loop. contains also matches SW and SR.
                    if (i % 2 == 0) {
                        if (coverHistoryList.get(i).contains("R")) {
                            if (i == 0) {
                                //如果是首个就直接移除 并且从头开始计算
                                txaiLogdbAddOut(false, "首条Time含R异常,移除:" + coverHistoryList.get(0));
                                coverHistoryList.remove(0);
                                // The restart runs on a list one entry shorter, so it ends, and it
                                // validates again from the start.
                                updateHistoryCoverData(false, true, 0);
                                return;
                            } else {
                                txaiLogdbAddOut(false, "开始Time含R异常,移除:" + coverHistoryList.get(i - 1));
                                coverHistoryList.remove(i - 1);
                            }
                        }
                    } else {
                        if (coverHistoryList.get(i).contains("W")) {
                            txaiLogdbAddOut(false, "结速Time含W,移除:" + coverHistoryList.get(i - 1));
                            coverHistoryList.remove(i - 1);
                        }
                    }
                }

                //初始化：新数组
                coverHistoryListNew.clear();

                //遍历原始数据并产出新数据
                for (int i = 0; i < coverHistoryList.size(); i++) {
                    synchronized (this) {
                        // SW and SR must be tested before W and R, because an SW entry also
                        // contains W and an SR entry also contains R.
                        if (coverHistoryList.get(i).contains("SW")) {
                            // 提取 SW 后面的内容
                            alignedTime = coverHistoryList.get(i).substring(3);
                            // The text after SW and its separator goes through
                            // GuitarUtils.TimeAline with InitTime, is turned into ms and converted
                            // from device time if it is small.
                            alignedTime = GuitarUtils.TimeAline(InitTime, Long.valueOf(alignedTime));
                            // 转换为日期            // 输出格式化的日期
                            long millis = secondsToMillis(alignedTime);

                            millis = oldTimeToNewTime(millis);
                            swStartDisplay = GuitarUtils.formatDateTime(millis);
                            coverHistoryListNew.add(swStartDisplay);

                        } else if (coverHistoryList.get(i).contains("SR")) {
                            // 提取 SR 后面的内容
                            srRawTime = coverHistoryList.get(i).substring(3);
                            // End entries carry another colon-separated field after the time. For
                            // a raw value of 500:30 only 500 is kept.
                            srTrimmedTime = srRawTime.substring(0, srRawTime.lastIndexOf(":"));
                            srTrimmedTime = GuitarUtils.TimeAline(InitTime, Long.valueOf(srTrimmedTime));
                            long millis = secondsToMillis(srTrimmedTime);
                            millis = oldTimeToNewTime(millis);
                            srStartDisplay = GuitarUtils.formatDateTime(millis);

                            coverHistoryListNew.add(srStartDisplay);
                        } else if (coverHistoryList.get(i).contains("W")) {
                            // 提取 W 后面的内容
                            alignedTime = coverHistoryList.get(i).substring(2);
                            alignedTime = GuitarUtils.TimeAline(InitTime, Long.valueOf(alignedTime));
                            // 转换为日期            // 输出格式化的日期
                            long millis = secondsToMillis(alignedTime);

                            millis = oldTimeToNewTime(millis);
                            wStartDisplay = GuitarUtils.formatDateTime(millis);
                            coverHistoryListNew.add(wStartDisplay);

                        } else if (coverHistoryList.get(i).contains("R")) {

                            // 提取 R 后面的内容
                            srRawTime = coverHistoryList.get(i).substring(2);
                            srTrimmedTime = srRawTime.substring(0, srRawTime.lastIndexOf(":"));
                            srTrimmedTime = GuitarUtils.TimeAline(InitTime, Long.valueOf(srTrimmedTime));
                            long millis = secondsToMillis(srTrimmedTime);
                            millis = oldTimeToNewTime(millis);
                            rStartDisplay = GuitarUtils.formatDateTime(millis);
                            coverHistoryListNew.add(rStartDisplay);
                        }
                    }
                }
            }


            // get(1) needs at least two entries: a start and its end.
            if (coverHistoryListNew.size() > 1 && isUpload) {
                // Follow-up uploads after a success start at once. A fresh batch waits 10 s on the
                // handler and clears isOutDelete, so its first success sends Delete once.
                if (isCache) {
                    LoadTxaConserveTime(UserData.getInstance().access_token, "eye_healthcare_android", coverHistoryListNew.get(0), coverHistoryListNew.get(1), indexTest);
                } else {
                    isOutDelete = false;
                    //切入UI线程
                    handler.postDelayed(() -> {
                        // The lambda reads the list when it runs, so it uploads the first two
                        // entries present 10 s later.
                        LoadTxaConserveTime(UserData.getInstance().access_token, "eye_healthcare_android", coverHistoryListNew.get(0), coverHistoryListNew.get(1), indexTest);

                    }, 10000);
                }
            }
        }
    }

    private boolean isUpload, isOutDelete;

    /**
     * Uploads one start/end pair. A reply whose message is ok removes that pair and calls
     * updateHistoryCoverData with cached data, which uploads the next pair while at least two
     * remain. The raw list is cleared only when all pairs are done, and until then it allows the
     * next call.
     */
    public void LoadTxaConserveTime(String token, String source, String start, String end, int count) {
        if (count == 0) {
            txaiLogdbAddOut(false, "准备上传");
        }
        uploadCount++;
        isUpload = false;
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl())
                .LoadTxaConserveTime(token, source, start, end)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseResBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // No retry is made; the pair stays at the front of coverHistoryListNew.
                        isUpload = false;
                        ToastUtil.showShort(mContext, error.getMessage());
                        txaiLogdbAddOut(false, "上传中Error:" + error.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseResBean baseResBean) {
                        if (baseResBean.getMsg().equals("ok")) {
                            isUpload = true;
                            //上传成功，发送指令删除
                            if (!isOutDelete) {
                                // Delete goes to the device after the first pair of a batch
                                // succeeds, before the remaining pairs are uploaded.
                                isOutDelete = true;
                                txaiLogdbAddOut(false, "上传成功");
                                sendData("Delete");
                            }

                            if (coverHistoryListNew.size() > 0) {
                                // 1. 删除 coverHistoryListNew 列表中的第一条记录
                                coverHistoryListNew.remove(0);

                                // 2. 再删除第二条，用其余的再次调取上传
                                if (coverHistoryListNew.size() != 0) {
                                    coverHistoryListNew.remove(0);
                                }

                                // With none or one entry left, there is no full pair to upload, so
                                // both lists are emptied and the UI is told initRecipe.
                                if (coverHistoryListNew.size() == 0 || coverHistoryListNew.size() == 1) {
                                    coverHistoryListNew.clear();
                                    coverHistoryList.clear();
                                    txaiLogdbAddOut(false, "全部上传成功");
                                    sendToUI("initRecipe", "", "");
                                }

                                updateHistoryCoverData(true, isUpload, uploadCount);
                            }
                        }
                    }
                });
    }


    public void TestdeleteData() {
        sendData("Delete");
    }


    /**
     * Created and registered by registerBOperationReceiver. unBroadcastReceiver sets it back to
     * null so it can be registered again.
     */
    BroadcastReceiver bluetoothStateReceiver = null;

    /**
     * 注册蓝牙操作相关广播
     */
    public void registerBOperationReceiver() {
        // The null check means the receiver is built and registered only once per registration
        // cycle.
        if (null == bluetoothStateReceiver) {
            try {
                bluetoothStateReceiver = new BroadcastReceiver() {
                    @SuppressLint("MissingPermission")
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String action = intent.getAction();
                            //判断手机蓝牙是否变化
                            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                                // When the phone's Bluetooth turns off, the live counter stops and
                                // the disconnected text is shown.
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                                int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
                                switch (state) {
                                    case BluetoothAdapter.STATE_OFF:
                                        sendToUI("sendMsg", "已经断开连接\n点击重连。", "");
                                        txaiLogdbAddOut(false, "蓝牙已段开");
                                        TimerCancel2();
                                        break;
                                    case BluetoothAdapter.STATE_TURNING_ON:
                                        DeviceName.equals("");
                                        break;
                                }
                                //判断连接状态是否变化
                            } else if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                                // Tracks adapter-level connection changes. A disconnecting event
                                // stops the counter only for the device whose name matches
                                // DeviceName.
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
                                int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_CONNECTION_STATE, 0);
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                switch (state) {
                                    case BluetoothAdapter.STATE_DISCONNECTED:
                                        sendToUI("sendMsg", "已经断开连接\n点击重连。", "");
                                        txaiLogdbAddOut(false, "蓝牙已段开连接");
                                        TimerCancel2();
                                        break;
                                    case BluetoothAdapter.STATE_CONNECTED:
                                        DeviceName = device.getName();
                                        break;
                                    case BluetoothAdapter.STATE_CONNECTING:
                                        break;
                                    case BluetoothAdapter.STATE_DISCONNECTING:
                                        if (DeviceName.equals(device.getName())) {
                                            sendToUI("sendMsg", "已经断开连接\n点击重连。", "");
                                            txaiLogdbAddOut(false, "蓝牙段开连接中设备");
                                            TimerCancel2();
                                        }
                                        break;
                                }
                            } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                                // An ACL link to a device matching the same name rules as
                                // discovery is logged, and its name is stored.
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                if (device.getName().contains(rssi) || device.getName().contains("tongxiaoai")) {
                                    txaiLogdbAddOut(false, "远程设备成功连接");
                                    DeviceName = device.getName();
                                }
                            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                if (device.getName().equals(DeviceName)) {
                                    txaiLogdbAddOut(false, "远程设备段开连接");
                                }
                            }
                        } catch (Throwable e) {
                            // Any exception while handling the broadcast is printed and that
                            // broadcast is skipped.
                            e.printStackTrace();
                        }
                    }
                };
            } catch (Throwable e) {
                e.printStackTrace();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);  // 蓝牙开关状态的改变
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);  //蓝牙设备连接状态的改变
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);  //蓝牙连接上设备（通常用于绑定之后）
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);  //蓝牙断开设备
            try {
                mContext.registerReceiver(bluetoothStateReceiver, filter);
            } catch (Throwable e) {
            }
        }


    }

    /**
     * 取消注册广播
     */
    public void unBroadcastReceiver() {
        // Unregisters with mContext, the same context used for registration, and clears the field.
        if (null != bluetoothStateReceiver) {
            mContext.unregisterReceiver(bluetoothStateReceiver);
            bluetoothStateReceiver = null;
        }

    }

    private boolean isTimeFormat, isTimeUI;

    /**
     * Only an 11-character reply is accepted: for X:123456789, the nine digits after the first two
     * characters become deviceRunTime = 123456789000 ms. Any other length sets 0 and returns true.
     */
    private boolean isTimeCollect(String str) {
        boolean isSysError = true;
        if (str.length() == 11) {
            isSysError = false;
            deviceRunTime = secondsToMillis(str.substring(2));
            Trace.trace("deviceRunTime" + deviceRunTime);
        } else {
            deviceRunTime = 0;
        }
        return isSysError;
    }

    /**
     * The device's clock reading in ms, taken from the last InitTime reply; oldTimeToNewTime
     * measures device-relative times against it.
     */
    private long deviceRunTime = 0;

    /**
     * Values above 1000000000 s are real epoch times and are returned unchanged. Smaller ones are
     * placed that far before the phone's current time. Example: deviceRunTime 500000 ms and
     * oldTime 200000 ms give now minus 300000 ms. An oldTime after deviceRunTime gives now.
     */
    public long oldTimeToNewTime(long oldTime) {
        if ((oldTime / 1000) > 1000000000) {
            // 新时间
            return oldTime;
        } else {
            // 老时间
            long subtime = deviceRunTime - oldTime;
            if (subtime < 0)
                subtime = 0;

            return Calendar.getInstance().getTimeInMillis() - subtime;
        }

    }

    /**
     * Sends the status as a broadcast with key, data1 and data2 extras, then calls each callback
     * in the order they were registered. Both happen on the calling thread, which can be the main
     * thread, a GATT callback or the Timer thread.
     */
    private void sendToUI(String key, String info, String time) {
        Intent mIntent = new Intent("com.eyehealth.notify.txa");
        mIntent.putExtra("key", key);
        mIntent.putExtra("data1", info);//data1
        mIntent.putExtra("data2", time);
        sendBroadcast(mIntent);
        for (int i = 0; i < txaCallBacks.size(); i++) {
            txaCallBacks.get(i).callBack(key, info, time);
        }
    }


    /**
     * 写入本地日志，记录手机型号、系统
     *
     * @param isOut
     * @param data
     */
    private void txaiLogdbAddOut(boolean isOut, String data) {
        // Each call inserts one new row at once through daoSession. The phone number, token,
        // model, OS version and a millisecond timestamp are stored.
        txaiLogBean = new TxaiLogBean();
        txaiLogBean.setClientApp("Android");
        txaiLogBean.setPhoneNo(UserData.getInstance().phoneNc);
        txaiLogBean.setAccess_token(UserData.getInstance().access_token);
        txaiLogBean.setPhoneType(Build.MANUFACTURER + "型号：" + Build.MODEL + "系统：" + Build.VERSION.RELEASE);
        // Text containing an error word is also stored as the explanation.
        if (data.contains("错误") || data.contains("Error"))
            txaiLogBean.setDataExplain(data);
        txaiLogBean.setTimeData(TimeMillis2Date());
        // isOut true stores the data as received device output and adds a human-readable time for
        // history-style entries; other entries are stored as input.
        if (isOut) {
            txaiLogBean.setDataOut(data);
            if (data.contains("SW") || data.contains("SR") || data.contains("W") || data.contains("R")) {
                String time = TimeConvert(data);
                txaiLogBean.setTimeConvert(time);
            }
        } else {
            if (!data.contains("错误") || !data.contains("Error")) {
                txaiLogBean.setDataIn(data);
            }
        }
        daoSession.insert(txaiLogBean);
    }

    /**
     * Uses the same prefix order and trimming as updateHistoryCoverData, without InitTime
     * alignment. It returns the shared result field, which keeps the last conversion.
     */
    private String TimeConvert(String timeData) {
        if (timeData.contains("SW")) {
            currentData = timeData.substring(3);
            //遮盖开始
            long data = oldTimeToNewTime(secondsToMillis(currentData));

            result = GuitarUtils.formatDateHourMinute(data);
        } else if (timeData.contains("SR")) {
            //遮盖结束
            currentData = timeData.substring(3);
            currentData = currentData.substring(0, currentData.lastIndexOf(":"));
            long data = oldTimeToNewTime(secondsToMillis(currentData));
            result = GuitarUtils.formatDateHourMinute(data);

        } else if (timeData.contains("W")) {
            //遮盖开始
            currentData = timeData.substring(2);
            long data = oldTimeToNewTime(secondsToMillis(currentData));
            result = GuitarUtils.formatDateHourMinute(data);

        } else if (timeData.contains("R")) {
            //遮盖结束
            currentData = timeData.substring(2);
            currentData = currentData.substring(0, currentData.lastIndexOf(":"));
            long data = oldTimeToNewTime(secondsToMillis(currentData));
            result = GuitarUtils.formatDateHourMinute(data);
        }
        return result;
    }

    private String result = "";


    /**
     * A new formatter per call formats SystemClockTimeUtils.now() with weekday, date and
     * milliseconds in the default locale.
     */
    private String TimeMillis2Date() {
        String timeMillis = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, yyyy-MM-dd HH:mm:ss,SSS", Locale.getDefault());
        timeMillis = simpleDateFormat.format(SystemClockTimeUtils.now());
        return timeMillis;
    }
}
