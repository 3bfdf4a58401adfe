/*
 * Shows the device's current software version next to the latest remote version, with a back
 * button that pops the navigation stack. onCreate reads the serial number from the launching
 * activity's "user" extra, and onViewCreated later uses it for the remote version check. The local
 * version is observed and redrawn each time it changes. The remote version is read once, when the
 * view is built.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaLatestBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;

public class BgyOtaLatestVersionFragment extends BaseBgyFragment<FragmentBgyOtaLatestBinding> {

    /**
     * Serial number taken from the activity's UserData in onCreate. It stays empty until then and
     * is passed to checkBgyVersion.
     */
    private String device_sn = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);

        UserData user = (UserData) requireActivity().getIntent().getSerializableExtra("user");
        device_sn = user.device_sn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed and
        // mBinding is never touched without a view.
        mBgyBleViewModel.getLiveDataLocalSWVersion().observe(getViewLifecycleOwner(), this::updateLocalSwVersion);

        mBinding.titleView.backBtn.setOnClickListener((v)->{
            popBackStack();
        });

        LiveData<BgyVersionBean> liveData = mBgyDataViewModel.checkBgyVersion(false, "GL-PBM2025-01", device_sn);
        // Reads the LiveData's current value once instead of observing it. A null value is passed
        // on unchanged, and updateRemoteVersion accepts null.
        BgyVersionBean versionBean = liveData.getValue();
        updateRemoteVersion(versionBean);
    }

    @Override
    protected FragmentBgyOtaLatestBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaLatestBinding.inflate(inflater, container, false);
    }

    private void updateLocalSwVersion(String version) {
        // A null or empty version is replaced by the localized unknown text before it is formatted
        // into the current-version string.
        if(TextUtils.isEmpty(version)) {
            version = getString(R.string.unknown);
        }
        mBinding.textViewCurrentSwVersion.setText(String.format(getString(R.string.current_version), version));
    }

    /**
     * Shows the remote version on its own line, under the local one.
     */
    private void updateRemoteVersion(@Nullable BgyVersionBean versionBean) {
        // The name comes from the data view model, which is given the bean as is, including null.
        // An empty result falls back to the unknown text.
        String versionName = mBgyDataViewModel.getVersion(versionBean);
        if(TextUtils.isEmpty(versionName)) {
            versionName = getString(R.string.unknown);
        }
        mBinding.textRemoteSwVersion.setText(String.format(getString(R.string.latest_version), versionName));
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaLatestVersionFragment;
    }
}
