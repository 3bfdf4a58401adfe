/*
 * Holds the lens focal length, the 35 mm equivalent focal length, the sensor width and the maximum
 * frame size, and turns them into a focal length for a given image size through CameraUtil. It is
 * Serializable, so it can be serialized as a whole.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.drasavan.ai.CameraUtil;

import java.io.Serializable;

public class CameraParams implements Serializable {
    public float mFocalLength;//镜头焦距mm
    public float mFocalLength35mm;// 镜头的35mm焦距 mm
    public float mSensorWidth;//传感器宽度 mm
    public int mMaxWidth;
    public int mMaxHeight;

    public float getFocalLength() {
        return mFocalLength;
    }

    public float getFocalLength35mm() {
        return mFocalLength35mm;
    }

    public float getSensorWidth() {
        return mSensorWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    /**
     * Float.MIN_VALUE (the smallest positive float) and -1 act as "not read yet" markers, and any
     * one still in place means the values must be loaded again. Fields start at 0, not at these
     * markers.
     */
    public boolean isNeedReInit() {
        return  mFocalLength == Float.MIN_VALUE
                || mSensorWidth  == Float.MIN_VALUE
                || mMaxWidth  == -1
                || mMaxHeight  == -1;
    }

    public void setFocalLength(float mFocalLength) {
        this.mFocalLength = mFocalLength;
    }

    public void setFocalLength35mm(float mFocalLength35mm) {
        this.mFocalLength35mm = mFocalLength35mm;
    }

    public void setMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public void setMaxWidth(int mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    public void setSensorWidth(float mSensorWidth) {
        this.mSensorWidth = mSensorWidth;
    }

    /**
     * Uses the bitmap's pixel width and height as the frame size.
     */
    public static float getCameraFocalLength(@NonNull CameraParams cameraParam, @NonNull Bitmap bitmap)
    {
        return getCameraFocalLength(cameraParam,bitmap.getWidth(),bitmap.getHeight());
    }

    public static float getCameraFocalLength(@NonNull CameraParams cameraParam, int width,int height) {
        float mFocalLength = cameraParam.mFocalLength;  // 镜头焦距
        float mFocalLength35mm = cameraParam.mFocalLength35mm;  // 镜头的35mm焦距
        float cameraFocalLength;
        // A 35 mm value of 0 or the marker counts as missing, so the result comes from the
        // physical focal length and the sensor width. Otherwise it comes from the physical and 35
        // mm focal lengths.
        if (mFocalLength35mm == 0 || mFocalLength35mm == Float.MIN_VALUE) {//没有35mm焦距时改用传感器宽度计算
            cameraFocalLength = CameraUtil.getFocalLengthPixelsV2(mFocalLength, cameraParam.mSensorWidth, width, height);
        } else {
            cameraFocalLength = CameraUtil.getFocalLengthPixels(mFocalLength, mFocalLength35mm, width, height);
        }
        return cameraFocalLength;
    }
}
