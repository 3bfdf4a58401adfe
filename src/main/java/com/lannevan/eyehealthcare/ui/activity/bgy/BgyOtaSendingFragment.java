/*
 * Runs an OTA upgrade from one screen. After a successful remote version check it asks
 * OtaViewModel to build an OtaBean from a cached bin file and sends that bean's head packet. It
 * then sends the body packets one at a time, each triggered by the device's reply arriving as an
 * EventBus event. Progress is mIndex as a percentage of the body count, and reaching 100 navigates
 * to the success screen. A failed reply, the cancel button, a lost connection or a return from the
 * background stops pending sends, clears state and navigates to the fail screen.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaSendingBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyOtaHeadEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyOtaNextBodyEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBean;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBody;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaHead;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaViewModel;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgyOtaSendingFragment extends BaseBgyFragment<FragmentBgyOtaSendingBinding> {

    public static final String TAG = "BgyOtaSendingFragment";

    /**
     * Message code for handler messages that carry one OtaBody; the handler consumes only messages
     * with this code.
     */
    public static final int CODE_SEND_OTA_BODY = 100;
    private OtaViewModel mOtaViewModel;
    private OtaBean mOtaBean;
    private String device_sn = "";
    /**
     * Set to true when the whole app process stops, and checked when the process starts again so
     * that the upgrade is cancelled after a trip to the background.
     */
    private boolean mHasHandledBackground = false;

    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
            //注册 EventBus
            EventBus.getDefault().register(BgyOtaSendingFragment.this);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            EventBus.getDefault().unregister(BgyOtaSendingFragment.this);
        }
    };

    /**
     * Watches the process lifecycle rather than the fragment's, so it sees the app leaving and
     * re-entering the foreground. It is added in onCreate and removed in onDestroy because
     * ProcessLifecycleOwner outlives this fragment.
     */
    private final LifecycleObserver mAppLifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // When added in onCreate, this observer is brought up to the process's current state,
            // so onStart can fire at once. The flag is still false then, so nothing is cancelled.
            handleAppBackground();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            mHasHandledBackground = true;
        }
    };

    private void cancelOta() {
        otaFail("升级已被中断", "确定");
    }

    private void handleAppBackground() {
        // Acts only after onStop has set the flag, and resets it first so one return from the
        // background cancels once.
        if(!mHasHandledBackground) {
            return;
        }
        mHasHandledBackground = false;
        // 先移除消息
        mHandler.removeCallbacksAndMessages(null);
        // The checks skip navigation when the fragment is detached or has no view. Exceptions are
        // logged, not thrown out of the lifecycle callback.
        try {
            if (mBinding != null && isAdded() && getView() != null) {
                cancelOta();
            }
        } catch (Exception e) {
            Log.e(TAG, "handleAppBackground: error", e);
        }
    }

    /**
     * Shared failure path. It stops queued body sends, resets progress to 0, then clears mOtaBean
     * and mIndex. Any reply that still arrives then finds no OtaBean and sends nothing.
     */
    private void otaFail(String msg, String buttonText) {
        mHandler.removeMessages(CODE_SEND_OTA_BODY);

        //更新进度条
        updateProgress(0);
        // 重置升级数据
        mOtaBean = null;
        mIndex = -1;

        // The message and button text go to the fail screen as arguments, with the type fixed to
        // "normal".
        navigate(BgyOtaSendingFragmentDirections.actionBgyOtaSendingFragmentToBgyOtaFailFragment(msg, buttonText, "normal"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getView() != null) {
            getView().setKeepScreenOn(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the process-wide lifecycle would keep a reference to this fragment
        // and keep calling its observer.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mAppLifecycleObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers EventBus through the observer before the process observer is added.
        getLifecycle().addObserver(mLifecycleObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mAppLifecycleObserver);
        UserData user = (UserData) requireActivity().getIntent().getSerializableExtra("user");
        device_sn = user.device_sn;
    }

    @Override
    protected FragmentBgyOtaSendingBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaSendingBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onReceiveOtaHead(@Nullable BgyOtaHeadEvent headEvent) {
        // A reply with mSuccess false shows the version-mismatch toast and takes the shared cancel
        // path.
        if(headEvent == null) {
            return;
        }
        //OTA升级发起失败 直接跳转到升级失败页
        if(!headEvent.mSuccess) {
            ToastUtil.showToast(getString(R.string.version_mismatch));
            cancelOta();
            return;
        }
        //更新Body 当前发送的位置标记
        mIndex = 0;
        // Sends body 0; later bodies are triggered by onReceiveNextOtaBody.
        sendNextOtaBody();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onReceiveNextOtaBody(@Nullable BgyOtaNextBodyEvent nextBody) {
        // Each successful body reply advances mIndex by one. This is the only place mIndex grows,
        // so progress follows the device's replies rather than the sends.
        if(nextBody == null) {
            return;
        }
        //OTA升级发送Body 包失败 直接跳转到升级失败页
        if(!nextBody.mSuccess) {
            ToastUtil.showToast(getString(R.string.version_mismatch));
            cancelOta();
            return;
        }
        //更新Body 当前发送的位置标记
        mIndex++;
        sendNextOtaBody();
    }

    /**
     * Runs on the main looper, so sendOtaBody is always called on the main thread. Returning false
     * for other codes leaves those messages unconsumed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what != CODE_SEND_OTA_BODY) {
                return false;
            }
            OtaBody otaBody = (OtaBody) msg.obj;
            mBgyBleViewModel.sendOtaBody(otaBody);
            return true;
        }
    });

    /**
     * -1 means no upgrade is running. It is set to 0 after a successful head reply and then counts
     * the body replies received.
     */
    private int mIndex = -1;
    /**
     * Sends body mIndex after a 50 ms delay, then updates progress. For example, with 3 bodies:
     * index 0 sends body 0 at 0%, index 1 shows 33%, index 2 sends the last body at 66%. Index 3
     * sends nothing and reaches 100%, which means success is declared on the reply to the last
     * body.
     */
    private void sendNextOtaBody() {
        if(mOtaBean == null) {
            return;
        }
        List<OtaBody> mBodyList = mOtaBean.mBodyList;
        if(mBodyList == null || mBodyList.isEmpty()) {
            return;
        }

        // 每次发送 Body 检查 mIndex 是否越界
        if (mIndex >= 0 && mIndex < mBodyList.size()) {
            Message message = mHandler.obtainMessage(CODE_SEND_OTA_BODY);
            message.obj = mBodyList.get(mIndex);
            // 延迟发送 Body 包
            mHandler.sendMessageDelayed(message, 50);
        }

        //更新进度条
        int progress = mIndex * 100 / mBodyList.size();
        updateProgress(progress);
        //如果progress 等于 100 则升级成功 跳转到升级成功页
        if(progress == 100) {
            toOtaSuccessFragment();
        }
    }

    private void toOtaSuccessFragment() {
        navigate(BgyOtaSendingFragmentDirections.actionBgyOtaSendingFragmentToBgyOtaSuccessFragment());
    }

    private void toSendOta() {
        // The head must exist; without it nothing is sent and no upgrade starts.
        if(mOtaBean == null || mOtaBean.mOtaHead == null) {
            return;
        }
        //发送 OTA升级 Head包
        mBgyBleViewModel.sendOtaHead(mOtaBean.mOtaHead);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the screen awake while packets are sent; onDestroyView turns this off.
        view.setKeepScreenOn(true);
        // Scoped to the activity, so the OtaViewModel instance is shared with other fragments of
        // the same activity.
        mOtaViewModel = ViewModelProviders.of(requireActivity()).get(OtaViewModel.class);

        //初始化 更新进度
        updateProgress(0);
        //观察数据 更新是显示设备SW版本信息
        mBgyBleViewModel.getLiveDataLocalSWVersion().observe(getViewLifecycleOwner(), this::updateLocalSwVersion);

        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connect) {
                // Only an explicit false counts as a disconnect; null and true are ignored.
                if(connect != null && !connect) {
                    otaFail("蓝牙连接中断，请确认设备已开机，并点击下方按钮重新连接蓝牙后继续升级。", "重试");
                }
            }
        });

        mBinding.buttonCancelUpgrade.setOnClickListener((v)->{
            cancelOta();
        });

        //通过app内部缓存目录下指定文件名 保存升级需要的bin文件
        File file = new File(requireContext().getCacheDir(), "bgy_ota.bin");
        //远程OTA升级数据 BgyVersionBean
        LiveData<BgyVersionBean> liveData = mBgyDataViewModel.checkBgyVersion(false, "GL-PBM2025-01", device_sn);
        BgyVersionBean versionBean = liveData.getValue();
        //OTA远程升级版本 显示到界面
        updateRemoteVersion(versionBean);
        //远程版本接口获取的数据成功才能升级 否则提示升级失败
        if(versionBean == null || !versionBean.isSuccess() || versionBean.data == null) {
            ToastUtil.showToast(getString(R.string.upgrade_failed));
        }else {
            //观察数据变化 通过BgyVersionBean生成OtaBean对象
            mOtaViewModel.getOtaBeanLiveData(file, versionBean.data, 450).observe(getViewLifecycleOwner(), this::updateOtaBean);
        }

        // When handle OTA , DO NOT change fragment by pressing back button ~!!!
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ToastUtil.showToast("正在升级\n请勿退出当前页面");
            }
        });
    }

    /**
     * A null result shows the success toast without starting anything. A failed result shows an
     * error and is neither stored nor sent.
     */
    private void updateOtaBean(@Nullable OtaBean otaBean) {
        if(otaBean == null) {
            //OtaBean 为空时提示升级成功
            ToastUtil.showToast(getString(R.string.upgrade_successful));
            return;
        }

        if(!otaBean.isSuccess()) {
            ToastUtil.showToast(getString(R.string.upgrade_failed) + otaBean.mError);
            return;
        }
        // Stored before the head is sent so that the head reply finds the body list.
        mOtaBean = otaBean;
        //发送程序升级 Head包
        toSendOta();
    }

    private void updateProgress(final int progress) {
        // Returns when there is no binding, because otaFail can run while the view is being torn
        // down.
        if(mBinding == null) {
            return;
        }
        // A progress of 45 is shown as "45%", using the default locale's digits.
        mBinding.textViewProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
        mBinding.sendProgress.setProgress(progress);
    }

    private void updateLocalSwVersion(String version) {
        if(TextUtils.isEmpty(version)) {
            version = getString(R.string.unknown);
        }
        mBinding.textCurrentSwVersion.setText(String.format(getString(R.string.current_version), version));
    }

    private void updateRemoteVersion(@Nullable BgyVersionBean versionBean) {
        String versionName = mBgyDataViewModel.getVersion(versionBean);
        if(TextUtils.isEmpty(versionName)) {
            versionName = getString(R.string.unknown);
        }
        mBinding.textRemoteSwVersion.setText(String.format(getString(R.string.latest_version), versionName));
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaSendingFragment;
    }

}
