/*
 * Runs the home screen that links the phone to a Wi-Fi device and controls it. After initData
 * confirms location permission, initViews binds the background service through the application
 * object, builds the course spinner and list, and observes the view model, whose status strings
 * drive the status text, the switch and battery requests. Each click either calls the shared
 * service, changes the phone's own Wi-Fi, or sends "ap_cmd:[...]" text through UDPClientThread.
 * Replies to those commands come back to the handler as message 0 and are parsed as JSON. The
 * status text doubles as shared state, since several branches choose what to do by searching it
 * for substrings.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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

import androidx.annotation.NonNull;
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

/**
 * @Description: 眼睛项目
 */
public class BugyHomeActivity extends BaseActivity2 {

    /**
     * The status text is searched for this name to tell whether the phone is already on the
     * device's own network; initData also forces this value into UserData before copying it into
     * ssid.
     */
    public static final String SSID_NAME = "OX650";  //路由器名字

    /**
     * Static, so it is shared by every instance of this screen; it is sent to the service as the
     * WIFI_NAME extra, matched against observed status strings and printed in MSG_CONN logs.
     */
    public static String ssid = "";

    /**
     * Request code for the system location settings screen, opened both by setLocationService and
     * by openGPS.
     */
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 2;

    /**
     * 权限通过
     */
    private static final int PERMISSION_GRANTED = 0x00;
    /**
     * Request code used when requestLocalPermission opens this app's details page in system
     * settings.
     */
    protected final int OPEN_LOCATION = 0xF5;
    /**
     * Posted to the handler 2500 ms after a network is added, so the handler can check which
     * network the phone actually joined.
     */
    private static final int MSG_CONN = 200;
    /**
     * The handler only logs this message.
     */
    private static final int MSG_CONN1 = 300;


    private CheckPermission checkPermission = null;

    @BindView(R.id.tv_spinner)
    TextView tv_spinner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.bbl_ble_net)
    TextView tv_connectMsg;

    @BindView(R.id.pgy_connectBtn)
    Switch pgy_connectBtn;

    @BindView(R.id.tv_battery)
    TextView tv_battery;

    @OnClick({R.id.bbl_ble_net, R.id.reset_wifi_btn, R.id.tv_spinner, R.id.wifi_connWifiBtn, R.id.pgy_connectBtn,
            R.id.iv_bil, R.id.tv_bil,
            R.id.wifi_showPskBtn, R.id.tv_test, R.id.tv_test2, R.id.tv_test3})
    public void onClicks(View v) {
        switch (v.getId()) {
            //重新搜索wifi，连接
            case R.id.bbl_ble_net:
                // Acts only while the status shows the manual-connect link that the view model
                // observer writes after a failed search, so tapping the label at other times does
                // nothing.
                if (tv_connectMsg.getText().toString().contains("手动")) {
                    // An empty scan result means the service found no device network and only a
                    // toast is shown; any other result turns Wi-Fi on and has the service join
                    // ssid with the fixed key.
                    String scanWifi = SampleApplicationLike.getInstance().networkStateService.getScanWifi();
                    if (!scanWifi.equals("")) {
                        wifiControlUtils.openWifi();
                        SampleApplicationLike.getInstance().networkStateService.connWifi(ssid, "12345678");
                    } else {
                        ToastUtil.showShort(context, "搜索不到哺光仪wifi");
                    }
                    LogUtil.d("--------------搜索wifi结果返回:" + scanWifi);
                }
                break;
            case R.id.iv_bil:
            case R.id.tv_bil:
                startActivity(new Intent(context, AcitivityUserBlank.class));
                break;
            //连接/断开
            case R.id.pgy_connectBtn:
                LogUtil.d("-------------开关:" + pgy_connectBtn.isChecked());
                LogUtil.d("----------------------开关状态:" + wifiManager.isWifiEnabled());
                // A Switch has already flipped its checked state when the click arrives, so
                // checked here means the user has just turned it on and a search starts.
                if (pgy_connectBtn.isChecked()) {
                    tv_connectMsg.setText("状态：搜索哺光仪...");
                    SampleApplicationLike.getInstance().networkStateService.connBLEServer();
                } else {
                    SampleApplicationLike.getInstance().networkStateService.commBreak();
                    tv_connectMsg.setText("状态：断开连接");
                }
                break;
            //重新扫描
            case R.id.reset_wifi_btn:
                // Commands are refused while the status text contains the character checked in
                // isConnectBgy, which the failure text from the view model observer includes.
                if (!isConnectBgy()) {
                    ToastUtil.showToast("请先连接哺光仪设备!");
                    return;
                }
                // The device answers with a reply of type scan_wifi, which the handler turns into
                // a picker dialog of networks.
                setWriteData("ap_cmd:[scan_wifi]");
                break;
            //课程
            case R.id.tv_spinner:
                // Matches the drop-down width to its anchor and flips the arrow icon up; the
                // dismiss listener set in initViewSpinner flips it back down.
                spopWindow.setWidth(tv_spinner.getWidth());
                spopWindow.showAsDropDown(tv_spinner);
                SpnnerImage(R.mipmap.ic_top_grey);
                break;
            //显示密码
            case R.id.wifi_showPskBtn:
                // isWifiShowPW holds the current mode, so each tap switches between plain and
                // masked text and swaps the eye icon to match.
                if (!isWifiShowPW) {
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
                // Moves the cursor to the end after the transformation changes, so further typing
                // continues after the existing characters.
                CharSequence ctext = wifi_pkw.getText();
                if (ctext instanceof Spannable) {
                    Spannable spanText = (Spannable) ctext;
                    Selection.setSelection(spanText, ctext.length());
                }
                wifi_pkw.requestFocus();
                break;
            //查询网络状态
            case R.id.tv_test2:
                SampleApplicationLike.getInstance().networkStateService.getNetStat();
                break;
            //按输入的名称和密码连接wifi
            case R.id.tv_test3:
                EditText et_name = findViewById(R.id.et_name);
                EditText et_pwd = findViewById(R.id.et_pwd);
                SampleApplicationLike.getInstance().networkStateService.connWifi(et_name.getText().toString().trim(), et_pwd.getText().toString().trim());
                break;
            //发送自定义命令
            case R.id.tv_test:
                // Wraps whatever is typed in the name field in the command frame; typing reboot,
                // for example, sends "ap_cmd:[reboot]".
                name = wifi_name.getText().toString().trim();
                new UDPClientThread(handler, "ap_cmd:[" + name + "]").start();
                break;
            case R.id.wifi_connWifiBtn:
                name = wifi_name.getText().toString().trim();
                String wifiPkw = wifi_pkw.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtil.showToast("WiFi名称不能为空");
                    return;
                }
                if (wifiPkw.isEmpty()) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                LogUtil.d("-------------00000000---点击连接:");
                // With a target ssid and a status text naming SSID_NAME, the phone is on the
                // device's network, so the credentials go to the device as a set_wifi JSON
                // command; otherwise the phone itself joins the named network and MSG_CONN checks
                // the result 2.5 s later.
                if (ssid != null && !ssid.equals("")) {
                    if (tv_connectMsg.getText().toString().contains(SSID_NAME) || tv_connectMsg.getText().toString().contains(SSID_NAME)) {
                        // The device receives ssid and passwd fields taken from the two input
                        // fields, together with fixed channel and authmode values.
                        new UDPClientThread(handler, "ap_cmd:[set_wifi:[{\"ssid\":\"" + name + "\",\"passwd\":\"" + wifiPkw + "\",\"channel\":6,\"authmode\":4}]]").start();
                    } else {
                        LogUtil.d("---------------3333--wifi连接:" + name);
                        wifiControlUtils.addNetWork(name, wifiPkw, 2);
                        handler.sendEmptyMessageDelayed(MSG_CONN, 2500);
                    }
                } else {
                    wifiControlUtils.addNetWork(name, wifiPkw, 2);
                    handler.sendEmptyMessageDelayed(MSG_CONN, 2500);
                    LogUtil.d("---------------44444--wifi连接:" + name);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送udp命令
     *
     * @param cmd
     */
    private void setWriteData(String cmd) {
        // Each command runs on its own thread; replies are posted to handler, so they are
        // processed on the thread whose looper the handler uses.
        new UDPClientThread(handler, cmd).start();
    }

    /**
     * True unless the status text contains the character 未; the failure text set by the view model
     * observer contains it, so after a failed search this returns false.
     */
    private boolean isConnectBgy() {
        return !tv_connectMsg.getText().toString().contains("未");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pgy;
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public void initData(Bundle extras) {
        LogUtil.d("----------------初始化数据--设备device_bgy_sn:" + UserData.getInstance().device_bgy_sn);
        // The stored serial is logged and then overwritten with SSID_NAME before it is copied into
        // ssid, so every later step of this screen targets that name.
        UserData.getInstance().device_bgy_sn = "OX650";
        ssid = UserData.getInstance().device_bgy_sn;
        // Views and the service binding are set up only once fine location is granted; on Deny or
        // Rationale the settings dialog is shown instead, and initViews runs when a Grant result
        // arrives.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initViews();
        } else {
            LivePermissions livePermissions = new LivePermissions(BugyHomeActivity.this);
            livePermissions.requestArray(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}).observe(BugyHomeActivity.this, new Observer<PermissionResult>() {
                @Override
                public void onChanged(PermissionResult permissionResult) {
                    // Results are matched by exact class, so a result of any class other than
                    // these three is ignored.
                    if (permissionResult.getClass() == PermissionResult.Deny.class) {
                        requestLocalPermission();
                        Trace.trace("requestLocation:Deny");
                    } else if (permissionResult.getClass() == PermissionResult.Rationale.class) {
                        requestLocalPermission();
                        Trace.trace("requestLocation:Rationale");
                    } else if (permissionResult.getClass() == PermissionResult.Grant.class) {
                        initViews();
                    }
                }
            });
        }
    }

    private void initViews() {

        // The bind goes through the application context with a connection object held by the
        // application, so the binding is not tied to this activity; the target ssid travels as the
        // WIFI_NAME extra.
        getApplication().bindService(new Intent(context, Bgy_WifiService.class).putExtra("WIFI_NAME", ssid), SampleApplicationLike.getInstance().connection_pgy, Context.BIND_AUTO_CREATE);

        // Checked again because initViews is also reached from the permission observer; without
        // the permission the location settings screen opens and the remaining setup, including the
        // spinner, list and status observer, is skipped.
        if (ActivityCompat.checkSelfPermission(BugyHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            setLocationService();
            return;
        } else {
            wifiUtilLin = new WifiUtil(this);
            wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // Created only on this path; the manual-connect and connect-button clicks call
            // wifiControlUtils, so they rely on this setup having run.
            wifiControlUtils = new WifiControlUtils(BugyHomeActivity.this);
            //获取WifiInfo实例
            wifiInfo = wifiControlUtils.getWifiInfo();
            //获取WifiConfiguration实例
            mWifiConfigurations = wifiManager.getConfiguredNetworks();
            if (wifiControlUtils.getSSID().contains(SSID_NAME) || wifiControlUtils.getSSID().contains(SSID_NAME)) {
                LogUtil.d("------------------已连接" + ssid);
            }
        }
        initViewSpinner();
        initViewRecycler();
        switchOnlyClick(pgy_connectBtn);
        //根据类名获取对应viewModel,初始化
        pgyViewModel = new ViewModelProvider(this).get(PgyViewModel.class);
        //状态监听与处理
        pgyViewModel.getTxaLiveData(2).observe(this, bean -> {
            // Only type 0 updates are handled. A status containing any failure keyword resets the
            // screen to the not-found state and clears the service's ssid, which makes a later
            // MSG_CONN check report failure; any other status is shown as it is.
            if (bean.type == 0) {
                LogUtil.d("------------111---*******页面获取到状态:" + bean.connBtnStr);
                if (bean.connBtnStr.contains("失败") || bean.connBtnStr.contains("超时") || bean.connBtnStr.contains("关闭") || bean.connBtnStr.contains("未")) {
                    // The HTML shows the not-found text plus the manual-connect text that the
                    // bbl_ble_net click looks for before retrying.
                    tv_connectMsg.setText(Html.fromHtml("<font color= \"#666666\">状态：未搜索到哺光仪</font><font color=\"#0000FF\">手动连接</font>"));
                    tv_battery.setText("电量:--/--");
                    pgy_connectBtn.setChecked(false);
                    SampleApplicationLike.getInstance().networkStateService.ssid = "";
                } else {
                    tv_connectMsg.setText(bean.connBtnStr);
                    LogUtil.d("---------------------连接状态:" + bean.connBtnStr + "--wifi:" + ssid);

                    // With ssid OX650, a status naming OX650 checks the switch, sends
                    // get_battery_level, whose reply updates tv_battery through the handler, and
                    // asks the service to hold the Wi-Fi link.
                    if (bean.connBtnStr.contains(ssid)) {
                        pgy_connectBtn.setChecked(true);
                        setWriteData("ap_cmd:[get_battery_level]");
                        SampleApplicationLike.getInstance().networkStateService.LockWifi();  //保持连接
                        LogUtil.d("-----------------发送----连接状态:" + bean.connBtnStr + "--wifi:" + ssid);
                    }

                }
            }
        });
        // Runs after the observer is attached, so status strings produced by the search reach the
        // screen.
        initSearch();  // 搜索蓝牙设配
    }

    private void initSearch() {
        // The service reference lives on the application object; when it is null no search starts
        // and the switch remains the way to start one later.
        if (SampleApplicationLike.getInstance().networkStateService != null) {
            SampleApplicationLike.getInstance().networkStateService.connBLEServer();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .init();
    }

    public void switchOnlyClick(Switch switchView) {
        // Returning true only for ACTION_MOVE consumes drags so the switch cannot be slid; other
        // touch events pass through, so taps still toggle it and reach onClicks.
        switchView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initBroadcast() {
        scanWifi();
    }

    private PgyHomeCententAdapter adapter = null;
    private List<PgyTrainContentBean> listData;

    //课程初始化
    private void initViewRecycler() {
        // A fresh list is built on each call, while the adapter is created only the first time.
        listData = new ArrayList<>();
        setDataCourse();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new PgyHomeCententAdapter(R.layout.item_pgy_centen_txt, listData);
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setDataCourse() {
        // Builds 15 rows numbered 0 to 14; the start and end strings end with the row index, so
        // row 3's strings end in ":3".
        for (int i = 0; i < 15; i++) {
            PgyTrainContentBean bean = new PgyTrainContentBean();
            bean.setNumber(String.valueOf(i));
            bean.setStart("22.02.18-16:00:" + i);
            bean.setEnd("22.02.18-16:10:" + i);
            listData.add(bean);
        }
    }

    private List<String> spList;
    private SpinerPopWindow spopWindow;

    private void initViewSpinner() {
        spList = new ArrayList<>();
        spList.add("课程1");
        spList.add("课程2");
        spopWindow = new SpinerPopWindow(this, spList, spItemClickListener);
        //添加PopupWindow关闭的监听
        spopWindow.setOnDismissListener((PopupWindow.OnDismissListener) () -> {
            // 实现PopopWindow关闭的时，将右边的图片换成向下的箭头
            SpnnerImage(R.mipmap.ic_bottom_grey);
        });
    }

    private void SpnnerImage(int imageName) {
        Drawable drawable = null;
        Resources resources = getResources();
        // setCompoundDrawables draws a drawable only with bounds already set, so the bounds are
        // sized to its minimum width and height first.
        drawable = resources.getDrawable(imageName);
        // 设置图片大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_spinner.setCompoundDrawables(null, null, drawable, null);
    }

    private AdapterView.OnItemClickListener spItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil.d("----------------下拉框:" + position);
            // Position 0 restores the 15-row set and position 1 builds 10 rows; both clear and
            // refill listData, the list handed to the adapter at creation, before notifying it.
            // spList holds two entries, so only these positions are offered.
            if (position == 0) {
                listData.clear();
                setDataCourse();
            } else if (position == 1) {
                listData.clear();
                for (int i = 0; i < 10; i++) {
                    PgyTrainContentBean bean = new PgyTrainContentBean();
                    bean.setNumber(String.valueOf(i));
                    bean.setStart("22.02.24-9:05:" + i);
                    bean.setEnd("22.02.24-9:15:" + i);
                    listData.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
            // The label shows the chosen course and the pop-up closes, which fires the dismiss
            // listener that resets the arrow.
            tv_spinner.setText(spList.get(position));
            spopWindow.dismiss();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onNext(Object o) {

    }

    /**
     * 打开定位设置页面
     */
    private void setLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
    }

    /**
     * True when either the network or the GPS location provider is enabled.
     */
    public static final boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return networkProvider || gpsProvider;
    }

    private WifiControlUtils wifiControlUtils;
    private WifiManager wifiManager;
    private WifiInfo wifiInfo;
    private List<WifiConfiguration> mWifiConfigurations;
    /**
     * Shared by the tv_test and connect-button clicks, each of which reads it fresh from wifi_name
     * before use.
     */
    private String name;
    /**
     * False while the password is masked; flipped on every eye-button tap.
     */
    private boolean isWifiShowPW;
    private WifiUtil wifiUtilLin;

    //wifi连接函数
    private void connectWifi(String name, String password, int Type) {
        WifiControlUtils wifiControlUtil = new WifiControlUtils(context);
        boolean isConnected = wifiControlUtil.isWiFiConnected();
        String current_ssid = wifiControlUtil.getSSID();
        LogUtil.d("---------------是否已经是WiFi连接：" + isConnected + "已连接的ssid:" + current_ssid);
        // WifiManager reports SSIDs wrapped in double quotes, so the name is quoted before
        // comparing; name OX650 matches "\"OX650\"" and the call returns without reconnecting.
        if (isConnected && ("\"" + name + "\"").equals(current_ssid)) {
            LogUtil.d("---------连接成功:" + name);
            return;
        }

        //Android 6.0需要获取位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 6.0 on, scanning and joining networks needs location access, so the
            // permission and GPS checks run before connecting.
            checkLocatePermission(name, password, Type);
        } else {
            startConnect(name, password, Type);
        }
    }

    //检测定位权限
    private void checkLocatePermission(String name, String password, int Type) {
        // When fine location is missing it is requested with request code 1 and no connection is
        // attempted during this call.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        } else {
            //检测定位是否开启
            openGPS(name, password, Type);
        }
    }

    //检测定位是否开启
    private void openGPS(String name, String password, int Type) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean locationGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the GPS provider counts here, unlike isLocationEnable; when it is off the user is
        // sent to location settings and the connection is not started.
        if (!locationGPS) {
            //提示用户去打开定位服务

            ToastUtil.showShort(this, "请打开gps");

            Intent settingsIntent = new Intent();
            settingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivityForResult(settingsIntent,
                    REQUEST_CODE_LOCATION_SETTINGS);
        } else {
            //去连接wifi
            startConnect(name, password, Type);
        }
    }

    //连接wifi
    private void startConnect(String name, String password, int Type) {
        // A false result is only logged; no retry follows and the user sees nothing.
        boolean connect1 = wifiControlUtils.connectWifi(name, password, Type);
        if (!connect1) {
            LogUtil.d("-------------连接失败:" + connect1);
        }
    }

    public void requestLocalPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("需要“位置信息”权限才能搜索哺光仪设备,马上去“权限管理”打开。");
        // The dialog cannot be dismissed by tapping outside; confirm opens this app's details page
        // with request code OPEN_LOCATION, while cancel only closes it.
        builder.setCancelable(false).setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            startActivityForResult(intent, OPEN_LOCATION);
        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    private WifiBroadcastReceiver wifiBroadcastReceiver;

    private void scanWifi() {
    }

    private DialogBgyScanWifiList dialogBgyScanWifiList = null;
    private DialogDeviceWifiList dialogDeviceWifiList = null;
    @BindView(R.id.bbl_wifi_container)
    LinearLayout ll_root_wifi;
    @BindView(R.id.wifi_showPskBtn)
    ImageView wifi_showPskBtn;
    @BindView(R.id.wifi_name)
    EditText wifi_name;
    @BindView(R.id.wifi_pkw)
    EditText wifi_pkw;
    private PgyViewModel pgyViewModel;

    /**
     * Uses the looper of the thread that initializes the activity, so UDP replies and the delayed
     * MSG_CONN check run there and can update views.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //设备返回数据
                case 0:
                    // msg.obj is expected to be a JSON string from UDPClientThread; text that is not
                    // JSON is logged and ignored. Only replies whose code is exactly "0" are
                    // dispatched by type; any other code, or a null code or type, is ignored.
                    BasePugyDeviceBean bean;
                    try {
                        bean = new Gson().fromJson((String) msg.obj, BasePugyDeviceBean.class);
                    } catch (JsonParseException e) {
                        LogUtil.d("------------设备返回数据无法解析:" + msg.obj);
                        break;
                    }
                    if (bean != null && bean.getCode() != null && bean.getCode().equals("0") && bean.getType() != null) {
                        LogUtil.d("------------设备返回类型:" + bean.getType());
                        switch (bean.getType()) {
                            case "SN":
                                break;
                            case "CMD":

                                break;
                            case "get_sw_version":
                                break;
                            case "scan_wifi":
                                LogUtil.d("------------:" + (bean.getScanwifi() == null ? 0 : bean.getScanwifi().size()));
                                //数据显示
                                if (bean.getScanwifi() != null && bean.getScanwifi().size() > 0 && !bean.getScanwifi().isEmpty()) {
                                    // The dialog is created once and reused; each reply replaces
                                    // its list and its click callback, so the newest scan is
                                    // always the one shown.
                                    if (dialogBgyScanWifiList == null) {
                                        dialogBgyScanWifiList = new DialogBgyScanWifiList(context);
                                    }
                                    dialogBgyScanWifiList.setListData(bean.getScanwifi());
                                    dialogBgyScanWifiList.setOnClickLineer(new DialogBgyScanWifiList.ClickInterfase() {
                                        @Override
                                        public void doOpenPW(String wifiName) {
                                            // Picking a network fills the name field, focuses the
                                            // password field and reveals the Wi-Fi container,
                                            // ready for the connect button.
                                            wifi_name.setText(wifiName); //显示wifi名称
                                            wifi_pkw.setFocusableInTouchMode(true);
                                            wifi_pkw.setFocusable(true);
                                            wifi_pkw.requestFocus();  //密码编辑框焦点

                                            ll_root_wifi.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    dialogBgyScanWifiList.show();
                                }

                                break;
                            case "set_wifi":
                                break;
                            case "reboot":
                                break;
                            case "erase":
                                break;
                            case "store":
                                break;
                            case "get_battery_level":
                                // A battery_level of 80, for example, is shown with a percent sign
                                // after it.
                                tv_battery.setText("电量:" + bean.getBattery_level() + "%");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case MSG_CONN1:
                    LogUtil.d("----------------------------延时发送命令:");
                    break;
                case MSG_CONN:
                    // Reads the SSID the phone has actually joined and compares it, quoted, with
                    // the ssid held by the service; an empty service ssid reports failure, while a
                    // set but different one shows nothing.
                    wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    wifiInfo = wifiManager.getConnectionInfo();
                    String wifi_ssid = wifiInfo.getSSID();
                    LogUtil.d("---------------------Handler连接--MSG_CONN--wifi:" + wifi_ssid + "--ssid:\"" + ssid + "\"");
                    if (SampleApplicationLike.getInstance().networkStateService.ssid != null && !SampleApplicationLike.getInstance().networkStateService.ssid.equals("")) {
                        // With a service ssid of OX650, only a reported SSID of "\"OX650\"" counts
                        // as success, which requests a battery reading and updates the switch and
                        // status.
                        if (wifi_ssid.equals("\"" + SampleApplicationLike.getInstance().networkStateService.ssid + "\"")) {
                            ToastUtil.showToast("连接成功");
                            setWriteData("ap_cmd:[get_battery_level]");
                            pgy_connectBtn.setChecked(true);
                            tv_connectMsg.setText("状态：已连接" + wifi_ssid);
                            // Hides the container that the scan dialog's callback revealed, since
                            // the credentials are no longer needed.
                            ll_root_wifi.setVisibility(View.GONE);
                            LogUtil.d("----------------------锁定:");
                        }
                    } else {
                        ToastUtil.showToast("连接失败");
                        pgy_connectBtn.setChecked(false);
                    }


                    break;
            }
        }
    };

}
