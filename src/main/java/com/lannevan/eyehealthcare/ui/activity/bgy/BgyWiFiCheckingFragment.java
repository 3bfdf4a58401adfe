/*
 * Drives the step between choosing a device and choosing its Wi-Fi network. It makes sure runtime
 * permissions, the location service and Bluetooth are on, then starts discovery of the device
 * named by device_sn from the activity's "user" extra. Once the shared view model's LiveData
 * reports a connection, it asks the device for nearby Wi-Fi networks. EventBus events then lead to
 * the list, fail or error destination. A main-looper Handler holds the delayed retries and the
 * 60-second connect and 10-second scan timeouts, and it is emptied when the view is destroyed.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiCheckingBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyCheckErrorEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyWifiListEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgyWiFiCheckingFragment extends BaseBgyFragment<FragmentBgyWifiCheckingBinding> {
    public final static String TAG = "BgyWiFiCheckingFragment";
    /**
     * On API 31 and above, requests and the denial message use BLUETOOTH_CONNECT/BLUETOOTH_SCAN;
     * below that they use the two location permissions.
     */
    public final static boolean IS_ANDROID_12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    private static final int CODE_SCAN_BGY_WIFI_TIMEOUT = 101;
    /**
     * Set when the user leaves through popToFragment. While it is true, a reported disconnect does
     * not restart the connect flow. onViewCreated resets it so a recreated view starts over.
     */
    private boolean finish = false;
    private List<BgyWifiParam> mWifiParamList;
    /**
     * Handles only the Wi-Fi scan timeout message, routing it to the fail screen with NOWIFI. When
     * the binding is gone it consumes the message without acting, so a late timeout cannot
     * navigate from a destroyed view. Other codes return false so they fall through to default
     * handling.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mBinding == null) {
                return true;
            }
            if (msg.what != CODE_SCAN_BGY_WIFI_TIMEOUT) {
                return false;
            }

            toWifiFailFragment(WifiStatus.NOWIFI);
            return true;
        }
    });
    private String device_sn = "";
    /**
     * Mirrors the last LiveData value. prepareConnectBgy, reloadData and the connect timeout read
     * it to skip work once connected.
     */
    private boolean mConnected = false;

    /**
     * EventBus registration follows the fragment lifecycle rather than the view's, so events can
     * arrive while there is no view. Each subscriber therefore checks mBinding for null first.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
            EventBus.getDefault().register(BgyWiFiCheckingFragment.this);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            EventBus.getDefault().unregister(BgyWiFiCheckingFragment.this);
        }
    };

    private final ActivityResultLauncher<Intent> mLauncherEnableBluetooth =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleRequestOpenBt());

    private final ActivityResultLauncher<Intent> mLauncherEnableLocation =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleRequestOpenLocation());

    /**
     * A granted result continues the connect flow. If at least one requested permission no longer
     * shows a rationale, the user is offered Settings; otherwise the screen is popped.
     */
    private final ActivityResultLauncher<String[]> mBluetoothPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
        Log.d(TAG, "Bluetooth permission request result: " + map.toString());
        if (isBtGrantedPermission()) {
            prepareConnectBgy();
        } else if (isDenyRequestBtPermission()) {
            showDenyLocationRequestDialog();
        } else {
            popBackStack();
        }
    });

    private final ActivityResultLauncher<Intent> mSettingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleDenyPermissionResult());

    @Override
    protected FragmentBgyWifiCheckingBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyWifiCheckingBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyWiFiCheckingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
        Intent intent = requireActivity().getIntent();
        // The hosting activity must carry a UserData extra under "user"; its device_sn picks which
        // device discovery looks for.
        device_sn = ((UserData) intent.getSerializableExtra("user")).device_sn;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops every pending runnable and message, including both timeouts and any delayed scan
        // or retry, so none of them runs against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 未连接且满足连接条件时，重新开始扫描
     */
    @Override
    public void onResume() {
        super.onResume();
        // The value may be null before the first report; null counts as not connected.
        Boolean connected = mBgyBleViewModel.getBgyDeviceConnectLiveData().getValue();
        // A retry on resume runs only when all three prerequisites already hold; a missing one is
        // handled by the launcher callbacks, which call prepareConnectBgy themselves.
        if ((connected != null && connected) || !canConnectBgy()) {
            Log.d(TAG, "设备已连接，跳过扫描");
        } else { // 重新开始扫描
            Log.d(TAG, "设备未连接，重新开始扫描");
            // Posted through mHandler, so onDestroyView cancels the retry if the view goes first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    prepareConnectBgy();
                }
            }, 500L);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finish = false;
        // Both the title back button and system back go through popToFragment, which disconnects
        // before popping.
        mBinding.titleView.backBtn.setOnClickListener(view1 -> popToFragment());
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popToFragment();
            }
        });

        // Bound to the view lifecycle, so each new view gets the current value. Connected
        // schedules the Wi-Fi scan after 3 s; disconnected restarts the connect flow unless the
        // user is leaving.
        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                Log.d(TAG, "onChanged: connected = " + connected);
                mConnected = connected != null && connected;
                if (mConnected) {
                    // 连接成功后延迟3s再扫描wifi列表
                    mHandler.postDelayed(() -> startScanWifiList(), 3 * 1000L);
                } else if (!finish) {
                    prepareConnectBgy();
                }
            }
        });
        mBinding.bgyLoadingView.startRotation(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onBgyWifiList(BgyWifiListEvent event) {
        if (mBinding == null) {
            return;
        }
        if (event == null) {
            return;
        }
        mWifiParamList = event.mWifiParamList;
        // Cancels the pending 10 s timeout so it cannot also navigate to the fail screen after
        // this result arrives.
        if (mHandler.hasMessages(CODE_SCAN_BGY_WIFI_TIMEOUT)) {
            mHandler.removeMessages(CODE_SCAN_BGY_WIFI_TIMEOUT);
        }
        // An empty list leads to the same NOWIFI fail screen as a timeout.
        if (mWifiParamList.size() == 0) {
            toWifiFailFragment(WifiStatus.NOWIFI);
        } else {
            toWifiListFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onConnectError(@Nullable BgyCheckErrorEvent event) {
        if (event == null || mBinding == null) {
            return;
        }

        // A retryable error restarts the spinner and, when still unconnected, the connect flow.
        // Otherwise the screen is popped after 200 ms through the handler.
        if (event.mRetry) {
            reloadData();
        } else {
            mHandler.postDelayed(this::popBackStack, 200);
        }
    }

    protected void showDenyLocationRequestDialog() {
        String message = "需要“位置信息”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能";
        // The wording matches the permission group that requestPermission asked for.
        if (IS_ANDROID_12) {
            message = "需要“附近设备”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.request_permission).setMessage(message).setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The Settings result lands in mSettingLauncher, whose callback re-runs
                // prepareConnectBgy to re-check.
                openSystemSetting();
            }
        }).setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            popBackStack();
        }).setCancelable(true);

        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * Checks the prerequisites in a fixed order, permissions then location service then Bluetooth,
     * and acts only on the first one missing. Each launcher callback re-enters here, so the chain
     * moves one step per round trip until connectBgy runs. Example: with permissions granted,
     * location on and Bluetooth off, enableBlueTooth opens the system prompt and
     * handleRequestOpenBt comes back here.
     */
    private void prepareConnectBgy() {
        if (mConnected) {
            Log.d(TAG, "prepareConnectBgy: 已连接，跳过扫描");
            return;
        }
        if (!isBtGrantedPermission()) {
            requestPermission();
        } else if (!isEnableLocationService()) {
            openLocationService();
        } else if (!isBlueToothEnabled()) {
            enableBlueTooth();
        } else {
            connectBgy();
        }
    }

    private void reloadData() {
        mBinding.bgyLoadingView.startRotation(2000);
        // Already connected: only the spinner restarts, and the scan scheduled by the observer
        // proceeds.
        if (mConnected) {
            return;
        }
        prepareConnectBgy();
    }

    private void requestPermission() {
        if (IS_ANDROID_12) {
            mBluetoothPermissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
        } else {
            mBluetoothPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    private boolean canConnectBgy() {
        return isBtGrantedPermission() && isEnableLocationService() && isBlueToothEnabled();
    }

    private boolean isDenyRequestBtPermission() {
        if (IS_ANDROID_12) {
            // True when at least one of the pair has no rationale to show; after a request that
            // was not granted, this routes the user to Settings.
            return (!shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT) || !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN));
        }
        return (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) || !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private boolean isBtGrantedPermission() {
        return mBgyBleViewModel.isBtGrantedPermission();
    }

    private boolean isEnableLocationService() {
        return mBgyBleViewModel.isEnableLocationService();
    }

    private boolean isBlueToothEnabled() {
        return mBgyBleViewModel.isBlueToothEnabled();
    }

    private void enableBlueTooth() {
        if (isBlueToothEnabled()) {
            // 蓝牙已开启，无需请求
            return;
        }
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mLauncherEnableBluetooth.launch(enableIntent);
    }

    private void handleRequestOpenBt() {
        if (isBlueToothEnabled()) {
            ToastUtil.showToast(getString(R.string.bluetooth_on));
            prepareConnectBgy();
        } else {
            // Declining Bluetooth leaves the screen, while declining location leaves the user on
            // it.
            ToastUtil.showToast(getString(R.string.bluetooth_turn_on_fail));
            popBackStack();
        }
    }

    private void handleRequestOpenLocation() {
        // If the service is still off, no further step is taken.
        if (isEnableLocationService()) {
            // 定位服务已开启，直接准备连接
            prepareConnectBgy();
        }
    }

    private void openLocationService() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.scan_and_connect_device))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    mLauncherEnableLocation.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // Cancelling only closes the dialog, leaving the connect flow stopped at this
                    // step.
                    dialog.dismiss();
                }).create().show();
    }

    private void openSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the app-details settings page for the package named here.
        Uri uri = Uri.fromParts("package", "com.lannevan.eyehealthcare", null);
        intent.setData(uri);
        mSettingLauncher.launch(intent);
    }

    private void handleDenyPermissionResult() {
        prepareConnectBgy();
    }

    private void connectBgy() {
        // Passes device_sn and 60 to discovery. The runnable below uses its own 60 s deadline;
        // when it fires and mConnected is still false, it opens the error screen with an empty
        // tip.
        mBgyBleViewModel.startDiscovering(device_sn, 60);
        // 60s没有连接成功，弹窗提示失败
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mConnected) {
                    showConnectErrorDialog("");
                }
            }
        }, 60 * 1000L);
    }

    private void showConnectErrorDialog(@Nullable String tip) {
        if (mBinding == null) {
            return;
        }
        mBinding.bgyLoadingView.stopRotation();
        // The tip travels as a navigation argument; connectBgy passes "".
        NavDirections action = BgyWiFiCheckingFragmentDirections.actionCheckingToError(tip);
        navigate(action);
    }

    private void startScanWifiList() {
        mBgyBleViewModel.scanWifiList();
        // 10s没有扫描到wifi返回，弹窗提示失败
        mHandler.sendEmptyMessageDelayed(CODE_SCAN_BGY_WIFI_TIMEOUT, TimeUnit.SECONDS.toMillis(10));
    }

    private void toWifiFailFragment(WifiStatus status) {
        // The spinner is stopped before each navigation away.
        mBinding.bgyLoadingView.stopRotation();
        NavDirections action = BgyWiFiCheckingFragmentDirections.actionBgyWiFiCheckingFragmentToBgyWiFiFailFragment(status);
        navigate(action);
    }

    private void toWifiListFragment() {
        mBinding.bgyLoadingView.stopRotation();
        NavDirections action = BgyWiFiCheckingFragmentDirections.actionBgyWiFiCheckingFragmentToBgyWiFiListFragment();
        navigate(action);
    }

    private void popToFragment() {
        // Set before disconnecting, so the disconnected value that may follow does not call
        // prepareConnectBgy.
        finish = true;
        mBgyBleViewModel.disconnectBluetooth();
        // Passing false keeps BgyMainFragment on the stack and removes every destination above it.
        NavHostFragment.findNavController(this).popBackStack(R.id.BgyMainFragment, false);
    }
}
