/*
 * Keeps device and app settings in the default SharedPreferences of the application from
 * TinkerApplication.getInstance(). These are the front camera's focal lengths and sensor width, an
 * SDK version name, a maximum record size and a re-login flag. One eager instance is shared
 * through getInstance(). Each getter reads with a fixed default when nothing has been stored:
 * Float.MIN_VALUE for the camera floats, -1 for both record dimensions, null for the version name
 * and true for re-login. Each setter writes with apply(), so the value is visible to later reads
 * in the process at once while the disk write happens in the background.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * {@inheritDoc} Default implementation
 */
public class SharedPreferencesConfig implements ISharedPreferencesConfig {

  /**
   * These strings are the stored keys, so renaming one leaves values saved under the old key
   * unreadable.
   */
  private static final String KEY_RE_LOGIN = "user_re_login";
  private static final String KEY_FRONT_CAMERA_SENSOR_WIDTH = "front_camera_sensor_width";
  private static final String KEY_FRONT_CAMERA_FOCAL_LENGTH = "front_camera_focal_length";
  private static final String KEY_FRONT_CAMERA_35MM_FOCAL_LENGTH = "front_camera_35mm_focal_length";
  private static final String KEY_AI_EYE_SDK_VERSION_NAME = "key_ai_eye_sdk_version_name";
  private static final String KEY_MAX_RECORD_SIZE_WIDTH = "key_max_record_size_width";
  private static final String KEY_MAX_RECORD_SIZE_HEIGHT = "key_max_record_size_height";

  /**
   * Built once at class load and typed as the interface, so callers depend only on
   * ISharedPreferencesConfig.
   */
  private static final ISharedPreferencesConfig sInstance = new SharedPreferencesConfig();

  private SharedPreferencesConfig() {
  }

  /**
   * 获取 {@link ISharedPreferencesConfig} 实现类
   *
   * @return {@link ISharedPreferencesConfig}
   */
  public static ISharedPreferencesConfig getInstance() {
    return sInstance;
  }

  @Override
  public float getFrontCamera35mmFocalLength() {
    // Float.MIN_VALUE is the smallest positive float (about 1.4e-45), not a negative number. A
    // check for "not set" must compare against it rather than test for <= 0.
    return PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).getFloat(KEY_FRONT_CAMERA_35MM_FOCAL_LENGTH, Float.MIN_VALUE);
  }

  @Override
  public float getFrontCameraFocalLength() {
    return PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).getFloat(KEY_FRONT_CAMERA_FOCAL_LENGTH, Float.MIN_VALUE);
  }

  @Override
  public float getFrontCameraSensorWidth() {
    return PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).getFloat(KEY_FRONT_CAMERA_SENSOR_WIDTH, Float.MIN_VALUE);
  }

  @Override
  public String getLocalAiEyeSdkVersionName(@Nullable Context context) {
    // Both branches resolve to an application-level context, so a null or an activity context
    // reads the same default preferences file.
    if (context == null) {
      context = TinkerApplication.getInstance();
    } else {
      context = context.getApplicationContext();
    }
    return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_AI_EYE_SDK_VERSION_NAME, null);
  }

  @NonNull
  @Override
  public Size getMaxRecordSize() {
    final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance());
    // Unset dimensions come back as -1, so a Size of -1 x -1 means no maximum has been saved.
    final int width = sharedPreferences.getInt(KEY_MAX_RECORD_SIZE_WIDTH, -1);
    final int height = sharedPreferences.getInt(KEY_MAX_RECORD_SIZE_HEIGHT, -1);
    return new Size(width, height);
  }

  @Override
  public boolean isUserReLogin() {
    // Defaults to true, so the flag reads as re-login until setUserReLogin(false) has been stored.
    return PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).getBoolean(KEY_RE_LOGIN, true);
  }

  @Override
  public void setFrontCamera35mmFocalLength(float focalLength35mm) {
    PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).edit()
      .putFloat(KEY_FRONT_CAMERA_35MM_FOCAL_LENGTH, focalLength35mm).apply();
  }

  @Override
  public void setFrontCameraFocalLength(float focalLength) {
    PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).edit()
      .putFloat(KEY_FRONT_CAMERA_FOCAL_LENGTH, focalLength).apply();
  }

  @Override
  public void setFrontCameraSensorWidth(float width) {
    PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).edit()
      .putFloat(KEY_FRONT_CAMERA_SENSOR_WIDTH, width).apply();
  }

  @Override
  public void setLocalAiEyeSdkVersionName(@Nullable Context context, String versionName) {
    if (context == null) {
      context = TinkerApplication.getInstance();
    } else {
      context = context.getApplicationContext();
    }
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_AI_EYE_SDK_VERSION_NAME, versionName).apply();
  }

  @Override
  public void setMaxRecordSize(@NonNull Size size) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance());
    SharedPreferences.Editor editor = sharedPreferences.edit();

    // Width and height go through one editor and one apply(), so they are committed together.
    editor.putInt(KEY_MAX_RECORD_SIZE_WIDTH, size.getWidth())
      .putInt(KEY_MAX_RECORD_SIZE_HEIGHT, size.getHeight())
      .apply();
  }

  @Override
  public void setUserReLogin(boolean reLogin) {
    PreferenceManager.getDefaultSharedPreferences(TinkerApplication.getInstance()).edit().putBoolean(KEY_RE_LOGIN, reLogin).apply();
  }
}
