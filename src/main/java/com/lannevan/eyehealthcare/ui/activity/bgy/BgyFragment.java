/*
 * Shows one user's device screen: it first resolves the user (a copy of the signed-in user in
 * checker mode, otherwise the entry matching the intent's uid from a server list), then binds the
 * view to LiveData from mBgyDataViewModel and mBgyBleViewModel for today's training rows and
 * device status. A main-looper Handler polls device info every 10 s, or every 3 s while the view
 * model reports a sync, until a 60 s end message clears the sync. Bluetooth work happens on
 * demand: a volume choice or an eight-tap debug gesture sets a flag, prepareConnectBgy walks the
 * permission, location and adapter checks, and the connection-state observer then runs the flagged
 * action or reports failure. BLE results come back through the EventBus @Subscribe methods.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyMainBinding;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainLayoutBinding;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyDeviceInfoBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyFinishDebugEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyVolumeEvent;
import com.lannevan.eyehealthcare.uitls.BaseLoadingDialog;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 哺光仪主页
 */
public class BgyFragment extends BaseBgyFragment<FragmentBgyMainBinding> {
    public static final String TAG = "BgyFragment";
    /**
     * True on API 31 and later, where scanning needs BLUETOOTH_CONNECT and BLUETOOTH_SCAN instead
     * of the location pair; it picks both the permission set to request and the wording of the
     * denial dialog.
     */
    public static final boolean IS_ANDROID_12 = Build.VERSION.SDK_INT >= 31;
    /**
     * Message codes for mDeviceInfoHandler: a self-rescheduling poll and a one-shot message that
     * ends a sync window.
     */
    private static final int CODE_GET_DEVICE_INFO = 200;
    private static final int CODE_SYNC_END = 201;
    /**
     * Poll spacing in seconds while a sync is in progress versus normally; SYNC_DURATION_SEC
     * bounds how long the faster rate lasts.
     */
    private static final int SYNC_INTERVAL_SEC = 3;
    private static final int NORMAL_INTERVAL_SEC = 10;
    private static final int SYNC_DURATION_SEC = 60;
    /**
     * Read from the launching intent in onCreate; when true the screen skips the server user list
     * and the history and user-info entries only toast.
     */
    private boolean is_checker = false;
    /**
     * Serial from the intent, used only in checker mode to fill the copied user.
     */
    private String device_sn = "";
    private String uid;
    /**
     * User whose device is shown; null until onViewCreated or the user-list response sets it, so
     * the timer and handler paths check it first.
     */
    private UserData selectedUser;
    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the fragment is created; the Bluetooth-enable result only toasts the new adapter state.
     */
    private final ActivityResultLauncher<Intent> mLauncherEnableBluetooth =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), a -> handleRequestOpenBt());
    private final ActivityResultLauncher<Intent> mLauncherEnableLocation =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), a -> handleRequestOpenLocation());
    /**
     * After the permission dialog a grant restarts the whole prepareConnectBgy chain; if still not
     * granted and the system will no longer show a rationale, the settings dialog is offered,
     * otherwise nothing further happens.
     */
    private final ActivityResultLauncher<String[]> mBluetoothPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (isBtGrantedPermission()) {
                    prepareConnectBgy();
                } else if (isDenyRequestBtPermission()) {
                    showDenyLocationRequestDialog();
                }
            });
    /**
     * Returning from the app-details page re-checks the prerequisites through
     * handleDenyPermissionResult.
     */
    private final ActivityResultLauncher<Intent> mSettingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), a -> handleDenyPermissionResult());
    private BgyVersionBean mRemoteVersion;
    /**
     * Created lazily by initLoading and reused for every connect attempt.
     */
    private BaseLoadingDialog loadingDialog;

    /**
     * Tied to the fragment's own lifecycle rather than the view's, so the subscription survives
     * view recreation; the event handlers therefore check mBinding before touching views.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
            //注册EventBus
            EventBus.getDefault().register(BgyFragment.this);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            EventBus.getDefault().unregister(BgyFragment.this);
        }
    };
    /**
     * Set on STATE_CONNECTED and cleared on STATE_DISCONNECTED; the discovery timeout, the
     * disconnect-failure check and isConnectedBgy read it.
     */
    private boolean mConnected = false;
    /**
     * Runs on the main looper so it can touch views. A poll message fetches device info and
     * reschedules itself; returning true without rescheduling when the binding, user or serial is
     * missing ends the chain. The end-of-sync message clears the sync flag and queues the next
     * poll at the normal spacing.
     */
    private Handler mDeviceInfoHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == CODE_GET_DEVICE_INFO) {
                if (mBinding == null || selectedUser == null || TextUtils.isEmpty(selectedUser.device_sn))
                    return true;
                getDeviceInfo(selectedUser.device_sn);
                // The rate is re-read on every tick: with isInSync() true the next fetch comes
                // 3000 ms later, otherwise 10000 ms, so a sync ending in between takes effect at
                // the next message.
                long intervalMs = mBgyDataViewModel.isInSync()
                        ? TimeUnit.SECONDS.toMillis(SYNC_INTERVAL_SEC)
                        : TimeUnit.SECONDS.toMillis(NORMAL_INTERVAL_SEC);
                mDeviceInfoHandler.sendEmptyMessageDelayed(CODE_GET_DEVICE_INFO, intervalMs);
                return true;
            } else if (msg.what == CODE_SYNC_END) {
                // The sync flag is cleared before the view check so it resets even when the screen
                // is gone.
                mBgyDataViewModel.setInSync(false);
                if (mBinding == null || selectedUser == null || TextUtils.isEmpty(selectedUser.device_sn)) return true;
                mDeviceInfoHandler.sendEmptyMessageDelayed(
                        CODE_GET_DEVICE_INFO,
                        TimeUnit.SECONDS.toMillis(NORMAL_INTERVAL_SEC));
                return true;
            }
            return false;
        }
    });
    private boolean isUser;
    /**
     * Today's entries from the last training update; replaced in updateBgyTodayTrain and read by
     * the row builders and createBgyTrainDetailParam.
     */
    private List<BgyTodayTrainBean.ContentBean> recipes = new ArrayList<>();
    private BgyTodayTrainBean mBgyTodayTrainBean;
    /**
     * Pending BLE operation flags; onBgyConnected and setFail act on at most one of them, volume
     * before debug. newVolumeIndex holds the chosen level, -1 when none is chosen.
     */
    private boolean settingVolume = false;
    private int newVolumeIndex = -1;
    private DialogAppAgreement4 mDialogSelectVolume;
    private String mSwVersion;
    /**
     * Spins the status icon only while a sync shows the device offline; null when idle.
     */
    private ObjectAnimator mWifiIconRotationAnimator;
    private boolean mUpdateAvailable;
    private boolean settingDebug = false;

    @Override
    protected FragmentBgyMainBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container) {
        return FragmentBgyMainBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.BgyMainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // addObserver replays lifecycle events already passed, so the observer's onCreate
        // registers with EventBus; the intent extras are read once per fragment instance.
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
        uid = requireActivity().getIntent().getStringExtra("uid");
        is_checker = requireActivity().getIntent().getBooleanExtra("is_checker", false);
        device_sn = requireActivity().getIntent().getStringExtra("device_sn");
    }

    @Override
    public void onDestroyView() {
        // Stops everything that writes to views, since the handler outlives the binding: the
        // animator first, then every queued message.
        stopWifiIconRotation();
        stopDeviceInfoTimer();
        mDeviceInfoHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment instance can outlive its view, so the flags are reset here; a stale flag
        // would make the next connection run an old action.
        settingDebug = false;
        settingVolume = false;
        newVolumeIndex = -1;
        // Checker mode clones the signed-in user so setting device_sn leaves the UserData
        // singleton unchanged; if cloning fails, a new object carries only uid and access_token.
        // The result is stored on the activity intent under "user" before initModel.
        if (is_checker) {
            mBinding.bgyTrainInfoTitle.setVisibility(View.INVISIBLE);
            try {
                selectedUser = (UserData) UserData.getInstance().clone();
            } catch (CloneNotSupportedException e) {
                selectedUser = new UserData();
                selectedUser.uid = UserData.getInstance().uid;
                selectedUser.access_token = UserData.getInstance().access_token;
            }
            selectedUser.device_sn = device_sn;
            getActivity().getIntent().putExtra("user", selectedUser);
            initModel();
            return;
        }
        // Normal mode resolves the user asynchronously; initModel runs from the response callback.
        getBgyUserList();
    }

    /**
     * Requests the user list with d_type 3 and keeps the entry whose uid equals the intent uid;
     * only ret 0 is handled. Each matching entry calls initModel, so a single match sets the
     * screen up once. With no match the user sees a toast and the activity finishes.
     */
    private void getBgyUserList() {
        isUser = false;
        HttpUtils.callService("api.php/beibeile/user_list_qx",
                HttpUtils.getParams("d_type", "3"), new HttpCallback(s -> {
                    JSONObject object = new JSONObject(s);
                    int ret = object.getInt("ret");
                    JSONObject data = object.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("content");
                    Gson gson = new Gson();
                    switch (ret) {
                        case 0:
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                UserData userData = gson.fromJson(jsonObject.toString(), UserData.class);
                                if (userData.uid.equals(uid)) {
                                    selectedUser = userData;
                                    getActivity().getIntent().putExtra("user", selectedUser);
                                    isUser = true;
                                    initModel();
                                }
                            }
                            if (!isUser) {
                                ToastUtil.showToast(getString(R.string.device_disconnected_beibeile));
                                finish();
                            }
                            break;
                    }
                }));
    }

    @SuppressLint("ClickableViewAccessibility")
    void initModel() {
        mBinding.trainRecordView.viewTrainHistory.setOnClickListener(view -> openBgyTrainHistory());
        mBinding.trainRecordView.viewUserInfo.setOnClickListener(view -> openBgyUserInfo());
        mBinding.bgyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps only count when a serial exists; below the eighth tap the serial is shown
                // as a toast.
                if (TextUtils.isEmpty(selectedUser.device_sn)) return;
                if (showBgyDetailDialog()) {
                    return;
                }
                ToastUtil.showToast("设备ID：" + selectedUser.device_sn);
            }
        });

        mBinding.backBtn.setOnClickListener(v -> finish());
        mBinding.questionImageView.setOnClickListener(v -> toMore());
        mBinding.bgySetWiFiBtn.setOnClickListener(v -> {
            NavHostFragment.findNavController(BgyFragment.this)
                    .navigate(BgyFragmentDirections.actionBgyMainFragmentToBgyWiFiCheckingFragment());
        });
        mBgyBleViewModel.getBgyConnectLiveData().observe(getViewLifecycleOwner(), this::handleBgyConnectStatus);
        mBgyDataViewModel.getBgyTodayTrainBeanMutableLiveData().observe(getViewLifecycleOwner(), data -> {
            updateBgyTodayTrain(data);
        });
        mBgyDataViewModel.getTodayTrainBean(selectedUser.uid);
        // use_time is shown as a lease-expiry note only when non-empty; calling equals on it means
        // it must not be null here.
        if (!(selectedUser.use_time).equals(""))
            mBinding.bgyUseTime.setText("（" + selectedUser.use_time + "租赁到期）");
        mBinding.bgyUseTime.setVisibility(!(selectedUser.use_time).equals("") ? View.VISIBLE : View.GONE);
        mBgyDataViewModel.getBgyDeviceInfoBean().observe(getViewLifecycleOwner(), this::updateBgyInfo);
        startDeviceInfoTimer();
    }

    /**
     * Counts taps in mClickCount; on the eighth the counter resets and, if the singleton user has
     * is_checker == 1, sets settingDebug and starts the connect chain, otherwise toasts that the
     * user is not authorized. Returns true only on that tap, suppressing the serial toast.
     * Example: taps 1–7 return false, tap 8 returns true, tap 9 starts a new count at 1.
     */
    private boolean showBgyDetailDialog() {
        mClickCount++;
        if (mClickCount >= 8) {
            mClickCount = 0;
            if (UserData.getInstance().is_checker == 1) {
                settingDebug = true;
                prepareConnectBgy();
                return true;
            } else {
                ToastUtil.showToast("非授权用户");
                return true;
            }
        }
        return false;
    }

    /**
     * Null emissions are ignored. Online (is_wifi "1") fills the info panel and ends any sync
     * early, removing the pending end message since the device has been seen; offline shows a
     * spinning sync icon while syncing, else the offline icon, and hides the panel.
     */
    private void updateBgyInfo(@Nullable BgyDeviceInfoBean data) {
        if (data == null) {
            return;
        }
        if (data.is_wifi.equals("1")) { //0离线，1在线
            if (mBgyDataViewModel.isInSync()) {
                mBgyDataViewModel.setInSync(false);
                mDeviceInfoHandler.removeMessages(CODE_SYNC_END);
            }

            mBinding.bgySetWiFiBtn.setText("修改网络");
            mBinding.onlineInfoEleText.setText(data.power + "%");
            mBinding.wifiName.setText(data.wifi_name);
            mBinding.wifiName.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_wifi_name)
            );
            mBinding.wifiIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.bgy_online));
            // vol maps 0..2 to the low, medium and high labels and background_music maps 0..1 to
            // off and on; null or out-of-range values show "-". Example: vol "2" shows the high
            // label.
            if (data.vol != null && Integer.parseInt(data.vol) >= 0 && Integer.parseInt(data.vol) < 3) {
                String[] strArr = {"低", "中", "高"};
                mBinding.onlineInfoVolumeText.setText(strArr[Integer.parseInt(data.vol)]);
            } else
                mBinding.onlineInfoVolumeText.setText("-");
            if (data.background_music != null && Integer.parseInt(data.background_music) >= 0 && Integer.parseInt(data.background_music) < 2) {
                String[] strArr = {"关闭", "开启"};
                mBinding.onlineInfoMusicText.setText(strArr[Integer.parseInt(data.background_music)]);
            } else
                mBinding.onlineInfoMusicText.setText("-");
            // update_time is in seconds and multiplying by 1000 gives milliseconds for formatting,
            // e.g. 60 becomes 60000.
            mBinding.onlineInfoRefreshText.setText(GuitarUtils.formatDateTime(Long.parseLong(data.update_time) * 1000) + " 同步");
            mBinding.onlineView.setVisibility(View.VISIBLE);
            stopWifiIconRotation();
        } else {
            if (mBgyDataViewModel.isInSync()) {
                mBinding.wifiName.setText("正在同步设备状态");
                mBinding.wifiIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.mipmap.bgy_refresh));
                startWifiIconRotation();
            } else {
                mBinding.wifiName.setText("离线");
                mBinding.wifiIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.mipmap.bgy_no_wifi));
                stopWifiIconRotation();
            }
            mBinding.bgySetWiFiBtn.setText("设备联网");
            mBinding.wifiName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_offline_name));
            mBinding.onlineView.setVisibility(View.GONE);
        }
    }

    private void compareSwVersion(BgyVersionBean version, String swVersion) {
        // Delegates the OTA comparison to the view model; nothing is returned here.
        mBgyDataViewModel.checkOtaUpgradeAvailable(version, swVersion);
    }

    private void toMore() {
        navigate(BgyFragmentDirections.actionBgyMainToMenu());
    }

    private void finish() {
        requireActivity().finish();
    }

    /**
     * Passes selectedUser as a Serializable under edit_bgy_user. Navigation happens only while the
     * controller's current destination is this screen, so a second tap after navigation has begun
     * is ignored instead of navigating from another destination.
     */
    private void openBgyUserInfo() {
        if (is_checker) {
            ToastUtil.showToast("暂无用户");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("edit_bgy_user", selectedUser);
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null) return;
        if (currentDestination.getId() != getCurrentDestinationId()) return;
        navController.navigate(R.id.PersonalDataActivity, bundle);
    }

    /**
     * The same three prerequisites prepareConnectBgy checks one at a time; this combined form
     * decides whether to connect directly after returning from settings.
     */
    private boolean canConnectBgy() {
        return isBtGrantedPermission()
                && isEnableLocationService()
                && isBlueToothEnabled();
    }


    private void connectBgy() {
        // Already connected (adapter on and mConnected set) skips discovery and runs the pending
        // action directly; otherwise it returns quietly when any prerequisite is missing.
        if (isConnectedBgy()) {
            onBgyConnected();
            return;
        }

        if (!canConnectBgy()) {
            return;
        }
        startDiscover(selectedUser.device_sn);
    }

    /**
     * Starts scanning for the serial with 10 passed to the view model, and separately checks after
     * 10000 ms: if STATE_CONNECTED has not set mConnected by then, setFail reports failure for
     * whichever operation flag is set, and does nothing if none is.
     */
    private void startDiscover(String sn) {
        mBgyBleViewModel.startDiscovering(sn, 10);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!mConnected) {
                setFail();
            }
        }, 10 * 1000);
    }


    @UiThread
    private void handleBgyConnectStatus(@Nullable Integer status) {
        if (status == null) {
            return;
        }
        switch (status) {
            case BluetoothProfile.STATE_CONNECTED:
                // onBgyConnected posts its work with a delay, so mConnected is already true by the
                // time the action runs.
                onBgyConnected();
                mConnected = true;
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                if (mConnected && (settingVolume || settingDebug)) {
                    setFail();
                }
                mConnected = false;
                break;
            case BluetoothProfile.STATE_CONNECTING:
                Log.d(TAG, "onChanged: 正在连接");
                break;
        }
    }

    /**
     * Waits 1000 ms on the main looper after connecting before acting, volume before debug. The
     * debug branch navigates to the more dialog and leaves settingDebug set until finishDebug or
     * setFail clears it.
     */
    private void onBgyConnected() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (settingVolume) {
                setVolume(newVolumeIndex);
            } else if (settingDebug) {
                NavHostFragment.findNavController(this).navigate(BgyFragmentDirections.actionBgyMainToMoreDialog());
            }
        }, 1000);
    }


    /**
     * Clears the rows first so a repeated emission does not append duplicates; null leaves the
     * list empty and keeps the previous bean. Status: zero done shows not started in orange, done
     * equal to total shows all completed, fewer than total shows not completed, and a count above
     * total leaves the text unchanged. Example: 1 of 2 shows not completed.
     */
    private void updateBgyTodayTrain(@Nullable BgyTodayTrainBean content) {
        mBinding.bgyRecipeContainer.removeAllViews();
        if (content == null) {
            return;
        }
        mBgyTodayTrainBean = content;
        recipes = content.content;
        int trainNumber = content.mTrainDays;
        // Training days are zero-padded to three digits, e.g. 7 shows 007.
        mBinding.trainRecordView.trainNumber.setText(String.format(Locale.getDefault(), "%03d", trainNumber));
        int trainCount = content.mTodayTrainCount;
        int total = content.total;
        if (trainCount == 0) {
            mBinding.bgyTrainInfo.setText(R.string.training_not_started);
            mBinding.bgyTrainInfo.setTextColor(Color.parseColor("#FC8940"));
        } else if (trainCount == total) {
            mBinding.bgyTrainInfo.setText(R.string.all_completed);
            mBinding.bgyTrainInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        } else if (total - trainCount > 0) {
            mBinding.bgyTrainInfo.setText(R.string.training_not_completed);
            mBinding.bgyTrainInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
        initTrainContent();
    }

    private void initTrainContent() {
        // Entries with start_at 0 have not started and get the plain row; the rest get the timed
        // row, in list order.
        if (recipes != null && !recipes.isEmpty()) {
            for (int i = 0; i < recipes.size(); i++) {
                if (recipes.get(i).start_at == 0)
                    initRecipeItem(i);
                else
                    initRecipeTrainedItem(i, i + 1);
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void initRecipeItem(int pos) {
        if (recipes == null || recipes.isEmpty()) {
            return;
        }
        if (recipes.size() <= pos) {
            return;
        }
        BgyTodayTrainBean.ContentBean train = recipes.get(pos);
        if (train == null) {
            return;
        }
        if (train.start_at != 0) {
            return;
        }
        int order = pos + 1;
        String[] numText = URLConfig.numText;
        // Order is one-based: numText supplies the label for orders below numText.length - 1,
        // larger orders fall back to digits. Example: pos 0 gives order 1 and numText[1].
        String orderStr = order < numText.length - 1 ? numText[order] : String.valueOf(order);
        // Inflating with attach true adds the row to the container at once.
        ItemBgyTrainLayoutBinding bgyTrainItemLayoutBinding = ItemBgyTrainLayoutBinding.inflate(getLayoutInflater(),
                mBinding.bgyRecipeContainer, true);
        bgyTrainItemLayoutBinding.bgyTrainOrder.setText(String.format(getString(R.string.first_training), orderStr));
        bgyTrainItemLayoutBinding.bgyTrainComp.setText("已有" + train.train_users + "人完成");
    }

    @SuppressLint("SetTextI18n")
    private void initRecipeTrainedItem(int trainIndex, int index) {
        if (recipes.size() == 0) {
            return;
        }
        // The row is attached before binding, so it stays in the container with its layout
        // defaults when bind returns early.
        ItemBgyTrainedLayoutBinding bgyTrainedItemLayoutBinding = ItemBgyTrainedLayoutBinding.inflate(getLayoutInflater(),
                mBinding.bgyRecipeContainer, true);
        BgyTodayTrainBean.ContentBean train = recipes.get(trainIndex);
        if (train.start_at != 0) {
            bind(bgyTrainedItemLayoutBinding, trainIndex, train.train_users);
        }
    }

    /**
     * order is the zero-based list index; the shown number and the detail argument use order + 1.
     * The detail parameters are built when the row is tapped, so they reflect the bean current at
     * that moment.
     */
    private void bind(@NonNull ItemBgyTrainedLayoutBinding item, int order, int trainNum) {
        String time = getTrainTime(order);
        // Without a formatted start time the row gets no texts and no click handler.
        if (TextUtils.isEmpty(time)) return;
        int numberTrain = order + 1;
        String[] numText = URLConfig.numText;
        String orderStr = numberTrain < numText.length - 1 ? numText[numberTrain] : String.valueOf(numberTrain);
        item.bgyTrainedType.setText(String.format(Locale.getDefault(),
                getString(R.string.first_set), orderStr));
        item.bgyTrainedTime.setText(time);
        item.bgyTrainedMan.setText("已有" + trainNum + "人完成");
        item.getRoot().setOnClickListener(view -> {
            navigate(BgyFragmentDirections
                    .actionBgyMainToDetail(createBgyTrainDetailParam(order)));
        });
    }

    @NonNull
    private BgyTrainDetailParam createBgyTrainDetailParam(int order) {
        BgyTrainDetailParam.TrainDetailBean yesterdayData = null;
        BgyTrainDetailParam.TrainDetailBean todayData = null;
        if (mBgyTodayTrainBean == null || mBgyTodayTrainBean.getContent() == null) {
            return new BgyTrainDetailParam(null, null, order + 1);
        }
        List<BgyTodayTrainBean.ContentBean> user_train_data = recipes;
        if (user_train_data == null || user_train_data.isEmpty()) {
            return new BgyTrainDetailParam(null, null, order + 1);
        }
        // 已完成两次训练时，两条数据分别显示
        if (mBgyTodayTrainBean.getAlreadyCount() == 2 && user_train_data.size() == 2) {
            yesterdayData = BgyTrainDetailParam.createTrainDetailBean(user_train_data.get(0));
            todayData = BgyTrainDetailParam.createTrainDetailBean(user_train_data.get(1));
        } else {
            yesterdayData = BgyTrainDetailParam.createTrainDetailBean(user_train_data.get(order));
        }
        return new BgyTrainDetailParam(yesterdayData, todayData, order + 1);
    }

    @Nullable
    private String getTrainTime(int order) {
        if (mBgyTodayTrainBean == null) {
            return null;
        }
        List<BgyTodayTrainBean.ContentBean> user_train_data = mBgyTodayTrainBean.getContent();
        if (user_train_data == null) {
            return null;
        }
        if (user_train_data.size() <= order) {
            return null;
        }
        BgyTodayTrainBean.ContentBean contentBean = user_train_data.get(order);
        if (contentBean == null) {
            return null;
        }
        long millis = contentBean.start_at * 1000L;
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(millis);
    }

    /**
     * Cancels any running animator first so repeated updates keep a single one; one full turn
     * takes 1500 ms at constant speed and repeats until stopped.
     */
    private void startWifiIconRotation() {
        if (mBinding == null) return;
        stopWifiIconRotation();
        mWifiIconRotationAnimator = ObjectAnimator.ofFloat(mBinding.wifiIcon,
                "rotation", 0f, 360f);
        mWifiIconRotationAnimator.setDuration(1500);
        mWifiIconRotationAnimator.setInterpolator(new LinearInterpolator());
        mWifiIconRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWifiIconRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        mWifiIconRotationAnimator.start();
    }

    /**
     * Rotation is reset to 0 so the next icon set on the view is not left tilted.
     */
    private void stopWifiIconRotation() {
        if (mWifiIconRotationAnimator != null) {
            mWifiIconRotationAnimator.cancel();
            mWifiIconRotationAnimator = null;
        }
        if (mBinding != null) {
            mBinding.wifiIcon.setRotation(0f);
        }
    }


    private void initLoading() {
        // Creates the dialog only while a context is available; showLoadingDialog then uses it.
        if (loadingDialog == null) {
            if (getContext() != null)
                loadingDialog = new BaseLoadingDialog(requireContext());
        }
    }

    public void showLoadingDialog(String tips) {
        initLoading();
        loadingDialog.show(tips);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 准备连接设备
     */
    private void prepareConnectBgy() {
        // Checks the prerequisites in order (permission, location service, adapter) and stops at
        // the first missing one after starting its request; the permission, location and settings
        // results re-enter this chain, the Bluetooth-enable result does not. Only when all pass
        // does it show the loading dialog and connect.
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

    private void openLocationService() {
        // Non-cancelable prompt: confirming opens the system location settings, whose result
        // continues in handleRequestOpenLocation, while cancel just closes it.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.scan_and_connect_device))
                .setCancelable(false)
                .setPositiveButton(
                        R.string.confirm,
                        (dialog, which) -> {
                            dialog.dismiss();
                            mLauncherEnableLocation.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                ).setNegativeButton(
                        R.string.cancel,
                        (dialog, which) -> dialog.dismiss()
                )
                .create()
                .show();

    }

    /**
     * 开启蓝牙
     */
    private void enableBlueTooth() {
        // Returns early if already on; the result of the system enable request goes to
        // handleRequestOpenBt.
        if (isBlueToothEnabled()) {
            return;
        }
        final Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mLauncherEnableBluetooth.launch(enableBluetoothIntent);
    }

    /**
     * 蓝牙权限申请
     */
    private void requestPermission() {
        // Below API 31 it asks for both location permissions, on 31 and above for
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN; the result lands in mBluetoothPermissionLauncher's
        // callback.
        int reqCnt;
        if (IS_ANDROID_12) {
            reqCnt = 2;
        } else {
            reqCnt = 1;
        }
        if (reqCnt == 1) {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        } else if (reqCnt == 2) {
            mBluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            });
        }
    }

    protected void showDenyLocationRequestDialog() {
        // Shown once the system will no longer present the request; the message names the
        // nearby-devices or location permission to match the API level, and the positive button
        // opens the app's settings page.
        final String content = IS_ANDROID_12
                ? "需要“附近设备”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能"
                : "需要“位置信息”来扫描哺光仪，该权限已被禁止，需要授权才能继续使用该功能";
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.request_permission)
                .setMessage(content)
                .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openSystemSetting();
                    }
                }).setNegativeButton(R.string.cancel, null).setCancelable(true);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    private void openSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uses this app's package name so the settings screen opens on its details page.
        Uri uri = Uri.fromParts("package", "com.lannevan.eyehealthcare", null);
        intent.setData(uri);
        mSettingLauncher.launch(intent);
    }

    /**
     * 设置页中开启GPS / 蓝牙，处理结果回调
     */
    private void handleRequestOpenLocation() {
        // Resumes the chain only when both location and Bluetooth are on; otherwise the attempt
        // stops here.
        if (isEnableLocationService() && isBlueToothEnabled()) {
            prepareConnectBgy();
        }
    }

    /**
     * 开启蓝牙结果处理
     */
    private void handleRequestOpenBt() {
        if (isBlueToothEnabled()) {
            ToastUtil.showToast(getString(R.string.bluetooth_on));
        } else {
            ToastUtil.showToast(getString(R.string.bluetooth_turn_on_fail));
        }
    }

    private void handleDenyPermissionResult() {
        // Connects directly if everything is ready, or walks the chain again to request what is
        // still missing, which can show the permission dialog again.
        if (canConnectBgy()) {
            connectBgy();
        } else {
            prepareConnectBgy();
        }
    }

    private boolean isDenyRequestBtPermission() {
        // shouldShowRequestPermissionRationale returns false after a permanent denial, so this is
        // true when either permission of the pair is in that state; it is consulted only after a
        // request that did not grant.
        if (IS_ANDROID_12) {
            return !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
                    || !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN);
        } else {
            return !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private boolean isBtGrantedPermission() {
        return mBgyBleViewModel.isBtGrantedPermission();
    }

    private boolean isEnableLocationService() {
        return mBgyBleViewModel.isEnableLocationService();
    }


    /**
     * 蓝牙是否开启
     */
    private boolean isBlueToothEnabled() {
        return mBgyBleViewModel.isBlueToothEnabled();
    }


    private boolean isConnectedBgy() {
        // Both the adapter state and the last observed connection state must agree.
        return isBlueToothEnabled() && mConnected;
    }

    private void disConnectBgy() {
        ToastUtil.showToast(getString(R.string.disconnect_breastfeeding_device));
        mBgyBleViewModel.disconnectBluetooth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts polling on return to the foreground; startDeviceInfoTimer clears queued
        // messages first, so a resume does not stack a second chain on one already queued.
        if (selectedUser != null && !TextUtils.isEmpty(selectedUser.device_sn))
            startDeviceInfoTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the screen is not in the foreground.
        stopDeviceInfoTimer();
    }

    private void openBgyTrainHistory() {
        if (is_checker) {
            ToastUtil.showToast("暂无用户");
            return;
        }
        navigate(BgyFragmentDirections.actionBgyMainToList());
    }

    /**
     * Fetches at once, then schedules the next poll; during a sync it also schedules the end
     * message. Example: fetches at 0, 3, 6 … s, and at 60 s the end message clears the sync and
     * the spacing becomes 10 s.
     */
    private void startDeviceInfoTimer() {
        mDeviceInfoHandler.removeMessages(CODE_GET_DEVICE_INFO);
        mDeviceInfoHandler.removeMessages(CODE_SYNC_END);
        if (selectedUser == null || TextUtils.isEmpty(selectedUser.device_sn)) return;
        getDeviceInfo(selectedUser.device_sn);
        if (mBgyDataViewModel.isInSync()) {
            mDeviceInfoHandler.sendEmptyMessageDelayed(CODE_GET_DEVICE_INFO,
                    TimeUnit.SECONDS.toMillis(SYNC_INTERVAL_SEC));
            mDeviceInfoHandler.sendEmptyMessageDelayed(CODE_SYNC_END,
                    TimeUnit.SECONDS.toMillis(SYNC_DURATION_SEC));
        } else {
            mDeviceInfoHandler.sendEmptyMessageDelayed(CODE_GET_DEVICE_INFO,
                    TimeUnit.SECONDS.toMillis(NORMAL_INTERVAL_SEC));
        }
    }

    private void stopDeviceInfoTimer() {
        mDeviceInfoHandler.removeMessages(CODE_GET_DEVICE_INFO);
        mDeviceInfoHandler.removeMessages(CODE_SYNC_END);
    }

    private void getDeviceInfo(String sn) {
        mBgyDataViewModel.getBgyDeviceInfo(sn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onBgyVolumeConnect(BgyVolumeEvent event) {
        if (mBinding == null) return;
        if (event == null) return;
        if (event.mSuccess) {
            hideLoadingDialog();
            settingVolume = false;
            mBgyBleViewModel.disconnectBluetooth();
            mDialogSelectVolume.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> ToastUtil.showToast("已完成音量设置"), 500);
        } else {
            setFail();
        }
    }

    /**
     * Acts on the pending operation, volume first: each branch hides the loading dialog, clears
     * its flag and shows the failure dialog naming the serial, and the debug branch also
     * disconnects. With neither flag set nothing happens, so the discovery timeout has no effect
     * after a completed operation.
     */
    private void setFail() {
        if (settingVolume) {  //设置音量失败
            mDialogSelectVolume.dismiss();
            hideLoadingDialog();
            settingVolume = false;
            navigate(BgyFragmentDirections.actionBgyMainFragmentToBgySetFailDialog(
                    "音量设置失败",
                    "未找到序列号为" + selectedUser.device_sn + "的设备\n请确保设备已开机并靠近手机"
            ));
        } else if (settingDebug) {
            settingDebug = false;
            hideLoadingDialog();
            mBgyBleViewModel.disconnectBluetooth();
            navigate(BgyFragmentDirections.actionBgyMainFragmentToBgySetFailDialog(
                    "设备连接失败",
                    "未找到序列号为" + selectedUser.device_sn + "的设备\n请确保设备已开机并靠近手机"
            ));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onConnectBgyTimeOut(@Nullable BgyFinishDebugEvent event) {
        if (event == null || mBinding == null) {
            return;
        }
        finishDebug();
    }

    private void finishDebug() {
        settingDebug = false;
        hideLoadingDialog();
        mBgyBleViewModel.disconnectBluetooth();
    }

    private void setVolume(int newIndex) {
        // Sends the index chosen in the volume dialog over the open connection.
        mBgyBleViewModel.setAudioVolume(newIndex);
    }

    /**
     * Builds the volume dialog once and reuses it. Confirming with a selection stores the index,
     * sets settingVolume and starts the connect chain; an index of -1 means nothing chosen and
     * only prompts. Each time the dialog is shown its selection is reset to -1.
     */
    private void setVolume() {
        if (mDialogSelectVolume == null) {
            mDialogSelectVolume = new DialogAppAgreement4(getContext(),
                    "音量设置", "低", "中", "高", "设置音量");
            mDialogSelectVolume.setClickConfirmListenerInterface(new DialogAppAgreement4.ClickConfirmListenerInterface() {
                @Override
                public void doClose() {
                    mDialogSelectVolume.dismiss();
                }

                @Override
                public void doConfirm(int index) {
                    if (index > -1) {
                        newVolumeIndex = index;
                        settingVolume = true;
                        prepareConnectBgy();
                    } else {
                        ToastUtil.showToast("请选择音量");
                    }
                }
            });
        }
        if (!mDialogSelectVolume.isShowing()) {
            mDialogSelectVolume.show();
            mDialogSelectVolume.setDefaultIndex(-1);
        }
    }

    /**
     * Tap counter for the eight-tap gesture in showBgyDetailDialog; it persists across taps and
     * resets only on reaching eight.
     */
    private int mClickCount = 0;
}
