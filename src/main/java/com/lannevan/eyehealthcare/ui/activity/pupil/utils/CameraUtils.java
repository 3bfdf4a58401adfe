/*
 * Returns the front camera's focal length from a value cached in shared preferences, querying
 * Camera2 only when the cache holds a negative number and then caching the queried value.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.uitls.ISharedPreferencesConfig;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;

public class CameraUtils {

    private static final String TAG = "CameraUtils";

    private CameraUtils() {
    }

    @SuppressLint("MissingPermission")
    private static float getFrontCameraFocal(@NonNull Context context) throws Exception {
        CameraManager mCameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        String[] cameraIdList = mCameraManager.getCameraIdList();
        for (String cameraId : cameraIdList) {
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
            Integer integer = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            // Returns the first listed focal length of the first front-facing camera that reports
            // any; if no camera does, it throws.
            if (integer == CameraCharacteristics.LENS_FACING_FRONT) {
                float[] floats = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        throw new Exception("无法获取相机的焦距");
    }

    public static float getFrontCameraFocalLength(@NonNull Context context) throws Exception {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            throw new Exception("设备不支持前置摄像头");
        }
        float focalLength;
        ISharedPreferencesConfig instance = SharedPreferencesConfig.getInstance();
        focalLength = instance.getFrontCameraFocalLength();
        // A negative stored value marks the focal length as not yet known; zero or positive values
        // are returned without opening the camera service.
        if (focalLength < 0) {
            try {
                focalLength = getFrontCameraFocal(context);
                instance.setFrontCameraFocalLength(focalLength);
            } catch (Exception e) {
                throw new Exception("相机被占用，请稍候重试");
            }
        }
        return focalLength;
    }
}
