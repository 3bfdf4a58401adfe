/*
 * Drives a home screen that links the phone to a device over Wi-Fi, sends it text commands over
 * UDP, shows its replies, and lists course rows under a two-entry selector. initData fixes the
 * device name and the static ssid, then runs initViews once fine location is granted. initViews
 * binds the Wi-Fi service, builds the Wi-Fi helpers, selector and list, observes status messages
 * from PgyViewModel and starts a search. Commands go out through setWriteData on a UDPClientThread
 * that reports back to the shared handler, which parses JSON replies and, on a delayed MSG_CONN,
 * checks whether the phone joined the expected network. The status text in tv_connectMsg doubles
 * as the connection flag that isConnectBgy and the manual-connect tap read, and the
 * application-wide networkStateService holds the expected SSID the handler compares against.
 */
package com.lannevan.eyehealthcare.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.CheckPermission;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.PgyHomeCententAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.PgyViewModel;
import com.lannevan.eyehealthcare.data.UDPClientThread;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.Bgy_WifiService;
import com.lannevan.eyehealthcare.model.BasePugyDeviceBean;
import com.lannevan.eyehealthcare.model.PgyTrainContentBean;
import com.lannevan.eyehealthcare.receiver.WifiBroadcastReceiver;
import com.lannevan.eyehealthcare.receiver.WifiControlUtils;
import com.lannevan.eyehealthcare.widget.DialogBgyScanWifiList;
import com.lannevan.eyehealthcare.widget.DialogDeviceWifiList;
import com.lannevan.eyehealthcare.widget.SpinerPopWindow;
import com.ftd.livepermissions.LivePermissions;
import com.ftd.livepermissions.PermissionResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.wifilinker.WifiUtil;

import java.util.ArrayList;
import java.util.List;

public class BugyHomeActivity extends BaseActivity2 {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter; the selector listener clears and refills this same
     * instance and then notifies, so it must not be replaced by a new list or the adapter would
     * keep showing the old one.
     */
    private List<PgyTrainContentBean> listData;

    @BindView(R.id.bbl_wifi_container)
    LinearLayout ll_root_wifi;

    /**
     * Last Wi-Fi name read, trimmed, from wifi_name by the test and connect buttons.
     */
    private String name;

    /**
     * One handler for all eleven bound views, chosen by view id; the early returns only end the
     * click after a toast.
     */
    @OnClick({R.id.bbl_ble_net,R.id.iv_bil,R.id.tv_bil, R.id.pgy_connectBtn, R.id.wifi_connWifiBtn, R.id.reset_wifi_btn, R.id.tv_test,R.id.tv_test2,R.id.tv_test3, R.id.wifi_showPskBtn, R.id.tv_spinner})
    public void onClicks(View view) {
        switch (view.getId()) {

            case R.id.bbl_ble_net:
                // The manual-connect prompt is written by the initViews observer when a status
                // reports failure, timeout, closing or not found; tapping the status text acts
                // only while it holds that prompt.
                if(tv_connectMsg.getText().toString().contains("手动") ){
                    // Only a non-empty scan result leads on: Wi-Fi is switched on and the service
                    // joins the network named by the static ssid with a fixed password, not the
                    // scanned value itself.
                    String scanBgyWifi = SampleApplicationLike.getInstance().networkStateService.getScanWifi();
                    if (!scanBgyWifi.equals("")){
                        wifiControlUtils.openWifi();
                        SampleApplicationLike.getInstance().networkStateService.connWifi( ssid,"12345678");
                    }else {
                        ToastUtil.showShort(context,"搜索不到哺光仪wifi");
                    }
                    LogUtil.d("--------------搜索wifi结果返回:" + scanBgyWifi);
                }
              break;
            case R.id.iv_bil:
            case R.id.tv_bil:
                startActivity(new Intent(context, AcitivityUserBlank.class));
                break;
            case R.id.pgy_connectBtn:
                // A Switch toggles before its click listener runs, so checked here means the user
                // has just asked to connect.
                LogUtil.d("-------------开关:" + pgy_connectBtn.isChecked());
                LogUtil.d("----------------------开关状态:" + (wifiManager != null && wifiManager.isWifiEnabled()));
                if (pgy_connectBtn.isChecked()) {
                    tv_connectMsg.setText("状态：搜索哺光仪...");
                    // Only the status text changes here; nothing in this method waits for the
                    // search result.
                    SampleApplicationLike.getInstance().networkStateService.connBLEServer();
                } else {
                    SampleApplicationLike.getInstance().networkStateService.commBreak();
                    tv_connectMsg.setText("状态：断开连接");
                }
                break;
            case R.id.reset_wifi_btn:
                // isConnectBgy reads the status text, so the scan command is refused while that
                // text holds the not-found wording.
                if (!isConnectBgy()){
                    ToastUtil.showToast("请先连接哺光仪设备!");
                    return;
                }
                // Asks the device for the networks it can see; a reply of type scan_wifi is turned
                // into the network list dialog by the handler.
                setWriteData("ap_cmd:[scan_wifi]");
                break;
            case R.id.tv_spinner:
                // The popup is sized to the title view before each drop-down and the arrow flips
                // up; the dismiss listener from initViewSpinner turns it back down.
                spopWindow.setWidth(tv_spinner.getWidth());
                spopWindow.showAsDropDown(tv_spinner);
                SpnnerImage(R.mipmap.ic_top_grey);
                break;
            case R.id.tv_test:
                // Sends whatever is typed in the name field as a raw command wrapped as
                // ap_cmd:[text]; the reply reaches the handler like any other command.
                name = wifi_name.getText().toString().trim();
                new UDPClientThread(handler, "ap_cmd:["+name+"]").start();
                break;
            case R.id.tv_test2:
                SampleApplicationLike.getInstance().networkStateService.getNetStat();
                break;
            case R.id.tv_test3:
                EditText et_name = findViewById(R.id.et_name);
                EditText et_pwd = findViewById(R.id.et_pwd);
                // Joins a network through the service with name and password from two extra
                // fields, both trimmed.
                SampleApplicationLike.getInstance().networkStateService.connWifi( et_name.getText().toString().trim(),    et_pwd.getText().toString().trim());
                break;
            case R.id.wifi_connWifiBtn:
                name = wifi_name.getText().toString().trim();
                String pwd = wifi_pkw.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // ends the click with a toast.
                if (name.isEmpty()) {
                    ToastUtil.showToast("WiFi名称不能为空");
                    return;
                }
                if (pwd.isEmpty()) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                LogUtil.d("-------------00000000---点击连接:");

                // With no expected device SSID, the phone itself joins the typed network with
                // cipher type 2 and MSG_CONN checks the result after 2500 ms.
                if (ssid == null || ssid.equals("")) {
                    wifiControlUtils.addNetWork(name, pwd, 2);
                    handler.sendEmptyMessageDelayed(MSG_CONN, 2500);
                    LogUtil.d("---------------44444--wifi连接:" + name);
                }else {
                    // Both operands test SSID_NAME, so this is one check. While the status text
                    // names the device hotspot, the device is told over UDP to join the network
                    // with the typed name and password.
                    if (tv_connectMsg.getText().toString().contains(SSID_NAME) || tv_connectMsg.getText().toString().contains(SSID_NAME)){
                        // Builds the set_wifi command by string concatenation with the typed name
                        // and password and fixed channel 6 and authmode 4; the device's set_wifi
                        // reply is ignored by the handler.
                        new UDPClientThread(handler, "ap_cmd:[set_wifi:[{\"ssid\":\""+name+"\",\"passwd\":\""+pwd+"\",\"channel\":6,\"authmode\":4}]]").start();
                    }
                    else{
                        LogUtil.d("---------------3333--wifi连接:" + name);
                        // When the status does not name the device hotspot, the phone joins the
                        // typed network itself and the same delayed MSG_CONN check follows.
                        wifiControlUtils.addNetWork(name, pwd, 2);
                        handler.sendEmptyMessageDelayed(MSG_CONN, 2500);
                    }

                }

                break;
            case R.id.wifi_showPskBtn:
                // isWifiShowPW starts false, so the first tap shows the password in plain text;
                // the flag flips after the change so it matches what is displayed.
                if (isWifiShowPW == false) {
                    wifi_showPskBtn.setImageResource(R.drawable.psk2);
                    wifi_pkw.requestFocus();
                    wifi_pkw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    wifi_showPskBtn.setImageResource(R.drawable.psk);
                    wifi_pkw.requestFocus();
                    wifi_pkw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isWifiShowPW = !isWifiShowPW;
                wifi_pkw.postInvalidate();
                // Changing the transformation re-applies the text, so the cursor is put back at
                // its end; the cast is guarded by the Spannable test.
                CharSequence charSequence = wifi_pkw.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                wifi_pkw.requestFocus();
                break;
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Colors the status bar with the primary color through the view with id top_view and makes
        // the navigation bar white, after the base class setup.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.white).init();
    }

    private void initBroadcast() {
        scanWifi();
    }

    /**
     * Created on the first scan_wifi reply with a non-empty list and reused afterwards, so later
     * scans refill the same dialog.
     */
    private DialogBgyScanWifiList dialogBgyScanWifiList = null;
    /**
     * Serves as the message code for device replies in handleMessage; nothing here links it to
     * permission results.
     */
    private static final int PERMISSION_GRANTED = 0;

    /**
     * Posted 2500 ms after a phone-side join attempt so the handler can compare the current SSID
     * with the expected one.
     */
    private static final int MSG_CONN = 200;

    private static final int MSG_CONN1 = 300;


    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread, so
     * handleMessage may update views directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PERMISSION_GRANTED:   //设备返回数据
                    // msg.obj must be the raw JSON text a UDPClientThread handed back. If the text
                    // is not valid JSON, the reply is logged and ignored.
                    BasePugyDeviceBean deviceBean;
                    try {
                        deviceBean = new Gson().fromJson((String) msg.obj, BasePugyDeviceBean.class);
                    } catch (JsonParseException e) {
                        LogUtil.d("------------设备返回数据无法解析:" + msg.obj);
                        break;
                    }

                    // Only replies with code "0" and a non-null type are acted on; any other code,
                    // or a null result from Gson, is dropped without a log.
                    if (deviceBean != null && deviceBean.getCode() != null && deviceBean.getCode().equals("0") && deviceBean.getType() != null) {

                        LogUtil.d("------------设备返回类型:" + deviceBean.getType());
                        // A String switch compares with equals, so types must match exactly in
                        // case; only scan_wifi and get_battery_level change the screen, every
                        // other type is accepted and ignored.
                        switch (deviceBean.getType()) {
                            case "get_sn":
                                break;
                            case "get_sw_version":
                                break;
                            case "scan_wifi":
                                LogUtil.d("------------:" + (deviceBean.getScanwifi() == null ? 0 : deviceBean.getScanwifi().size()));
                                // A missing or empty network list leaves any earlier dialog as it
                                // was.
                                if (deviceBean.getScanwifi() != null && deviceBean.getScanwifi().size() > 0) {
                                    if (!deviceBean.getScanwifi().isEmpty()) {
                                        if (dialogBgyScanWifiList == null) {
                                            dialogBgyScanWifiList = new DialogBgyScanWifiList(context);
                                        }

                                        dialogBgyScanWifiList.setListData(deviceBean.getScanwifi());
                                        // The listener is set again on each reply; picking a
                                        // network fills the name field, focuses the password field
                                        // and reveals the Wi-Fi entry block so the user can type a
                                        // password and press connect.
                                        dialogBgyScanWifiList.setOnClickLineer(new DialogBgyScanWifiList.ClickInterfase() {
                                            @Override                                            public void doOpenPW(String pwsid) {
                                                wifi_name.setText(pwsid);
                                                wifi_pkw.setFocusableInTouchMode(true);
                                                wifi_pkw.setFocusable(true);
                                                wifi_pkw.requestFocus();
                                                ll_root_wifi.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        dialogBgyScanWifiList.show();
                                    }
                                }


                                break;
                            case "set_wifi":
                                break;
                            case "SN":
                                break;
                            case "CMD":
                                break;
                            case "reboot":
                                break;
                            case "erase":
                                break;
                            case "store":
                                break;
                            case "get_battery_level":
                                // Replaces the placeholder set in initViews with the reported
                                // level followed by a percent sign.
                                tv_battery.setText("电量:" + deviceBean.getBattery_level() + "%");
                                break;
                            default:
                                break;
                        }

                    }
                    break;
                case MSG_CONN:

                     // Re-reads the Wi-Fi manager and connection info at check time, overwriting
                     // the fields set in initViews.
                     wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                     wifiInfo = wifiManager.getConnectionInfo();
                    // This local ssid shadows the static field, which the log names explicitly.
                    // getSSID gives the name wrapped in double quotes when it decodes as UTF-8,
                    // hence the quotes added around the expected name below, so an expected abc
                    // matches a reported "abc".
                    String ssid = wifiInfo.getSSID();
                    LogUtil.d("---------------------Handler连接--MSG_CONN--wifi:" + ssid+"--ssid:\""+ BugyHomeActivity.ssid+"\"");
                    // The expected name is the service's ssid, not the static one; when it is
                    // empty the attempt counts as failed and the switch is unchecked, while a
                    // non-matching current network leaves the screen unchanged with no toast.
                    if (SampleApplicationLike.getInstance().networkStateService.ssid != null&&!SampleApplicationLike.getInstance().networkStateService.ssid.equals("")  ){
                        if (ssid.equals("\""+ SampleApplicationLike.getInstance().networkStateService.ssid+"\"") ) {
                            ToastUtil.showToast("连接成功");
                            // On a match the battery level is requested at once, the switch is
                            // checked, the status shows the quoted SSID and the Wi-Fi entry block
                            // is hidden.
                            setWriteData("ap_cmd:[get_battery_level]");
                            pgy_connectBtn.setChecked(true);
                            tv_connectMsg.setText("状态：已连接"+ssid);
                            ll_root_wifi.setVisibility(View.GONE);
                            LogUtil.d("----------------------锁定:");
                        }

                    }else {
                        ToastUtil.showToast("连接失败");
                        pgy_connectBtn.setChecked(false);
                    }

                    break;
                case MSG_CONN1:
                    LogUtil.d("----------------------------延时发送命令:");
                    break;


            }
        }
    };

    /**
     * Position 0 rebuilds the 15 default rows through setDataCourse; position 1 fills 10 sample
     * rows numbered 0 to 9, e.g. row 3 gets start and end stamps ending in :3. Both clear first
     * because setDataCourse appends.
     */
    private AdapterView.OnItemClickListener spItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil.d("----------------下拉框:"+position);
            if (position ==0 ){
              listData.clear();
                setDataCourse();
            }else if (position == 1){
                listData.clear();
                for (int i = 0; i < 10; i++) {
                    PgyTrainContentBean ctBean = new PgyTrainContentBean();
                    ctBean.setNumber(String.valueOf(i));
                    ctBean.setStart("22.02.24-9:05:"+i);
                    ctBean.setEnd("22.02.24-9:15:"+i);
                    listData.add(ctBean);
                }
            }
            // The title takes the chosen entry of spList and the popup closes, which fires the
            // dismiss listener that turns the arrow back down.
            adapter.notifyDataSetChanged();
            tv_spinner.setText(spList.get(position));
            spopWindow.dismiss();

        }
    };

    private List<String> spList;
    @BindView(R.id.tv_spinner)
    TextView tv_spinner; //头部的小标题
    private SpinerPopWindow spopWindow;


    /**
     * Tested with contains against status texts and SSIDs, so any text that includes this name
     * matches.
     */
    public final static String SSID_NAME = "OX650";  //哺光仪的热点名字

    private WifiUtil wifiUtilLin;

    /**
     * Request code for the app-details settings screen opened by requestLocalPermission.
     */
    protected final int OPEN_LOCATION = 245;

    /**
     * Static and shared by the connect button, the handler's log and the status observer; initData
     * sets it to the device name.
     */
    public static String  ssid = "";
    private CheckPermission checkPermission = null;
    private List<WifiConfiguration> mWifiConfigurations;
    private WifiManager wifiManager;
    private WifiControlUtils wifiControlUtils;
    private WifiBroadcastReceiver wifiBroadcastReceiver;
    /**
     * False means the password is masked; flipped by each tap on wifi_showPskBtn.
     */
    private boolean isWifiShowPW;

    @BindView(R.id.wifi_name)
    EditText wifi_name;

    @BindView(R.id.wifi_pkw)
    EditText wifi_pkw;

    @BindView(R.id.wifi_showPskBtn)
    ImageView wifi_showPskBtn;


    @BindView(R.id.pgy_connectBtn)
    Switch pgy_connectBtn;
    @BindView(R.id.bbl_ble_net)
    TextView tv_connectMsg;

    @BindView(R.id.tv_battery)
    TextView tv_battery; //电池电量


    /**
     * Built once in initViewRecycler around listData.
     */
    private PgyHomeCententAdapter adapter = null;
    /**
     * 判断当前系统的定位服务是否处于开启状态
     *
     * @param context
     * @return true表示开启
     */
    public static final boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Either provider alone is enough, so a phone with only network location on returns true.
        if (networkProvider || gpsProvider) return true;
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_pgy;
    }


    /**
     * Views and services are set up only after fine location is granted, either already or through
     * the request below.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        LogUtil.d("----------------初始化数据--设备device_bgy_sn:" + UserData.getInstance().device_bgy_sn);
        // The stored serial is overwritten with the hotspot name before it is copied into ssid, so
        // the line above logs the value from before the overwrite.
        UserData.getInstance().device_bgy_sn = "OX650";
        ssid = UserData.getInstance().device_bgy_sn;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initViews();
        } else {
            LivePermissions livePermissions = new LivePermissions(this);
            //申请一个或一组权限，并监听权限请求结果
            livePermissions.requestArray(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION}).observe(this, new Observer<PermissionResult>() {
                @Override
                public void onChanged(PermissionResult permissionResult) {
                    if (permissionResult.getClass() == PermissionResult.Deny.class) {
                        //权限拒绝

                        requestLocalPermission();
                        Trace.trace("requestLocation:Deny");
                    } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {
                        //权限被拒绝过
                        requestLocalPermission();
                        Trace.trace("requestLocation:Rationale");
                    } else if (permissionResult.getClass() == PermissionResult.Grant.class) {
                        //权限允许
                        initViews();
                    }
                }
            });
        }


    }


    private PgyViewModel pgyViewModel;

    private void initViews() {
        // Binds Bgy_WifiService on the application context with the device name as WIFI_NAME
        // through the application's shared connection, creating the service if needed.
        getApplication().bindService(new Intent(context, Bgy_WifiService.class).putExtra("WIFI_NAME",ssid), SampleApplicationLike.getInstance().connection_pgy, Service.BIND_AUTO_CREATE);
        // Without fine location the system location settings open and the rest of setup is
        // skipped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            setLocationService();
        } else {
            wifiUtilLin = new WifiUtil(this);
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiControlUtils = new WifiControlUtils(this);
            wifiInfo = wifiControlUtils.getWifiInfo();
            mWifiConfigurations = wifiManager.getConfiguredNetworks();
            // Only logs; an existing connection to the device hotspot changes nothing else here.
            if (wifiControlUtils.getSSID().contains(SSID_NAME) ||wifiControlUtils.getSSID().contains("OX650")){
                LogUtil.d("------------------已连接"+ssid);
            }

            initViewSpinner();//模拟的显示信息
            initViewRecycler(); //课程控件初始化

            // Drag gestures are swallowed so the switch changes only by tap, which routes through
            // onClicks.
            switchOnlyClick(pgy_connectBtn);


         pgyViewModel = new ViewModelProvider(this).get(PgyViewModel.class);

            // The live data is fetched with argument 2, and only messages whose type is 0 are
            // handled.
            pgyViewModel.getTxaLiveData(2).observe(this, (PgyViewModel.PublicMessageBean message) -> {
                if (message.type == 0) {
                    LogUtil.d("------------111---*******页面获取到状态:" + message.connBtnStr);
                    // A status with a failure, timeout, closed or not word resets the screen:
                    // manual-connect prompt, empty battery reading, switch off, and the service's
                    // ssid cleared so a later MSG_CONN check counts as failed.
                    if(message.connBtnStr.contains("失败") || message.connBtnStr.contains("超时") ||message.connBtnStr.contains("关闭")||message.connBtnStr.contains("未") ){
                        tv_connectMsg.setText(Html.fromHtml("<font color= \"#666666\">状态：未搜索到哺光仪</font><font color=\"#0000FF\">手动连接</font>"));
                        tv_battery.setText("电量:--/--");
                        pgy_connectBtn.setChecked(false);
                        SampleApplicationLike.getInstance().networkStateService.ssid = "";
                    }else {
                        tv_connectMsg.setText(message.connBtnStr);
                        LogUtil.d("---------------------连接状态:" + message.connBtnStr+"--wifi:"+ssid);

                        // Any other status is shown as is; if it names the static ssid the device
                        // is taken as connected, the battery level is requested and the service
                        // locks Wi-Fi.
                        if(message.connBtnStr.contains(ssid) ){
                            pgy_connectBtn.setChecked(true);
                            //发送命令
                            setWriteData("ap_cmd:[get_battery_level]");
                            SampleApplicationLike.getInstance().networkStateService.LockWifi();
                            LogUtil.d("-----------------发送----连接状态:" + message.connBtnStr+"--wifi:"+ssid);
                        }
                    }

                }

            });

            initSearch();
        }
    }

    /**
     * Each command starts its own UDPClientThread that reports back through handler; separate
     * commands run on separate threads, so their replies may arrive in any order.
     */
    private void setWriteData(String data) {
        new UDPClientThread(handler, data).start();
    }

    /** 是否连接哺光仪设备 */
    private boolean isConnectBgy(){
        // Only a status containing the not character makes this false, so texts such as the
        // searching or disconnected status still count as connected.
        boolean isConnectBgy = true;
        if (tv_connectMsg.getText().toString().contains("未")){
            isConnectBgy = false;
        }

        return isConnectBgy;
    }

    /**
     * Starts a device search only if the application's service reference is already set; otherwise
     * nothing happens.
     */
    private void initSearch() {
        //进行搜索
        if (SampleApplicationLike.getInstance().networkStateService != null)
                SampleApplicationLike.getInstance().networkStateService.connBLEServer();
    }

    /**
     * ACTION_MOVE is consumed so sliding the thumb cannot toggle the switch; down and up still
     * pass, so a tap toggles it and fires the click.
     */
    public void switchOnlyClick(Switch button) {
        button.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return false;
        });
    }

    /**
     * Creates the list, fills the default rows and attaches the adapter, which is built only when
     * none exists yet.
     */
    private void initViewRecycler() {
        listData = new ArrayList<>();
        setDataCourse();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new PgyHomeCententAdapter(R.layout.item_pgy_centen_txt, listData);
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends 15 rows numbered 0 to 14 with fixed start and end stamps whose last field is the row
     * number; it does not clear the list first.
     */
    private void setDataCourse() {
        for (int i = 0; i < 15; i++) {
            PgyTrainContentBean ctBean = new PgyTrainContentBean();
            ctBean.setNumber(String.valueOf(i));
            ctBean.setStart("22.02.18-16:00:"+i);
            ctBean.setEnd("22.02.18-16:10:"+i);
            listData.add(ctBean);
        }
    }


    /**
     * Builds the two-entry course selector; whenever the popup closes, the dismiss listener turns
     * the arrow back down.
     */
    private void initViewSpinner() {
        spList = new ArrayList<>();
        spList.add("课程1");
        spList.add("课程2");

        spopWindow = new SpinerPopWindow(this, spList, spItemClickListener);
        spopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override            public void onDismiss() {
                SpnnerImage(R.mipmap.ic_bottom_grey);
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height before it is placed at the right of the title.
     */
    private void SpnnerImage(int res) {
        Drawable drawableClose = getResources().getDrawable(res);
        drawableClose.setBounds(0, 0, drawableClose.getMinimumWidth(), drawableClose.getMinimumHeight());
        tv_spinner.setCompoundDrawables(null, null, drawableClose, null);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //去设置GPS界面

    private void setLocationService() {
        // Opens the system location settings, with REQUEST_CODE_LOCATION_SETTINGS as the request
        // code for the result.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
    }

    private static final int REQUEST_CODE_LOCATION_SETTINGS = 2;

    private WifiInfo wifiInfo;

    /**
     * Returns at once if the phone is already on the named network, comparing with the name in
     * quotes as Android reports it. Otherwise, from Android 6.0 on, permission and GPS are checked
     * first; startConnect uses the field wifiControlUtils from initViews, not the local one made
     * here.
     */
    private void connectWifi(String ssid, String password, int ciphertype) {
        WifiControlUtils wifiControlUtils = new WifiControlUtils(context);
        LogUtil.d("---------------是否已经是WiFi连接："+wifiControlUtils.isWiFiConnected()+"已连接的ssid:"+wifiControlUtils.getSSID());
        if (wifiControlUtils.isWiFiConnected() && (("\"" + ssid + "\"").equals(wifiControlUtils.getSSID()))) {
            LogUtil.d("---------连接成功:"+ssid);
            return;
        }
        //Android 6.0 及以上需先检查定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocatePermission(ssid, password, ciphertype);
        } else {
            startConnect(ssid, password, ciphertype);
        }
    }


    /**
     * Without fine location this asks for it with request code 1 and returns without connecting.
     */
    private void checkLocatePermission(String ssid, String password, int ciphertype) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            openGPS(ssid, password, ciphertype);
        }
    }

    /**
     * GPS must be on specifically; with it off the user is sent to location settings and no
     * connection is attempted.
     */
    private void openGPS(String ssid, String password, int ciphertype) {


        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtil.showShort(this, "请打开gps");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
        } else {
            startConnect(ssid, password, ciphertype);
        }
    }

    /**
     * A failed connectWifi is only logged; a success has no follow-up here.
     */
    private void startConnect(String ssid, String password, int CipherType) {
        boolean isConnect = wifiControlUtils.connectWifi(ssid, password, CipherType);

        if (!isConnect) {
            LogUtil.d("-------------连接失败:" + isConnect);
            return;
        }
    }

    /**
     * Non-cancelable prompt: confirm opens this app's details page in system settings through a
     * package URI of the app's own package, while cancel only closes it and leaves initViews
     * unrun.
     */
    public void requestLocalPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("需要“位置信息”权限才能搜索哺光仪设备,马上去“权限管理”打开。");
        builder.setCancelable(false).setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri mUri = Uri.fromParts("package", context.getPackageName(), null);
            mIntent.setData(mUri);
            startActivityForResult(mIntent, OPEN_LOCATION);

        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }



    private DialogDeviceWifiList dialogDeviceWifiList = null;

    private void scanWifi(){
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onNext(Object o) {
    }

}
