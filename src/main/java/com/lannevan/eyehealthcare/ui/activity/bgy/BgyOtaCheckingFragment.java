/*
 * Checks whether the connected Bluetooth device's firmware needs an OTA upgrade, then moves to a
 * result screen. onViewCreated fetches the remote version (cached or fresh) and observes the
 * connection state. prepareConnectBgy works through permission, location service and Bluetooth
 * enabling, then starts the scan. Once connected, the battery is read: below 30% leads to the fail
 * screen, otherwise the device's current software version is read. updateUpgradeStatus waits until
 * both the remote bean and the current version are set, then asks the data view model and
 * navigates; EventBus error events either reload everything or leave the screen.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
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
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaCheckingBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyCheckErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgyOtaCheckingFragment extends BaseBgyFragment<FragmentBgyOtaCheckingBinding> {
    public static final String TAG = "BgyOtaCheckingFragment";
    /**
     * True on API 31 and above; selects the Bluetooth scan/connect permissions instead of the
     * location pair, and picks the dialog wording.
     */
    public static final boolean IS_ANDROID_12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /**
     * Set by both back paths before disconnectBluetooth, so the disconnect that follows does not
     * make the connection observer restart the connect flow; reset in onViewCreated so a recreated
     * view starts fresh.
     */
    private boolean finish = false;

    /**
     * Together with mBgyCurrentSwVersion this must be non-null before updateUpgradeStatus decides;
     * reloadData and showConnectErrorDialog clear both.
     */
    private BgyVersionBean mBgyRemoteVersionBean;
    private String mBgyCurrentSwVersion;
    /**
     * Filled in onCreate from the activity intent and sent with every remote version check.
     */
    private String device_sn = "";

    /**
     * All delayed work is posted here (500 ms rescan, 2 s battery load, 60 s timeout, 200 ms pop),
     * so onDestroyView can drop it in one call.
     */
    private final Handler mHandler = new Handler();
    /**
     * Mirror of the connection LiveData, written only by its observer; read by prepareConnectBgy,
     * the scan timeout and reloadData.
     */
    private boolean mConnected = false;

    /**
     * Used only when no current version was cached; every emitted version is stored and the
     * upgrade decision is re-evaluated.
     */
    private final Observer<String> mStringObserver = new Observer<String>() {
        @Override
        public void onChanged(String version) {
            mBgyCurrentSwVersion = version;
            updateUpgradeStatus();
        }
    };
    /**
     * Registration follows the fragment's own onCreate/onDestroy rather than the view, so events
     * can arrive while the view is gone, which is why onConnectError checks mBinding.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
            EventBus.getDefault().register(BgyOtaCheckingFragment.this);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            EventBus.getDefault().unregister(BgyOtaCheckingFragment.this);
        }
    };

    /**
     * The result code is ignored; handleRequestOpenBt re-reads the adapter state instead.
     */
    private final ActivityResultLauncher<Intent> mLauncherEnableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleRequestOpenBt());
    private final ActivityResultLauncher<Intent> mLauncherEnableLocation = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleRequestOpenLocation());
    /**
     * The result map is only logged; the decision re-queries the permission state, continuing when
     * granted, offering settings when the system will no longer show a rationale, and otherwise
     * leaving the screen.
     */
    private final ActivityResultLauncher<String[]> mBluetoothPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                Log.d(TAG, "Bluetooth permission request result: " + result.toString());
                if (isBtGrantedPermission()) {
                    prepareConnectBgy();
                } else if (isDenyRequestBtPermission()) {
                    showDenyLocationRequestDialog();
                } else {
                    popBackStack();
                }
            }
    );
    /**
     * Coming back from app settings reruns the whole prepare chain, which asks for the permission
     * again if it is still missing.
     */
    private final ActivityResultLauncher<Intent> mSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleDenyPermissionResult());

    @Override
    protected FragmentBgyOtaCheckingBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaCheckingBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaCheckingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
        // Requires the activity intent to carry a UserData under "user"; without it the field
        // access throws.
        device_sn = ((UserData) (requireActivity().getIntent().getSerializableExtra("user"))).device_sn;
    }


    @Override
    public void onDestroyView() {
        // Dropping pending runnables keeps delayed tasks from touching mBinding or
        // getViewLifecycleOwner after the view is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Boolean status = mBgyBleViewModel.getBgyDeviceConnectLiveData().getValue();
        // Reads as (connected) or (cannot connect). Example: status null and permission missing
        // gives canConnectBgy false, so it returns; the launcher callbacks resume the flow in that
        // case.
        if (status != null && status || !canConnectBgy()) {
            Log.d(TAG, "设备已连接，跳过扫描");
            return;
        }
        Log.d(TAG, "设备未连接，重新开始扫描");
        mHandler.postDelayed(() -> {
            prepareConnectBgy();
        },500);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finish = false;
        // Pops back to the menu destination, keeping it on the stack.
        mBinding.titleView.backBtn.setOnClickListener(v -> {
            finish = true;
            mBgyBleViewModel.disconnectBluetooth();
            NavHostFragment.findNavController(this).popBackStack(R.id.BgyMenuFragment, false);
        });
        // Tied to the view lifecycle so the callback goes away with the view; uses the directions
        // action rather than popBackStack.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish = true;
                mBgyBleViewModel.disconnectBluetooth();
                BgyOtaCheckingFragment.this.navigate(BgyOtaCheckingFragmentDirections.actionBgyOtaCheckingFragmentToBgyMenuFragment());
            }
        });
        // If the view model already holds a version for this model string and serial, it is used
        // right away; otherwise the call with the extra true argument is observed and each
        // emission re-runs the decision.
        BgyVersionBean cachedVersionBean = mBgyDataViewModel.checkBgyVersion("GL-PBM2025-01", device_sn).getValue();
        if (cachedVersionBean == null) {
            mBgyDataViewModel.checkBgyVersion(true, "GL-PBM2025-01", device_sn).observe( getViewLifecycleOwner(),bgyVersionBean -> {
                mBgyRemoteVersionBean = bgyVersionBean;
                updateUpgradeStatus();
            });
        } else {
            mBgyRemoteVersionBean = cachedVersionBean;
            updateUpgradeStatus();
        }

        // LiveData also delivers its current value on observe, so an already connected device
        // triggers the battery load here too.
        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.d(TAG, "onChanged: connected = " + aBoolean);
                 // Normalises a null value to false.
                 Boolean connected = Boolean.valueOf(aBoolean != null && aBoolean);
                mConnected = connected.booleanValue();
                if (mConnected) {
                    // Battery reading starts 2 s after the connection is reported.
                    mHandler.postDelayed(() -> {
                        loadBgyCurrentBattery();
                    }, 2000L);
                    return;
                }
                if (!finish) {
                    prepareConnectBgy();
                }
            }
        });
        mBinding.bgyLoadingView.startRotation(2000);
    }

    /**
     * Delivered on the main thread; ignored when the view is gone, retried by a full reload when
     * mRetry is set, otherwise the screen is left after 200 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onConnectError(@Nullable BgyCheckErrorEvent event) {
        if (event == null || mBinding == null) {
            return;
        }
        if (event.mRetry) {
            reloadData();
        } else {
            mHandler.postDelayed(this::popBackStack, 200L);
        }
    }

    private boolean isBlueToothEnabled() {
        return mBgyBleViewModel.isBlueToothEnabled();
    }

    /**
     * Same three conditions, in the same order, that prepareConnectBgy checks one by one.
     */
    private boolean canConnectBgy() {
        return isBtGrantedPermission() && isEnableLocationService() && isBlueToothEnabled();
    }

    private void connectBgy() {
        // The serial is read again from the intent rather than from device_sn; the scan is given a
        // length of 60.
        String unique_id = ((UserData) requireActivity().getIntent().getSerializableExtra("user")).device_sn;
        mBgyBleViewModel.startDiscovering(unique_id, 60);
        // Give up if the device has not connected within the 60 s scan window
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mConnected) {
                    showConnectErrorDialog("");
                }
            }
        },6*1000*10);
    }

    /**
     * The message names the "nearby devices" permission on API 31+ and location otherwise; the
     * positive button opens app settings, the negative one leaves, and cancelling by touch or back
     * only closes the dialog.
     */
    protected void showDenyLocationRequestDialog() {
        String msg = IS_ANDROID_12 ? "需要“附近设备”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能" : "需要“位置信息”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能";
        AlertDialog.Builder dialogView = new AlertDialog.Builder(requireContext());
        dialogView.setTitle(R.string.request_permission)
                .setMessage(msg).setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openSystemSetting();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    popBackStack();
                }).setCancelable(true);
        Dialog dialog = dialogView.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * True when the rationale would not be shown for at least one of the pair, which after a
     * refusal means the system will no longer prompt, so only settings can grant it.
     */
    private boolean isDenyRequestBtPermission() {
        if (IS_ANDROID_12) {
            return (!shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT) || !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN));
        } else {
            return (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) || !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }

    private boolean isBtGrantedPermission() {
        return mBgyBleViewModel.isBtGrantedPermission();
    }

    private void enableBlueTooth() {
        if (isBlueToothEnabled()) {
            return;
        }
        // Same action as BluetoothAdapter.ACTION_REQUEST_ENABLE; the answer arrives in
        // handleRequestOpenBt.
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        mLauncherEnableBluetooth.launch(intent);
    }

    private void openLocationService() {
        // Not cancelable; confirm opens the location source settings, with the result going to
        // handleRequestOpenLocation, while cancel just closes it, so no scan starts until onResume
        // or another event calls prepareConnectBgy.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.scan_and_connect_device))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    mLauncherEnableLocation.launch(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    private boolean isEnableLocationService() {
        return mBgyBleViewModel.isEnableLocationService();
    }

    private void handleDenyPermissionResult() {
        prepareConnectBgy();
    }

    private void openSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the details page for this fixed package name.
        Uri uri = Uri.fromParts("package", "com.lannevan.eyehealthcare", null);
        intent.setData(uri);
        mSettingLauncher.launch(intent);
    }

    /**
     * Enabled: toast and resume the chain; still off: toast and leave the screen.
     */
    private void handleRequestOpenBt() {
        if (isBlueToothEnabled()) {
            ToastUtil.showToast(getString(R.string.bluetooth_on));
            prepareConnectBgy();
        } else {
            ToastUtil.showToast(getString(R.string.bluetooth_turn_on_fail));
            popBackStack();
        }
    }

    /**
     * If location is still off, nothing happens and the screen stays as it is.
     */
    private void handleRequestOpenLocation() {
        if (isEnableLocationService()) {
            prepareConnectBgy();
        }
    }

    /**
     * Each step that needs the user returns at once, and its result callback calls this method
     * again, so the chain resumes. Example: permission granted, location off, then dialog,
     * settings, handleRequestOpenLocation, back here, Bluetooth check, and finally the scan.
     */
    private void prepareConnectBgy() {
        if (mConnected) {
            Log.d(TAG, "prepareConnectBgy: 已连接，跳过扫描");
            return;
        }
        if (!isBtGrantedPermission()) {
            requestPermission();
            return;
        }
        if (!isEnableLocationService()) {
            openLocationService();
        } else if (!isBlueToothEnabled()) {
            enableBlueTooth();
        } else {
            connectBgy();
        }
    }

    private void requestPermission() {
        // The permission pair here must match the one isDenyRequestBtPermission checks.
        if (IS_ANDROID_12) {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            });
        } else {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        }
    }

    private void loadBgyCurrentBattery() {
        mBgyBleViewModel.loadBattery();
        // Each call adds another observer for the view lifecycle. Example: battery 25 goes to the
        // fail screen with the percentage in the message and the "battery" tag, while 30 or more
        // goes on to the version read.
        mBgyBleViewModel.getBatteryLiveData().observe(getViewLifecycleOwner(), battery -> {
            if (battery == null) {
                return;
            }
            if (battery < 30) {
                mBinding.bgyLoadingView.stopRotation();
                navigate(BgyOtaCheckingFragmentDirections.actionBgyOtaCheckingFragmentToBgyOtaFailFragment(
                        "当前电量为" + battery + "%" + "\n请先充电至30%以上再升级",
                        "确定",
                        "battery"));
                return;
            }
            loadBgyCurrentSwVersion();
        });
    }

    private void loadBgyCurrentSwVersion() {
        // A cached non-empty version is used directly; otherwise the device is asked and
        // mStringObserver waits for the value.
        String value = mBgyBleViewModel.getLiveDataLocalSWVersion().getValue();
        if (!TextUtils.isEmpty(value)) {
            mBgyCurrentSwVersion = value;
            updateUpgradeStatus();
        } else {
            mBgyBleViewModel.loadSwVersion();
            mBgyBleViewModel.getLiveDataLocalSWVersion().observe(getViewLifecycleOwner(), mStringObserver);
        }
    }

    /**
     * Called only by reloadData; it decides only if a current version already exists, otherwise
     * the battery path finishes the decision.
     */
    private void loadBgyRemoteSwVersion() {
        mBgyDataViewModel.checkBgyVersion(true, "GL-PBM2025-01", device_sn).observe(getViewLifecycleOwner(),bgyVersionBean -> {
            mBgyRemoteVersionBean = bgyVersionBean;
            if (mBgyCurrentSwVersion != null) {
                updateUpgradeStatus();
            }
        });
    }

    private void updateUpgradeStatus() {
        Log.d(TAG, "updateUpgradeStatus: mBgyRemoteVersionBean = " + mBgyRemoteVersionBean);
        Log.d(TAG, "updateUpgradeStatus: mBgyLocalSwVersion = " + mBgyCurrentSwVersion);
        // Nothing happens until both inputs exist; a failed remote bean only toasts and logs, and
        // it is still passed on to the check.
        if (mBgyRemoteVersionBean != null && mBgyCurrentSwVersion != null) {
            if (!mBgyRemoteVersionBean.isSuccess()) {
                ToastUtil.showToast("获取云端版本失败");
                Log.e(TAG, "updateUpgradeStatus:获取云端版本失败 ");
            }
            mBgyDataViewModel.checkOtaUpgradeAvailable(mBgyRemoteVersionBean, mBgyCurrentSwVersion);
            // The result is read from the LiveData right after the check; while it is null, no
            // navigation happens until the next call.
            Boolean upgradeAvailable = mBgyDataViewModel.getUpgradeAvailableLiveData().getValue();
            if (upgradeAvailable == null) {
                return;
            }
            if (upgradeAvailable) {
                toNewVersionFragment();
            } else {
                toLatestVersionFragment();
            }
        }
    }

    private void toLatestVersionFragment() {
        mBinding.bgyLoadingView.stopRotation();
        navigate(BgyOtaCheckingFragmentDirections.actionBgyOtaCheckingFragmentToBgyOtaLatestVersionFragment());
    }

    private void toNewVersionFragment() {
        mBinding.bgyLoadingView.stopRotation();
        navigate(BgyOtaCheckingFragmentDirections.actionBgyOtaCheckingFragmentToBgyOtaEnableFragment());
    }

    /**
     * Clears both versions so that a later attempt does not decide on stale data; with no view,
     * nothing is shown.
     */
    private void showConnectErrorDialog(@Nullable String text) {
        mBgyRemoteVersionBean = null;
        mBgyCurrentSwVersion = null;
        if (mBinding == null) {
            return;
        }
        mBinding.bgyLoadingView.stopRotation();
        navigate(BgyOtaCheckingFragmentDirections.actionCheckingToError(text));
    }

    /**
     * Clears state and restarts the spinner, refetches the remote version, then loads the battery
     * if connected, or runs the connect chain otherwise.
     */
    private void reloadData() {
        mBgyRemoteVersionBean = null;
        mBgyCurrentSwVersion = null;
        mBinding.bgyLoadingView.startRotation(2000);
        loadBgyRemoteSwVersion();
        if (mConnected) {
            loadBgyCurrentBattery();
            return;
        }
        prepareConnectBgy();
    }
}
