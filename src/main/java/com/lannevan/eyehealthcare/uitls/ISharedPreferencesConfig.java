package com.lannevan.eyehealthcare.uitls;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Persisted app settings: login state, recording size and front camera optics.
 */
public interface ISharedPreferencesConfig {
  /**
   * 是否用户数据失效，需要重新登录
   * @return true 代表无法自行登录 需要手动验证
   */
  boolean isUserReLogin();

  /**
   * 获取最大录制大小
   * @return 视频录制大小
   */
  @NonNull
  Size getMaxRecordSize();

  /**
   * 获取前置摄像头等效传感器宽度
   * @return 前置摄像头等效传感器宽度
   */
  float getFrontCameraSensorWidth();

  /**
   * 获取前置摄像头实际焦距
   * @return 前置摄像头实际焦距
   */
  float getFrontCameraFocalLength();

  /**
   * 获取前置摄像头等效焦距
   * @return 前置摄像头等效焦距
   */
  float getFrontCamera35mmFocalLength();

  /**
   * 设置是否需要用户重新登录
   * @param isReLogin true 代表需要用户重新登录 false 代表无需用户重新登录
   */
  void setUserReLogin(boolean isReLogin);

  /**
   * 设置最大录制大小
   * @param maxRecordSize 最大录制大小
   */
  void setMaxRecordSize(@NonNull Size maxRecordSize);

  /**
   * 设置前置摄像头等效传感器宽度
   * @param frontCameraSensorWidth 前置摄像头等效传感器宽度
   */
  void setFrontCameraSensorWidth(float frontCameraSensorWidth);

  /**
   * 设置前置摄像头实际焦距
   * @param frontCameraFocalLength 前置摄像头实际焦距
   */
  void setFrontCameraFocalLength(float frontCameraFocalLength);

  /**
   * 设置前置摄像头等效焦距
   * @param frontCameraFocalLength 前置摄像头等效焦距
   */
  void setFrontCamera35mmFocalLength(float frontCameraFocalLength);

  /**
   * 获取本地AiEyeSdk版本名称
   * @param context Context
   * @return 本地AiEyeSdk版本名称
   */
  String getLocalAiEyeSdkVersionName(@Nullable Context context);

  /**
   * 设置AiEyeSdk版本名称
   * @param context Context
   * @param aiEyeSdkVersionName AiEyeSdk版本名称
   */
  void setLocalAiEyeSdkVersionName(@Nullable Context context, String aiEyeSdkVersionName);
}
