/*
 * Navigation arguments for LoadResultFragment: a required image file path and a required
 * CameraParams, both non-null. The values live in a raw HashMap keyed by the argument names
 * image_file_path and cameraParam. fromBundle, toBundle, the getters and the Builder all use those
 * same keys. fromBundle throws IllegalArgumentException when either key is missing or holds null.
 * The Builder enforces the same rules in its constructor and in each setter, and build copies its
 * map into a new instance.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoadResultFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. The getters cast on read and return null for a key that
   * was never put.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LoadResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoadResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoadResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoadResultFragmentArgs __result = new LoadResultFragmentArgs();
    // Uses the app's class loader so the CameraParams stored in the bundle can be unmarshalled.
    bundle.setClassLoader(LoadResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("image_file_path")) {
      String imageFilePath;
      imageFilePath = bundle.getString("image_file_path");
      if (imageFilePath == null) {
        throw new IllegalArgumentException("Argument \"image_file_path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image_file_path", imageFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"image_file_path\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cameraParam")) {
      CameraParams cameraParam;
      // The untyped get reads the value whether CameraParams was stored as Parcelable or as
      // Serializable. A type that is neither fails here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CameraParams.class) || Serializable.class.isAssignableFrom(CameraParams.class)) {
        cameraParam = (CameraParams) bundle.get("cameraParam");
      } else {
        throw new UnsupportedOperationException(CameraParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (cameraParam == null) {
        throw new IllegalArgumentException("Argument \"cameraParam\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraParam", cameraParam);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CameraParams getCameraParam() {
    return (CameraParams) arguments.get("cameraParam");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageFilePath() {
    return (String) arguments.get("image_file_path");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Combines both values with the usual factor 31: result = 31 * (31 + hash(path)) +
    // hash(cameraParam), using 0 for a null value.
    result = 31 * result + (getImageFilePath() != null ? getImageFilePath().hashCode() : 0);
    result = 31 * result + (getCameraParam() != null ? getCameraParam().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoadResultFragmentArgs that = (LoadResultFragmentArgs) object;
    // Compares key presence before values, so two instances differ when only one of them holds a
    // key, even if both getters would return null.
    if (arguments.containsKey("image_file_path") != that.arguments.containsKey("image_file_path")) {
      return false;
    }
    if (getImageFilePath() != null ? !getImageFilePath().equals(that.getImageFilePath()) : that.getImageFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("cameraParam") != that.arguments.containsKey("cameraParam")) {
      return false;
    }
    if (getCameraParam() != null ? !getCameraParam().equals(that.getCameraParam()) : that.getCameraParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LoadResultFragmentArgs{" +
        "imageFilePath=" + getImageFilePath() +
        ", cameraParam=" + getCameraParam() +
        "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("image_file_path")) {
      String imageFilePath = (String) arguments.get("image_file_path");
      __result.putString("image_file_path", imageFilePath);
    }
    if (arguments.containsKey("cameraParam")) {
      CameraParams cameraParam = (CameraParams) arguments.get("cameraParam");
      // Prefers putParcelable when CameraParams is Parcelable. A null value also takes this
      // branch, because casting null is allowed, and null is stored under the key. Otherwise the
      // Serializable path is used.
      if (Parcelable.class.isAssignableFrom(CameraParams.class) || cameraParam == null) {
        __result.putParcelable("cameraParam", (Parcelable) Parcelable.class.cast(cameraParam));
      } else if (Serializable.class.isAssignableFrom(CameraParams.class)) {
        __result.putSerializable("cameraParam", (Serializable) Serializable.class.cast(cameraParam));
      } else {
        throw new UnsupportedOperationException(CameraParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String imageFilePath, @NonNull CameraParams cameraParam) {
      if (imageFilePath == null) {
        throw new IllegalArgumentException("Argument \"image_file_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_file_path", imageFilePath);
      if (cameraParam == null) {
        throw new IllegalArgumentException("Argument \"cameraParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraParam", cameraParam);
    }

    @SuppressWarnings("unchecked")
    public Builder(LoadResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LoadResultFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setter calls on this builder
      // do not alter an instance already built.
      LoadResultFragmentArgs result = new LoadResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCameraParam(@NonNull CameraParams cameraParam) {
      if (cameraParam == null) {
        throw new IllegalArgumentException("Argument \"cameraParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraParam", cameraParam);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImageFilePath(@NonNull String imageFilePath) {
      if (imageFilePath == null) {
        throw new IllegalArgumentException("Argument \"image_file_path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_file_path", imageFilePath);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CameraParams getCameraParam() {
      return (CameraParams) arguments.get("cameraParam");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getImageFilePath() {
      return (String) arguments.get("image_file_path");
    }
  }
}
