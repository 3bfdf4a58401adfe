/*
 * Lets the user read and change a paired device's volume and background-music setting over
 * Bluetooth, and opens the upgrade and help screens. A tap sets settingVolume or
 * settingBackgroundMusic, then prepareConnectBgy walks through permission, location and Bluetooth
 * checks, each of which launches a system request and resumes the flow from its result callback.
 * Once the connection LiveData reports 2, onBgyConnected asks the device for its current value,
 * the LiveData observers show a choice dialog, and the chosen value is sent back. The outcome
 * arrives as an EventBus event, which disconnects, posts the new value to the server and clears
 * the flag; any failure goes through setFail to a failure screen.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyMoreMenuBinding;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.INetCallback;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyBackgroundMusicEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyVolumeEvent;
import com.lannevan.eyehealthcare.uitls.BaseLoadingDialog;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgyMenuFragment extends BaseBgyFragment<FragmentBgyMoreMenuBinding> {
    public static final String TAG = "BgyMenuFragment";
    /**
     * API 31 and above use the BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions for
     * scanning, while older releases need location permission instead, so the permission request,
     * the denial check and the denial message all branch on this.
     */
    public static final boolean IS_ANDROID_12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    private UserData selectedUser;
    private BaseLoadingDialog loadingDialog;

    private DialogAppAgreement4 mDialogSelectVolume;
    private DialogAppAgreement4 mDialogSelectBackgroundMusic;
    /**
     * These flags record which operation the user started. The value observers, onBgyConnected and
     * setFail act only while one is set, and each path that finishes the operation clears it.
     */
    private boolean settingVolume = false;
    private boolean settingBackgroundMusic = false;
    /**
     * Index most recently sent to the device, or -1 when none is pending; it is read when a
     * success event arrives and then reset to -1.
     */
    private int mLastSetVolume = -1, mLastSetBackgroundMusic = -1;

    /**
     * Last connection state seen from the LiveData. It separates a drop after a real connection
     * from the initial disconnected state, and the connect timeout checks it.
     */
    private boolean mConnected = false;

    private final ActivityResultLauncher<Intent> mLauncherEnableBluetooth = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> handleRequestOpenBt());

    private final ActivityResultLauncher<Intent> mLauncherEnableLocation = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleRequestOpenLocation());

    /**
     * Runs when the permission dialog closes. If everything is granted, the flow continues. If
     * either permission can no longer be asked for, the settings dialog is offered. Otherwise
     * nothing happens until the next tap.
     */
    private final ActivityResultLauncher<String[]> mBluetoothPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissionsMap -> {
                if (isBtGrantedPermission()) {
                    prepareConnectBgy();
                } else if (isDenyRequestBtPermission()) {
                    showDenyLocationRequestDialog();
                }
            });

    /**
     * The user has come back from the app details page, so handleDenyPermissionResult rechecks
     * every condition.
     */
    private final ActivityResultLauncher<Intent> mSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleDenyPermissionResult());

    /**
     * All three must hold. prepareConnectBgy checks the same conditions one at a time so it can
     * request whichever is missing.
     */
    private boolean canConnectBgy() {
        return isBtGrantedPermission() && isEnableLocationService() && isBlueToothEnabled();
    }

    private void toBgyUpgradeView(){
        navigate(BgyMenuFragmentDirections.actionBgyMenuFragmentToBgyOtaCheckingFragment());
    }

    private void toBgyHelp(){
        navigate(BgyMenuFragmentDirections.actionBgyMenuFragmentToBgyHelpFragment());
    }

    private void getVolume() {
        settingVolume = true;
        prepareConnectBgy();
    }

    private void getBackgroundMusic() {
        settingBackgroundMusic = true;
        prepareConnectBgy();
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.BgyMenuFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The device serial number comes from the user in the launching intent's "user" extra.
        // UserData.getInstance() is used when that extra is absent.
        selectedUser = (UserData) requireActivity().getIntent().getSerializableExtra("user");
        if (selectedUser == null) selectedUser = UserData.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the fragment stops receiving result events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.bgyViewUpgrade.setOnClickListener(v -> {
            toBgyUpgradeView();
        });

        mBinding.backBtn.setOnClickListener(view1 -> popBackStack());

        mBgyDataViewModel.getUpgradeAvailableLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            // A null value counts as no upgrade. INVISIBLE rather than GONE keeps the marker's
            // space in the layout.
            aBoolean = aBoolean == null ? false : aBoolean;
            mBinding.upgradePointView.upgradePoint.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
        });

        mBinding.bgyViewToHelp.setOnClickListener(view1 -> toBgyHelp());
        mBinding.bgyViewToVolume.setOnClickListener(view1 -> getVolume());
        mBgyBleViewModel.getVolumeMutableLiveData().observe(getViewLifecycleOwner(), vol -> {
            // The observer fires on every value, including one already held when the view is
            // recreated. The flag keeps it from opening the dialog unless the user has just asked
            // for the volume.
            if (vol != null && settingVolume) {
                hideLoadingDialog();
                setVolume(vol);
            }
        });

        mBinding.bgyViewToBgm.setOnClickListener(view1 -> getBackgroundMusic());
        mBgyBleViewModel.getBackgroundMusicMutableLiveData().observe(getViewLifecycleOwner(), bg -> {
            if (bg != null && settingBackgroundMusic) {
                hideLoadingDialog();
                setBackgroundMusic(bg);
            }
        });

        mBgyBleViewModel.getBgyConnectLiveData().observe(getViewLifecycleOwner(), this::handleBgyConnectStatus);
    }

    private void handleBgyConnectStatus(@Nullable Integer connected) {
        if (connected == null) return;
        switch (connected) {
            case 2: // 已连接
                onBgyConnected();
                mConnected = true;
                break;
            case 0: // 已断开连接
                // Only a drop after a real connection counts as a failure. An initial 0, before
                // the scan connects, leaves the pending operation alone.
                if (mConnected) { // 说明之前连上过
                    if (settingVolume || settingBackgroundMusic) {
                        setFail();
                    }
                }
                mConnected = false;
                break;
        }

    }

    private void connectBgy() {
        // A live connection skips scanning and goes straight to reading the value.
        if (isConnectedBgy()) {
            onBgyConnected();
        } else {
            // 检查蓝牙权限和定位是否打开
                if (!canConnectBgy()) {
                    // 条件不满足
                    hideLoadingDialog();
                    return;
                }
                UserData user = selectedUser;
                if (user != null && !TextUtils.isEmpty(user.device_sn)) {
                    mBgyBleViewModel.startDiscovering(selectedUser.device_sn, 10);
                    // Timeout: if no connected status has arrived 10 seconds after scanning
                    // starts, the pending operation fails. setFail does nothing when both flags
                    // are already clear, so a timer left over from a finished operation has no
                    // effect.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!mConnected) {
                            setFail();
                        }
                    }, 10000);
                } else {
                    hideLoadingDialog();
                    ToastUtil.showToast("设备序列号为空");
                }

        }

    }


    private boolean isConnectedBgy() {
        return isBlueToothEnabled() && mConnected;
    }

    private void onBgyConnected() {
        // The read request goes out 2 seconds after the connection is reported. The flags are
        // checked when the delay ends, not when it is scheduled.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (settingVolume) { // 获取音量
                showLoadingDialog("正在获取设备音量");
                mBgyBleViewModel.getAudioVolume();
            } else if (settingBackgroundMusic) { // 获取背景音乐
                showLoadingDialog("正在获取设备信息");
                mBgyBleViewModel.getBackgroundMusic();
            }
        }, 2000);
    }

    // 设置音量
    private void setVolume(String vol) {
        if (mDialogSelectVolume == null) {
            // The dialog is built once and reused. The vol passed here is used only on first
            // creation, so later openings set the selection through setDefaultIndex below.
            mDialogSelectVolume = new DialogAppAgreement4(getContext(), "音量设置", "低", "中", "高", vol);
            mDialogSelectVolume.setClickConfirmListenerInterface(new DialogAppAgreement4.ClickConfirmListenerInterface() {
                @Override
                public void doClose() {
                    // The flag is cleared before disconnecting, so a later disconnected status is
                    // not taken as a failure by handleBgyConnectStatus.
                    settingVolume = false;
                    mBgyBleViewModel.disconnectBluetooth();
                    mDialogSelectVolume.dismiss();
                }

                @Override
                public void doConfirm(int index) {
                    // An index of -1 means nothing is selected, so the user is asked to choose and
                    // no value is sent.
                    if (index > -1) {
                        setVolume(index);
                    } else {
                        ToastUtil.showToast("请选择音量");
                    }
                }
            });
        }
        if (!mDialogSelectVolume.isShowing()) {
            mDialogSelectVolume.show();
            // Maps the device's text level to a dialog option: "低" is 0, "中" is 1, "高" is 2, and
            // any other text gives -1, meaning no preselection. For example, a reading of "中"
            // preselects the middle option.
            mDialogSelectVolume.setDefaultIndex(
                    vol.equals("低") ? 0 :
                            vol.equals("中") ? 1 :
                                    vol.equals("高") ? 2 :
                                            -1);
        }
    }

    private void setVolume(int index) {
        // Remembered so that the success handler can save the same index to the server.
        mLastSetVolume = index;
        showLoadingDialog("正在设置音量");
        mBgyBleViewModel.setAudioVolume(index);
    }


    // 设置背景音乐
    private void setBackgroundMusic(int index) {
        if (mDialogSelectBackgroundMusic == null) {
            // Built once, like the volume dialog. The index passed here seeds only the first
            // creation, and setDefaultIndex below updates it on later openings.
            mDialogSelectBackgroundMusic = new DialogAppAgreement4(getContext(), "背景音乐设置", "关闭", "开启", index, true);
            mDialogSelectBackgroundMusic.setClickConfirmListenerInterface(new DialogAppAgreement4.ClickConfirmListenerInterface() {
                @Override
                public void doClose() {
                    // Cleared before disconnecting, for the same reason as in the volume dialog's
                    // close.
                    settingBackgroundMusic = false;
                    mBgyBleViewModel.disconnectBluetooth();
                    mDialogSelectBackgroundMusic.dismiss();
                }

                @Override
                public void doConfirm(int index) {
                    if (index > -1) {
                        chooseBackgroundMusic(index);
                    } else {
                        ToastUtil.showToast("请选择开启或关闭背景音乐");
                    }
                }

            });
        }
        if (!mDialogSelectBackgroundMusic.isShowing()) {
            mDialogSelectBackgroundMusic.show();
            mDialogSelectBackgroundMusic.setDefaultIndex(index);
        }
    }

    private void chooseBackgroundMusic(int index) {
        mLastSetBackgroundMusic = index;
        showLoadingDialog("正在设置背景音乐");
        mBgyBleViewModel.setBackgroundMusic(index);
    }

    /**
     * Only the operation whose flag is set is failed, with volume checked first; with neither flag
     * set, nothing happens. Clearing the flag makes the observers ignore late values, and the
     * failure screen names the serial number that was searched for.
     */
    private void setFail() {
        if (settingVolume) {
            if (mDialogSelectVolume != null) mDialogSelectVolume.dismiss();
            hideLoadingDialog();
            settingVolume = false;
            navigate(BgyMenuFragmentDirections.actionBgyMenuFragmentToBgySetFailDialog("音量设置失败", "未找到序列号为" + selectedUser.device_sn + "的设备\n请确保设备已开机并靠近手机"));
        } else if (settingBackgroundMusic) {
            if (mDialogSelectBackgroundMusic != null) mDialogSelectBackgroundMusic.dismiss();
            hideLoadingDialog();
            settingBackgroundMusic = false;
            navigate(BgyMenuFragmentDirections.actionBgyMenuFragmentToBgySetFailDialog("背景音乐设置失败", "未找到序列号为" + selectedUser.device_sn + "的设备\n请确保设备已开机并靠近手机"));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onBgyVolumeResult(BgyVolumeEvent event) {
        // Events can be delivered while the fragment is still registered but has no view binding;
        // those events are dropped.
        if (mBinding == null) return;
        if (event == null) return;
        if (event.mSuccess) {
            hideLoadingDialog();
            // Clearing the flag before disconnecting keeps the resulting disconnected status from
            // reaching setFail.
            settingVolume = false;
            mBgyBleViewModel.disconnectBluetooth();
            if (mDialogSelectVolume != null) mDialogSelectVolume.dismiss();
            // Only a value chosen in this session is saved, and the device serial must be present.
            // For example, choosing "高" sends vol "2" with an empty background_music.
            if (mLastSetVolume >= 0) {
                UserData user = selectedUser;
                if (user != null && !TextUtils.isEmpty(user.device_sn)) {
                    saveDeviceStatus(selectedUser.device_sn, String.valueOf(mLastSetVolume), "");
                }
            }
            mLastSetVolume = -1;
            // The toast is posted 500 ms later, after the dialogs above have been dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> ToastUtil.showToast("已完成音量设置"), 500);
        } else {
            setFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onBgyBackgroundMusicResult(BgyBackgroundMusicEvent event) {
        if (mBinding == null) return;
        if (event == null) return;
        if (event.mSuccess) {
            hideLoadingDialog();
            settingBackgroundMusic = false;
            mBgyBleViewModel.disconnectBluetooth();
            if (mDialogSelectBackgroundMusic != null) {
                mDialogSelectBackgroundMusic.dismiss();
            }
            // Saves only the music index and leaves vol empty. For example, choosing index 1 sends
            // background_music "1" and vol "".
            if (mLastSetBackgroundMusic >= 0) {
                UserData user = selectedUser;
                if (user != null && !TextUtils.isEmpty(user.device_sn)) {
                    saveDeviceStatus(selectedUser.device_sn, "", String.valueOf(mLastSetBackgroundMusic));
                }
            }
            mLastSetBackgroundMusic = -1;
            new Handler(Looper.getMainLooper()).postDelayed(() -> ToastUtil.showToast("已完成背景音乐设置"), 500);
        } else {
            setFail();
        }
    }

    /**
     * Sends one or both settings for the device to the server. Null values are sent as empty
     * strings, which the callers use to mark the setting they did not change. Both callbacks are
     * empty, so neither success nor error affects the UI.
     */
    private void saveDeviceStatus(@NonNull String deviceSn, @Nullable String vol, @Nullable String bg) {
        if (TextUtils.isEmpty(deviceSn)) return;
        if (vol == null) vol = "";
        if (bg == null) bg = "";
        HttpUtils.callService("api.php/bgy/save_device_status", HttpUtils.getParams("device_sn", deviceSn, "vol", vol, "background_music", bg), new INetCallback<String>() {
            @Override
            public void onError(Throwable e, boolean isNetworkError) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }


    /**
     * Only reports with a toast whether Bluetooth is now on; it does not call prepareConnectBgy
     * itself.
     */
    private void handleRequestOpenBt() {
        if (isBlueToothEnabled()) {
            ToastUtil.showToast(getString(R.string.bluetooth_on));
        } else {
            ToastUtil.showToast(getString(R.string.bluetooth_turn_on_fail));
        }
    }

    private void enableBlueTooth() {
        if (isBlueToothEnabled()) {
            return;
        }
        Intent enableBt = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mLauncherEnableBluetooth.launch(enableBt);
    }

    private boolean isBlueToothEnabled() {
        return mBgyBleViewModel.isBlueToothEnabled();
    }

    private boolean isBtGrantedPermission() {
        return mBgyBleViewModel.isBtGrantedPermission();
    }

    /**
     * shouldShowRequestPermissionRationale returns false after a "don't ask again" denial, so a
     * false for either permission is treated as blocked. It is also false for a permission never
     * requested, but this check runs only after a request that did not grant everything.
     */
    private boolean isDenyRequestBtPermission() {
        // 是否禁止申请蓝牙或者定位权限，只要其中有一个禁止，就算禁止。
        if (IS_ANDROID_12) {
            return !shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_CONNECT)
                    || !shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_SCAN);
        } else {
            return !shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Continues the flow only when location is now on and Bluetooth is already on. Otherwise
     * nothing further happens here.
     */
    private void handleRequestOpenLocation() {
        if (isEnableLocationService()) {
            if (isBlueToothEnabled()) {
                prepareConnectBgy();
            }
        }
    }

    private boolean isEnableLocationService() {
        return mBgyBleViewModel.isEnableLocationService();
    }

    private void requestPermission() {
        // 请求权限
        if (IS_ANDROID_12) {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN});
        } else {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    protected void showDenyLocationRequestDialog() {
        String errMsg = IS_ANDROID_12
                ? "需要\"附近设备\"来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能"
                : "需要\"位置信息\"来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能";
        // 显示提示并带一个操作按钮让其开启权限
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.request_permission)
                .setMessage(errMsg)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    dialog.dismiss();
                    openSystemSetting();
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true);

        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    private void openSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's own details page in system settings, where the blocked permission can
        // be granted. Returning from it lands in handleDenyPermissionResult.
        Uri uri = Uri.fromParts("package", "com.lannevan.eyehealthcare", null);
        intent.setData(uri);
        mSettingLauncher.launch(intent);
    }

    // 用户从系统设置页面返回时处理权限禁止结果
    private void handleDenyPermissionResult() {
        // When every condition is met, the connection starts directly, without the loading dialog
        // that prepareConnectBgy would show. Otherwise prepareConnectBgy requests whatever is
        // still missing.
        if (canConnectBgy()) {
            connectBgy();
        } else {
            prepareConnectBgy();
        }
    }

    private void openLocationService() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Back and outside touches cannot dismiss this prompt. Confirming opens location settings,
        // and returning lands in handleRequestOpenLocation.
        builder.setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.scan_and_connect_device))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    mLauncherEnableLocation.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }).setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();
    }

    private void prepareConnectBgy() {
        // Checks run in a fixed order: permission, then location service, then Bluetooth. Each
        // missing condition launches its own request and returns, so one prompt is raised per
        // call. The permission, location and settings callbacks resume the flow from here.
        if (!isBtGrantedPermission()) {
            requestPermission();
            return;
        }

        if (!isEnableLocationService()) {
            openLocationService();
            return;
        }

        if (!isBlueToothEnabled()) {
            enableBlueTooth();
            return;
        }
        showLoadingDialog("正在连接设备");
        connectBgy();
    }

    /**
     * 显示加载
     */
    public void showLoadingDialog(String loadingMessage) {
        // Any loading dialog already showing is closed first, so a single dialog is reused and
        // only the newest message is shown.
        hideLoadingDialog();
        initLoading();
        loadingDialog.show(loadingMessage);
    }

    /** 隐藏加载 */
    public void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void initLoading() {
        // Created lazily on first use and kept for the fragment's lifetime. It needs a context, so
        // nothing is created while the fragment is detached.
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new BaseLoadingDialog(requireContext());
        }
    }

    @Override
    protected FragmentBgyMoreMenuBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyMoreMenuBinding.inflate(inflater, container, false);
    }


}
