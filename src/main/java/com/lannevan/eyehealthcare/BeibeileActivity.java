/*
 * Drives the control screen for a Bluetooth vision-training device in two variants, chosen by the
 * "type" extra ("quanxi" gives QX_TYPE, anything else BBL_TYPE). Each onResume clears the recipe
 * cards and reloads the device's user list from the server. That load picks the active user, sets
 * ConstData.bbl_rssi (the Bluetooth name that scanLe connects to) and asks the matching view model
 * for today's training; its LiveData feeds updateBblTrainStatus, which rebuilds the cards. The
 * Bluetooth switch starts and stops scans on the app-wide Bbl_Service, whose
 * "com.eyehealth.notify.bbl" broadcasts reach bbl_receiver and updateBblStatus to show Wi-Fi state
 * and battery. sendWifiToBBl writes the Wi-Fi form back to the device. Shared state such as type,
 * selectedUserData and the user totals is set by the server callbacks and read by the click
 * handlers, so those handlers depend on a finished load.
 */
package com.lannevan.eyehealthcare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.base.RequestBaseActivity;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.BBLBean;
import com.lannevan.eyehealthcare.data.BblViewModel;
import com.lannevan.eyehealthcare.data.Bbl_recipe;
import com.lannevan.eyehealthcare.data.ConstData;
import com.lannevan.eyehealthcare.data.QxViewModel;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityBeibeileBinding;
import com.lannevan.eyehealthcare.databinding.BblTrainItemLayoutBinding;
import com.lannevan.eyehealthcare.databinding.BblTrainedItemLayoutBinding;
import com.lannevan.eyehealthcare.floatView.Bbl_Service;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.BeibeileWifiConnectHelpActivity;
import com.lannevan.eyehealthcare.ui.activity.ExercisesActivity2;
import com.lannevan.eyehealthcare.ui.activity.PersonalDataActivity;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.widget.DialogBblMultipleList;
import com.lannevan.eyehealthcare.widget.DialogBblPay;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeibeileActivity extends RequestBaseActivity {

    /**
     * Public request code kept with the other codes; nothing in this class reads it.
     */
    public static final int BBL_VIVO_BLUETOOTH = 500;
    private static final int BBL_USER_BIND = 400;
    /**
     * Request code for the add-child screen. Its result sets backFromAddUser, which setUserInfo
     * reads after the next user-list load.
     */
    private static final int ADD_CHILD_BACK = 700;
    /**
     * Message code that the handler turns into a closeScan call on the shared service.
     */
    private static final int BBL_closeScan = 600;
    public static final String PHONE_TYPE = "vivo";
    public static final String DEFAULT_WIFI_SECURITY_TYPE = "nodata";
    /**
     * Boolean extra that autoConnectFromIntent consumes and then removes, so the automatic connect
     * happens at most once per intent.
     */
    private static final String KEY_AUTO_CONNECT = "autoConnect";
    /**
     * Created lazily by toastAddSecondChildTip and reused for later calls.
     */
    private DialogDataStorage addChildDialogDataStorage = null;
    /**
     * Created lazily by upgradeDevice and reused for later calls.
     */
    private DialogDataStorage dialogDataStorage = null;

    /**
     * Filled from the BBL user_list response and placed in the mini-program path by upgradeDevice.
     * It stays empty until that response arrives.
     */
    private String upgrade_goods_id = "";
    private String Money;

    private WifiManager mWifiManager;

    /**
     * The user whose data the screen shows. For BBL it is the user with on_status "1", or else the
     * account user; for QX it is the user whose uid matches selectedUid. It is null until the
     * first list response, and toastBblSn (QX), turnToRecord, turnToEditInfo and getNetBblTypes
     * (QX) read it.
     */
    private UserData selectedUserData;
    /**
     * The "uid" extra from the launching intent. Only getQxUserList uses it, to pick the QX user.
     */
    private String selectedUid = "";
    /**
     * Limits the add-second-child dialog to one showing per activity instance, even though
     * setUserInfo runs on every resume.
     */
    private boolean haveToastAddSecondChildTip = false;
    /**
     * Set when the add-child screen returns. setUserInfo then opens the user manager once and
     * clears it.
     */
    private boolean backFromAddUser = false;
    private ActivityBeibeileBinding mBinding;

    /**
     * Number of users the device supports, from "support_user_total". A value above 1 switches
     * setUserInfo to the multi-user layout and enables the current-user button.
     */
    private int support_user_total;
    /**
     * Number of users already bound, from "total". Together with support_user_total it decides
     * whether the current-user button switches users or adds one.
     */
    private int user_total;


    /**
     * Runs on the looper of the thread that builds the activity. It handles BBL_closeScan and the
     * delayed status read posted by sendWifiToBBl, and onDestroy drains and nulls it.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BBL_closeScan:
                    SampleApplicationLike.getInstance().bbl_service.closeScan();
                    break;
            }
        }
    };

    private boolean isWxpay;//判断是否从微信支付中返回

    private IWXAPI api;
    /**
     * total and today_already_count are copied from each successful BBLBean; recipes is the list
     * that initTrainContent turns into cards.
     */
    private int total = 0;
    private int today_already_count = 0;
    private List<Bbl_recipe> recipes = new ArrayList<>();
    private DialogBblMultipleList dialogBblMultipleList = null;

    /**
     * Bound users from get_sys_status. The switch-user dialog shows this list, and the index it
     * returns is looked up here in setBeiDeviceSwitchBblTypes.
     */
    private ArrayList<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean> listBeiDevice = new ArrayList<>();

    private DialogBblPay dialogBblPay = null;


    /**
     * Set when get_sys_status lists the current user among the bound users. It decides between
     * finishing the screen and showing the switch dialog.
     */
    private boolean isUser = false;
    /**
     * Reused by showDialog for each message. onDestroy nulls it, so later broadcasts show no
     * dialog.
     */
    private AlertDialog.Builder builder = null;

    private BblViewModel mBblViewModel;

    /**
     * BBL_TYPE (2) or QX_TYPE (4). Server calls map these to device type "1" and "4".
     */
    private Integer type = BBL_TYPE;
    private static final int BBL_TYPE = 2;
    private static final int QX_TYPE = 4;

    /**
     * Only the view model that matches type is created in onCreate, so each call site picks
     * mQxViewModel or mBblViewModel by type.
     */
    private QxViewModel mQxViewModel;

    /**
     * Builds the launch intent with autoConnect off.
     */
    public static Intent newIntent(Context mContext) {
        return newIntent(mContext, false);
    }

    /**
     * autoConnect asks the screen to start a Bluetooth connect once the user list has set the
     * target device name.
     */
    public static Intent newIntent(Context mContext, boolean autoConnect) {

        Intent intent = new Intent(mContext, BeibeileActivity.class);
        intent.putExtra(KEY_AUTO_CONNECT, autoConnect);
        return intent;
    }

    /**
     * The ServiceConnection belongs to the application object, so the binding is not tied to this
     * activity. If the service is already bound, the status receiver is registered once and a
     * status read is requested, so the screen shows the current connection at once.
     */
    private void bindBBLService() {
        if (SampleApplicationLike.getInstance().bbl_service == null) {
            Intent intent = new Intent(mContext, Bbl_Service.class);
            getApplication().bindService(intent, SampleApplicationLike.getInstance().connection_bbl, BIND_AUTO_CREATE);
        } else {
            if (!isRegisterReceiver) {
                registerBblReceiver();
                isRegisterReceiver = true;
            }
            SampleApplicationLike.getInstance().bbl_service.readBblStatus();
        }
    }

    /**
     * Android 13 added the export flag for runtime receivers. Not exported means only this app's
     * own broadcasts reach bbl_receiver.
     */
    private void registerBblReceiver() {
        IntentFilter filter = new IntentFilter("com.eyehealth.notify.bbl");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bbl_receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bbl_receiver, filter);
        }
    }

    /**
     * The first call sets a white navigation bar. The second binds the status bar to top_view and
     * turns on automatic dark text and icons.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true).init();
    }

    /**
     * For request code 263 the switch follows the adapter's current state.
     * jumpDrawablesToCurrentState skips the toggle animation, and a scan starts only if Bluetooth
     * is now on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 263) {
            if (isBlueToothDisable()) {
                mBinding.bblBleConnectBtn.jumpDrawablesToCurrentState();
                mBinding.bblBleConnectBtn.setChecked(false);
            } else {
                mBinding.bblBleConnectBtn.jumpDrawablesToCurrentState();
                mBinding.bblBleConnectBtn.setChecked(true);
                scanLe();
            }
        } else if (requestCode == ADD_CHILD_BACK) {
            backFromAddUser = true;
        }
    }

    /**
     * Only rePlayBtn clicks come here (initRecipeTrainedItem2 sets this listener); the tag holds
     * the recipe's tid. After the retrain call succeeds the cards are cleared and today's training
     * is fetched again, and the LiveData observer rebuilds them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rePlayBtn) {
            HttpUtils.callService("api.php/beibeile/retrain", HttpUtils.getParams("tid", v.getTag().toString()), new HttpCallback(s -> {
                // initTrainContent only appends cards, so without this clear the refetch would add
                // a second copy of every card.
                mBinding.bblRecipeContainer.removeAllViews();
                // BBL reads the uid stored as "BblUserUid" by getBblUserList; QX uses the selected
                // user.
                String uid = type == BBL_TYPE ? ShareUtils.getString(this, "BblUserUid", UserData.getInstance().uid) : selectedUserData.uid;
                String deviceBeileTypes = type == QX_TYPE ? "4" : "1";
                if (type == QX_TYPE) mQxViewModel.getTodayTrain(deviceBeileTypes, uid);
                else mBblViewModel.getTodayTrain(deviceBeileTypes, uid);
            }));
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // May be null when the launcher gives no uid; only the QX list lookup compares against it.
        selectedUid = intent.getStringExtra("uid");
        initImmersionBar();
        mBinding = ActivityBeibeileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String deviceBeileTypes = getIntent().getStringExtra("type");
        // Only the exact value "quanxi" selects QX; any other value keeps BBL_TYPE.
        type = deviceBeileTypes.equals("quanxi") ? QX_TYPE : BBL_TYPE;
        mBinding.bblDeviceName.setText(type == BBL_TYPE ? "近视弱视综合治疗仪" : "全息视力增进仪");
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The title from the application's shared config is shown first; the QX branch below
        // replaces it.
        mBinding.titleBar.titleName.setText(SampleApplicationLike.own.BBL_NAME);

        mBinding.titleBar.backBtn.setVisibility(View.VISIBLE);
        mBinding.titleBar.backBtn.setOnClickListener(view -> {
            finish();
        });
        if (type == QX_TYPE) {
            mBinding.titleBar.titleName.setText("全息视力增进仪");
            mBinding.bblIcon1.setImageDrawable(getDrawable(R.drawable.qx_logo));
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        // One builder for the whole activity, used by showDialog.
        builder = new AlertDialog.Builder(this);

        // Consuming ACTION_MOVE stops the switch from being dragged. When permission is missing or
        // Bluetooth is off, a press calls connectBeiBeiLe and is consumed, so the switch never
        // toggles into an unusable state. Returning false otherwise lets the normal toggle and
        // click listener run.
        mBinding.bblBleConnectBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                if (!isGrantedBlueToothPermission() || isBlueToothDisable()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        connectBeiBeiLe(false);
                        return true;
                    }
                }
                return false;
            }
        });

        // Hidden until a status of 1 (Wi-Fi connected) arrives in updateBblStatus.
        mBinding.resetWifiBtn.setVisibility(View.GONE);
        mBinding.userManagerUpgrade.setOnClickListener(v -> upgradeDevice());
        // Runs after the toggle, so isChecked is the new state: checked starts a connect,
        // unchecked stops the scan on the shared service.
        mBinding.bblBleConnectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.bblBleConnectBtn.isChecked()) {
                    connectBeiBeiLe(false);
                } else {
                    SampleApplicationLike.getInstance().bbl_service.closeScan();
                }
            }
        });
        mBinding.bblConnWifiBtn.setOnClickListener(view -> sendWifiToBBl());
        mBinding.bblInfoBtn.setOnClickListener(v -> turnToEditInfo());
        mBinding.bblSecondChildEdit.setOnClickListener(v -> turnToEditInfo());
        mBinding.bblTrainHistoryBtn.setOnClickListener(v -> turnToRecord());
        mBinding.bblSecondTrainRecord.setOnClickListener(v -> turnToRecord());

        // The button only acts while the status text holds the connected-Wi-Fi prefix written by
        // updateBblStatus case 1. It then toggles the Wi-Fi form between hidden and shown.
        mBinding.resetWifiBtn.setOnClickListener(v -> {
            String msg = mBinding.bblBleNet.getText().toString();
            if (!msg.contains("已连")) {
                return;
            }
            if (mBinding.bblWifiContainer.getVisibility() == View.VISIBLE) {
                mBinding.bblWifiContainer.setVisibility(View.GONE);
            } else {
                showInputWIFI();
            }
        });
        mBinding.tvBblMultiple.setOnClickListener(v -> getNetBblTypes());
        mBinding.tvWifiHelp.setOnClickListener(view -> startActivity(new Intent(mContext, BeibeileWifiConnectHelpActivity.class)));
        // The selected state tracks whether the password is visible. Each click flips it and swaps
        // the transformation method to match.
        mBinding.bblShowPskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isShow = mBinding.bblShowPskBtn.isSelected();
                if (isShow) {
                    mBinding.bblShowPskBtn.setSelected(false);
                    mBinding.wifiPkw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mBinding.wifiPkw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.bblShowPskBtn.setSelected(true);
                }
            }
        });
        // The server first checks whether a training is running; any reply other than "ok" is
        // shown as a toast. With more than one user bound the user manager opens; with one bound
        // but more supported, the add-child screen opens for ADD_CHILD_BACK.
        mBinding.currentUserBtn.setOnClickListener(v -> {
            HttpUtils.callService("api.php/beibeile/check_is_training", null, new HttpCallback(str -> {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msg = jsonObject.getString("msg");
                    if (msg.equals("ok")) {
                        if (support_user_total > 1 && user_total > 1) {
                            Intent intent1 = new Intent(this, BeibeileUserManagerActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent1);
                            overridePendingTransition(0, 0);
                        } else if (support_user_total > 1 && user_total == 1) {
                            Intent intent1 = new Intent(this, CompleteUserMassage1Activity.class);
                            intent1.putExtra("from_user_manager", true);
                            startActivityForResult(intent1, ADD_CHILD_BACK);
                        }
                    } else {
                        ToastUtil.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }));
        });
        // The Bluetooth state receiver is registered before the service bind, so the switch can be
        // reset by adapter changes from the start.
        registerBOperationReceiver();
        bindBBLService();
        mBinding.bblIcon1.setOnClickListener(v -> {
            toastBblSn();
        });
        mBinding.bblIcon2.setOnClickListener(v -> {
            toastBblSn();
        });
        // getBBLLiveData(true) is observed with this activity as lifecycle owner. Each BBLBean
        // reaches updateBblTrainStatus only while the screen is active.
        if (type == QX_TYPE) {
            mQxViewModel = new ViewModelProvider(this).get(QxViewModel.class);
            mQxViewModel.getBBLLiveData(true).observe(this, bean -> updateBblTrainStatus(bean));
        } else {
            mBblViewModel = new ViewModelProvider(this).get(BblViewModel.class);
            mBblViewModel.getBBLLiveData(true).observe(this, bean -> updateBblTrainStatus(bean));
        }

        // The dialog is built once here, so getNetBblTypes can fill and show it later.
        initBblDeviceTypeDialog();
    }

    /**
     * Registers the status receiver the first time it is needed, so service messages reach the
     * screen before scanning. Without permission or with Bluetooth off the switch is reset first.
     * In every case control then passes to checkEnableScan in the base activity.
     */
    private void connectBeiBeiLe(boolean isFromIntent) {

        LogUtil.d("-------------------------搜索蓝牙:" + mBinding.bblBleConnectBtn.isChecked());
        if (!isRegisterReceiver) {
            registerBblReceiver();
            isRegisterReceiver = true;
        }
        if (!isGrantedBlueToothPermission() || isBlueToothDisable()) {
            mBinding.bblBleConnectBtn.jumpDrawablesToCurrentState();
            closeSwitch();

        }
        checkEnableScan();
    }

    /**
     * An intent with autoConnect (as after binding a device) connects once, when the device's
     * name is known.
     */
    private void autoConnectFromIntent() {
        // onResume reloads the user list each time and calls this method again, so the extra is
        // removed to keep later resumes from reconnecting.
        if (getIntent().getBooleanExtra(KEY_AUTO_CONNECT, false)) {
            getIntent().removeExtra(KEY_AUTO_CONNECT);
            connectBeiBeiLe(true);
        }
    }

    /**
     * BBL shows the account's device_sn; QX shows the selected user's device_sn, which is set only
     * after getQxUserList succeeds.
     */
    private void toastBblSn() {
        String sn = type.equals(BBL_TYPE) ? UserData.getInstance().device_sn : selectedUserData.device_sn;
        String msg = "设备ID：" + sn;
        showMsg(msg);
    }


    /**
     * Keeps the visible switch in step with the base class's own switch-off handling.
     */
    @Override
    protected void closeSwitch() {
        super.closeSwitch();
        mBinding.bblBleConnectBtn.setChecked(false);
    }

    /**
     * Loads the BBL users bound to the device. ret 20012 means the device is unbound: the stored
     * device_sn is cleared and the screen closes. Otherwise it picks the active user, stores the
     * device totals, updates the header, requests today's training and sets the Bluetooth target
     * name.
     */
    private void getBblUserList() {

        HttpCallback httpCallback = new HttpCallback((s) -> {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            if (ret == 20012) {
                showMsg("设备已解绑");
                UserData.getInstance().device_sn = "";
                finish();
                return;
            }
            jsonObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            Gson gson = new Gson();
            int uid_index = -1;
            // isEmpty stays true unless the account user is in the list; isNoOnUser stays true
            // unless some user has on_status "1".
            Boolean isEmpty = true;
            Boolean isNoOnUser = true;
            for (int i = 0; i < jsonArray.length(); i++) {
                UserData temp = gson.fromJson(jsonArray.getJSONObject(i).toString(), UserData.class);
                // The stored uid is read again for each user, so a value written earlier in this
                // same loop is already seen.
                String uid_bbl = ShareUtils.getString(this, "BblUserUid", UserData.getInstance().uid);
                // A user with on_status "1" is the device's current user. It becomes
                // selectedUserData and is saved as "BblUserUid"; if several users have this
                // status, the last one in the list wins.
                if (temp.on_status.equals("1")) {
                    if (!uid_bbl.equals(temp.uid)) {
                        ShareUtils.putString(this, "BblUserUid", temp.uid);
                    }
                    isNoOnUser = false;
                    selectedUserData = temp;
                }
                if (temp.uid.equals(UserData.getInstance().uid)) {
                    uid_index = i;
                    isEmpty = false;
                }
            }
            // If the account user is not in the list the screen closes. If no user is active, the
            // account user is selected and stored instead.
            if (isEmpty) {
                finish();
                return;
            } else if (isNoOnUser) {
                ShareUtils.putString(this, "BblUserUid", UserData.getInstance().uid);
                selectedUserData = gson.fromJson(jsonArray.getJSONObject(uid_index).toString(), UserData.class);
            }
            support_user_total = Integer.parseInt(jsonObject.getString("support_user_total"));
            user_total = jsonObject.getInt("total");
            upgrade_goods_id = jsonObject.getString("upgrade_goods_id");

            setUserInfo();
            String uid = ShareUtils.getString(this, "BblUserUid", UserData.getInstance().uid);
            // The stored uid is read back here, so the training shown belongs to the active user
            // picked above.
            mBblViewModel.getTodayTrain("1", uid);
            // The Bluetooth target is "BBL_" plus the last four characters of device_sn; for
            // example, a serial ending in "C3D4" gives "BBL_C3D4". scanLe passes this name to
            // connBLEServer.
            ConstData.bbl_rssi = "BBL_" + UserData.getInstance().device_sn.substring(UserData.getInstance().device_sn.length() - 4);
            // Runs after bbl_rssi is set, so an automatic connect has a target name.
            autoConnectFromIntent();
        });
        HttpUtils.callService("api.php/beibeile/user_list", HttpUtils.getParams("d_type", Integer.valueOf(1)), httpCallback);
    }

    /**
     * 获取全息视力用户
     */
    private void getQxUserList() {
        // The "data" object is read before ret is checked, and only ret 0 updates the screen.
        HttpCallback httpCallback = new HttpCallback((s) -> {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            jsonObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            Gson gson = new Gson();
            if (ret == 0) {
                Boolean isEmpty = true;
                for (int i = 0; i < jsonArray.length(); i++) {
                    UserData temp = gson.fromJson(jsonArray.getJSONObject(i).toString(), UserData.class);
                    // The QX user is the one whose uid equals the uid from the intent. If none
                    // matches, a toast is shown and the screen closes.
                    if (temp.uid.equals(selectedUid)) {
                        selectedUserData = temp;
                        isEmpty = false;
                    }
                }
                if (isEmpty) {
                    showMsg("护眼天使账号未关联设备");
                    finish();
                    return;
                }
                // A serial of four characters or fewer leaves bbl_rssi at its previous value.
                if (selectedUserData.device_sn.length() > 4) {
                    ConstData.bbl_rssi = "BBL_" + selectedUserData.device_sn.substring(selectedUserData.device_sn.length() - 4);
                }
                // A non-empty use_time is shown with a lease-expiry suffix; an empty one hides the
                // field.
                if (!selectedUserData.use_time.equals("")) {
                    mBinding.bblUseTime.setText(selectedUserData.use_time + "租赁到期");
                    mBinding.bblUseTime.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bblUseTime.setVisibility(View.GONE);
                }


                // The connect is tried before the training request, once bbl_rssi has been set
                // from this user.
                autoConnectFromIntent();
                mQxViewModel.getTodayTrain(QX_TYPE + "", selectedUserData.uid);
            }
        });
        HttpUtils.callService("api.php/beibeile/user_list_qx", HttpUtils.getParams("d_type", "4"), httpCallback);
    }

    /**
     * The dialog is built on first use. Its right button opens the mini-program detail page with
     * upgrade_goods_id and the account's device_sn, so it relies on getBblUserList having filled
     * upgrade_goods_id.
     */
    private void upgradeDevice() {
        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(this, "以旧换新·升级更优惠", "您的红光设备可参与活动，立即换购新设备，享受专属优惠",
                    "暂不需要", "去了解");
            dialogDataStorage.setOnNormalClickCallback(new DialogDataStorage.NormalClickCallback() {
                @Override
                public void onClickLeft() {
                    dialogDataStorage.dismiss();
                }

                @Override
                public void onClickRight() {
                    WXApi.getInstance(mContext).openMiniProgram(mContext, "", "pages/proDetail/proDetail?gid=" + upgrade_goods_id + "&&device_sn=" + UserData.getInstance().device_sn);
                    dialogDataStorage.dismiss();
                }
            });
        }
        if (dialogDataStorage != null) {
            dialogDataStorage.show();
        }
    }


    /**
     * Sends the form's network to the device as "P:<ssid>;K:<password>;T:<type>"; for example
     * "Home", "abc12345" and wpa give "P:Home;K:abc12345;T:wpa". When IS_ANDROID12 is set the type
     * is always "nodata" and an empty password is allowed. Otherwise getWifiType looks up the
     * type, and a password is required unless the type is "none"; this includes a "nodata" result.
     */
    private void sendWifiToBBl() {

        EditText name = (EditText) findViewById(R.id.wifi_name);
        EditText pwd = (EditText) findViewById(R.id.wifi_pkw);
        String ssid = name.getText().toString();
        String pkw = pwd.getText().toString();

        if (TextUtils.isEmpty(ssid)) {
            showMsg("请输入WiFi名称");
            return;
        }
        String kmgmt;
        if (IS_ANDROID12) {
            kmgmt = DEFAULT_WIFI_SECURITY_TYPE;
        } else {
            kmgmt = getWifiType(ssid);
            if (TextUtils.isEmpty(pkw)) {
                if (!TextUtils.equals(kmgmt, "none")) {
                    showMsg("请输入WiFi密码");
                    return;
                }
            }
        }
        String data = String.format("P:%s;K:%s;T:%s", ssid, pkw, kmgmt);
        // the password is masked in the log
        Log.d("RequestBaseActivity", "sendWifiToBBl: command = " + String.format("P:%s;K:%s;T:%s", ssid, "***", kmgmt));
        // writeData reports whether the command went out. On success the focus is cleared, the
        // keyboard is hidden, and the status is read again 5000 ms later, so the screen picks up
        // the outcome of the join attempt.
        boolean writed = SampleApplicationLike.getInstance().bbl_service.writeData(data);
        if (writed) {
            name.clearFocus();
            pwd.clearFocus();
            handler.postDelayed(() -> SampleApplicationLike.getInstance().bbl_service.readBblStatus(), 5000);
            hideSoftInput(pwd);
        } else {
            showMsg("设置WiFi出现异常，请断开重连。");
            mBinding.bblWifiContainer.setVisibility(View.GONE);
            mBinding.bblBatteryView.setVisibility(View.GONE);
            mBinding.bblBleNet.setText("手机与贝贝乐已断开");

        }

    }


    /**
     * Decodes a status packet from the device. Byte 0 is the state code, byte 1 the battery level,
     * and for state 1 any further bytes are the network name with one character stripped from each
     * end. Example: bytes {1, 80, '[', 'H', 'o', 'm', 'e', ']'} give battery 80 and the text
     * "已连WiFi：Home".
     */
    private void updateBblStatus(@NonNull final byte[] responseData) {
        // Any packet proves the Bluetooth link is up, so the switch is checked; only state 7
        // unchecks it again.
        mBinding.bblBleConnectBtn.setChecked(true);
        final String msg;
        switch (responseData[0]) {
            case 0:
                msg = "状态：WiFi设置中";
                mBinding.bblWifiContainer.setVisibility(View.GONE);
                break;
            // States 3, 5, 6, 2 and unknown codes open the Wi-Fi form so the user can enter
            // credentials; states 0, 1, 4 and 7 hide it.
            case 3:
                msg = "状态：WiFi名称或密码出错";
                showInputWIFI();
                break;
            // State 1 is the only case that shows the reset button and the current network line.
            // bbl_receiver hides the reset button before calling here, so it shows only while the
            // latest packet says connected.
            case 1:
                String rssi = "";
                if (responseData.length > 2) {
                    byte[] rsData = new byte[responseData.length - 2];
                    System.arraycopy(responseData, 2, rsData, 0, responseData.length - 2);
                    rssi = new String(rsData);
                    rssi = rssi.substring(1, rssi.length() - 1);
                    msg = "已连WiFi：" + rssi;

                    mBinding.tvCurrentConn.setText(String.format("当前已连接Wi-Fi：%s", rssi));
                } else {
                    msg = "状态：已连接";
                }
                setTextCurrentMsg(1);
                mBinding.resetWifiBtn.setVisibility(View.VISIBLE);
                mBinding.bblWifiContainer.setVisibility(View.GONE);

                break;
            case 4:
                msg = "状态：打开WiFi开关";
                mBinding.bblWifiContainer.setVisibility(View.GONE);
                break;
            case 5:
                msg = "状态：未开启WiFi";
                showInputWIFI();
                break;
            case 6:
                msg = "状态：WiFi未连接";
                showInputWIFI();
                break;
            case 2:
                setTextCurrentMsg(2);
                msg = "状态：网络已断开";
                showInputWIFI();
                break;
            // State 7 means the device dropped the link. The service is disconnected and the
            // switch, Wi-Fi form and battery are cleared to match.
            case 7:
                SampleApplicationLike.getInstance().bbl_service.disConnect();
                msg = "手机与贝贝乐断开连接";
                mBinding.bblBleConnectBtn.setChecked(false);
                mBinding.bblWifiContainer.setVisibility(View.GONE);
                mBinding.bblBatteryView.setVisibility(View.GONE);
                break;
            default:
                msg = "状态：网络状态未知";
                setTextCurrentMsg(2);

                showInputWIFI();
                break;
        }
        // The battery byte is signed, so raw values above 127 come out negative and are clamped to
        // 0 by updateBattery.
        if (responseData.length > 1) {
            int battery = responseData[1];
            updateBattery(battery);
        }
        // Runs after the switch, when every branch has set msg.
        updateBblWifiStatus(msg);
    }

    private void btnState(boolean isCheck) {
        if (UserData.getInstance().deviceBeileTypes.equals("4")) {   //全息视力增进仪

        } else {
        }
    }

    private void showInputWIFI() {
        mBinding.bblWifiContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clamps the level to 0..100 before display; for example -56 shows 0 and 120 shows 100.
     */
    private void updateBattery(int battery) {
        int battery_num = Math.max(battery, 0);
        battery_num = Math.min(battery_num, 100);

        mBinding.bblBatteryView.setVisibility(View.VISIBLE);
        mBinding.bblBleBattery.setText(String.valueOf(battery_num));
    }

    /**
     * A null or empty message is shown as an empty string.
     */
    private void updateBblWifiStatus(String msg) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.bblBleNet.setText("");
        } else {
            mBinding.bblBleNet.setText(msg);
        }
    }

    /**
     * Receives the service's status broadcasts. A "data" byte array goes to updateBblStatus;
     * otherwise the "msg" text is a service message. Certain words in it (not found, timeout,
     * service unavailable) open a help dialog, and the text is shown in the status line.
     */
    private final BroadcastReceiver bbl_receiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onReceive(Context context, Intent intent) {
            byte[] status = intent.getByteArrayExtra("data");
            // Hidden before each update; only a state-1 packet makes it visible again.
            mBinding.resetWifiBtn.setVisibility(View.GONE);
            if (status != null) {
                updateBblStatus(status);
            } else {
                mBinding.bblBatteryView.setVisibility(View.GONE);
                mBinding.bblWifiContainer.setVisibility(View.GONE);
                String mmsg = intent.getStringExtra("msg");
                Trace.trace(mmsg);
                if (mmsg.contains("未找到")) {
                    // The last four characters of bbl_rssi are shown so the user can compare them
                    // with the code printed on the device.
                    showDialog("找不到设备，确认设备底部的二维码尾号是否是" + ConstData.bbl_rssi.substring(ConstData.bbl_rssi.length() - 4) + "？请重新连接或重启设备再连接。");
                } else if (mmsg.contains("超时")) {
                    showDialog("连接超时，请重新连接或重启设备再连接。");
                } else if (mmsg.contains("服务不可用")) {
                    showDialog("服务不可用，请重启设备再连接。");
                }
                // A "switch" extra of 1 unchecks the switch, but the search check below runs
                // afterwards. A searching message therefore ends with the switch checked.
                if (intent.getIntExtra("switch", 0) == 1) {
                    mBinding.bblBleConnectBtn.setChecked(false);
                }
                if (mmsg.contains("搜索")) {
                    mBinding.bblBleConnectBtn.setChecked(true);
                }
                // Mode 0 hides both the reset button and the Wi-Fi error row while a service
                // message is shown.
                setTextCurrentMsg(0);
                mBinding.bblBleNet.setText(mmsg);
            }
            btnState(mBinding.bblBleConnectBtn.isChecked());
        }
    };

    /**
     * Guards bbl_receiver so it is registered once and unregistered in onDestroy only if it was
     * registered.
     */
    private boolean isRegisterReceiver = false;

    /**
     * @param type 0:未找到设备 1：可以点击展示输入框 2:ap断开了，不可以输入wifi
     */
    private void setTextCurrentMsg(int type) {
        // Mode 1 shows only the reset button, mode 2 only the error row; any other value leaves
        // both unchanged.
        if (type == 0) {
            mBinding.resetWifiBtn.setVisibility(View.GONE);
            mBinding.rlToolWifierror.setVisibility(View.GONE);
        } else if (type == 1) {
            mBinding.resetWifiBtn.setVisibility(View.VISIBLE);
            mBinding.rlToolWifierror.setVisibility(View.GONE);
        } else if (type == 2) {
            mBinding.resetWifiBtn.setVisibility(View.GONE);
            mBinding.rlToolWifierror.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pending callbacks are removed first, so the delayed status read from sendWifiToBBl cannot
     * run on a destroyed screen. Both receivers are then unregistered, and builder is nulled so
     * showDialog does nothing afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (isRegisterReceiver) {
            unregisterReceiver(bbl_receiver);
        }

        Bbl_Service bbl_service = SampleApplicationLike.getInstance().bbl_service;
        builder = null;
        onUnBluetoothReceiver();
    }

    /**
     * Each resume clears the cards and reloads the user list. That load requests today's training
     * again, so returning from retrain, add-child or detail screens always shows fresh cards.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isWxpay) {
            if (URLConfig.WX_APP_ORDER.equals("")) {
                mBinding.bblIcon1.setVisibility(View.VISIBLE);
                mBinding.llRootBbl2.setVisibility(View.GONE);
            }
            getNetBblTypes();
        }
        mBinding.bblRecipeContainer.removeAllViews();
        if (type == BBL_TYPE) {
            getBblUserList();
        } else {
            getQxUserList();
        }

    }


    /**
     * BBL and QX both open the personal-data screen for the selected user; QX passes an extra true
     * flag.
     */
    private void turnToEditInfo() {
        if (type == BBL_TYPE) {
            startActivity(PersonalDataActivity.newIntent(this, selectedUserData));
        } else if (type == QX_TYPE) {
            startActivity(PersonalDataActivity.newIntent(this, selectedUserData, true));
        } else {
            startActivity(PersonalDataActivity.newIntent(this, true));
        }
    }

    /**
     * The records are fetched first, and the history screen opens only if they are not empty. The
     * device type sent and passed on is 4 for QX and 1 for BBL.
     */
    private void turnToRecord() {
        HttpCallback httpCallback;
        httpCallback = new HttpCallback((s) -> {
            JSONObject json = new JSONObject(s);
            JSONArray jsonArray = json.getJSONObject("data").getJSONArray("content");
            if (jsonArray.length() == 0) {
                showMsg("您还没有训练记录");
                return;
            }
            int training_type = type == QX_TYPE ? 4 : 1;
            Intent intent = getParamIntent(BblTrainHistoryActivity.class, "type", training_type);
            intent.putExtra("selectedUserData", selectedUserData);
            startActivity(intent);
        });
        HttpUtils.callService("api.php/beibeile/records", HttpUtils.getParams("d_type", Integer.valueOf(type == QX_TYPE ? 4 : 1), "uid", selectedUserData.uid), httpCallback);
    }

    /**
     * Created and registered only once, while btOperationReceiver is null. The switch is unchecked
     * when the adapter turns off or the adapter connection state becomes disconnected. ACL connect
     * and disconnect broadcasts match neither branch and change nothing.
     */
    public void registerBOperationReceiver() {
        if (btOperationReceiver == null) {
            try {
                //新建广播接收器
                btOperationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String action = intent.getAction();

                            // Every broadcast is handled inside a catch-all, so a bad intent only
                            // logs a stack trace.
                            if (
                                    action.equals(
                                            BluetoothAdapter.ACTION_STATE_CHANGED)
                            ) {
                                final int state
                                        = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                                final int prev_state
                                        = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);

                                if (
                                        state == BluetoothAdapter.STATE_OFF) {
                                    mBinding.bblBleConnectBtn.setChecked(false);
                                }
                            } else if (
                                    action.equals(
                                            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                            ) {
                                final int state
                                        = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
                                final int prev_state
                                        = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_CONNECTION_STATE, 0);
                                final BluetoothDevice btdev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                if (state == BluetoothProfile.STATE_DISCONNECTED) {
                                    mBinding.bblBleConnectBtn.setChecked(false);
                                }
                            }
                        } catch(Throwable e) {
                            e.printStackTrace();
                        }
                    }
                };
            } catch(Throwable e) {
                e.printStackTrace();
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            // Registered on mContext and removed on that same context in onUnBluetoothReceiver.
            try {
                mContext.registerReceiver(btOperationReceiver, intentFilter);
            } catch(Throwable e) {

            }
        }
    }

    BroadcastReceiver btOperationReceiver = null;
    /**
     * Nulls the field after unregistering, so a second call does nothing.
     */
    private void onUnBluetoothReceiver() {
        if (btOperationReceiver != null) {
            mContext.unregisterReceiver(btOperationReceiver);
            btOperationReceiver = null;
        }
    }

    /**
     * Formats seconds into minutes and seconds; for example 90 gives "1分30秒", and a whole number
     * of minutes such as 120 gives "2分钟".
     */
    private String trainDuration(int time) {
        int min = time / 60;
        int sec = time % 60;
        if (sec == 0) {
            return min + "分钟";
        }
        return min + "分" + sec + "秒";
    }


    /**
     * Ignores null. NO_ERR copies the recipe data, shows the training day count padded to three
     * digits (7 shows "007"), sets the message in the resource color data.color and appends the
     * cards. TOKEN_ERR closes the screen, and any other type changes nothing.
     */
    private void updateBblTrainStatus(BBLBean data) {
        if (data == null) {
            return;
        }
        if (data.type == ErrorResult.ErrorType.NO_ERR) {
            recipes = data.recipes;
            total = data.total;
            today_already_count = data.today_already_count;
            ((TextView) findViewById(R.id.bbl_trainedDay_num1)).setText(String.format(Locale.getDefault(), "%03d", data.train_days));

            TextView bbl_trainInfo = findViewById(R.id.bbl_trainInfo);
            bbl_trainInfo.setText(data.msg);
            bbl_trainInfo.setTextColor(getResources().getColor(data.color));

            // Cards are appended, so callers must clear bblRecipeContainer first, as onResume and
            // the retrain callback do.
            initTrainContent();
        } else if (data.type == ErrorResult.ErrorType.TOKEN_ERR) {
            finish();
        }
    }


    /**
     * A recipe whose addtime is "0" has not been trained and gets a pending card. Any other
     * addtime gets a trained card numbered i + 1, added in list order.
     */
    private void initTrainContent() {
        if (recipes == null || recipes.isEmpty()) {
            return;
        }
        for (int i = 0; i < recipes.size(); i++) {
            if (recipes.get(i).addtime.equals("0")) {
                initRecipeItem(i);
            } else {
                initRecipeTrainedItem2(i, i + 1);
            }
        }
    }

    /**
     * Adds a pending card only for a valid index whose recipe has addtime "0". The number comes
     * from URLConfig.numText[i + 1] while i + 1 < numText.length - 1 and falls back to digits past
     * that point.
     */
    @SuppressLint("SetTextI18n")
    private void initRecipeItem(int i) {
        if (recipes == null || recipes.isEmpty()) {
            return;
        }
        if (recipes.size() <= i) {
            return;
        }
        Bbl_recipe item = recipes.get(i);
        if (item == null) {
            return;
        }
        if (!TextUtils.equals(item.addtime, "0")) {
            return;
        }
        String order = String.valueOf(i + 1);
        if (i + 1 < URLConfig.numText.length - 1) {
            order = URLConfig.numText[i + 1];
        }

        // Passing true attaches the card to the container at once, so cards appear in the order of
        // the loop.
        BblTrainItemLayoutBinding bind = BblTrainItemLayoutBinding.inflate(getLayoutInflater(), mBinding.bblRecipeContainer, true);
        // BBL cards show the red-light segment when red_seconds is non-empty, and the title then
        // lists both segments; otherwise only the game segment. QX cards never show the red-light
        // part.
        if (type == BBL_TYPE) {
            bind.bblRedPart.setVisibility(View.VISIBLE);
            //判断是不是第一个红光为空
            if (!item.red_seconds.equals("")) {
                //如果不为空
                bind.bblTrainOrder.setText("第" + order + "次训练 · " + item.red_name + trainDuration(Integer.parseInt(item.red_seconds)) + " + " + item.game_category + trainDuration(Integer.parseInt(item.game_seconds)));
                bind.bblRedPart.setVisibility(View.VISIBLE);
                bind.bblRedSeconds.setText(item.red_name + " · " + trainDuration(Integer.parseInt(item.red_seconds)));
                bind.bblRedFun.setText(item.red_principle);
            } else {
                //如果为空
                bind.bblRedPart.setVisibility(View.GONE);
                bind.bblTrainOrder.setText("第" + order + "次训练 · " + item.game_category + trainDuration(Integer.parseInt(item.game_seconds)));
            }


        } else if (type == QX_TYPE) {
            bind.bblRedPart.setVisibility(View.GONE);
            bind.bblTrainOrder.setText("第" + order + "次训练 · " + item.game_category + trainDuration(Integer.parseInt(item.game_seconds)));
        }

        bind.bblTrainComp.setText("已有" + item.train_users + "人完成");
        bind.bblGameSeconds.setText(item.game_category + " · " + trainDuration(Integer.parseInt(item.game_seconds)));
        bind.bblGameFun.setText(item.game_principle);
        // The image carries the picture URL as its tag and the video code under R.id.videoID,
        // which toPlayVideo reads on click.
        FaceImageView img = bind.bblGameImg;
        img.setTag(item.game_img);
        img.setTag(R.id.videoID, item.game_video);
        img.setOnClickListener(this::toPlayVideo);
        img.setURL(item.game_img, false);
    }

    /**
     * Unlike initRecipeTrainedItem2, this fills a card already present at child index i with
     * recipe order - 1, instead of inflating one. Each view is looked up and null-checked, so a
     * layout without a given field skips it.
     */
    @SuppressLint("SetTextI18n")
    private void initRecipeTrainedItem(int i, int order) {
        View itemView = mBinding.bblRecipeContainer.getChildAt(i);
        if (recipes.size() == 0) {
            return;
        }
        Bbl_recipe item = recipes.get(order - 1);
        if (item.addtime.equals("0")) {
            // do nothing
        } else {
            TextView bbl_trained_type = itemView.findViewById(R.id.bbl_trained_type);
            if (bbl_trained_type != null) {
                String order_str = String.valueOf(order);
                // Same numbering as the pending cards: the numText entry while order <
                // numText.length - 1, digits beyond.
                if (order < URLConfig.numText.length - 1) {
                    order_str = URLConfig.numText[order];
                }
                bbl_trained_type.setText("第" + order_str + "次训练 · " + item.game_category);
            }

            TextView bbl_trained_time = itemView.findViewById(R.id.bbl_trained_time);
            if (bbl_trained_time != null) {
                // addtime is in seconds and is scaled to milliseconds for formatting; for example
                // "60" becomes 60000.
                Long time = Long.parseLong(item.addtime) * 1000;
                String timeStr = GuitarUtils.formatDateHourMinute(time);
                bbl_trained_time.setText(timeStr);
            }

            TextView bbl_trained_score = itemView.findViewById(R.id.bbl_trained_score);
            if (bbl_trained_score != null) {
                // Html.fromHtml renders the score in red inside the label text.
                String scoreStr = "本次<font color=\"#ff0000\">" + item.score + "分</font>";
                bbl_trained_score.setText(Html.fromHtml(scoreStr));
            }

            TextView bbl_trained_rank = itemView.findViewById(R.id.bbl_trained_rank);
            if (bbl_trained_rank != null) {
                String rankStr = "第<font color=\"#ff0000\">" + item.rank + "名</font>";
                bbl_trained_rank.setText(Html.fromHtml(rankStr));
            }

            TextView bbl_trained_man = itemView.findViewById(R.id.bbl_trained_man);
            if (bbl_trained_man != null) {
                bbl_trained_man.setText("有" + item.train_users + "人完成");
            }

            ImageView bbl_trained_img = itemView.findViewById(R.id.bbl_trained_img);
            if (bbl_trained_img != null) {
                bbl_trained_img.setTag(item.game_img);
                ((FaceImageView) bbl_trained_img).setURL(item.game_img, false);
            }
        }

        // The click opens the detail screen keyed by addtime as "day" and the card number as
        // "group".
        itemView.setOnClickListener(v -> {
            Intent intent = getParamIntent(BblTrainedDetailActivity.class, "day", item.addtime);
            intent.putExtra("group", order + "");
            intent.putExtra("type", type == QX_TYPE ? 4 : 1);
            intent.putExtra("selectedUserData", selectedUserData);
            startActivity(intent);
        });

    }

    /**
     * Inflates and fills a trained card for recipe i, numbered order. getChildAt(i) returns this
     * new card because initTrainContent starts from an empty container and adds exactly one card
     * per recipe in index order.
     */
    @SuppressLint("SetTextI18n")
    private void initRecipeTrainedItem2(int i, int order) {
        View itemView = null;
        if (recipes.size() == 0) {
            return;
        }
        BblTrainedItemLayoutBinding binding = BblTrainedItemLayoutBinding.inflate(getLayoutInflater(), mBinding.bblRecipeContainer, true);
        itemView = mBinding.bblRecipeContainer.getChildAt(i);

        Bbl_recipe item = recipes.get(i);
        if (item.addtime.equals("0")) {
            // do nothing
        } else {
            TextView bbl_trained_type = null;
            String order_str = String.valueOf(order);
            if (order < URLConfig.numText.length - 1) {
                order_str = URLConfig.numText[order];
            }
            binding.bblTrainedType.setText("第" + order_str + "次训练 · " + item.game_category);
            bbl_trained_type = itemView.findViewById(R.id.bbl_trained_type);
            // Same seconds-to-milliseconds scaling as in initRecipeTrainedItem.
            binding.bblTrainedTime.setText(GuitarUtils.formatDateHourMinute(Long.parseLong(item.addtime) * 1000));
            String scoreStr = "本次<font color=\"#ff0000\">" + item.score + "分</font>";
            binding.bblTrainedScore.setText(Html.fromHtml(scoreStr));
            String rankStr = "第<font color=\"#ff0000\">" + item.rank + "名</font>";
            binding.bblTrainedRank.setText(Html.fromHtml(rankStr));
            binding.bblTrainedMan.setText("有" + item.train_users + "人完成");
            FaceImageView bbl_trained_img = null;
            bbl_trained_img = binding.bblTrainedImg;
            bbl_trained_img.setTag(item.game_img);
            bbl_trained_img.setURL(item.game_img, false);

        }

        // The replay button carries the training id that onClick sends to retrain.
        binding.rePlayBtn.setTag(item.tid);
        binding.rePlayBtn.setVisibility(View.VISIBLE);
        binding.rePlayBtn.setOnClickListener(this);
        // Opens the detail screen with the training time as "day", the card number as "group", the
        // device type (4 for QX, 1 otherwise) and the selected user.
        binding.bblTrainedItemRoot.setOnClickListener(v -> {
            Intent intent = getParamIntent(BblTrainedDetailActivity.class, "day", item.addtime);
            intent.putExtra("group", order + "");
            intent.putExtra("type", type == QX_TYPE ? 4 : 1);
            intent.putExtra("selectedUserData", selectedUserData);
            startActivity(intent);
        });
    }

    /**
     * Images without a video code under R.id.videoID do nothing when clicked.
     */
    private void toPlayVideo(@NonNull View image) {
        Object videoCode = image.getTag(R.id.videoID);
        if (videoCode == null) {
            return;
        }

        Intent intent = ExercisesActivity2.newIntent(this, videoCode.toString());
        startActivity(intent);
    }

    /**
     * The flag is set before the dialog shows, so later resumes with one user do not show it
     * again. The right button opens the add-child screen for ADD_CHILD_BACK.
     */
    private void toastAddSecondChildTip() {
        haveToastAddSecondChildTip = true;
        if (addChildDialogDataStorage == null) {
            addChildDialogDataStorage = new DialogDataStorage(this,
                    "添加二孩提醒",
                    "您已成功开通二孩权限，快把您的二孩添加进来，参与训练吧！",
                    "取消",
                    "去添加");
            addChildDialogDataStorage.setOnNormalClickCallback(new DialogDataStorage.NormalClickCallback() {
                @Override
                public void onClickLeft() {
                    addChildDialogDataStorage.dismiss();
                }

                @Override
                public void onClickRight() {
                    Intent intent = new Intent(mContext, CompleteUserMassage1Activity.class);
                    intent.putExtra("from_user_manager", true);
                    startActivityForResult(intent, ADD_CHILD_BACK);
                    addChildDialogDataStorage.dismiss();
                }
            });
        }
        if (addChildDialogDataStorage != null) {
            addChildDialogDataStorage.show();
        }
    }

    /**
     * Redraws the current-user header after each BBL list load. With more than one supported user
     * it shows the avatar, name, age and switch/add button and moves history and edit into the
     * multi-user layout; otherwise the current-user bar is hidden.
     */
    private void setUserInfo() {
        mBinding.userManagerUpgrade.setVisibility(View.VISIBLE);
        if (support_user_total > 1) {
            // With no avatar URL, gender "1" and "2" pick their own default icons; any other value
            // falls back to a neutral icon.
            if (selectedUserData.avatar.equals("")) {
                if (selectedUserData.gender.equals("1")) {
                    mBinding.currentUserImg.setImageResource(R.mipmap.icon_user_tx_male);
                } else if (selectedUserData.gender.equals("2")) {
                    mBinding.currentUserImg.setImageResource(R.mipmap.icon_user_tx_sex);
                } else {
                    mBinding.currentUserImg.setImageResource(R.mipmap.icon_user_tx2);
                }
            } else {
                mBinding.currentUserImg.setFaceURL(selectedUserData.avatar);
            }
            mBinding.currentUser.setVisibility(View.VISIBLE);
            mBinding.currentUserName.setText(selectedUserData.nickname);
            // The button reads as switch when more than one user is bound, and as add otherwise.
            mBinding.currentUserBtnText.setText(user_total > 1 ? "切换二孩" : "添加二孩");
            // 更改 当前使用者栏 样式
            mBinding.currentUserBox.setBackground(getResources().getDrawable(R.drawable.bbl_general_bg));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.currentUserBox.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.diment_163);
            mBinding.currentUserBox.setLayoutParams(layoutParams);
            mBinding.bblTrainHistoryBtn.setVisibility(View.GONE);
            mBinding.bblGeneralLine.setVisibility(View.VISIBLE);
            mBinding.bblInfoBtn.setVisibility(View.GONE);
            mBinding.bblGeneralView.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.bblTrainDaysTitleSecond.setVisibility(View.VISIBLE);
            mBinding.bblTrainDaysTitle.setVisibility(View.GONE);
            int margin_12 = (int) getResources().getDimension(R.dimen.diment_12);
            mBinding.bblGeneralView.setPadding(margin_12, margin_12, margin_12, margin_12);
            mBinding.bblSecondTrainRecord.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams dayLayoutParams = (RelativeLayout.LayoutParams) mBinding.bblTrainDayssUnit.getLayoutParams();
            dayLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.bbl_trainedDay_num1);
            mBinding.bblTrainDayssUnit.setLayoutParams(dayLayoutParams);

            // Skipped when the birthday is empty or contains "0000". Otherwise the age is the
            // difference in calendar years plus one once the birthday has been reached this year,
            // read in GMT+8. Example: born nine years before the current year, birthday already
            // passed, shows 10.
            String age = "";
            if (!selectedUserData.birthday.equals("") && !selectedUserData.birthday.contains("0000")) {
                Calendar cale = Calendar.getInstance();
                cale.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

                String cale_year = String.valueOf(cale.get(Calendar.YEAR));
                String cale_month = String.valueOf(cale.get(Calendar.MONTH) + 1);
                String cale_day = String.valueOf(cale.get(Calendar.DATE));

                String birthday = selectedUserData.birthday;
                // Assumes "year-month-day" with dashes. The text before the last dash gives year
                // and month, month is read from index 5, and the day follows the last dash.
                String borthYearMonth = birthday.substring(0, birthday.lastIndexOf("-"));
                String borthMonth = borthYearMonth.substring(5);
                String borthYear = borthYearMonth.substring(0, borthYearMonth.lastIndexOf("-"));
                String borthDay = birthday.substring(birthday.lastIndexOf("-") + 1, birthday.length());
                int userDayold = (Integer.parseInt(cale_year) - Integer.parseInt(borthYear));
                if (Integer.parseInt(cale_month) > Integer.parseInt(borthMonth)) {
                    userDayold = userDayold + 1;
                } else if (Integer.parseInt(cale_month) == Integer.parseInt(borthMonth)) {
                    if (Integer.parseInt(borthDay) <= Integer.parseInt(cale_day)) {
                        userDayold = userDayold + 1;
                    }
                }
                age = userDayold + "岁";
                mBinding.currentUserAge.setText(age);
                mBinding.currentUserAge.setVisibility(View.VISIBLE);
            }
            // With one user and the tip not yet shown, the add-second-child tip appears. After
            // returning from adding a user with more than one now bound, the user manager opens
            // once with "show_tip" and the flag is cleared.
            if (user_total == 1 && !haveToastAddSecondChildTip) {
                toastAddSecondChildTip();
            } else if (user_total > 1 && backFromAddUser) {
                backFromAddUser = false;
                Intent intent1 = new Intent(this, BeibeileUserManagerActivity.class);
                intent1.putExtra("show_tip", true);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent1);
                overridePendingTransition(0, 0);
            }
        } else {
            mBinding.currentUser.setVisibility(View.GONE);
        }
    }


    /**
     * 选择贝贝乐类型发送到服务器
     *
     * @param index
     */
    private void setBeiDeviceSwitchBblTypes(int index) {
        String deviceSn = UserData.getInstance().device_sn;
        // An index of -1 sends nothing. Any other index is read from listBeiDevice, so it must
        // come from the dialog that getNetBblTypes filled from that same list.
        if (index != -1) {
            HttpCallback httpCallback = new HttpCallback((s) -> {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("msg").equals("ok")) {
                        ToastUtil.showToast("已切换设备用户");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            HttpUtils.callService("api.php/beibeile/switch_sys_status", HttpUtils.getParams("device_sn", deviceSn, "uid", listBeiDevice.get(index).getUid()), httpCallback);
        }
    }

    /**
     * 获取贝贝乐设备全部的数据
     */
    private void getNetBblTypes() {
        // Fetches the device's bound users and sets isUser when the current user is among them. It
        // then fills and shows the switch dialog, or closes the screen if the user is missing.
        // Replies whose msg is not "ok", or that carry no data, change nothing.
        HttpCallback httpCallback = new HttpCallback(s -> {
            LogUtil.d("--------------------****************贝贝乐用户返回数据:" + s);

            Gson gson = new Gson();
            BeiDeviceFamilyTwoPlayerBean ob = gson.fromJson(s, BeiDeviceFamilyTwoPlayerBean.class);
            LogUtil.d("--------------------------------*****************--获取json:" + ob);
            if (ob.getMsg().equals("ok")) {
                if (ob.getData() == null) {
                    return;
                }
                if (ob.getData().getBind_user() != null && !ob.getData().getBind_user().isEmpty()) {
                    for (int i = 0; i < ob.getData().getBind_user().size(); i++) {
                        // For QX the selected user's uid is matched, and otherwise the account uid.
                        if (ob.getData().getBind_user().get(i).getUid().equals(type.equals(QX_TYPE) ? selectedUserData.uid : UserData.getInstance().uid)) {
                            isUser = true;
                        }
                    }
                }
                if (!isUser) {
                    ToastUtil.showToast("请先绑定设备!");
                    finish();
                } else {
                    // The bound users fill the switch-user dialog; its choice is sent by
                    // setBeiDeviceSwitchBblTypes.
                    listBeiDevice.clear();
                    listBeiDevice.addAll(ob.getData().getBind_user());
                    // The dialog receives the same list object that setBeiDeviceSwitchBblTypes
                    // later indexes, so a chosen position matches a bound user.
                    dialogBblMultipleList.setListData(listBeiDevice);
                    dialogBblMultipleList.show();
                }
            }
        });
        HttpUtils.callService("api.php/beibeile/get_sys_status", HttpUtils.getParams("device_sn", UserData.getInstance().device_sn), httpCallback);
    }


    /**
     * Each call builds and shows a new dialog from the shared builder. Cancelable is off, so only
     * the confirm button closes it; after onDestroy nulls builder, no dialog appears.
     */
    private void showDialog(String msg) {
        if (builder != null) {
            builder.setTitle("温馨提示");
            builder.setMessage(msg);
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        }
    }


    /**
     * Does nothing while Bluetooth is off, and asks for the scan permission instead of scanning
     * when it is missing. The connect targets ConstData.bbl_rssi, so the name set by the latest
     * user-list load decides which device is sought.
     */
    @Override
    public void scanLe() {
        if (isBlueToothDisable()) {
            return;
        }
        if (!isGrantedBlueToothPermission()) {
            requestBlueToothScanPermission();
            return;
        }
        if (SampleApplicationLike.getInstance().bbl_service != null) {
            SampleApplicationLike.getInstance().bbl_service.connBLEServer(ConstData.bbl_rssi);
            LogUtil.d("----------------------正在搜索scanLe:");
        }
    }

    /**
     * API 28 and later read the single location switch; older versions count the screen as enabled
     * if either the network or GPS provider is on.
     */
    private boolean isEnableLocationService() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取手机当前连接的Wi-Fi信息
     */
    private WifiData getWiFiSSID() {
        WifiData wifiData = new WifiData();
        if (!mWifiManager.isWifiEnabled()) {
            return wifiData;
        }
        if (!isGrantedBlueToothPermission()) {
            return wifiData;
        }
        if (!isEnableLocationService()) {
            return wifiData;
        }
        //获取当前wifi名称
        WifiInfo info = mWifiManager.getConnectionInfo();
        String ssid;
        if (info != null && info.getNetworkId() != -1) {
            // getSSID wraps the name in double quotes, which are removed before the lookup and
            // before storing.
            ssid = info.getSSID().replace("\"", "");
            wifiData.ssid = ssid;
            wifiData.kmgmt = getWifiType(ssid);
        } else {
            if (mWifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    List<WifiConfiguration> wifiConfigList = mWifiManager.getConfiguredNetworks();
                    ssid = wifiInfo.getSSID();
                    Trace.trace("currentSSid:" + ssid);
                    int currentWifiId = wifiInfo.getNetworkId();
                    // Only the configured network whose id matches the current one sets the name
                    // and type. If none matches, the name read from WifiInfo stays and kmgmt keeps
                    // its default "wpa".
                    for (WifiConfiguration wifiConfiguration : wifiConfigList) {
                        Trace.trace("wifiConfiguration:" + wifiConfiguration.SSID);
                        if (wifiConfiguration.networkId == currentWifiId) {
                            ssid = wifiConfiguration.SSID;
                            int type = getSecurity(wifiConfiguration);
                            Trace.trace("type:" + type + "rssi:" + ssid);
                            switch (type) {
                                case SECURITY_NONE:
                                    wifiData.kmgmt = "none";
                                    break;
                                case SECURITY_WEP:
                                    wifiData.kmgmt = "wep";
                                    break;
                                case SECURITY_PSK:
                                    wifiData.kmgmt = "wpa";
                                    break;
                                case SECURITY_EAP:
                                    wifiData.kmgmt = "ap";
                                    break;
                            }
                        }
                    }
                    ssid = ssid.replace("\"", "");
                    wifiData.ssid = ssid;
                    Trace.trace("手机连接的wifi：" + ssid + "/" + wifiInfo.getBSSID() + "/" + wifiData.kmgmt);
                } else {
                    Trace.trace("WIFI未连接");
                    wifiData.ssid = "";
                }
            } else {
                Trace.trace("未打开WIFI");
                wifiData.ssid = "";
            }
        }
        return wifiData;
    }

    /**
     * Holder for a network name and its security type string; the defaults mean no network and
     * "wpa".
     */
    public static class WifiData {
        public String ssid = "";
        public String kmgmt = "wpa";
    }

    private WifiData wifiData;

    /**
     * Returns "nodata" when IS_ANDROID12 is set, Wi-Fi or location is off, either location
     * permission is missing, there are no scan results, or no result has exactly this SSID. For a
     * match, WPA is checked before WEP, so "[WPA2-PSK-CCMP][ESS]" gives "wpa" and "[ESS]" gives
     * "none".
     */
    private String getWifiType(String targetSsid) {
        if (IS_ANDROID12) {
            return DEFAULT_WIFI_SECURITY_TYPE;
        }
        if (!mWifiManager.isWifiEnabled()) {
            return DEFAULT_WIFI_SECURITY_TYPE;
        }
        if (!isEnableLocationService()) {
            return DEFAULT_WIFI_SECURITY_TYPE;
        }
        boolean isHasPermission = false;
        if ((checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            isHasPermission = true;
        }
        if (!isHasPermission) {
            return DEFAULT_WIFI_SECURITY_TYPE;
        }
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        if (scanResults == null || scanResults.isEmpty()) {
            return DEFAULT_WIFI_SECURITY_TYPE;
        }
        for (ScanResult result : scanResults) {
            if (result == null) {
                continue;
            }
            if (TextUtils.equals(targetSsid, result.SSID)) {
                String capabilities = result.capabilities;
                if (capabilities.contains("wpa") || capabilities.contains("WPA")) {
                    return "wpa";
                }
                if (capabilities.contains("wep") || capabilities.contains("WEP")) {
                    return "wep";
                }
                return "none";
            }
        }
        return DEFAULT_WIFI_SECURITY_TYPE;
    }

    /**
     * Checks in order WPA-PSK, then WPA-EAP or IEEE 802.1X, then a first WEP key. A config with
     * none of these counts as open.
     */
    private int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * Security codes returned by getSecurity, which getWiFiSSID maps to "none", "wep", "wpa" and
     * "ap".
     */
    private final int SECURITY_NONE = 0;
    private final int SECURITY_WEP = 1;
    private final int SECURITY_PSK = 2;
    private final int SECURITY_EAP = 3;


    /**
     * Uses the target's window token, so the keyboard opened for that view's window is the one
     * closed.
     */
    private void hideSoftInput(@NonNull View target) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }


    /**
     * Built once. The dialog reports the chosen position through dobtn, which goes straight to
     * setBeiDeviceSwitchBblTypes.
     */
    private void initBblDeviceTypeDialog() {
        if (dialogBblMultipleList == null) {
            dialogBblMultipleList = new DialogBblMultipleList(this);
            dialogBblMultipleList.setOnClickLineer(new DialogBblMultipleList.ClickInterfase() {
                @Override
                public void dobtn(int lean) {
                    setBeiDeviceSwitchBblTypes(lean);
                }
            });
        }
    }
}
