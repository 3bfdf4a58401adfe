package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;

/**
 * Prepare screen of an eye test: the test goes on only once the camera may be used.
 */
public abstract class BasePrepareFragment extends BaseAiFragment {

    /**
     * A granted permission goes straight on to the next screen; a refusal says what the camera is
     * needed for.
     */
    private final ActivityResultLauncher<String> mCameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    toNextFragment();
                } else {
                    ToastUtil.showToast("需要相机权限才能" + getCameraPermissionTip());
                }
            });

    public abstract void toNextFragment();

    /**
     * 使用相机的用途, 用于权限提示
     */
    public abstract String getCameraPermissionTip();

    protected boolean isGrantedCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestCameraPermission() {
        mCameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    protected void initImmersionBar() {
        initLightImmersionBar();
    }
}
