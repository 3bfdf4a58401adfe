/*
 * Lets the user review and open three system permissions: location, camera and Bluetooth. onResume
 * refreshes each row's button through updateViewStatus, so returning from a system screen shows
 * the new state. The location and camera buttons open this app's details page in system settings.
 * The Bluetooth button runs toOpenBluetooth, which relies on RequestBaseActivity's permission
 * helpers and dialogs. A BluetoothBroadcastReceiver, registered in onCreate and unregistered in
 * onDestroy, keeps the Bluetooth row in step with adapter state changes.
 */
package com.lannevan.eyehealthcare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.base.RequestBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class PermissionActivity extends RequestBaseActivity implements View.OnClickListener {
    private static final String TAG = "PermissionActivity";
    public final int OPEN_BLE = 263;
    /**
     * Request code for the settings page; no result handler is defined here, so the rows catch up
     * in onResume.
     */
    private static final int ACTION_CODE_OPEN_SETTING = 338;
    private TextView locationBt;
    private TextView cameraBt;
    private TextView bluetoothBt;
    private ImageView backBtn;
    private TextView tv_toolbar_title;
    private BluetoothManager mBluetoothManager;
    private BroadcastReceiver mBluetoothBroadcastReceiver;

    /**
     * TURNING_ON counts as enabled, so the row shows as allowed while the adapter is still
     * starting.
     */
    private boolean getBluetoothEnableStatus() {
        int bluetoothState = mBluetoothManager.getAdapter().getState();
        return bluetoothState == BluetoothAdapter.STATE_ON || bluetoothState == BluetoothAdapter.STATE_TURNING_ON;
    }

    /**
     * Without Bluetooth permission it returns silently. The enable prompt is started with
     * startActivity, so its outcome arrives only through the ACTION_STATE_CHANGED broadcast.
     */
    @SuppressLint("MissingPermission")
    private void openBluetooth() {
        if (!isGrantedBlueToothPermission()) return;
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivity(enableBtIntent);
    }

    /**
     * Opens the app's details page in system settings, found through a package URI built from this
     * app's package name.
     */
    private void openSystemSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, ACTION_CODE_OPEN_SETTING);
    }

    /**
     * Decision order: an enabled adapter only shows a toast, and granted permission opens the
     * enable prompt. Otherwise, if a rationale may still be shown, the request dialog appears,
     * else a dialog pointing to system settings.
     */
    private void toOpenBluetooth() {
        if (getBluetoothEnableStatus()) {
            ToastUtil.showShort(this, "蓝牙已经打开了");
            return;
        }
        // 已有权限，直接打开蓝牙
        if (isGrantedBlueToothPermission()) {
            openBluetooth();
        }
        //没有权限，权限申请问题
        else {
            // 用户配置时未选择‘禁止询问’，则再次请求
            if (isShouldRequestBluetoothPermissionCompat()) {
                showRequestDialog();
                return;
            }
            // 用户已选择‘禁止询问’，则需要提醒用户去 系统设置手动开启
            else showDenyRequestDialog();
        }
    }

    /**
     * true shows 已允许 on the normal background and disables the button. false shows 去开启 and
     * re-enables it, for example when Bluetooth turns off.
     */
    private void updateViewStatus(@NonNull TextView textView, boolean isSetting) {
        if (isSetting) {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.permission_btn_bg_normal));
            textView.setText("已允许");
            textView.setTextColor(ContextCompat.getColor(this, R.color.black11));
            textView.setEnabled(false);
        } else {
            textView.setText("去开启");
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.permission_btn_bg));
            textView.setEnabled(true);
        }
    }

    @Override
    protected void onGrantedBluetoothPermission() {
        // Opens the enable prompt only when permission is now granted and Bluetooth is still
        // disabled, for example after returning from a grant.
        if (isGrantedBlueToothPermission() && isBlueToothDisable()) {//是否修改了权限回来
            openBluetooth();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    public void initView() {

        locationBt = findViewById(R.id.location_bt);
        cameraBt = findViewById(R.id.camera_bt);
        bluetoothBt = findViewById(R.id.bluetooth_bt);
        backBtn = findViewById(R.id.icon_back_left);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        locationBt.setOnClickListener(this);
        cameraBt.setOnClickListener(this);
        bluetoothBt.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        tv_toolbar_title.setText("系统权限管理");
    }

    @Override
    public void onClick(View v) {
        // Location and camera share one action: both go to the settings page rather than a runtime
        // request.
        if (v == locationBt || v == cameraBt) openSystemSetting();
        else if (v == bluetoothBt) toOpenBluetooth();
        else if (v == backBtn) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_permission);
        // Set before initView and before onResume, which reads the adapter state through it.
        mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothBroadcastReceiver = new BluetoothBroadcastReceiver();
        initView();
        // Found-device and bond-state actions are registered too, but the receiver only acts on
        // ACTION_STATE_CHANGED.
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothBroadcastReceiver, bluetoothFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so each created instance registers exactly
        // once.
        unregisterReceiver(mBluetoothBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViewStatus(locationBt, isGrantedBlueToothPermission());
        // Camera status is read directly with checkSelfPermission; the Bluetooth row uses the
        // adapter's on/off state rather than a permission.
        boolean isGrantedCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        updateViewStatus(cameraBt, isGrantedCamera);
        boolean enableStatus = getBluetoothEnableStatus();
        updateViewStatus(bluetoothBt, enableStatus);
    }


    /**
     * Empty bodies satisfy RequestBaseActivity's overrides; this screen reacts through onResume
     * and the receiver instead.
     */
    @Override
    protected void onOpenBluetooth() {

    }

    @Override
    protected void onOpenSettings() {

    }

    /**
     * Only adapter state changes matter: STATE_ON marks the row allowed, STATE_OFF resets it, and
     * both transitional states are only logged. A missing EXTRA_STATE reads as 0, which matches no
     * case.
     */
    private class BluetoothBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_ON:
                        Log.i(TAG, "onReceive---------STATE_ON");
                        updateViewStatus(bluetoothBt, true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.i(TAG, "onReceive---------STATE_TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Log.i(TAG, "onReceive---------STATE_OFF");
                        updateViewStatus(bluetoothBt, false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.i(TAG, "onReceive---------STATE_TURNING_OFF");
                        break;
                }

            }
        }
    }
}
