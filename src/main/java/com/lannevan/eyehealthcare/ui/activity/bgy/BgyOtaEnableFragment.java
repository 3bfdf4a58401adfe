/*
 * Shows the firmware version reported by the connected device beside the latest version the data
 * view model finds, and lets the user start an upgrade. onCreate reads the device serial from the
 * hosting activity's intent. onViewCreated then queries the latest version with that serial and
 * observes the device's version and its connection state, each tied to the view's lifecycle. The
 * upgrade button moves on to the sending screen. A disconnect sends the user back to the checking
 * screen with this screen removed from the back stack.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaEnableBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;

//继承BaseBgyFragment
public class BgyOtaEnableFragment extends BaseBgyFragment<FragmentBgyOtaEnableBinding> {

    /**
     * Kept so the anonymous connection observer can reach this fragment for findNavController.
     */
    private Fragment mFragment;
    private boolean mConnected = false;

    /**
     * Empty until onCreate copies the serial from UserData. onCreate runs before onViewCreated
     * sends the serial with the version query.
     */
    private String device_sn = "";

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaEnableFragment;
    }


    private void updateLocalSwVersion(String localVersion) {
        // TextUtils.isEmpty covers both null and "", so either case shows the unknown string and
        // the label is never blank.
        if (TextUtils.isEmpty(localVersion)) {
            localVersion = getString(R.string.unknown);
        }
        mBinding.textCurrentSwVersion.setText(String.format(getString(R.string.current_version), localVersion));
    }

    private void updateRemoteVersion(@Nullable BgyVersionBean bgyVersionBean) {
        // The view model pulls the version string out of the bean, which may be null. An empty
        // result falls back to the unknown string below.
        String remoteSwVersion = mBgyDataViewModel.getVersion(bgyVersionBean);
        if (TextUtils.isEmpty(remoteSwVersion)) {
            remoteSwVersion = getString(R.string.unknown);
        }
        mBinding.textRemoteSwVersion.setText(String.format(getString(R.string.latest_version), remoteSwVersion));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);

        //从启动Activity的Intent中取出UserData，读取设备序列号
        Intent intent = requireActivity().getIntent();
        // Precondition: the activity's intent must hold a UserData under the key "user"; its
        // device_sn is used for the remote version query.
        UserData user_data = (UserData) intent.getSerializableExtra("user");
        device_sn = user_data.device_sn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assigned before any observer is registered, so the disconnect handler never sees it
        // unset.
        mFragment = this;
        super.onViewCreated(view, savedInstanceState);

        //查询最新固件版本信息
        mBgyDataViewModel.checkBgyVersion(false,"GL-PBM2025-01",device_sn).observe(getViewLifecycleOwner(), this::updateRemoteVersion);

        //通过连接的蓝牙设备读取固件版本信息，并显示在屏幕上
        mBgyBleViewModel.getLiveDataLocalSWVersion().observe(getViewLifecycleOwner(), this::updateLocalSwVersion);
        mBinding.titleView.backBtn.setOnClickListener(view1 -> popBackStack());
        mBinding.buttonUpgrade.setOnClickListener(view1 -> toSendingFragment());
        //检测蓝牙连接，断开时返回检查界面Fragment
        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(),new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean connected) {
                Log.d("BgyFragment", "onChanged: connected = " + connected);
                // Only an explicit false triggers the return. Null and true leave the screen in
                // place.
                if(connected != null && !connected)
                {
                    // Pops back through this screen inclusive before opening the checking screen,
                    // so Back from there cannot return to a screen whose device is gone.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setPopUpTo(R.id.bgyOtaEnableFragment, true)
                            .build();
                    NavHostFragment.findNavController(mFragment).navigate(R.id.bgyOtaCheckingFragment, null, navOptions);
                    ToastUtil.showToast(getString(R.string.device_disconnected));
                }
            }
        });
}

    private void toSendingFragment() {
        // Argument-free action to the sending screen, passed to the inherited navigate.
        NavDirections action = BgyOtaEnableFragmentDirections.actionBgyOtaEnableFragmentToBgyOtaSendingFragment();
        navigate(action);
    }

    @Override
    protected FragmentBgyOtaEnableBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaEnableBinding.inflate(inflater, container, false);
    }
}
