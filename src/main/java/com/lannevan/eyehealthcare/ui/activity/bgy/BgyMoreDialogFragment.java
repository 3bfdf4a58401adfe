/*
 * A dialog for adjusting a connected device through BgyBleViewModel: work mode, log output, LED
 * level and device type, plus reset and close. Results of those commands come back as EventBus
 * events, handled on the main thread only between lifecycle start and stop, and each result is
 * reported with a toast. Device-type choices are checked against the type the server expects,
 * which is fetched through BgyDataViewModel, and mismatching choices are reverted. Closing,
 * resetting, a device-type result or a lost connection all dismiss the dialog and post
 * BgyFinishDebugEvent.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.DialogBgyMoreBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyExpressDeviceTypesBean;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyDeviceTypeEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyFinishDebugEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyRebootEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyResetEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.LedLevelEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.LogSwitchEvent;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.WorkModeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgyMoreDialogFragment extends DialogFragment {
    public static final String TAG = "BgyMoreDialogFragment";

    private DialogBgyMoreBinding mBinding;
    private BgyDataViewModel mBgyDataViewModel;
    private BgyBleViewModel mBgyBleViewModel;
    /**
     * Refreshed from the connection LiveData and read by updateView to enable the controls or
     * close the dialog.
     */
    private boolean mConnected = false;
    /**
     * The last LED level the device reported or confirmed, stored as a 1-based decimal string.
     * While it is empty, seek-bar releases send nothing and failed writes cannot roll the bar
     * back.
     */
    private String oldLevel = "";
    /**
     * The device type last reported by the device. After a successful change it is sent to the
     * server as the old type.
     */
    private String old_type = "";
    /**
     * The radio button id to restore when a device-type choice is rejected. A value of -1 clears
     * the group instead.
     */
    private int lastCheckedId = -1;  // 初始化为一个不存在的ID
    /**
     * The type the server expects, as a 1-based string compared with the chosen button's position
     * plus one. It stays "0" until server data arrives, so no button, whose types are "1" to "4",
     * matches before then.
     */
    private String expect_type = "0";
    /**
     * Set around the code's own check and clearCheck calls. This makes the device-type listener
     * ignore those calls instead of treating them as user choices.
     */
    private boolean isProgrammaticCheck = false;

    /**
     * The dialog is dismissed first, and then other subscribers are told that debugging has ended.
     */
    private void finishDebug() {
        dismiss();
        EventBus.getDefault().post(new BgyFinishDebugEvent());
    }

    /**
     * Maps a radio button id to its 0-based position, and callers add 1 to get the device type.
     * For example, the third button gives 2, which becomes "3". Any other id, including the -1 a
     * cleared group reports, gives -1.
     */
    private int getTypeIndexById(int checkedId) {
        if (mBinding.radioGroupDeviceType0.getId() == checkedId) {
            return 0;
        } else if (mBinding.radioGroupDeviceType1.getId() == checkedId) {
            return 1;
        } else if (mBinding.radioGroupDeviceType2.getId() == checkedId) {
            return 2;
        } else if (mBinding.radioGroupDeviceType3.getId() == checkedId) {
            return 3;
        } else {
            return -1;  // 返回-1表示无效的选择
        }
    }

    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
            EventBus.getDefault().register(BgyMoreDialogFragment.this);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
            EventBus.getDefault().unregister(BgyMoreDialogFragment.this);
        }
    };

    /**
     * The arguments bundle is empty because the dialog reads the user from the host activity's
     * intent instead.
     */
    public static DialogFragment newInstance() {
        BgyMoreDialogFragment fragment = new BgyMoreDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is added in onCreate, before the fragment starts, so its onStart callback
        // also registers for events on the first start.
        getLifecycle().addObserver(mLifecycleObserver);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogBgyMoreBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. LiveData callbacks that can still arrive check
        // mBinding for null before touching it.
        mBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onDeviceTypeEvent(BgyDeviceTypeEvent event) {
        if (event == null) {
            return;
        }
        // On success the device is restarted and the server is told the old type, the new type and
        // the device serial, and the response callback does nothing. The dialog closes whether or
        // not the change succeeded.
        if (event.mSuccess)
        {
            // 设备重启
            mBgyBleViewModel.restart();
            // 同步事件给云端，服务器
            UserData user = (UserData)requireActivity().getIntent().getSerializableExtra("user");
            // expect_type is sent as the new type because a choice only reaches the device when it
            // equals expect_type.
            HttpUtils.callService("api.php/bgy/change_express_device_type",
                    HttpUtils.getParams("old_type", old_type, "new_type", expect_type, "device_sn", user.device_sn),
                    new HttpCallback((s)->{
            }));
        }
        ToastUtil.showToast(event.mSuccess ? "修改成功，设备即将重启" : "修改失败");
        finishDebug();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onLedLevelEvent(LedLevelEvent event) {
        if (event == null) {
            return;
        }
        // Re-enables the seek bar that was disabled while the write was pending. On failure the
        // bar snaps back to the last confirmed level, where progress is the level minus one, so
        // level 3 gives progress 2. On success the released position becomes the confirmed level.
        mBinding.textviewLedLevelSeekbar.setEnabled(true);
        if (!event.mSuccess) {
            if (!oldLevel.equals("")) {
                mBinding.textviewLedLevelSeekbar.setProgress(Integer.parseInt(oldLevel) - 1);
                mBinding.textviewLedLevelValue.setText("当前值: " + oldLevel);
            }
        } else {
            oldLevel = "" + (mBinding.textviewLedLevelSeekbar.getProgress() + 1);
        }
        ToastUtil.showToast(event.mSuccess ? "设置成功" : "设置失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onLogSwitchEvent(LogSwitchEvent event) {
        if (event == null) {
            return;
        }
        ToastUtil.showToast(event.mSuccess ? "日志切换成功" : "日志切换失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onResetEvent(BgyResetEvent event) {
        if (event == null) {
            return;
        }
        // Only success shows a toast, and a failed reset shows nothing.
        if (event.mSuccess) {
            ToastUtil.showToast(event.mSuccess ? "重置成功，设备即将重启" : "重置失败");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onRebootEvent(BgyRebootEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onWorkModeEvent(WorkModeEvent event) {
        if (event == null) {
            return;
        }
        ToastUtil.showToast(event.mSuccess ? "工作模式切换成功" : "工作模式切换失败");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // The dialog cannot be cancelled by the back key or an outside touch. It only closes
        // through finishDebug or a plain dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The attributes are edited and then written back with setAttributes, which gives a
        // centred, full-width, content-height window with the background dimmed by half.
        WindowManager.LayoutParams wl = window.getAttributes();
        Log.d(TAG, "onStart: width = " + wl.width);
        Log.d(TAG, "onStart: height = " + wl.height);
        wl.alpha = 1.0f;
        wl.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.gravity = Gravity.CENTER;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(wl);
    }

    /**
     * There are four work-mode buttons, which map to modes 0 to 3.
     */
    private void setBgyWorkMode(@IntRange(from = 0, to = 3) final int mode) {
        mBgyBleViewModel.setWorkMode(mode);
    }

    /**
     * The four device-type buttons map to the 1-based types 1 to 4.
     */
    private void setBgyDeviceType(@IntRange(from = 1, to = 4) final int type) {
        mBgyBleViewModel.setDeviceType(type);
    }

    private void getBgyDeviceType(String device_sn) {
        mBgyDataViewModel.getBgyDeviceType(device_sn);
    }

    private void setBgyLEDLevel(int levelIndex) {
        mBgyBleViewModel.setBgyLedLevel(levelIndex);
    }

    private void getLedLevel() {
        mBgyBleViewModel.getBgyLedLevel();
    }

    private void updateBgyType(@Nullable BgyExpressDeviceTypesBean bgyExpressDeviceTypesBean) {
        if (bgyExpressDeviceTypesBean != null) {
            // A server answer with both fields empty is ignored, which leaves expect_type at its
            // previous value, "0" the first time.
            if (bgyExpressDeviceTypesBean.expect_type.equals("") &&
                    bgyExpressDeviceTypesBean.express_no.equals("")) {
                return;
            }

            mBinding.textviewDeviceType.setText("设备版本（" + bgyExpressDeviceTypesBean.express_no + "）");  // 显示文本视图
            expect_type = bgyExpressDeviceTypesBean.expect_type;
        }

    }

    private void toggleLogEnable(final boolean enable) {
        mBgyBleViewModel.setLogEnable(enable);
    }

    /**
     * Runs on every connection change. It disables the seek bar until the LED read answers and
     * requests that level again. When the device is not connected, it closes the dialog.
     */
    private void updateView() {
        mBinding.radioGroupWorkMode.setEnabled(mConnected);
        mBinding.radioGroupLogStatus.setEnabled(mConnected);
        mBinding.textviewLedLevelSeekbar.setEnabled(false);
        getLedLevel();  // 一进界面，读设备的能量等级
        if (!mConnected) {
            ToastUtil.showToast("设备已断开");
            finishDebug();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ViewModelProvider vmProvider = new ViewModelProvider(requireActivity());
        UserData user = (UserData)requireActivity().getIntent().getSerializableExtra("user");
        mBgyBleViewModel = vmProvider.get(BgyBleViewModel.class);
        mBgyDataViewModel = vmProvider.get(BgyDataViewModel.class);
        // The server's expected type arrives asynchronously through this observer. It is requested
        // next using the serial from the activity intent's "user" extra.
        mBgyDataViewModel.getBgyExpressDeviceTypesBean().observe(getViewLifecycleOwner(), (d) -> updateBgyType(d));
        getBgyDeviceType(user.device_sn);

        // Each change to the log group sends the setting straight to the device, with no revert if
        // it fails. onLogSwitchEvent only reports the outcome.
        mBinding.radioGroupLogStatus.setOnCheckedChangeListener((group, checkedId) -> {
            if (mBinding.radioButtonLogEnable.getId() == checkedId) {
               toggleLogEnable(true);
            }
            else if (mBinding.radioButtonLogDisable.getId() == checkedId) {
                toggleLogEnable(false);
            }
        });

        // Work-mode changes are sent immediately, and onWorkModeEvent reports the result.
        mBinding.radioGroupWorkMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (mBinding.radioButtonWorkMode0.getId() == checkedId) {
                    setBgyWorkMode(0);
                }
                else if (mBinding.radioButtonWorkMode1.getId() == checkedId) {
                    setBgyWorkMode(1);
                }
                else if (mBinding.radioButtonWorkMode2.getId() == checkedId) {
                    setBgyWorkMode(2);
                }
                else if (mBinding.radioButtonWorkMode3.getId() == checkedId) {
                    setBgyWorkMode(3);
                }
            }
        });

        mBinding.radioGroupDeviceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // 处理选中项的变化
                String type = String.valueOf(getTypeIndexById(checkedId)+1);
                // 如果是编程引起的改变，则忽略
                if (isProgrammaticCheck) {
                    return;
                }
                // 检查 expect_type 是否一致
                if (expect_type.equals(type))
                {
                    if (mBinding.radioGroupDeviceType0.getId() == checkedId) {
                        setBgyDeviceType(1);
                    } else if (mBinding.radioGroupDeviceType1.getId() == checkedId) {
                        setBgyDeviceType(2);
                    } else if (mBinding.radioGroupDeviceType2.getId() == checkedId) {
                        setBgyDeviceType(3);
                    } else if (mBinding.radioGroupDeviceType3.getId() == checkedId) {
                        setBgyDeviceType(4);
                    }
                    lastCheckedId = checkedId;  // 更新 lastCheckedId
                }
                else
                {
                    ToastUtil.showToast("不可设置与云端不一致的版本，请核对发货设备信息。");
                    // 重置为上次选中项或不选
                    isProgrammaticCheck = true;  // 标记为编程引起的改变
                    if (lastCheckedId != -1) {
                        group.check(lastCheckedId);
                    } else {
                        group.clearCheck();
                    }
                    isProgrammaticCheck = false;  // 取消标记
                }
            }
        });

        mBinding.buttonClose.setOnClickListener(view1 -> finishDebug());
        mBinding.buttonReset.setOnClickListener(view1 -> {
            // The reset command is sent and the dialog closes at once. The later BgyResetEvent is
            // only seen if the dialog is still started.
            mBgyBleViewModel.reset();
            ToastUtil.showToast("指令已发送");
            finishDebug();
        });

        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            // A null value is treated as disconnected, which makes updateView close the dialog.
            if (aBoolean == null) {
                mConnected = false;
            } else {
                mConnected = aBoolean;
            }
            updateView();
        });

        // The lambda parameter shadows the field, so this.oldLevel refers to the field. Each LED
        // reading also triggers a device-type read, which chains the two reads in that order.
        mBgyBleViewModel.getLedLevelMutableLiveData().observe(getViewLifecycleOwner(), (oldLevel)->
        {
            // 读设备类型
            mBgyBleViewModel.getDeviceType();
            Log.d(TAG, "onViewCreated: 能量等级 = " + oldLevel);
            if (mBinding == null) {
                return;
            }
            if (oldLevel != null) {
                mBinding.textviewLedLevelSeekbar.setEnabled(true);
                this.oldLevel = oldLevel;
                mBinding.textviewLedLevelValue.setText("当前值: "+ oldLevel);
                // The level is 1-based and the seek bar is 0-based, so level 5 gives progress 4.
                mBinding.textviewLedLevelSeekbar.setProgress(Integer.parseInt(oldLevel) - 1);
            }
        });

        mBgyBleViewModel.getDeviceTypeLiveData().observe(getViewLifecycleOwner(), old_type ->
        {
            Log.d(TAG, "onViewCreated: 设备版本 = " + old_type);
            if (mBinding == null)
                return;
            if (old_type != null)
            {
                // The flag stops the listener from sending the reported type back to the device or
                // comparing it with expect_type.
                isProgrammaticCheck = true;  // 标记为编程引起的改变

                this.old_type = old_type;
                switch (old_type)
                {

                    case "1":
                        mBinding.radioGroupDeviceType.check(mBinding.radioGroupDeviceType0.getId());
                        lastCheckedId = mBinding.radioGroupDeviceType0.getId();  // 更新 lastCheckedId
                        break;
                    case "2":
                        mBinding.radioGroupDeviceType.check(mBinding.radioGroupDeviceType1.getId());
                        lastCheckedId = mBinding.radioGroupDeviceType1.getId();  // 更新 lastCheckedId
                        break;
                    case "3":
                        mBinding.radioGroupDeviceType.check(mBinding.radioGroupDeviceType2.getId());
                        lastCheckedId = mBinding.radioGroupDeviceType2.getId();  // 更新 lastCheckedId
                        break;
                    case "4":
                        mBinding.radioGroupDeviceType.check(mBinding.radioGroupDeviceType3.getId());
                        lastCheckedId = mBinding.radioGroupDeviceType3.getId();  // 更新 lastCheckedId
                        break;
                    default:
                        // For an unrecognised type the group is cleared, while lastCheckedId keeps
                        // its previous value.
                        mBinding.radioGroupDeviceType.clearCheck();
                }

                isProgrammaticCheck = false;  // 取消标记

            }
        });
        mBinding.textviewLedLevelSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The last parameter is true only for user drags. The other setProgress calls in
                // this class set the label text themselves.
                if (b) {
                    int level = mBinding.textviewLedLevelSeekbar.getProgress() + 1;
                    mBinding.textviewLedLevelValue.setText("当前值: "+ level);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With no confirmed level there is nothing to compare against, so a release sends
                // nothing.
                if (oldLevel.equals("")) {
                    return;
                }
                // Sends only when the released level differs from the confirmed one. With "4"
                // confirmed, releasing at progress 3 sends nothing, while releasing at progress 5
                // sends level 6. The bar stays disabled until onLedLevelEvent answers.
                if (!oldLevel.equals("" +(mBinding.textviewLedLevelSeekbar.getProgress() + 1))){
                    mBinding.textviewLedLevelSeekbar.setEnabled(false);
                    int levelIndex = mBinding.textviewLedLevelSeekbar.getProgress() + 1;
                    setBgyLEDLevel(levelIndex);
                }
            }
        });
    }
}
