/*
 * Builds the front camera's focal length, sensor width, 35 mm focal length and maximum recording
 * size. It first loads values cached in shared preferences. Only when the params report they need
 * re-initialisation does it query the Camera2 characteristics of front-facing cameras and write
 * the results back to preferences. getPreviewSize picks the recording size in a fixed preference
 * order, and has35mm tells whether the 35 mm value holds a real reading.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lannevan.eyehealthcare.ui.activity.pupil.CameraParams;
import com.lannevan.eyehealthcare.uitls.ISharedPreferencesConfig;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;

import java.util.Arrays;
import java.util.List;

public class CameraParamsUtils {
    public static final String TAG = "CameraParamsUtils";
    /**
     * Preferred recording sizes, tried from largest to smallest by getPreviewSize; a match needs
     * the same width and height.
     */
    private static final Size SIZE_1080P = new Size(1920, 1080);
    private static final Size SIZE_720P = new Size(1280, 720);
    private static final Size SIZE_480P = new Size(640, 480);

    /**
     * 该方法在子线程中运行
     */
    @NonNull
    @WorkerThread
    public static CameraParams createCameraParams(@NonNull Context context) throws Exception {
        // Without the front camera feature it logs and returns null before touching preferences or
        // the camera service.
        if (!context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            Log.e(TAG, "printCameraLength: 设备不支持相机");
            return null;
        }
        CameraParams cameraParams = new CameraParams();
        ISharedPreferencesConfig instance = SharedPreferencesConfig.getInstance();

        // Cached values are loaded first, so any field the camera query does not find keeps its
        // stored value.
        cameraParams.setFocalLength(instance.getFrontCameraFocalLength());
        cameraParams.setSensorWidth(instance.getFrontCameraSensorWidth());
        cameraParams.setFocalLength35mm(instance.getFrontCamera35mmFocalLength());

        Size maxRecordSize = instance.getMaxRecordSize();
        cameraParams.setMaxHeight(maxRecordSize.getHeight());
        cameraParams.setMaxWidth(maxRecordSize.getWidth());

        // When the cached set is judged complete, the camera service is never opened.
        if (!cameraParams.isNeedReInit()) {
            return cameraParams;
        }
        CameraManager mCameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        String[] cameraIdList = mCameraManager.getCameraIdList();
        // Every camera is checked; if several face front, each later one overwrites the earlier
        // values, so the last front camera listed wins.
        for (String cameraId : cameraIdList) {
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
            Integer integer = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (integer != null && integer == CameraCharacteristics.LENS_FACING_FRONT) {
                float[] floats = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (floats != null && floats.length > 0) {
                    cameraParams.setFocalLength(floats[0]);
                }
                SizeF sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (sensorSize != null) {
                    cameraParams.setSensorWidth(sensorSize.getWidth());
                }
                // A null size, from no backward-compatible capability or no recorder sizes, leaves
                // the cached maximum size in place.
                Size previewSize = getPreviewSize(cameraCharacteristics);
                if (previewSize != null) {
                    cameraParams.setMaxWidth(previewSize.getWidth());
                    cameraParams.setMaxHeight(previewSize.getHeight());
                }
            }
        }
        // The 35 mm focal length is never read from the camera here, so the value saved is the one
        // loaded from preferences.
        saveCameraParams(cameraParams);
        return cameraParams;
    }

    @Nullable
    private static Size getPreviewSize(@NonNull CameraCharacteristics cameraCharacteristics) {
        int[] ints = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Sizes are only taken when the camera lists the backward-compatible capability; the
        // output sizes are those usable with a MediaRecorder surface.
        for (int anInt : ints) {
            if (anInt == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                Size[] outputSizes = streamConfigurationMap.getOutputSizes(MediaRecorder.class);
                Log.d(TAG, "getPreviewSize: " + Arrays.toString(outputSizes));
                if (outputSizes != null && outputSizes.length > 0) {
                    List<Size> sizes = Arrays.asList(outputSizes);
                    // For example, a camera offering 1280x720 and 640x480 but not 1920x1080 gets
                    // 720p.
                    if (sizes.contains(SIZE_1080P)) {
                        return SIZE_1080P;
                    } else if (sizes.contains(SIZE_720P)) {
                        return SIZE_720P;
                    } else if (sizes.contains(SIZE_480P)) {
                        return SIZE_480P;
                    }
                    // When none of the three sizes is offered, the first size the map lists is
                    // used, whatever its dimensions.
                    return sizes.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Both 0 and Float.MIN_VALUE are treated as meaning no 35 mm focal length was recorded.
     */
    public static boolean has35mm(@NonNull CameraParams cameraParams) {
        return cameraParams.mFocalLength35mm != 0f && cameraParams.mFocalLength35mm != Float.MIN_VALUE;
    }

    @WorkerThread
    private static void saveCameraParams(@NonNull CameraParams cameraParams) {
        ISharedPreferencesConfig instance = SharedPreferencesConfig.getInstance();
        instance.setFrontCameraFocalLength(cameraParams.getFocalLength());
        instance.setFrontCamera35mmFocalLength(cameraParams.getFocalLength35mm());
        instance.setFrontCameraSensorWidth(cameraParams.getSensorWidth());
        // Width and height are stored as one Size, which createCameraParams reads back through
        // getMaxRecordSize.
        instance.setMaxRecordSize(new Size (cameraParams.mMaxWidth, cameraParams.mMaxHeight));
    }
}
