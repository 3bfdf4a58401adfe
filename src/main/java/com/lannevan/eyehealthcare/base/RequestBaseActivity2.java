/*
 * Gates photo taking, picture picking and Bluetooth scanning behind runtime permissions and, for
 * scanning, an enabled adapter, then hands off to the subclass's takePhoto, pickPicture or scanLe.
 * On API 31 and up, checkEnableScan requests the nearby-devices permissions, and once any is
 * granted OpenBLE_scanLe switches the adapter on (directly or through the system prompt) before
 * scanning; below 31 the location-permission flow in requestLocation is used instead. Refusals
 * lead to dialogs that open the app's settings page with a request code, and onActivityResult uses
 * those codes to re-run the check when the user comes back. Every give-up path calls closeSwitch,
 * an empty hook here. The dialogs kept in fields must be built by initDiaLogs or
 * initDialog_android12_SCAN first, because each place that shows them skips a null dialog.
 */
package com.lannevan.eyehealthcare.base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.ftd.livepermissions.LivePermissions;
import com.ftd.livepermissions.PermissionResult;

/**
 * Subclasses supply the three actions; context is used for every permission check, dialog and
 * settings intent below.
 */
public  abstract class RequestBaseActivity2 extends BaseActivity2 {
    public final int OPEN_BLE =263;/**Request Code for opening ble*/
    public final int OPEN_CAMERA =937;/**Request Code for opening camera*/
    public final int OPEN_STORAGE =384;/**Request Code for opening storage*/
    /**
     * Used by the settings buttons in initDiaLogs and requestLocalPermission; onActivityResult
     * treats it exactly like OPEN_BLE.
     */
    protected final int OPEN_LOCATION =245;
    /**
     * Built by initDialog_android12_SCAN and shown only by the broadcast receiver when it gets
     * "not".
     */
    private AlertDialog Dialog_android12 =null;
    private static final int NOT_NOTICE = 222;
    /**
     * Request code for the three Bluetooth permissions asked for in checkEnableScan, matched in
     * onRequestPermissionsResult.
     */
    private static final int Permissions12_RET =333;
    /**
     * Shown on each refused entry in onRequestPermissionsResult and dismissed on each granted one;
     * stays null until initDiaLogs runs.
     */
    private AlertDialog mDialog;
    /**
     * Built in initDiaLogs, but nothing in this class shows it.
     */
    private AlertDialog alertDialog;
    public abstract void takePhoto();
    public abstract void pickPicture();
    public abstract void scanLe();
    /**
     * With no adapter at all nothing happens, not even closeSwitch. Only STATE_OFF leads to an
     * enable attempt; every other state goes straight to scanLe.
     */
    protected void OpenBLE_scanLe(){
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            int bleStatus = bluetoothAdapter.getState();
            if (bleStatus == BluetoothAdapter.STATE_OFF) {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    android.util.Log.e("TAG", "不支持蓝牙");

                } else if (!mBluetoothAdapter.isEnabled()) {
                    /*调出系统弹窗，用户点击后才开启，不然没法跳转*/
                    if (Build.MANUFACTURER.contains("vivo")) {
                        // vivo 直接开启蓝牙
                        if (mBluetoothAdapter.enable())
                        {
                            LogUtil.d("蓝牙打开成功");
                            // enable() returning true only means switching on has started, yet
                            // scanLe is called right away without waiting for STATE_ON.
                            scanLe();
                            LogUtil.d("-------------------------scanLe-");
                        }
                        else
                        {
                            LogUtil.d("蓝牙打开失败");

                            // The failed enable ends the flow here through the shared give-up
                            // hook.
                            this.closeSwitch();
                            return;
                        }
                    } else {
                        // The prompt's outcome comes back to onActivityResult with OPEN_BLE, which
                        // runs checkEnableScan again only if the adapter is then enabled.
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, OPEN_BLE);
                    }
                }else {
                    // Reached when the state read as off but isEnabled returned true, for example
                    // if the adapter changed state between the two calls.
                    if (mBluetoothAdapter.isEnabled())
                    {
                        LogUtil.d("蓝牙已打开");
                        scanLe();
                        LogUtil.d("-------------------------scanLe-");
                    }
                    else
                    {
                        LogUtil.d("蓝牙打开失败");

                        this.closeSwitch();
                    }
                }
            } else {
                // Covers STATE_ON as well as the turning-on and turning-off states, so a scan can
                // start while the adapter is still changing state.
                scanLe();
            }

        }
    }

    /**
     * 31 is the first level with the nearby-devices permissions. Only BLUETOOTH_SCAN is checked,
     * but all three are requested together and the answer arrives in onRequestPermissionsResult.
     * Below 31, requestLocation leads to scanLe directly and never tries to enable the adapter.
     */
    public void checkEnableScan() {
        Trace.trace("手机厂商："+Build.MANUFACTURER);
        if (Build.VERSION.SDK_INT >= 31) {
            boolean scan_enable = (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED);
            if (scan_enable == false) {
                this.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, Permissions12_RET);
            }
            else{
                this.OpenBLE_scanLe();
            }
        } else {
            this.requestLocation();
        }
    }
    /**
     * Empty hook for subclasses; called on enable failure, on refusal, from the dialogs' exit
     * buttons, on a "not" broadcast and when the adapter is off after returning from settings.
     */
    protected void closeSwitch(){

    }
    /**
     * Only builds the two dialogs without showing them; it has to run before
     * onRequestPermissionsResult, or refusals show nothing.
     */
    protected void initDiaLogs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("申请权限").setMessage("您未授权“附近的设备”或蓝牙未开启，请检查！").
                setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                            // Returning from the settings page arrives as OPEN_LOCATION, so
                            // onActivityResult rechecks the adapter and permissions.
                            startActivityForResult(new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", context.getPackageName(), null)), OPEN_LOCATION);
                    }
                }).
                setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestBaseActivity2.this.closeSwitch();
                    }
                })
        ;
        mDialog= builder.create();
        // Touches outside the dialog are ignored, but since it stays cancelable the back key can
        // still close it without calling closeSwitch.
        mDialog.setCanceledOnTouchOutside(false);

        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
        builder2.setTitle("申请权限").setMessage("护眼天使需要“附近的设备”权限才能正常扫描蓝牙使用").
                setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // This button only closes the dialog; unlike mDialog's, it opens no
                        // settings page.
                        if (alertDialog != null && alertDialog.isShowing())
                            alertDialog.dismiss();
                    }
                }).
                setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestBaseActivity2.this.closeSwitch();
                    }
                })
        ;
        alertDialog= builder2.create();
        alertDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Called on each registerBluetooth_android12_SCAN, so Dialog_android12 is replaced by a new
     * instance even when the receiver is already registered.
     */
    protected void initDialog_android12_SCAN() {
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("申请权限")
                    .setMessage("您需要到“附近的设备”权限页面刷新开启状态才能正常扫描蓝牙使用")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            if (Dialog_android12 != null && Dialog_android12.isShowing())
                                Dialog_android12.dismiss();
                            // 跳转到App应用信息界面，
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            // The OPEN_BLE code makes onActivityResult run checkEnableScan again
                            // after the user returns, if Bluetooth is on.
                            startActivityForResult(intent, OPEN_BLE);

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            RequestBaseActivity2.this.closeSwitch();
                        }
                    })
            ;
            Dialog_android12 = builder.create();
            Dialog_android12.setCanceledOnTouchOutside(false);
        }

    }
    /**
     * Each permission in the result is handled on its own. If the user grants any, OpenBLE_scanLe
     * runs once after all entries are handled. A refused entry calls closeSwitch and shows
     * mDialog. Both refusal branches do the same thing, whether or not the user chose "don't ask
     * again".
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Permissions12_RET:
                    boolean anyGranted = false;
                    // permissions and grantResults are parallel arrays of the same length. An
                    // empty result, as when the request is interrupted, leaves anyGranted false,
                    // so neither the scan nor closeSwitch runs.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            anyGranted = true;

                            if (mDialog != null && mDialog.isShowing())
                                mDialog.dismiss();
                        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            this.closeSwitch();
                            if (mDialog != null && !mDialog.isShowing())
                                mDialog.show();
                        } else {
                            this.closeSwitch();
                            if (mDialog != null && !mDialog.isShowing())
                                mDialog.show();
                        }
                    }
                    // Example: SCAN granted, ADVERTISE and CONNECT refused: mDialog is dismissed
                    // for the first entry, closeSwitch runs and mDialog is shown for the next two,
                    // and OpenBLE_scanLe still runs afterwards with the dialog on screen.
                    if (anyGranted)
                        OpenBLE_scanLe();

        }

    }
    /**
     * The dialog is shown at once and has no negative button, so it can only be left by the
     * positive button or by cancelling.
     */
    public void requestNotificationPermiss(){/**提示权限*/

            new AlertDialog.Builder(context)
                    .setMessage("允许通知可以接收到用眼情况提示")
                    .setTitle("温馨提示")
                    .setPositiveButton("允许通知",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                Intent intent = new Intent();

                                // API 26 and up opens the app's notification settings page. Below
                                // 26 the intent carries only package and uid extras with no action
                                // set.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                    intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                                } else {
                                    intent.putExtra("app_package", context.getPackageName());
                                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                                }
                                context.startActivity(intent);
                            }catch(Exception e){
                                // Any exception while building or starting the notification intent
                                // falls back to the general app details page.
                                Intent intent = new Intent();

                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                context.startActivity(intent);
                            }

                        }
                    })
                    .show();
    }

    /**
     * resultCode is not looked at; the adapter's current state decides. Running checkEnableScan
     * again, rather than scanLe, makes permissions get rechecked after the settings page or the
     * enable prompt.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode==OPEN_LOCATION||requestCode==OPEN_BLE){
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                this.checkEnableScan();
            }
            else
            {
                this.closeSwitch();
            }
        }
        // Only OPEN_CAMERA leads on to an action here; returning with OPEN_STORAGE does not call
        // pickPicture, so the user has to start the pick again.
        switch (requestCode) {/**查看权限*/
        case OPEN_CAMERA:
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                this.takePhoto();
            }
            break;
        default:
            break;
    }
}

    /**
     * Null means no receiver is registered; the two methods below keep that true.
     */
    BroadcastReceiver btOperationReceiver = null;
    /**
     * The null check makes repeated calls do nothing, and clearing the field lets
     * registerBluetooth_android12_SCAN register again later.
     */
    protected void onUnBluetooth_android12_SCAN(){
        if (btOperationReceiver != null) {
            context.unregisterReceiver(btOperationReceiver);
            btOperationReceiver = null;
        }
    }
    /**
     * Registers at most once while the field is set. A "SCAN" extra equal to "not" shows
     * Dialog_android12 and calls closeSwitch; any other value is only logged. If registerReceiver
     * throws, the error is ignored and the field stays set, so later calls do not retry.
     */
    protected void registerBluetooth_android12_SCAN(){
        // 注册接收蓝牙操作广播的接收器
        this.initDialog_android12_SCAN();
        if (btOperationReceiver == null) {
            try {
                btOperationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String msg = intent.getStringExtra("SCAN");
                        LogUtil.d("--------------------接收到广播:"+msg);

                        if(msg.equals("not"))
                        {
                            if (RequestBaseActivity2.this.Dialog_android12 !=null)
                            {
                                if(RequestBaseActivity2.this.Dialog_android12.isShowing()==false)
                                    RequestBaseActivity2.this.Dialog_android12.show();
                            }
                            RequestBaseActivity2.this.closeSwitch();
                        }
                    }
                };
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            try {
                context.registerReceiver(
                        btOperationReceiver,
                        new IntentFilter("com.eyehealth.notify.txa_android_SCAN"));
            } catch (Throwable ex) {
            }
        }
    }
    /**
     * Only fine location is checked, but fine and coarse are requested together. The answer
     * arrives through LiveData bound to this activity's lifecycle, and both Deny and Rationale
     * lead to the settings dialog.
     */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            this.scanLe();
        }
        else
        {
            LivePermissions livePermissions = new LivePermissions(this);
            String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
            LiveData<PermissionResult> request = livePermissions.requestArray(permission);
            request.observe(this, permissionResult -> {
                // Exact class comparison, so only these three result types are acted on; any other
                // result does nothing.
                if (permissionResult.getClass() == PermissionResult.Deny.class) {
                    this.requestLocalPermission();
                    Trace.trace("requestLocation:Deny");
                } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {
                    this.requestLocalPermission();
                    Trace.trace("requestLocation:Rationale");
                } else if (permissionResult.getClass() == PermissionResult.Grant.class) {
                    this.scanLe();
                    Trace.trace("requestLocation:Grant");
                }
            });
        }
    }
    /**
     * Uses the framework dialog, which cannot be cancelled. Confirm opens app settings with
     * OPEN_CAMERA, and onActivityResult calls takePhoto if the camera permission is held when the
     * user returns; cancel only closes it, without closeSwitch.
     */
    public void requestCameraPermission(){
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("需要“摄像头”权限才能扫描二维码,马上去“权限管理”打开。");
        alertDialog.setCancelable(false)
                .setPositiveButton(R.string.confirm, (di, i) -> {
                    di.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context .getPackageName(), null));
                    startActivityForResult(intent, OPEN_CAMERA);
                })
                .setNegativeButton(R.string.cancel, (di, i) -> {
                    di.dismiss();
                });
        alertDialog.create().show();
    }
    /**
     * Same shape as requestLocation but for one permission: a granted check calls takePhoto at
     * once, otherwise the observed LiveData result picks between takePhoto and the settings
     * dialog.
     */
    public void requestCamera() {
        //查看是否有权限 已有权限为PERMISSION_GRANTED、没有权限为PERMISSION_DENIED
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }else{
            LivePermissions livePermissions = new LivePermissions(this);
            LiveData<PermissionResult> request = livePermissions.request(Manifest.permission.CAMERA);
            request.observe(this, new Observer<PermissionResult>() {
                @Override
                public void onChanged(PermissionResult permissionResult) {
                    if (permissionResult.getClass() == PermissionResult.Deny.class) {//不再提示
                        Log.i("trace","buzaitishi");
                        requestCameraPermission();
                    } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {//拒绝权限
                        Log.i("trace","jujue");
                        requestCameraPermission();
                    } else if (permissionResult.getClass() == PermissionResult.Grant.class) {//同意权限
                        Log.i("trace","tongyi");
                        takePhoto();
                    }
                }
            });
        }
    }
    /**
     * Returning from settings comes back as OPEN_LOCATION, which goes through checkEnableScan
     * rather than straight to requestLocation.
     */
    public void requestLocalPermission(){
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("需要“位置信息”权限才能搜索设备,马上去“权限管理”打开。");
        alertDialog.setCancelable(false)
                .setPositiveButton(R.string.confirm, (di, i) -> {
                    di.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context .getPackageName(), null));
                    startActivityForResult(intent, OPEN_LOCATION);
                })
                .setNegativeButton(R.string.cancel, (di, i) -> {
                    di.dismiss();
                });
        alertDialog.create().show();
    }

/**
 * Only READ_EXTERNAL_STORAGE is checked and requested; Deny and Rationale both lead to
 * requestStoragePermission.
 */
public void requestStorage() {
    //查看是否有权限 已有权限为PERMISSION_GRANTED、没有权限为PERMISSION_DENIED
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
        pickPicture();
    }else{
        LivePermissions livePermissions = new LivePermissions(this);
        LiveData<PermissionResult> request = livePermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE);
        request.observe(this, permissionResult -> {
            if (permissionResult.getClass() == PermissionResult.Deny.class) {//不再提示
                 requestStoragePermission();
            } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {//拒绝权限
                requestStoragePermission();
            } else if (permissionResult.getClass() == PermissionResult.Grant.class) {//同意权限
                pickPicture();
            }
        });
    }
}

    /**
     * The negative button has a null listener, so it just closes the dialog. The OPEN_STORAGE
     * result is not handled in onActivityResult.
     */
    public void requestStoragePermission(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("修改头像需要“存储”权限才能进行下面的操作。打开方式：权限->打开存储");
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton("马上打开", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // "package:" plus the name gives the same URI that Uri.fromParts builds in the
                // other settings intents.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivityForResult(intent, OPEN_STORAGE);
            }
        });
        builder.show();
    }

}
