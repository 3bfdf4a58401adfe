/*
 * Drives the TXA sensor's firmware update as a small state machine held in update, download and
 * firmware. A version check sets or clears update, and a tap while an offer is held starts the
 * download. The downloaded package waits in firmware while Txa_Service reconnects to the sensor in
 * update mode. The service's 已连接 broadcast then starts DfuService with the zip, and the DFU
 * listener reports progress and, on success, reconnects so the new version is read back. The
 * receiver and the DFU listener registered in onCreate are released in onDestroy.
 */
package com.lannevan.eyehealthcare;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.ConstData;
import com.lannevan.eyehealthcare.data.TxaViewModel;
import com.lannevan.eyehealthcare.databinding.ActivityTxaDfuBinding;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBeanTools;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * The TXA sensor's firmware page: the serial and version the service last read from the sensor,
 * and the server's firmware check (api.php/dfu) through TxaViewModel. While the check offers a
 * newer firmware, tapping the button downloads it, finds the sensor in its update mode through
 * Txa_Service and hands both to DfuService; otherwise the tap checks again. NotificationActivity
 * forwards here.
 */
public class Txa_DFU_Activity extends BaseActivity {
    private ActivityTxaDfuBinding binding;
    private TxaViewModel txaViewModel;
    /** The last check's offer (type 1), or null when the firmware is the latest. */
    private TxaViewModel.TxaDataBean update;
    /** The downloaded package while the sensor is being looked for in its update mode. */
    private File firmware;
    /**
     * The download subscription: while it is non-null and not disposed, a download is running and
     * further taps are ignored.
     */
    private Disposable download;

    /** Txa_Service's messages: the update-mode connection, and the version it reads after the update. */
    private final BroadcastReceiver txaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Depending on key, data1 carries either a command name or a status text.
            String data = intent.getStringExtra("data1");
            if ("commandMsg".equals(intent.getStringExtra("key")) && "VersionCode".equals(data)) {
                binding.txaVersion.setText("固件版本：" + Config.txaCurrentVersion);
            } else if (firmware != null && "sendMsg".equals(intent.getStringExtra("key"))) {
                // The exact text 已连接 means the update-mode connection is up.
                if (data.equals("已连接")) {
                    startDfu();
                } else {
                    binding.txaDfuBtn.setText(data);
                    // A text containing 是否 ends this attempt: firmware is dropped, so the next
                    // tap, with update still set, downloads again.
                    if (data.contains("是否")) {
                        firmware = null;
                    }
                }
            }
        }
    };

    private final DfuProgressListener dfuListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(@NonNull String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            binding.txaDfuBtn.setText("升级中：" + percent + "%");
        }

        @Override
        public void onDfuCompleted(@NonNull String deviceAddress) {
            binding.txaDfuBtn.setText("升级成功");
            // Clearing the offer makes the next tap run a fresh version check instead of a
            // download.
            update = null;
            // The sensor restarts with the new firmware; connecting again reads its version.
            SampleApplicationLike.getInstance().txa_service.connBLEServer(ConstData.txa_rssi);
        }

        @Override
        public void onError(@NonNull String deviceAddress, int error, int errorType, String message) {
            // update stays set, so the button keeps following the download path on a later tap.
            binding.txaDfuBtn.setText("升级失败：" + message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTxaDfuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txaSn.setText("设备序列号：" + Config.txaDeviceSN);
        binding.txaVersion.setText("固件版本：" + Config.txaCurrentVersion);

        txaViewModel = new ViewModelProvider(this).get(TxaViewModel.class);
        // Position 0: the sensor's live messages are meant for the operation screens, not this one.
        txaViewModel.getTxaLiveData(0).observe(this, bean -> {
            // Type 1 stores the offer and type 4 clears it; other bean types leave the state
            // alone.
            if (bean.type == 1) {
                update = bean;
                binding.txaDfuBtn.setText(bean.message + "\n新版本：" + bean.new_version);
            } else if (bean.type == 4) {
                update = null;
                binding.txaDfuBtn.setText("已是最新版本");
            }
        });
        // A tap falls into one of three cases. With no offer, it runs the check again. With an
        // offer, no download running, no package waiting and a bound service, it downloads.
        // Anything else ignores the tap.
        binding.txaDfuBtn.setOnClickListener(v -> {
            if (update == null) {
                txaViewModel.checkVersion(Config.txaCurrentVersion);
            } else if (firmware == null && (download == null || download.isDisposed())
                    && SampleApplicationLike.getInstance().txa_service != null) {
                downloadFirmware();
            }
        });
        // Runs the first check when the page opens; its result arrives through the observer above.
        txaViewModel.checkVersion(Config.txaCurrentVersion);
        // This receiver and the progress listener below are both released in onDestroy and must
        // stay paired with these calls.
        registerReceiver(txaReceiver, new IntentFilter("com.eyehealth.notify.txa"));
        DfuServiceListenerHelper.registerProgressListener(this, dfuListener);
        // Creates the notification channel that DfuService needs on Android 8 and later to post
        // its notification.
        DfuServiceInitiator.createDfuNotificationChannel(this);
    }

    private void downloadFirmware() {
        binding.txaDfuBtn.setText("固件下载中...");
        // The network and file work runs on the io scheduler; the result comes back on the main
        // thread because it touches views and the service.
        download = OtaBeanTools.createFile(new File(getCacheDir(), "txa_firmware.zip"), update.url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    firmware = file;
                    // The package alone does not start the update. The service looks for the
                    // sensor in update mode using txa_dfu_rssi, and its 已连接 broadcast leads to
                    // startDfu.
                    SampleApplicationLike.getInstance().txa_service.connBLEServerForDfu(ConstData.txa_dfu_rssi);
                }, throwable -> binding.txaDfuBtn.setText("固件下载失败"));
    }

    /** The sensor answered in its update mode: the service lets it go and DfuService takes over. */
    private void startDfu() {
        // The device is taken from the service before closeConnect, so its address and name are
        // read first.
        BluetoothDevice device = SampleApplicationLike.getInstance().txa_service.tongxiaoai;
        File zip = firmware;
        // firmware is cleared before starting, so a repeated 已连接 broadcast fails the receiver's
        // firmware check and cannot start a second DfuService run.
        firmware = null;
        // The app's own connection is closed so that DfuService can connect to the sensor itself.
        SampleApplicationLike.getInstance().txa_service.closeConnect();
        new DfuServiceInitiator(device.getAddress()).setDeviceName(device.getName()).setZip(zip.getPath()).start(this, DfuService.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (download != null) {
            // Stops a running download so its callbacks do not touch the views of a destroyed
            // screen.
            download.dispose();
        }
        unregisterReceiver(txaReceiver);
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuListener);
    }
}
