/*
 * Drives the home tab: it shows today's eye-use time, a "last trained" label per exercise, up to
 * four headline entries, the eye-protection mode switch and lists of bound devices, and it turns
 * scanned codes into device-binding flows. Eye-time broadcasts seed three counters, which a Timer
 * then advances once a minute through the Handler (message 300). updateUI runs from onResume and
 * from page-0 refresh events; it reapplies the protection mode, sets device-card visibility,
 * requests device lists over HTTP and observes ViewModels that feed the list adapters. A scan
 * result goes from onActivityResult through analysisRs, queryDeviceBindStatus and showDeviceTypes,
 * then either to profile upload via changeInfo or to a bind screen. Receivers registered in
 * intView and initDataTimeReceiver are released in onDestroy.
 */
package com.lannevan.eyehealthcare.fregm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannevan.eyehealthcare.BeibeileActivity;
import com.lannevan.eyehealthcare.CompleteUserMassage1Activity;
import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.EyeInfoActivity;
import com.lannevan.eyehealthcare.EyeInfoMoreActivity;
import com.lannevan.eyehealthcare.GuiUtils.BrightnessUtils;
import com.lannevan.eyehealthcare.GuiUtils.GuiKey;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.MyApplication;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.TrainActivity;
import com.lannevan.eyehealthcare.UserAgreeOnActivity;
import com.lannevan.eyehealthcare.adapter.Menu0BgyAdapter;
import com.lannevan.eyehealthcare.adapter.Menu0QxAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.base.RequestBaseActivity;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.checkAct.EyeTestH5NewActivity;
import com.lannevan.eyehealthcare.checkAct.H5TestParam;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.BBLBean;
import com.lannevan.eyehealthcare.data.BblViewModel;
import com.lannevan.eyehealthcare.data.ConstData;
import com.lannevan.eyehealthcare.data.EyeInfoResult;
import com.lannevan.eyehealthcare.data.QxViewModel;
import com.lannevan.eyehealthcare.data.TrainData;
import com.lannevan.eyehealthcare.data.TtBean;
import com.lannevan.eyehealthcare.data.TtViewModel;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.db.DBHelper;
import com.lannevan.eyehealthcare.event.RefreshEvent;
import com.lannevan.eyehealthcare.floatView.FloatServiceUtils;
import com.lannevan.eyehealthcare.floatView.MyWindowManager;
import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;
import com.lannevan.eyehealthcare.model.BeiBindDeviceScanCodeBen;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;
import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.lannevan.eyehealthcare.model.EventMessage;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.model.scan.ScanKitActivity;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.BblBindDeviceActivity;
import com.lannevan.eyehealthcare.ui.activity.ExercisesActivity2;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyActivity;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyDataViewModel;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataComplate;
import com.lannevan.eyehealthcare.ui.dialog.DialogLoginMsg;
import com.lannevan.eyehealthcare.uitls.LanguageUtil;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.lannevan.eyehealthcare.widget.DialogPermission;
import com.ftd.livepermissions.LivePermissions;
import com.ftd.livepermissions.PermissionResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OnCheckedChangeListener implemented here only acts for one view id (see onCheckedChanged).
 * The protection switch has its own anonymous listener set in intView.
 */
public class Menu0Fragment extends BaseSupportFragment implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "Menu0Fragment";
    public static int SCAN_LOGIN_RESULT = 3;
    /**
     * Passed as the request code when the login screen is started from updateUI. onActivityResult,
     * however, compares it with resultCode, so that branch runs only when the started screen
     * returns this value as its result.
     */
    public static int WEB_LOGIN_RESULT = 4;
    /**
     * Request code for ScanKitActivity in takePhoto. onActivityResult only parses a scan when both
     * this code and a non-null data Intent arrive.
     */
    public static final int hmsScanResult = 145;
    /**
     * This filter and the receiver below are registered and unregistered by the lifecycle observer
     * that initData attaches to the host activity, not by this fragment's own callbacks.
     */
    private final IntentFilter mIntentFilter = new IntentFilter("com.lannevan.eyehealthcare.updateMode");
    /**
     * Applies a mode change announced from outside the fragment. It only redraws the label, switch
     * and mode highlight and does not call FloatServiceUtils again. The setChecked inside
     * huyanTypeChecked fires the switch listener, but that listener returns early because the
     * button is not pressed.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            int mode = FloatServiceUtils.getMode(intent);

            // 0 means protection off and 1..4 select one of the four mode views. Anything else is
            // dropped before it can index modes or huyanNames.
            if (mode < 0 || mode > 4) {
                return;
            }

            huyanTypeChecked(mode);
        }
    };
    @BindView(R.id.title_name)
    TextView title_view;
    @BindView(R.id.todayEyeTimeUnit)
    TextView todayEyeTimeUnitView;
    @BindView(R.id.todayEyeTime)
    TextView todayEyeTimeView;
    @BindView(R.id.continuationEyeTime)
    TextView continuationEyeTimeView;
    @BindView(R.id.eyeBarProgress)
    ProgressBar eyeBar;
    @BindView(R.id.trainInterval)
    TextView trainInterval;
    @BindView(R.id.trainTimes)
    TextView trainTimes;
    @BindView(R.id.trainObject)
    TextView trainObject;
    @BindView(R.id.toutiao)
    LinearLayout ll_root_Headlines;

    @BindView(R.id.sjtz)
    TextView sjtz;

    @BindView(R.id.sjzb)
    TextView sjzb;

    @BindView(R.id.sjjq)
    TextView sjjq;

    @BindView(R.id.xxtq)
    TextView xxtq;

    @BindView(R.id.dbmgd)
    TextView dbmgd;

    @BindView(R.id.gabor)
    TextView gabor;

    @BindView(R.id.jx)
    TextView jx;

    @BindView(R.id.bjc)
    TextView bjc;

    @BindView(R.id.yqyd)
    TextView yqyd;


    @BindView(R.id.ll_root_eye)
    LinearLayout ll_root_eye;
    @BindView(R.id.tv_huyan)
    TextView tv_huyan;
    @BindView(R.id.switch_huyan)
    Switch switch_huyan;
    @BindView(R.id.myIntellectDevice)
    LinearLayout myIntellDevice;

    @BindView(R.id.bbl_container)
    LinearLayout bbl_root;
    @BindView(R.id.qx_container_recyclerview)
    RecyclerView qx_root;
    @BindView(R.id.bgy_container_recyclerview)
    RecyclerView bgy_root;
    @BindView(R.id.bbl_name)
    TextView bbl_name;
    @BindView(R.id.bbl_icon)
    ImageView bbl_icon;
    // 今日用眼时
    private long dateTime;
    // 今日用眼时连续 没有眼疲劳时
    private long continuationTime;
    // 今日用眼时眼疲累时
    private long pilaoTime;
    /**
     * Both are created lazily by the first update_eyetime broadcast and cleared together by
     * cancelEyeTimeTrmer. A non-null timer is what stops later broadcasts from starting a second
     * one.
     */
    private Timer timer;
    private TimerTask timerEyeTime;
    /**
     * Handles two actions, update_eyetime and train. It is registered on the fragment context in
     * intView and unregistered in onDestroy.
     */
    private BroadcastReceiver eyeTimeReceiver;
    private BroadcastReceiver dataTimeReceiver;
    /*头条信息*/
    private final int[] mTouTiaoViewId = new int[]{R.id.eyeInfo1, R.id.eyeInfo2, R.id.eyeInfo3, R.id.eyeInfo4};
    /**
     * These four arrays run in parallel and are indexed by headline slot 0..3: container, title,
     * image and placeholder drawable. The headline observer stops at index 4, so it never reads
     * past them.
     */
    private final int[] mTouTiaoTextViewId = new int[]{R.id.eyeTitle1, R.id.eyeTitle2, R.id.eyeTitle3, R.id.eyeTitle4};
    private final int[] mTouTiaoImageViewId = new int[]{R.id.eyeImg1, R.id.eyeImg2, R.id.eyeImg3, R.id.eyeImg4};
    private final int[] mTouTiaoDrawableId = new int[]{R.drawable.eyeinfo1,
            R.drawable.eyeinfo2,
            R.drawable.eyeinfo3,
            R.drawable.eyeinfo4};

    private DialogDataComplate dialogDataStorage = null;
    private boolean isBindOk;
    /**
     * Filled in intView from the ids mode1..mode4, so modes[i] is the view for mode i + 1.
     * huyanTypeChecked relies on that offset when it marks the selected mode.
     */
    private View[] modes = new View[4];
    private String[] huyanNames = null;
    /**
     * qxUserList and bblBeanList are both handed to Menu0QxAdapter. Users come from getQxUserList
     * and one bean is appended per LiveData emission in getQxTodayTrain. Both lists are cleared
     * when the quanxi list is reloaded.
     */
    List<UserData> qxUserList = new ArrayList<>();
    /**
     * bgyUserList and bgyBeanList are the equivalent pair for Menu0BgyAdapter, cleared in
     * getBgyUserList and filled by updateBgyTodayTrain.
     */
    List<UserData> bgyUserList = new ArrayList<>();
    List<BgyTodayTrainBean> bgyBeanList = new ArrayList<>();
    Menu0QxAdapter qxListAdapter;
    Menu0BgyAdapter bgyListAdapter;
    List<BBLBean> bblBeanList = new ArrayList<>();

    private QxViewModel qxViewModel;
    private TtViewModel ttViewMode;
    private ScanCodeViewModel mScanCodeViewModel;

    /**
     * sendData1 rewrites these serials on each call, and at most one of them is non-empty
     * afterwards. changeInfoBack later copies a non-empty BBL_SN into UserData.device_sn.
     */
    private String BBL_SN = "";
    private String QX_SN = "";
    private String BGY_SN = "";
    private boolean isBBL_SN = false;
    private boolean isQX_SN = false;
    private boolean isBGY_SN = false;

    private BaseSupportFragment.OnFragmentInteractionListener mListener;
    private List<EyeHealthBean.DataBean.ContentBean> listEye = new ArrayList<>();
    /**
     * Becomes true once any headline slot has been bound. onClicks ignores headline taps until
     * then.
     */
    private boolean isViewModeData = false;
    private DialogPermission uiaLertView;

    private String mDevice_sn = "";
    /**
     * Holds the name of the matching Bluetooth device while an ACL link is up. It is reset to
     * empty on an ACL disconnect or on an adapter-level disconnected state.
     */
    private String TxaBluetoothName = "";
    BroadcastReceiver btOperationReceiver = null;
    /**
     * Runs on the main thread and handles three message codes: 300 is the per-minute eye-time tick
     * posted by timerEyeTime, 200 redraws the training labels and 500 starts a BLE scan when the
     * adapter is on. changeInfoBack also uses it for a delayed post.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 300:
                    // All three counters are in seconds. Each tick adds one minute, and because
                    // the timer's first run is immediate, the 60 subtracted in the receiver is
                    // restored at once.
                    dateTime = dateTime + 60;
                    continuationTime = continuationTime + 60;
                    pilaoTime = pilaoTime + 60;
                    // Above 3600 s the time is shown in hours to one decimal, capped at "24.0"
                    // beyond 86400 s. For example, 5400 gives 5400 / 3600 * 10 = 15, which is
                    // rounded to 15 and shown as 1.5 hours. Exactly 3600 s is not above the limit
                    // and shows "60" minutes.
                    if (dateTime > 3600) {
                        if (dateTime > 3600 * 24) {
                            todayEyeTimeView.setText("24.0");
                        } else {
                            String time = Float.toString(Math.round(dateTime / 3600f * 10f) / 10f);
                            todayEyeTimeView.setText(time);
                        }
                        todayEyeTimeUnitView.setText("小时");
                    } else {
                        todayEyeTimeView.setText(String.valueOf(dateTime / 60));
                        todayEyeTimeUnitView.setText("分钟");
                    }
                    int time = (int) continuationTime / 60;
                    continuationEyeTimeView.setText("已经连续用眼" + time + "分钟");
                    // A full bar is 60 continuous minutes, and the value is capped at 100. At 45
                    // minutes the bar is 75, y is 0.75, red is 95 + 120 = 215 and the other
                    // channels are 95 - 71 = 24, giving rgb(215, 24, 24). The text turns redder as
                    // the bar fills.
                    int progressBar = (int) (time * 100.0f / 60);
                    progressBar = progressBar > 100 ? 100 : progressBar;

                    float y = progressBar * 1.0f / 100;
                    int red = (int) (95 + (y) * 160);
                    int other = 95 - (int) (y * 95);
                    continuationEyeTimeView.setTextColor(Color.rgb(red, other, other));

                    // The progress drawable is swapped above 50 and again at 100. At 50 or below,
                    // the drawable already set is left in place. isAdded guards getResources,
                    // which needs an attached fragment. The old bounds are copied so that the new
                    // drawable fills the same area.
                    if (progressBar >= 100) {
                        if (isAdded()) {
                            Drawable drawable = getResources().getDrawable(R.drawable.main_pb_bg3);
                            drawable.setBounds(eyeBar.getProgressDrawable().getBounds());
                            eyeBar.setProgressDrawable(drawable);
                        }
                    } else if (progressBar > 50) {
                        if (isAdded()) {
                            Drawable drawable = getResources().getDrawable(R.drawable.main_pb_bg2);
                            drawable.setBounds(eyeBar.getProgressDrawable().getBounds());
                            eyeBar.setProgressDrawable(drawable);
                        }
                    }
                    eyeBar.setProgress(progressBar);
                    break;
                case 200:
                    initCurrentTrainState();
                    break;
                case 500: {
                    // Message 500 only scans when an adapter exists and its state is not
                    // STATE_OFF. With the adapter off, it only logs.
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter != null) {
                        if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                            LogUtil.e("-----------------------------------搜索蓝牙");
                        } else {
                            scanLe();
                        }
                    }
                    LogUtil.e("-------------------------------22----搜索蓝牙:" + mBluetoothAdapter.getState() + "---:" + BluetoothAdapter.STATE_OFF);

                }
                break;
            }
        }
    };

    /**
     * On API level S and above it requests the three Bluetooth runtime permissions and calls
     * requestLocation from the observer, whatever the result. On older levels it calls
     * requestLocation directly. The returned value is adapter.enable(), called right away rather
     * than after the permission answer.
     */
    public boolean BLEPermissions12(BluetoothAdapter mBluetoothAdapter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new LivePermissions(this)
                    .requestArray(new String[]{Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.BLUETOOTH_CONNECT})
                    .observe(this, new Observer<PermissionResult>() {
                        @Override
                        public void onChanged(PermissionResult permissionResult) {
                            //请求权限
                            requestLocation();
                        }
                    });
        } else {
            requestLocation();
        }
        return mBluetoothAdapter.enable();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initLoadNetworkData();
        intView();


        DefaultLifecycleObserver lifecycles = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                Log.d(TAG, "registerReceiver: ");
                requireActivity().registerReceiver(mBroadcastReceiver, mIntentFilter);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Log.d(TAG, "unregisterReceiver: ");
                requireActivity().unregisterReceiver(mBroadcastReceiver);
            }
        };
        requireActivity().getLifecycle().addObserver(lifecycles);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu0;
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)
                .addTag("tag")  //给以上设置的参数打标记
                .getTag("tag")  //根据tag获取沉浸式参数
                .init();
    }

    /**
     * Listens for the package's ".eyetime" action and only stops the minute timer. Counting
     * resumes when the next update_eyetime broadcast recreates the timer.
     */
    private void initDataTimeReceiver() {
        dataTimeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cancelEyeTimeTrmer();
            }
        };
        getContext().registerReceiver(dataTimeReceiver, new IntentFilter(getContext().getPackageName() + ".eyetime"));
    }

    /**
     * Each of the nine exercise labels gets its "last trained" text from getLastTrainDate, for
     * indexes 0..8 of TrainData.trainLastTimes. A random count from 0 to 299 is appended, because
     * (int)(Math.random() * 300) never reaches 300.
     */
    private void initCurrentTrainState() {
        bjc.setText(getLastTrainDate(0) + (int) (Math.random() * 300) + "人正在训练");
        yqyd.setText(getLastTrainDate(1) + (int) (Math.random() * 300) + "人正在训练");
        jx.setText(getLastTrainDate(2) + (int) (Math.random() * 300) + "人正在训练");
        sjjq.setText(getLastTrainDate(3) + (int) (Math.random() * 300) + "人正在训练");
        gabor.setText(getLastTrainDate(4) + (int) (Math.random() * 300) + "人正在训练");
        dbmgd.setText(getLastTrainDate(5) + (int) (Math.random() * 300) + "人正在训练");
        xxtq.setText(getLastTrainDate(6) + (int) (Math.random() * 300) + "人正在训练");
        sjzb.setText(getLastTrainDate(7) + (int) (Math.random() * 300) + "人正在训练");
        sjtz.setText(getLastTrainDate(8) + (int) (Math.random() * 300) + "人正在训练");
    }

    /*上次训练时间*/
    private String getLastTrainDate(int index) {
        String strTrainTime = "";
        if (TrainData.trainLastTimes[index] > 8) {
            long subTime = Config.getNowTime() - TrainData.trainLastTimes[index];
            if (subTime < 60) {
                strTrainTime = "刚刚训练  ";
            } else if (subTime < 3600) {
                strTrainTime = (int) (subTime / 60) + "分钟前训练  ";
            } else if (subTime < 24 * 3600) {
                // Within 24 h, the label says "hours ago" only when both timestamps format to the
                // same formatDate value. Otherwise it falls back to the "yesterday" wording.
                if (GuitarUtils.formatDate(TrainData.trainLastTimes[index] * 1000).equals(GuitarUtils.formatDate(Config.getNowTime() * 1000))) {
                    strTrainTime = (int) (subTime / 3600) + "小时前训练  ";
                } else {
                    strTrainTime = "昨天 " + GuitarUtils.formatHourMinute(TrainData.trainLastTimes[index] * 1000) + "前训练  ";
                }
            } else if (subTime < 30 * 24 * 3600 * 12) {
                strTrainTime = GuitarUtils.formatMonthDayTime(TrainData.trainLastTimes[index] * 1000) + "前训练  ";
            } else {
                strTrainTime = GuitarUtils.formatDateHourMinute(TrainData.trainLastTimes[index] * 1000) + "前训练  ";
            }
        }
        return strTrainTime;
    }

    public static Menu0Fragment newInstance() {
        return new Menu0Fragment();
    }


    /*初始化执行*/
    @SuppressLint("ClickableViewAccessibility")
    private void intView() {
        MyApplication.getInstance().exit();
        // The dialog is built once and reused. Its button opens profile completion and closes the
        // dialog. isCompleteMassage shows it when a beibeile binding meets an incomplete profile.
        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataComplate(context, "绑定提示", "请您完善资料后，再进行绑定哦!", "立即完善");
            dialogDataStorage.setOnClickLineer(s -> {
                startActivity(new Intent(context, CompleteUserMassage1Activity.class));
                dialogDataStorage.dismiss();
            });
        }

        // The title comes from the first entry of R.array.titleName. eyeStatus supplies one label
        // per mode, indexed by mode number 0..4 in huyanTypeChecked.
        String str = context.getResources().getStringArray(R.array.titleName)[0];
        huyanNames = getResources().getStringArray(R.array.eyeStatus);
        eyeTimeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "train" action fills today's training summary. The duration extra is in
                // seconds and is shown in whole minutes, and missing extras show 0.
                if (intent.getAction().equals(getContext().getPackageName() + ".train")) {
                    trainInterval.setText("" + (intent.getLongExtra("todayDutation", 0) / 60));
                    trainTimes.setText("" + intent.getIntExtra("todayTimes", 0));
                    trainObject.setText("" + intent.getIntExtra("todayObject", 0));
                } else {
                    dateTime = intent.getLongExtra("dateTime", 0);
                    pilaoTime = intent.getLongExtra("pilaoTime", 0);
                    continuationTime = intent.getLongExtra("continuationTime", 0);
                    Trace.trace("今日用时：" + dateTime + "/疲劳用时：" + pilaoTime);
                    // The timer below fires immediately (delay 0) and its first tick adds 60 to
                    // each counter. Subtracting 60 here makes that first tick display exactly the
                    // values in the broadcast.
                    dateTime = dateTime - 60;
                    continuationTime = continuationTime - 60;
                    pilaoTime = pilaoTime - 60;
                    // A running timer is kept. A repeated broadcast only resets the three
                    // counters, and the existing schedule carries on from the new values.
                    if (timerEyeTime == null)
                        timerEyeTime = new TimerTask() {
                            @Override
                            public void run() {
                                Message msg = Message.obtain();
                                msg.what = 300;
                                msg.obj = "EyeTime_UI";
                                handler.sendMessage(msg);
                            }
                        };
                    if (timer == null) {
                        timer = new Timer();
                        timer.schedule(timerEyeTime, 0, 60 * 1000);
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(getContext().getPackageName() + ".update_eyetime");
        intentFilter.addAction(getContext().getPackageName() + ".train");
        getContext().registerReceiver(eyeTimeReceiver, intentFilter);
        // Counts from 1 so that the looked-up ids are mode1..mode4, while the array index stays
        // zero-based.
        for (int i = 1; i < modes.length + 1; i++) {
            modes[i - 1] = ll_root_eye.findViewById(getResources().getIdentifier("mode" + i, "id", getContext().getPackageName()));
        }
        if (str != null) {
            title_view.setText(str);
        }
        // Scoped to the host activity, so the headline data is shared with it. updateUI asks it
        // for page 1 with 4 items.
        ttViewMode = ViewModelProviders.of(requireActivity()).get(TtViewModel.class);
        ttViewMode.getLiveData().observe(getViewLifecycleOwner(), ttBeanList -> {
            // When the observed list is null or empty, the cached JSON under "toutiao" is used
            // instead. With no cache it returns and the slots keep what they showed before. A
            // parse failure leaves the list empty, so nothing is drawn.
            if (ttBeanList == null) {
                ttBeanList = new ArrayList<>();
            }
            if (ttBeanList.size() == 0) {
                // 无数据，读缓存
                String jsonStr = Config.getString("toutiao", "");
                if (jsonStr.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    EyeInfoResult.EyeInfoResultList list = gson.fromJson(jsonStr, EyeInfoResult.EyeInfoResultList.class);
                    ttBeanList.addAll(list.content);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }


            // At most four entries are bound. Slots beyond the list size keep their earlier
            // content. The tag "url;title" is split at the first semicolon in onClicks, so the url
            // part ends there while the title may contain semicolons.
            for (int i = 0; i < ttBeanList.size(); i++) {
                if (i >= 4) {
                    break;
                }
                TtBean ttBean = ttBeanList.get(i);
                View view = ll_root_Headlines.findViewById(mTouTiaoViewId[i]);
                TextView tv = ll_root_Headlines.findViewById(mTouTiaoTextViewId[i]);
                tv.setText(ttBean.title);
                if (!TextUtils.isEmpty(ttBean.img)) {
                    ImageView img = ll_root_Headlines.findViewById(mTouTiaoImageViewId[i]);
                    // Glide shows the slot's own placeholder while loading and caches all disk
                    // variants. The cast means each headline image view must be a FaceImageView.
                    Glide.with(this)
                            .load(ttBean.img)
                            .placeholder(mTouTiaoDrawableId[i])
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((FaceImageView) img);

                }
                view.setTag(ttBean.url + ";" + ttBean.title);
                isViewModeData = true;
            }
        });
        // Move events are consumed so dragging cannot flip the switch. Without overlay permission
        // a touch-down asks for it and is consumed, so the switch stays as it is. Returning false
        // otherwise keeps normal toggling.
        switch_huyan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) return true;
                if (MyWindowManager.isPromit == false && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((RequestBaseActivity) requireActivity()).requestAlertWindows();
                    return true;
                }
                return false;
            }
        });
        switch_huyan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Programmatic setChecked calls, such as the ones in huyanTypeChecked and
                // updateEyeMode, arrive unpressed and are ignored here. Only a real tap changes
                // the mode.
                if (buttonView.isPressed() == false) {
                    return;
                }
                if (isChecked) {
                    // Turning protection on restores the last non-zero mode, which defaults to 1.
                    // setMode never saves 0, so switching off does not lose the previous choice.
                    int mode = Config.getInt(GuiKey.MODE, 1);
                    setMode(mode);
                } else {
                    setMode(0);
                }
            }
        });
        bbl_name.setText(SampleApplicationLike.own.BBL_NAME);
        // This is registered after the eyeTimeReceiver. getQxTodayTrain must run here, before
        // updateUI, because getQxUserList's callback uses the qxViewModel it creates.
        initDataTimeReceiver();
        getQxTodayTrain();
    }

    /**
     * The null check makes this register at most once until onUnBluetoothReceiver clears the
     * field. Every receiver callback is wrapped in a catch, and a failed registration is silently
     * ignored.
     */
    public void registerBOperationReceiver() {
        if (btOperationReceiver == null) {
            try {
                btOperationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String action = intent.getAction();
                            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {// 该广播表示本地蓝牙适配器状态的改变，
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                                int prestate = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
                                switch (state) {
                                    case BluetoothAdapter.STATE_OFF:        // 蓝牙已关闭
                                        LogUtil.d("----------------------------蓝牙已关闭:");
                                        break;
                                    case BluetoothAdapter.STATE_ON:           // 蓝牙已打开
                                        LogUtil.d("----------------------------蓝牙已打开:");
                                        break;
                                    default:
                                        break;
                                }
                            } else if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
                                int prestate = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_CONNECTION_STATE, 0);
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                                    TxaBluetoothName = "";
                                }
                            } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                // Only devices whose name contains ConstData.txa_rssi or the
                                // literal checked here are tracked.
                                if (bluetoothDevice.getName().contains(ConstData.txa_rssi) || bluetoothDevice.getName().contains("tongxiaoai")) {
                                    TxaBluetoothName = bluetoothDevice.getName();
                                }
                            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                if (bluetoothDevice.getName().contains(ConstData.txa_rssi) || bluetoothDevice.getName().contains("tongxiaoai")) {
                                    TxaBluetoothName = "";
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                };
            } catch (Throwable e) {
                e.printStackTrace();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            try {
                context.registerReceiver(btOperationReceiver, filter);
            } catch (Throwable e) {

            }
        }

    }

    /**
     * The field is set to null after unregistering, so a second call does nothing.
     */
    private void onUnBluetoothReceiver() {
        if (btOperationReceiver != null) {
            context.unregisterReceiver(btOperationReceiver);
            btOperationReceiver = null;
        }
    }

    private void changeBrightMode(int mode) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == 1233333) {
            if (isChecked) {
                BrightnessUtils.setSystemBrightness(getContext(), 80);
                BrightnessUtils.startAutoBrightness(getContext());
                changeBrightMode(0);
                Config.setBoolean("manOpen", true);
            } else {
                BrightnessUtils.stopAutoBrightness(getContext());
                changeBrightMode(1);
                Config.setBoolean("manOpen", false);
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (ttViewMode == null) {
            ttViewMode = ViewModelProviders.of(requireActivity()).get(TtViewModel.class);
        }

        ttViewMode.getPage(1, 4);
        // The default is 0 here, unlike the 1 used when the switch is tapped. With no saved mode,
        // a refresh shows protection off.
        int mode = Config.getInt(GuiKey.MODE, 0);

        /*是否开启护眼模式*/
        if (((RequestBaseActivity) getActivity()).checkAlertWindowsPermission()) {
            MyWindowManager.isPromit = true;
            /*若暂停护眼模式*/
            if (Config.getBoolean(GuiKey.STOP_PROTECTED, false) == true) {
                setMode(0);
            } else {
                /*默认模式*/
                setMode(mode);
            }
        } else {
            /*没开启*/
            MyWindowManager.isPromit = false;
        }

        TrainData.getTrainStatus(handler, 12333);

        // The device section is shown only with a non-empty access token. The BBL card
        // additionally needs a non-empty device_sn.
        if (!UserData.getInstance().access_token.isEmpty()) {
            if (!UserData.getInstance().device_sn.isEmpty() && !UserData.getInstance().access_token.isEmpty()) {
                if (!URLConfig.isBindBBl) {
                    bbl_root.setVisibility(View.VISIBLE);
                    myIntellDevice.setVisibility(View.VISIBLE);
                    bbl_name.setText(SampleApplicationLike.own.BBL_NAME);
                } else {
                    bbl_root.setVisibility(View.GONE);
                }
                // The status card is updated for every emission except TOKEN_ERR. Its text,
                // colour, optional left icon and trained-days text all come from the bean.
                BblViewModel viewModel = new ViewModelProvider(getActivity()).get(BblViewModel.class);
                viewModel.getBBLLiveData(false).observe(Menu0Fragment.this.getViewLifecycleOwner(), new Observer<BBLBean>() {
                    @Override
                    public void onChanged(BBLBean bean) {
                        if (bean.type != ErrorResult.ErrorType.TOKEN_ERR) {
                            TextView statusView = getView().findViewById(R.id.bbl_status);
                            TextView trainedDaysView = getView().findViewById(R.id.bbl_trainedDays);
                            statusView.setText(bean.msg);
                            statusView.setTextColor(getResources().getColor(bean.color));
                            if (bean.icon > 0) {
                                statusView.setCompoundDrawablesWithIntrinsicBounds(Menu0Fragment.this.getResources().getDrawable(bean.icon), null, null, null);
                            } else {
                                statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                            trainedDaysView.setText(bean.train_Days_Str);
                        }
                    }
                });
                /*获取各设备*/
                Map<String, Object> params = HttpUtils.getParams("d_type", 1);
                // Requests d_type 1 users and stores the uid of an entry with on_status "1" as
                // "BblUserUid". For example, with a stored uid A and entries {A, "0"} and {B,
                // "1"}, B is stored and today's training is fetched for B. With no entry on, the
                // stored uid is reset to the user's own.
                HttpUtils.callService("api.php/beibeile/user_list", params, new HttpCallback(s -> {
                    JSONObject mJsonObject = new JSONObject(s);
                    int ret = mJsonObject.getInt("ret");
                    if (ret == 20012) {
                        //设备不存在
                        UserData.getInstance().device_sn = "";
                        return;
                    }
                    JSONObject dataObject = mJsonObject.getJSONObject("data");
                    JSONArray jsonArray = dataObject.getJSONArray("content");
                    Gson gson = new Gson();
                    boolean result = true;
                    String curUserUid = ShareUtils.getString(context, "BblUserUid", UserData.getInstance().uid);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserData userData = gson.fromJson(jsonArray.getJSONObject(i).toString(), UserData.class);
                        if (userData.on_status.equals("1")) {
                            if (!curUserUid.equals(userData.uid)) {
                                ShareUtils.putString(context, "BblUserUid", userData.uid);
                                curUserUid = userData.uid;
                            }
                            result = false;
                        }
                    }
                    if (result) {
                        ShareUtils.putString(context, "BblUserUid", UserData.getInstance().uid);
                    }
                    viewModel.getTodayTrain("1", curUserUid);

                }));

            } else {
                bbl_root.setVisibility(View.GONE);
            }

            if (!URLConfig.isBindQx) {
                qx_root.setVisibility(View.VISIBLE);
                myIntellDevice.setVisibility(View.VISIBLE);
            } else {
                qx_root.setVisibility(View.GONE);
            }
            if (!URLConfig.isBindBgy) {
                bgy_root.setVisibility(View.VISIBLE);
                myIntellDevice.setVisibility(View.VISIBLE);
            } else {
                bgy_root.setVisibility(View.GONE);
            }
            // The device header stays visible while at least one of the three device containers is
            // not GONE.
            if (bbl_root.getVisibility() == View.GONE && qx_root.getVisibility() == View.GONE && bgy_root.getVisibility() == View.GONE) {
                myIntellDevice.setVisibility(View.GONE);
            } else {
                myIntellDevice.setVisibility(View.VISIBLE);
            }
        } else {
            myIntellDevice.setVisibility(View.GONE);
        }
        Trace.trace("Config.BBL_SN:" + Config.BBL_SN);
        // A serial left pending in Config.BBL_SN is handled once. Without login it goes to one-key
        // login with the serial attached. With login it is parsed straight away. The pending value
        // is cleared in both cases.
        if (!Config.BBL_SN.isEmpty()) {
            if (UserData.getInstance().access_token.isEmpty()) {

                Intent intent = ((BaseActivity) getActivity()).getParamIntent(OneKeyLoginActivity.class, "device_login", WEB_LOGIN_RESULT);
                intent.putExtra("BBL_SN", Config.BBL_SN);

                startActivityForResult(intent, WEB_LOGIN_RESULT);
            } else {
                analysisRs(Config.BBL_SN);
            }
            Config.BBL_SN = "";
        }
        getNetBblTypes();
    }

    /**
     * The BBL status needs both device_sn and a token, while the quanxi and buguangyi lists only
     * need the token.
     */
    private void getNetBblTypes() {
        if (!UserData.getInstance().device_sn.isEmpty() && !UserData.getInstance().access_token.isEmpty()) {
            getNetBblType("beibeile", UserData.getInstance().device_sn);
        }
        if (!UserData.getInstance().access_token.isEmpty()) {
            getQxUserList();   //加载铅锡绑定设备信息
        }
        if (!UserData.getInstance().access_token.isEmpty()) {
            getBgyUserList();     //加载布光仪绑定设备信息
        }
    }

    private void getNetBblType(String type, String sn) {
        // In an English locale, every type except "buguangyi" returns here, so the "beibeile"
        // status request from getNetBblTypes is skipped.
        if (LanguageUtil.getLanguage(context).equals("en")) {
            if (!type.equals("buguangyi")) {
                return;
            }
        }
        Map<String, Object> params = HttpUtils.getParams("device_sn", sn);
        HttpUtils.callService("api.php/beibeile/get_sys_status", params, new HttpCallback(response -> {
            Gson gson = new Gson();
            BeiDeviceFamilyTwoPlayerBean playerBean = gson.fromJson(response, BeiDeviceFamilyTwoPlayerBean.class);
            // With an "ok" response and no bound users, the BBL card is hidden. If the current uid
            // is among the bound users, the card is shown and isBindBBl is set to false. Any other
            // response also hides the card.
            if (playerBean.getMsg().equals("ok") && playerBean.getData() != null) {
                if (playerBean.getData().getBind_user() == null || playerBean.getData().getBind_user().isEmpty()) {    //该设备没有绑定用户
                    if (type.equals("beibeile")) {
                        bbl_root.setVisibility(View.GONE);
                    }
                } else {
                    for (BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean bindUserBean : playerBean.getData().getBind_user()) {
                        if (bindUserBean.getUid().equals(UserData.getInstance().uid) && type.equals("beibeile")) {
                            URLConfig.isBindBBl = false;
                            bbl_root.setVisibility(View.VISIBLE);
                            myIntellDevice.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                if (type.equals("beibeile")) {
                    bbl_root.setVisibility(View.GONE);
                }
            }

        }));
    }

    /*获取铅锡绑定设备列表*/
    private void getQxUserList() {
        // d_type "4" selects quanxi users. Both lists are cleared before checking ret, so a
        // non-zero ret leaves the lists empty and the visibility unchanged. For each user, today's
        // training is requested, and each reply appends to bblBeanList through the observer in
        // getQxTodayTrain.
        Map<String, Object> params = HttpUtils.getParams("d_type", "4");

        {
            HttpUtils.callService("api.php/beibeile/user_list_qx", params, new HttpCallback(s -> {
                JSONObject mJsonObject = new JSONObject(s);
                int ret = mJsonObject.getInt("ret");
                JSONObject dataObject = mJsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("content");
                qxUserList.clear();
                bblBeanList.clear();
                Gson gson = new Gson();
                if (ret == 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserData userData = gson.fromJson(jsonArray.getJSONObject(i).toString(), UserData.class);
                        qxUserList.add(userData);
                        qxViewModel.getTodayTrain("4", userData.uid);
                    }
                    // An empty result sets isBindQx to true and hides the list. updateUI reads
                    // that flag on the next refresh to decide visibility before the new request
                    // returns.
                    if (qxUserList.size() == 0) {
                        URLConfig.isBindQx = true;
                        qx_root.setVisibility(View.GONE);
                    } else {
                        URLConfig.isBindQx = false;
                        qx_root.setVisibility(View.VISIBLE);
                        myIntellDevice.setVisibility(View.VISIBLE);
                    }
                }
            }));
        }
    }

    /*获取布光位设备列表 启动绑定用户设备展示列表*/
    private void getBgyUserList() {
        // This uses the same endpoint with d_type "3". The observer on the activity-scoped
        // BgyDataViewModel is attached only when the LiveData has none, so repeated reloads do not
        // stack observers from this path.
        Map<String, Object> params = HttpUtils.getParams("d_type", "3");

        {
            HttpUtils.callService("api.php/beibeile/user_list_qx", params, new HttpCallback(s -> {
                JSONObject mJsonObject = new JSONObject(s);
                int ret = mJsonObject.getInt("ret");
                JSONObject dataObject = mJsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("content");
                BgyDataViewModel mBgyDataViewModel = ViewModelProviders.of(requireActivity()).get(BgyDataViewModel.class);
                if (!mBgyDataViewModel.getBgyTodayTrainBeanMutableLiveData().hasObservers()) {
                    mBgyDataViewModel.getBgyTodayTrainBeanMutableLiveData().observe(getViewLifecycleOwner(), bgyTodayTrainBean -> updateBgyTodayTrain(bgyTodayTrainBean));
                }
                bgyUserList.clear();
                bgyBeanList.clear();
                Gson gson = new Gson();
                if (ret == 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserData userData = gson.fromJson(jsonArray.getJSONObject(i).toString(), UserData.class);
                        bgyUserList.add(userData);
                        //获取今天设备信息
                        mBgyDataViewModel.getTodayTrainBean(userData.uid);
                    }
                    if (bgyUserList.size() == 0) {
                        URLConfig.isBindBgy = true;
                        bgy_root.setVisibility(View.GONE);
                    } else {
                        URLConfig.isBindBgy = false;
                        bgy_root.setVisibility(View.VISIBLE);
                        myIntellDevice.setVisibility(View.VISIBLE);

                    }
                }
            }));
        }
    }

    /**
     * The ViewModel is scoped to this fragment. The first usable bean creates the adapter and the
     * click handler that opens the "quanxi" device page. Later beans only notify the adapter.
     * TOKEN_ERR beans are dropped without being added.
     */
    private void getQxTodayTrain() {
        qxViewModel = new ViewModelProvider(this).get(QxViewModel.class);
        qxViewModel.getBBLLiveData(false).observe(getViewLifecycleOwner(), new Observer<BBLBean>() {
            @Override
            public void onChanged(BBLBean bean) {
                if (bean.type != ErrorResult.ErrorType.TOKEN_ERR) {
                    bblBeanList.add(bean);

                    if (qxListAdapter == null) {
                        qxListAdapter = new Menu0QxAdapter(context, qxUserList, bblBeanList);
                        qxListAdapter.setOnItemClickListener((view, position) -> {
                            String uid = qxUserList.get(position).uid;
                            intoBeibeile("quanxi", uid);
                        });
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        qx_root.setLayoutManager(layoutManager);
                        qx_root.setAdapter(qxListAdapter);
                    } else {
                        qxListAdapter.notifyDataSetChanged();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        qx_root.setLayoutManager(layoutManager);
                    }
                    ViewGroup.LayoutParams layoutParamsQx = qx_root.getLayoutParams();
                    DisplayMetrics dmQx = context.getResources().getDisplayMetrics();
                    // The row height is (screen width - 60dp) / 4 + 30dp, and the RecyclerView
                    // height is that value times the user count. For example, width 1080 px at
                    // density 3 gives (1080 - 180) / 4 + 90 = 315 px, so three users give 945 px.
                    int height = (int) ((dmQx.widthPixels - dmQx.density * 60) / 4 + dmQx.density * 30);
                    layoutParamsQx.height = height * qxUserList.size();
                    qx_root.setLayoutParams(layoutParamsQx);

                }
            }
        });
    }

    /**
     * A null bean is ignored. Otherwise this mirrors the quanxi list: it appends, creates the
     * adapter once (a click opens BgyActivity for that uid), and sizes the view with the same
     * per-row height formula.
     */
    private void updateBgyTodayTrain(@Nullable BgyTodayTrainBean bgyTodayTrainBean) {
        if (bgyTodayTrainBean == null) {
            return;
        }
        bgyBeanList.add(bgyTodayTrainBean);

        if (bgyListAdapter == null) {
            bgyListAdapter = new Menu0BgyAdapter(context, bgyUserList, bgyBeanList);
            bgyListAdapter.setOnItemClickListener((view, position) -> startActivity(BgyActivity.newIntent(context, bgyUserList.get(position).uid)));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            bgy_root.setLayoutManager(layoutManager);
            bgy_root.setAdapter(bgyListAdapter);
        } else {
            bgyListAdapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            bgy_root.setLayoutManager(layoutManager);
        }
        ViewGroup.LayoutParams layoutParamsBgy = bgy_root.getLayoutParams();
        DisplayMetrics dmBgy = context.getResources().getDisplayMetrics();
        int itemHeight = (int) ((dmBgy.widthPixels - dmBgy.density * 60) / 4 + dmBgy.density * 30);
        layoutParamsBgy.height = itemHeight * bgyUserList.size();
        bgy_root.setLayoutParams(layoutParamsBgy);
    }


    /**
     * Both are set to null after cancelling, because a cancelled java.util.Timer cannot be
     * rescheduled. The next update_eyetime broadcast therefore builds a fresh timer and task.
     */
    private void cancelEyeTimeTrmer() {
        if (timerEyeTime != null) {
            timerEyeTime.cancel();
            timerEyeTime = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DBHelper.getOwn().getRate();
        updateUI();
        getNetBblTypes();
    }

    @Override
    public void onStop() {
        cancelEyeTimeTrmer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (eyeTimeReceiver != null) {
            getContext().unregisterReceiver(eyeTimeReceiver);
            eyeTimeReceiver = null;
        }
        cancelEyeTimeTrmer();
        if (dataTimeReceiver != null) {
            getContext().unregisterReceiver(dataTimeReceiver);
            dataTimeReceiver = null;
        }
        onUnBluetoothReceiver();
        super.onDestroy();
    }

    @OnClick(value = {R.id.hd_sjtz, R.id.hd_sjzb, R.id.dbmgd, R.id.gabor_zbt_jd, R.id.gabor_txrz_cs, R.id.jx_dcy, R.id.jq_sgllk, R.id.jq_ftq, R.id.cao1, R.id.db_zxt, R.id.eyeInfo1, R.id.eyeInfo2, R.id.eyeInfo3, R.id.eyeInfo4, R.id.eyeInfoMoreBtn, R.id.eyeTimeInfo, R.id.qr, R.id.bbl_container})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.hd_sjtz:
                toH5Test("视觉挑战训练");
                break;
            case R.id.hd_sjzb:
                toH5Test("视觉争霸训练");
                break;
            case R.id.gabor_zbt_jd:
                toTrainActivity(6);
                break;
            case R.id.gabor_txrz_cs:
                toTrainActivity(4);
                break;
            case R.id.jx_dcy:
                toTrainActivity(2);
                break;
            case R.id.jq_sgllk:
                toTrainActivity(3);
                break;
            case R.id.jq_ftq:
                toTrainActivity(1);
                break;
            case R.id.cao1:
                startActivity(ExercisesActivity2.newIntent(requireContext(), TrainData.trainObjNames[0]));
                break;
            case R.id.db_zxt:
                toTrainActivity(5);
                break;
            case R.id.eyeInfo1:
            case R.id.eyeInfo2:
            case R.id.eyeInfo3:
            case R.id.eyeInfo4:
                // Headline tags are only set once data has arrived. Before that, or on a slot
                // without a tag, the click is ignored.
                if (isViewModeData && view.getTag() != null) {
                    Object contentTag = view.getTag();
                    String mContentUrl = contentTag.toString();
                    // The content url is the text before the first semicolon and the title is the
                    // text after it, matching the tag written by the headline observer.
                    String content = mContentUrl.substring(0, mContentUrl.indexOf(";"));
                    String title = mContentUrl.substring(mContentUrl.indexOf(";") + 1);
                    startActivity(EyeInfoActivity.newIntent(requireActivity(), title, content));
                }
                break;
            case R.id.eyeInfoMoreBtn:
                getActivity().startActivity(new Intent(getActivity(), EyeInfoMoreActivity.class));
                break;
            case R.id.eyeTimeInfo:
                onButtonPressed(Uri.parse("menu2"));
                break;
            case R.id.qr:
                // Without a token a login dialog is shown. Otherwise the host activity handles the
                // camera request. Scanning itself starts in takePhoto, which runs when an
                // EventMessage with code 200 arrives.
                if (TextUtils.isEmpty(UserData.getInstance().access_token)) {
                    showLoginDialog();
                } else {
                    ((RequestBaseActivity) context).requestCamera();
                }
                break;
            case R.id.bbl_container:
                intoBeibeile("beibeile", UserData.getInstance().uid);
                break;
        }
    }

    /**
     * Indexes outside 0..length-1 of trainObjNames are ignored rather than throwing.
     */
    private void toTrainActivity(int trainId) {
        String[] trainObjNames = TrainData.trainObjNames;
        int size = trainObjNames.length;

        if (trainId < 0 || trainId >= size) {
            return;
        }
        String trainName = trainObjNames[trainId];
        startActivity(TrainActivity.newIntent(requireContext(), trainName));
    }

    /**
     * If no H5TestParam matches the name, nothing opens.
     */
    private void toH5Test(String trainName) {
        H5TestParam param = H5TestParam.createParamByName(trainName);
        if (param != null) {
            startActivity(EyeTestH5NewActivity.newIntent(requireContext(), param));
        }
    }

    /**
     * "beibeile" opens only when a device_sn is stored, and "quanxi" opens for any uid. Other
     * types do nothing. The page opens with autoConnect false.
     */
    private void intoBeibeile(String type, String uid) {
        if (type.equals("beibeile")) {
            if (!UserData.getInstance().device_sn.equals("")) {
                jumpToBeiBeileIntent(false, type, uid);
            }
        } else if (type.equals("quanxi")) {
            jumpToBeiBeileIntent(false, type, uid);
        }
    }

    /**
     * Only "beibeile" requires a complete profile before binding. Other types continue straight to
     * reading the serial.
     */
    private void isCompleteMassage(String device_type) {
        if (!TextUtils.equals("beibeile", device_type)) {
            getBbl_DeviceSn(device_type);
        } else {
            if (UserData.getInstance().isComplete()) {
                getBbl_DeviceSn(device_type);
            } else {
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();
                }
            }
        }
    }

    /**
     * Uploads the profile together with the device type and serial. The uid comes from
     * data.qx_user_info when present, and any JSON error falls back to the user's own uid. A
     * TOKEN_ERR failure finishes the host activity.
     */
    protected void changeInfo(String device_type) {
        Map<String, Object> params = sendData1(device_type);
        LogUtil.d("---------------------保存资料提交服务器返回:" + params);
        if (params == null) {
            return;
        }
        HttpUtils.callService("api.php/user/profile", params, new HttpCallback((SuccessBack<String>) s -> {
            LogUtil.d("---------------------保存资料提交服务器返回:" + s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject qx_user_info = data.getJSONObject("qx_user_info");
                String uid = qx_user_info.getString("uid");
                changeInfoBack(device_type, uid);
            } catch (JSONException e) {
                String uidDefault = UserData.getInstance().uid;
                changeInfoBack(device_type, uidDefault);
            }
        }, result -> {
            LogUtil.d("-----------------提交返回错误类型:" + result.type);
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                context.finish();
            }
        }));
    }

    /*绑定成功跳转*/
    protected void changeInfoBack(String device_type, @Nullable String uid) {
        // A uid already in the quanxi or buguangyi list shows the "already linked" toast instead
        // of a success toast. Navigation still follows after 2000 ms on the handler, where a
        // non-empty BBL_SN becomes the saved device_sn before the page for the type opens.
        boolean hasBindQXDevice = false;
        if (device_type.equals("quanxi")) {
            if (qxUserList.size() > 0 && uid != null) {
                for (int i = 0; i < qxUserList.size(); i++) {    //uid相同
                    if (qxUserList.get(i).uid.equals(uid)) {
                        ToastUtil.showToast("你已关联过这台设备，\n正在进入设备详情…");
                        hasBindQXDevice = true;
                    }
                }
            }
        } else if (device_type.equals("buguangyi")) {
            if (bgyUserList.size() > 0 && uid != null) {
                for (int i = 0; i < bgyUserList.size(); i++) {    //uid相同
                    if (bgyUserList.get(i).uid.equals(uid)) {
                        ToastUtil.showToast("你已关联过这台设备，\n正在进入设备详情…");
                        hasBindQXDevice = true;
                    }
                }
            }

        }

        if (!hasBindQXDevice) {
            if (device_type.equals("beibeile")) {
                ToastUtil.showToast("绑定成功");
            } else {

                ToastUtil.showToast("设备关联成功");
            }
        }


        handler.postDelayed(() -> {
            isBindOk = true;
            if (!"".equals(BBL_SN))
                UserData.getInstance().device_sn = BBL_SN;
            UserData.getInstance().saveData();
            LogUtil.d("-----------------绑定成功--device_sn:" + UserData.getInstance().device_sn + "--保存Config.device_sn:" + Config.device_sn + "--BGY_SN:" + BGY_SN + "--BBL:" + BBL_SN);
            if (device_type.equals("beibeile")) {
                jumpToBeiBeileIntent(true, device_type, UserData.getInstance().uid);
                LogUtil.d("--------------11111---绑定成功:" + BBL_SN);
            } else if (device_type.equals("quanxi")) {
                jumpToBeiBeileIntent(true, device_type, uid);
                LogUtil.d("--------------11111---绑定成功:" + BBL_SN);
            } else if (device_type.equals("buguangyi")) {
                startActivity(BgyActivity.newIntent(context, uid));
                LogUtil.d("--------------22222---绑定成功:" + BBL_SN);
            }
        }, 2000);
    }

    /**
     * Both buttons only dismiss the dialog, and the text shown is fixed, not taken from the
     * argument.
     */
    private void showDialogPermission(String Mgs) {
        String btnLeft = "取消";
        String btnRight = "同意并设置";
        uiaLertView = new DialogPermission(context, "“" + context.getString(R.string.app_name) + "”想要开启您的蓝牙功能", "用于物联网蓝牙设备控制等功能", btnLeft, btnRight);
        uiaLertView.setClicklistener(new DialogPermission.ClickListenerInterface() {
            @Override
            public void doLeft() {
                uiaLertView.dismiss();
            }

            @Override
            public void doRight() {
                uiaLertView.dismiss();
            }
        });
        uiaLertView.show();
    }

    /**
     * 获取设备sn码
     *
     * @param device_type 判断是否为贝贝乐
     */
    public void getBbl_DeviceSn(String device_type) {
        String deviceSn = Config.device_sn;
        LogUtil.d("-------------------获取保存的设备码--Config.device_sn:" + Config.device_sn);
        if (!TextUtils.isEmpty(deviceSn)) {
            if (deviceSn.contains("=")) {
                int index = deviceSn.indexOf("=");
                deviceSn = deviceSn.substring(index + 1);
                if (TextUtils.isEmpty(deviceSn)) {
                    ToastUtil.showToast("请扫描正确的二维码");
                    return;
                }
            } else {
                ToastUtil.showToast("请扫描正确的二维码");
                return;
            }
            if (device_type.equals("beibeile")) {
                ShareUtils.putString(context, "device_sn", deviceSn);
            } else if (device_type.equals("quanxi")) {
                ShareUtils.putString(context, "device_qx_sn", deviceSn);
            } else if (device_type.equals("buguangyi")) {
                ShareUtils.putString(context, "device_bgy_sn", deviceSn);
            }
            changeInfo(device_type);
        } else {
            ToastUtil.showToast("请扫描正确的二维码");
        }
    }


    /**
     * Resets all three serials and flags, then loads only the one for device_type. As a result,
     * device_sn is that type's stored serial, or an empty BGY_SN when nothing was stored. Returns
     * null only when sendData does.
     */
    protected Map<String, Object> sendData1(String device_type) {
        Map<String, Object> params = sendData();
        if (params == null) {
            return null;
        }
        BBL_SN = "";
        QX_SN = "";
        BGY_SN = "";
        isBBL_SN = false;
        isQX_SN = false;
        isBGY_SN = false;
        if (device_type.equals("beibeile")) {
            BBL_SN = ShareUtils.getString(context, "device_sn", "");
        } else if (device_type.equals("quanxi")) {
            QX_SN = ShareUtils.getString(context, "device_qx_sn", "");
        } else if (device_type.equals("buguangyi")) {
            BGY_SN = ShareUtils.getString(context, "device_bgy_sn", "");
        }
        if (!"".equals(BBL_SN)) {
            isBBL_SN = true;
        }
        if (!"".equals(QX_SN)) {
            isQX_SN = true;
        }

        if (!"".equals(BGY_SN)) {
            isBGY_SN = true;
        }
        if (isBBL_SN) {
            params.put("device_type", device_type);
            params.put("device_sn", BBL_SN);
        } else if (isQX_SN) {
            params.put("device_type", device_type);
            params.put("device_sn", QX_SN);
        } else {
            params.put("device_type", device_type);
            params.put("device_sn", BGY_SN);
        }
        Trace.trace("硬件码：" + BBL_SN);
        return params;
    }


    /**
     * Mirrors the profile into preferences. Empty values, a height or weight of "0", genders other
     * than "1" or "2", and birthdays containing "0000" are skipped. Province and city are always
     * written.
     */
    protected void initViewData() {
        UserData userData = UserData.getInstance();
        LogUtil.d("-----------------------------获取保存资料:" + userData.toString());
        if (!userData.l_jzsl.isEmpty()) {
            ShareUtils.putString(getContext(), "l_jzsl", userData.l_jzsl);
        }
        if (!userData.r_jzsl.isEmpty()) {
            ShareUtils.putString(getContext(), "r_jzsl", userData.r_jzsl);
        }
        if (!userData.nickname.isEmpty()) {
            ShareUtils.putString(getContext(), "nickname", userData.nickname);
        }
        ShareUtils.putString(getContext(), "province", userData.province);
        ShareUtils.putString(getContext(), "city", userData.city);
        if (userData.gender.equals("1")) {

            ShareUtils.putString(getContext(), "gender", userData.gender);
        } else if (userData.gender.equals("2")) {
            ShareUtils.putString(getContext(), "gender", userData.gender);

        }
        if (!userData.height.isEmpty()) {
            if (!userData.height.equals("0"))
                ShareUtils.putString(getContext(), "height", userData.height);
        }
        if (!userData.weight.isEmpty()) {
            if (!userData.weight.equals("0"))
                ShareUtils.putString(getContext(), "weight", userData.weight);
        }
        if (!userData.birthday.contains("0000")) {
            ShareUtils.putString(getContext(), "birthday", userData.birthday);
        }


    }

    /*连接设备*/

    private void jumpToBeiBeileIntent(boolean autoConnect, String deviceType, @Nullable String uid) {
        Intent intent = null;
        if (deviceType.equals("beibeile")) {
            intent = getParamIntent(BeibeileActivity.class, "type", "beibeile");
        } else if (deviceType.equals("quanxi")) {
            intent = getParamIntent(BeibeileActivity.class, "type", "quanxi");
        }
        if (intent != null) {
            intent.putExtra("autoConnect", autoConnect);
            if (uid != null) {
                intent.putExtra("uid", uid);
            }
            startActivity(intent);
        }
    }


    //跳转到设置绑定界面
    private void jumpToBindQxDeviceActivity(String deviceSn, String deviceType) {
        Intent intent = new Intent(context, BblBindDeviceActivity.class);
        intent.putExtra("device_sn", deviceSn);
        intent.putExtra("device_type", deviceType);
        startActivity(intent);

    }


    //解析扫码结果
    private void analysisRs(final String result) {
        Config.BBL_SN = "";
        Config.device_sn = result;
        Log.d(TAG, "analysisResult: result = " + result);
        if (TextUtils.isEmpty(result)) {
            Log.e(TAG, "analysisResult: result==null");
            return;
        }
        String webURL = "eyecare.example/static/register.html#/register";
        if (result.contains(webURL)) {
            Intent intent = new Intent(context, UserAgreeOnActivity.class).putExtra("title", "用户登记").putExtra("url", result);
            startActivity(intent);
            return;
        }
        if (!result.contains("=")) {
            showDialog("请扫描正确的二维码");
            return;
        }
        queryDeviceBindStatus(result.substring(result.indexOf("=") + 1));
    }


    /**
     * An empty message shows nothing. The dialog cannot be cancelled and closes only from its
     * button.
     */
    public void showDialog(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(errMsg);
        builder.setCancelable(false).setNegativeButton("关闭", (di, i) -> di.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /* 获取拍照权限 */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Intent intent = ScanKitActivity.newIntent(requireContext());
        startActivityForResult(intent, hmsScanResult);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseSupportFragment.OnFragmentInteractionListener) {
            mListener = (BaseSupportFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @OnClick({R.id.switch_huyan, R.id.mode1, R.id.mode2, R.id.mode3, R.id.mode4})
    public void updateEyeMode(View view) {
        int mode = 0;
        switch (view.getId()) {
            case R.id.mode1:
                mode = 1;
                break;
            case R.id.mode2:
                mode = 2;
                break;
            case R.id.mode3:
                mode = 3;
                break;
            case R.id.mode4:
                mode = 4;
                break;
            case R.id.switch_huyan:
                if (switch_huyan.isChecked()) {
                    mode = Config.getInt(GuiKey.MODE, 1);
                    if (MyWindowManager.isPromit == false) {
                        switch_huyan.setChecked(false);
                    }
                } else {
                    mode = 0;
                }
                break;

        }

        setMode(mode);
    }

    /**
     * A non-zero mode is saved before the permission check, so the choice persists even when the
     * overlay permission is missing. In that case permission is requested only for non-zero modes,
     * and the UI and service are not updated.
     */
    private void setMode(int mode) {
        if (mode != 0) {
            Config.setInt(GuiKey.MODE, mode);
        }
        if (((RequestBaseActivity) getActivity()).checkAlertWindowsPermission() == false) {
            if (mode != 0) {
                ((RequestBaseActivity) getActivity()).requestAlertWindows();
            }
            return;
        }
        huyanTypeChecked(mode);
        FloatServiceUtils.updateEyeMode(requireContext(), mode);
    }


    /**
     * Does nothing before intView has loaded huyanNames, or for a mode past the name array. For
     * mode 2 the label becomes huyanNames[2], the switch is checked and only modes[1] is selected.
     * Mode 0 unchecks the switch and clears every selection.
     */
    private void huyanTypeChecked(int mode) {
        if (huyanNames == null) {
            return;
        }

        if (mode >= huyanNames.length) {
            return;
        }
        String[] name = huyanNames;
        tv_huyan.setText(name[mode]);

        switch_huyan.setChecked(mode != 0);

        for (int i = 0; i < modes.length; i++) {
            modes[i].setSelected((i + 1) == mode);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event != null && event.mPage == 0) {
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(EventMessage messageEvent) {
        if (messageEvent.getCode() == 200) {
            takePhoto();
        }
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == hmsScanResult && data != null) {
            // 解码数据。
            LogUtil.e("---------扫码返回--Fregment0_onActivityResult----:" + data.getParcelableExtra("SCAN_RESULT"));

            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            Trace.trace("结果：" + trainObject.toString());
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                String scanResult = "";
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    int scanType = hmsScan.getScanType();
                    scanResult = hmsScan.getOriginalValue();
                    if (scanType == HmsScanBase.DATAMATRIX_SCAN_TYPE) {
                        scanResult = scanResult.replaceAll("\\p{Cntrl}", "");
                    }
                    if (scanType == HmsScanBase.QRCODE_SCAN_TYPE) {     //微信二维码
                        if (scanResult.contains("weixin.qq.com/r")) {
                            ToastUtil.showToast("该二维码为公众号二维码，无法识别产品序列号");
                            return;
                        }
                    } else if (scanType == HmsScanBase.CODE128_SCAN_TYPE) {
                        String sn = scanResult;
                        if (sn.length() == 12) {
                            sn = "SN=" + sn;
                            scanResult = sn;
                        }
                    } else if (scanType == HmsScanBase.DATAMATRIX_SCAN_TYPE) {
                        String sn = scanResult;
                        if (sn.length() >= 14 && sn.substring(sn.length() - 14, sn.length() - 12).equals("21")) {
                            scanResult = "SN=" + sn.substring(sn.length() - 12);
                        }

                    }
                    analysisRs(scanResult);
                }
            }
        } else if (resultCode == WEB_LOGIN_RESULT) {
            String scanResult = data.getStringExtra("BBL_SN");
            if (scanResult.contains("BBL_SN=")) {
                analysisRs(scanResult);
            } else {
                ((RequestBaseActivity) getActivity()).requestCamera();
            }
        }
    }

    @Override
    public void scanLe() {
    }

    /**
     * The extra is added only when paramName is non-empty, so a null value still creates a plain
     * intent.
     */
    public Intent getParamIntent(Class<?> target, String paramName, String paramValue) {
        Intent intent = new Intent(context, target);
        if (paramName != null && !paramName.isEmpty()) {
            intent.putExtra(paramName, paramValue);
        }
        return intent;
    }

    /**
     * An "ok" message shows a fixed success toast, and any other message is shown as it is.
     */
    public void showBindScanCode(BeiBindDeviceScanCodeBen scanCodeBen) {
        if (scanCodeBen.getMsg().equals("ok")) {
            ToastUtil.showShort(context, "绑定成功!");
        } else {
            ToastUtil.showShort(context, scanCodeBen.getMsg());
        }
    }

    //扫二维码-获取设备类型（贝贝乐 和 瞳小暖）
    private void queryDeviceBindStatus(String snScan) {
        if (TextUtils.isEmpty(snScan)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        mScanCodeViewModel = new ViewModelProvider(Menu0Fragment.this).get(ScanCodeViewModel.class);
        mScanCodeViewModel.loadScanCodeResult(snScan).observe(getViewLifecycleOwner(), deviceTypes -> {
            showDeviceTypes(deviceTypes, snScan);
        });
    }

    /**
     * ret 1 shows the server message. Otherwise the device type is stored and the status picks the
     * path: 1 reloads the user info and checks the profile, 3 opens the bind screen for types
     * other than beibeile, and 5 opens BgyActivity in checker mode for checkers. Anything else
     * shows the data message, or the top-level message when data is null.
     */
    public void showDeviceTypes(BeiDeviceTypesBean bean, String deviceSn) {
        if (bean == null) {
            return;
        }
        if (bean.getRet() != 1) {
            BeiDeviceTypesBean.DataBean data = bean.getData();
            String deviceType = null;
            if (data != null) {
                deviceType = data.getDType();
            }
            if (deviceType != null) {
                ShareUtils.putString(context, "device_type", deviceType);
                if (bean.getData() != null && bean.getData().getStatus() == 1) {
                    // getUserInfo is asynchronous, so isCompleteMassage runs at once and sees
                    // UserData as it was before the reply.
                    getUserInfo();
                    isCompleteMassage(deviceType);
                } else if (!TextUtils.equals("beibeile", deviceType) && bean.getData() != null && bean.getData().getStatus() == 3) {
                    jumpToBindQxDeviceActivity(deviceSn, deviceType);
                } else if (TextUtils.equals("buguangyi", deviceType) && bean.getData() != null && bean.getData().getStatus() == 5
                        && UserData.getInstance().is_checker == 1) {
                    startActivity(BgyActivity.newIntent(context, deviceSn, true));
                } else {
                    if (bean.getData() != null) {
                        showDialog(bean.getData().getMsg());
                    } else {
                        showDialog(bean.msg);
                    }
                }
            } else {
                ToastUtil.showToast("无法识别设备");
            }
        } else {
            showDialog(bean.msg);
        }


    }

    /**
     * Replaces UserData from the "data" object and mirrors it into preferences. Failures are
     * ignored.
     */
    protected void getUserInfo() {
        HttpUtils.callService("api.php/user/info", null, new HttpCallback((SuccessBack<String>) s -> {
            JSONObject mJsonObject = new JSONObject(s);
            JSONObject object = mJsonObject.getJSONObject("data");
            UserData.getInstance().initJson(object);
            initViewData();
            LogUtil.d("-----------------------赋值属性:");
        }, result -> {
        }));
    }

    /**
     * Builds the profile fields from UserData. A birthday containing the year character "年" is
     * converted by SplitDateUtils.spliteDate2, and other formats are sent unchanged.
     */
    protected Map<String, Object> sendData() {
        Map<String, Object> params = new ArrayMap<>();
        ShareUtils.getString(context, "nickname", "");
        params.put("nickname", UserData.getInstance().nickname);
        ShareUtils.getString(context, "gender", "");
        params.put("gender", UserData.getInstance().gender);
        ShareUtils.getString(context, "height", "");
        params.put("height", UserData.getInstance().height);
        params.put("weight", UserData.getInstance().weight);
        if (UserData.getInstance().birthday.contains("年")) {
            params.put("birthday", SplitDateUtils.spliteDate2(UserData.getInstance().birthday));
        } else {
            params.put("birthday", UserData.getInstance().birthday);
        }
        ShareUtils.getString(context, "l_jzsl", "");
        params.put("l_jzsl", UserData.getInstance().l_jzsl);
        ShareUtils.getString(context, "r_jzsl", "");
        params.put("r_jzsl", UserData.getInstance().r_jzsl);
        ShareUtils.getString(context, "city", "");
        ShareUtils.getString(context, "province", "");
        params.put("province", UserData.getInstance().province);
        params.put("city", UserData.getInstance().city);
        return params;
    }

    public void showLoginDialog() {
        new DialogLoginMsg(context).show();
    }
}
