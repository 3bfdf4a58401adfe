/*
 * Waits for the device's answer after the chosen Wi-Fi credentials are sent over BLE, then moves
 * to the fail screen with a WifiStatus. onViewCreated starts the request through mBgyBleViewModel
 * and arms a 25-second timeout on a main-thread Handler. Four things navigate away: a
 * BgySetWifiResultEvent from EventBus (SUCCESS or FAIL), a BLE state of false (FAIL), the timeout
 * (TIMEOUT), and the app coming back from background during the request (FAIL). The result event
 * and the return from background both cancel the pending timeout, and back presses only show a
 * toast while the request runs.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiSettingBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgySetWifiResultEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击输入密码的 下一步 跳转到本页_等待设置结果
 */
public class BgyWiFiSettingFragment extends BaseBgyFragment<FragmentBgyWifiSettingBinding> {

    public static final String TAG = "BgyWiFiSettingFragment";
    private BgyWifiParam wifi;
    /**
     * Set when the whole app goes to background (process onStop) and consumed on the next process
     * onStart.
     */
    private boolean mHasHandledBackground = false;
    /**
     * Message code for the timeout; the Handler returns false for any other code, so other
     * messages are not handled here.
     */
    private static final int CODE_SET_BGY_WIFI_TIMEOUT = 102;
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning true drops a message that fires after the view is gone, so nothing tries
            // to navigate from a destroyed view.
            if (mBinding == null) return true;
            switch (msg.what) {
                case CODE_SET_BGY_WIFI_TIMEOUT:
                    toWifiStatusFragment(WifiStatus.TIMEOUT);
                    return true;
            }
            return false;
        }
    });

    /**
     * Observes the process lifecycle rather than the fragment's, so it sees the whole app leave
     * and return to the foreground.
     */
    private final LifecycleObserver mAppLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // addObserver replays onStart when the app is already started; the flag is still false
            // then, so that replay does nothing.
            handleAppBackground();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            mHasHandledBackground = true;
        }
    };
    /**
     * Returning to the app after it was backgrounded during the request counts as failure: the
     * timeout is cancelled and the fail screen is shown with FAIL.
     */
    private void handleAppBackground() {
        if (!mHasHandledBackground) return;
        mHasHandledBackground = false;

        // 移除超时任务
        mHandler.removeCallbacksAndMessages(null);

        try {
            // 确保 Fragment 仍在正常工作
            if (mBinding == null || !isAdded() || getView() == null) return;
            toWifiStatusFragment(WifiStatus.FAIL);
        } catch (Exception e) {
            Log.e(TAG, "handleAppBackground: error", e);
        }
    }

    private void toWifiStatusFragment(WifiStatus status){
        if (mBinding == null) return;
        // Shared by the timeout, the result event and the background check; the spinner is stopped
        // before leaving the screen.
        mBinding.bgyLoadingView.stopRotation();
        navigate(BgyWiFiSettingFragmentDirections.actionBgyWiFiSettingFragmentToBgyWiFiFailFragment(status));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onBgyWifiConnect(BgySetWifiResultEvent event){
        if(event == null || mBinding == null) return;
        boolean success = event.mSuccess;
        // Cancelling the timeout first keeps it from navigating a second time after the result has
        // already been handled.
        mHandler.removeMessages(CODE_SET_BGY_WIFI_TIMEOUT);

        if(success){
            toWifiStatusFragment(WifiStatus.SUCCESS);
        }
        else {
            toWifiStatusFragment(WifiStatus.FAIL);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added in onCreate and removed in onDestroy, so the observer lives as long as the
        // fragment instance, even when its view is recreated.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mAppLifecycleObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mAppLifecycleObserver);
    }

    @Override
    public void onDestroyView() {
        // The pending timeout is cleared before the view is torn down. Unregistering EventBus
        // pairs with the register call in onViewCreated, so a result that arrives later is not
        // delivered to this fragment.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注册EventBus事件监听
        EventBus.getDefault().register(this);
        mBinding.bgyLoadingView.startRotation(2 * 1000);
        // The hosting activity's intent must carry a Serializable UserData under "user"; its
        // device_sn is shown in the status text.
        UserData userData = (UserData) requireActivity().getIntent().getSerializableExtra("user");
        mBinding.textViewDetail.setText("正在连接序列号为 " + userData.device_sn + " 的设备\n" +
                "\n" + "请确保设备靠近并已开机\n" + "请保持手机蓝牙已开启");
        // Reads the BgyWifiParam from the incoming navigation arguments; its SSID and password are
        // then sent through the view model.
        wifi = BgyWiFiSettingFragmentArgs.fromBundle(getArguments()).getWifi();
        mBgyBleViewModel.connectWifi(wifi.mSsid, wifi.mPassword);
        // Armed right after the request: 25 seconds becomes 25000 ms, and if no result arrives
        // first, handleMessage navigates with TIMEOUT.
        mHandler.sendEmptyMessageDelayed(CODE_SET_BGY_WIFI_TIMEOUT, TimeUnit.SECONDS.toMillis(25));

        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only an explicit false navigates to FAIL; the timeout is not cancelled here, but
                // onDestroyView clears it when the view goes away.
                if(aBoolean != null && !aBoolean){
                    // ble连接断开, 跳转到连接失败界面
                    navigate(BgyWiFiSettingFragmentDirections.actionBgyWiFiSettingFragmentToBgyWiFiFailFragment(WifiStatus.FAIL));
                }
            }
        });

        // 点击屏幕返回键
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    // System back is consumed and only shows a toast; the callback is tied to the
                    // view lifecycle, so it is removed together with the view.
                    @Override
                    public void handleOnBackPressed() {
                        ToastUtil.showToast("正在为设备配网\n请勿退出当前页面");
                    }
                });

        // 点击标题栏的返回按钮
        mBinding.titleView.backBtn.setOnClickListener(v -> {
            // The title bar back button likewise keeps the user on this screen.
            ToastUtil.showToast("正在为设备配网\n请勿退出当前页面");
        });

    }

    @Override
    protected FragmentBgyWifiSettingBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyWifiSettingBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyWiFiSettingFragment;
    }
}
