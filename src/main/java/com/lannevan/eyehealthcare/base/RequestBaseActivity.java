/*
 * Runs the runtime-permission and system-settings round trips that screens need before a Bluetooth
 * scan, a photo, a picture pick or an overlay. Each flow starts at a public entry
 * (checkEnableScan, requestCamera, requestStorage, requestAlertWindows) and checks the current
 * grant. It then either calls the hook at once or asks the system. The answer returns through
 * onRequestPermissionsResult, and a trip to a settings page returns through onActivityResult,
 * keyed by the OPEN_ codes. A refusal falls back to a dialog that can send the user to the app's
 * settings page.
 */
package com.lannevan.eyehealthcare.base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.floatView.FloatWindowService;

/**
 * Base for screens that need Bluetooth, camera, storage or the overlay window. Each flow ends in
 * one of the hooks subclasses override: scanLe once Bluetooth is on and permitted, takePhoto once
 * the camera is granted, pickPicture once storage is granted, and closeSwitch when the user
 * refuses. Bluetooth permission means BLUETOOTH_SCAN and BLUETOOTH_CONNECT from Android 12, and
 * both location permissions below it.
 */
public class RequestBaseActivity extends BaseActivity {
    /**
     * Computed once per process from the running OS level; it decides which permission set
     * blueToothPermissions returns.
     */
    protected static final boolean IS_ANDROID12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the flows apart only by
     * these, so each must differ from the others and from any code a subclass uses.
     */
    public final int OPEN_BLE = 263;
    public final int OPEN_CAMERA = 937;
    public final int OPEN_STORAGE = 384;
    protected final int OPEN_BT_SETTINGS = 245;
    protected final int OPEN_ALERT_WINDOW = 246;
    /**
     * Codes for requestPermissions, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_BT_PERMISSIONS = 333;
    private static final int REQUEST_CAMERA = 334;
    private static final int REQUEST_STORAGE = 335;

    /**
     * Empty hooks: each runs only once its flow has the needed grant, and does nothing unless
     * overridden.
     */
    public void takePhoto() {
    }

    public void pickPicture() {
    }

    public void scanLe() {
    }

    /**
     * Called on every refusal or cancel in the Bluetooth flow, including right after the system
     * permission dialog is denied.
     */
    protected void closeSwitch() {
    }

    /**
     * Runs when the Bluetooth permission has just been granted, or the user came back from the
     * settings page with it granted; by default the scan flow goes on.
     */
    protected void onGrantedBluetoothPermission() {
        // checkEnableScan re-checks everything, so with Bluetooth off the enable prompt comes
        // before scanLe.
        checkEnableScan();
    }

    /**
     * Runs when the enable-Bluetooth prompt started under OPEN_BLE returns.
     */
    protected void onOpenBluetooth() {
    }

    /**
     * Runs just before the app's settings page is opened from the denied-permission dialog.
     */
    protected void onOpenSettings() {
    }

    private String[] blueToothPermissions() {
        // Android 12 gave Bluetooth scanning its own runtime permissions; below it the system
        // requires location access to return scan results.
        return IS_ANDROID12
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGrantedBlueToothPermission() {
        // Every permission in the set must be granted; one missing permission returns false.
        for (String permission : blueToothPermissions()) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    /**
     * True when the device has no Bluetooth adapter or it is off.
     */
    public boolean isBlueToothDisable() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as disabled
        // here.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null || !adapter.isEnabled();
    }

    /**
     * True while the system would still show the permission prompt (the user has not chosen
     * "don't ask again").
     */
    protected boolean isShouldRequestBluetoothPermissionCompat() {
        for (String permission : blueToothPermissions()) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after "don't ask again". It is read only after a denial, where false means the
            // permanent case. Any one permission of the set that still shows a rationale counts.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) return true;
        }
        return false;
    }

    protected void requestBlueToothScanPermission() {
        ActivityCompat.requestPermissions(this, blueToothPermissions(), REQUEST_BT_PERMISSIONS);
    }

    /**
     * Without the permission it is requested; with Bluetooth off the enable prompt is opened under
     * OPEN_BLE; otherwise scanLe runs.
     */
    public void checkEnableScan() {
        // The permission is checked before the adapter, and a granted result re-enters here
        // through onGrantedBluetoothPermission.
        if (!isGrantedBlueToothPermission()) {
            requestBlueToothScanPermission();
        } else if (isBlueToothDisable()) {
            // The prompt's answer arrives as OPEN_BLE and reaches only onOpenBluetooth, whatever
            // the result code.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), OPEN_BLE);
        } else {
            scanLe();
        }
    }

    /**
     * Explains why the Bluetooth permission is needed, then asks for it; cancelling calls
     * closeSwitch.
     */
    protected void showRequestDialog() {
        // Not cancelable, so the user must pick a button and the dialog always ends in a request
        // or closeSwitch.
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("护眼天使需要“附近的设备”权限才能正常扫描蓝牙使用")
                .setCancelable(false)
                .setPositiveButton("去授权", (dialog, which) -> requestBlueToothScanPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> closeSwitch())
                .show();
    }

    /**
     * For a permission refused for good: offers the app's settings page, whose return is checked
     * in onActivityResult; cancelling calls closeSwitch.
     */
    protected void showDenyRequestDialog() {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("您未授权“附近的设备”权限，请到“权限管理”中打开。")
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> {
                    onOpenSettings();
                    // The grant is re-checked on return under OPEN_BT_SETTINGS rather than taken
                    // from the result code.
                    startActivityForResult(appSettingsIntent(), OPEN_BT_SETTINGS);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> closeSwitch())
                .show();
    }

    private Intent appSettingsIntent() {
        // The package URI opens this app's own details page, where its permissions are listed.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", getPackageName(), null));
    }

    /**
     * Calls takePhoto at once if the camera is granted; otherwise asks for it, and a refusal
     * opens requestCameraPermission.
     */
    public void requestCamera() {
        // A grant from an earlier visit skips the system dialog.
        if (isGranted(Manifest.permission.CAMERA)) {
            takePhoto();
        } else {
            // The answer comes back as REQUEST_CAMERA.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * Sends the user to the app's settings under OPEN_CAMERA; takePhoto follows on return if the
     * camera was granted there.
     */
    public void requestCameraPermission() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("需要“摄像头”权限才能扫描二维码,马上去“权限管理”打开。")
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> startActivityForResult(appSettingsIntent(), OPEN_CAMERA))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public boolean isReadStorageCameraPermission() {
        // Only the read permission is checked; it alone is enough for pickPicture.
        return isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Calls pickPicture at once if reading storage is granted; otherwise asks for it, and a refusal
     * opens requestStoragePermission.
     */
    public void requestStorage() {
        if (isReadStorageCameraPermission()) {
            pickPicture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /**
     * Sends the user to the app's settings under OPEN_STORAGE.
     */
    public void requestStoragePermission() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("修改头像需要“存储”权限才能进行下面的操作。打开方式：权限->打开存储")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("马上打开", (dialog, which) -> startActivityForResult(appSettingsIntent(), OPEN_STORAGE))
                .show();
    }

    /**
     * Below Android 6 overlays need no runtime grant.
     */
    public boolean checkAlertWindowsPermission() {
        // Example: on Android 5 this is always true, so requestAlertWindows is never needed; from
        // Android 6 on it reflects the overlay toggle.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    /**
     * Opens the system page where the user lets this app draw over other apps; coming back with
     * the permission granted starts the eye-care service.
     */
    public void requestAlertWindows() {
        // Below Android 6 nothing is opened, matching checkAlertWindowsPermission, which is
        // already true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), OPEN_ALERT_WINDOW);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only if there are results, so an empty array counts as a denial. Every
        // result must then be granted: for Bluetooth, one denial out of two is a refusal.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        switch (requestCode) {
            case REQUEST_BT_PERMISSIONS:
                if (granted) {
                    onGrantedBluetoothPermission();
                } else {
                    // closeSwitch runs on every refusal; the settings dialog is added only for a
                    // permanent one, where asking again would show nothing.
                    closeSwitch();
                    if (!isShouldRequestBluetoothPermissionCompat()) showDenyRequestDialog();
                }
                break;
            case REQUEST_CAMERA:
                // A camera refusal goes straight to the settings dialog, even when the system
                // would still ask again.
                if (granted) takePhoto();
                else requestCameraPermission();
                break;
            case REQUEST_STORAGE:
                if (granted) pickPicture();
                else requestStoragePermission();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onOpenBluetooth runs whatever resultCode is, whether the user turned Bluetooth on or
        // not.
        if (requestCode == OPEN_BLE) {
            onOpenBluetooth();
        } else if (requestCode == OPEN_BT_SETTINGS) {
            // A permission still missing after the settings page ends the flow with closeSwitch.
            if (isGrantedBlueToothPermission()) onGrantedBluetoothPermission();
            else closeSwitch();
        } else if (requestCode == OPEN_CAMERA && isGranted(Manifest.permission.CAMERA)) {
            // Reached only when the camera is now granted; otherwise the return is ignored.
            takePhoto();
        } else if (requestCode == OPEN_ALERT_WINDOW && checkAlertWindowsPermission()) {
            // A granted overlay starts the floating-window service directly; a refusal is ignored.
            startService(new Intent(this, FloatWindowService.class));
        }
    }
}
