/*
 * Reads and writes the required WifiStatus argument stored under "status", which
 * BgyWiFiStatusFragment loads in onViewCreated. fromBundle checks that the key is present and
 * non-null, toBundle writes the value back, and the Builder creates or copies instances, each
 * holding its own raw HashMap keyed by argument name. Equality and hashing depend on the status
 * alone.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BgyWiFiStatusFragmentArgs implements NavArgs {
  /**
   * Only "status" is ever put here; reads cast the value back to WifiStatus.
   */
  private final HashMap arguments = new HashMap();

  private BgyWiFiStatusFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BgyWiFiStatusFragmentArgs(HashMap argumentsMap) {
    // Copies the map entries; the WifiStatus values themselves are shared references.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BgyWiFiStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BgyWiFiStatusFragmentArgs __result = new BgyWiFiStatusFragmentArgs();
    // Needed before get() so the app's own classes can be resolved while unmarshalling.
    bundle.setClassLoader(BgyWiFiStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("status")) {
      // WifiStatus is used as an enum, and every enum is Serializable, so this check does not
      // throw.
      if (!Parcelable.class.isAssignableFrom(WifiStatus.class) && !Serializable.class.isAssignableFrom(WifiStatus.class)) {
        throw new UnsupportedOperationException(WifiStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get is untyped; a value under "status" that is not a WifiStatus throws
      // ClassCastException on this cast.
      WifiStatus status = (WifiStatus) bundle.get("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      // There is no default, so navigating here without a status fails as soon as the fragment
      // reads its arguments.
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BgyWiFiStatusFragmentArgs that = (BgyWiFiStatusFragmentArgs) object;
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    // Enum equals is identity, so this holds only when both sides hold the same constant.
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WifiStatus getStatus() {
    return (WifiStatus) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + status.hashCode(), or 31 when the status is null.
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("status")) {
      WifiStatus status = (WifiStatus) arguments.get("status");
      // A null value takes this branch because putParcelable stores nulls; a non-null enum goes to
      // putSerializable unless WifiStatus also implements Parcelable.
      if (Parcelable.class.isAssignableFrom(WifiStatus.class) || status == null) {
        __outBundle.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(WifiStatus.class)) {
        __outBundle.putSerializable("status", (Serializable) Serializable.class.cast(status));
      } else {
        throw new UnsupportedOperationException(WifiStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    return "BgyWiFiStatusFragmentArgs{"
        + "status=" + getStatus()
        + "}";
  }

  public static class Builder {
    /**
     * A separate map, so setStatus calls do not reach instances already built; build() copies it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BgyWiFiStatusFragmentArgs original) {
      // Copy constructor; the original keeps its own map unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WifiStatus status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    public BgyWiFiStatusFragmentArgs build() {
      BgyWiFiStatusFragmentArgs result = new BgyWiFiStatusFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiStatus getStatus() {
      return (WifiStatus) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStatus(@NonNull WifiStatus status) {
      // Null is rejected here as well as in the constructor, so a built instance always has a
      // status.
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }
  }
}
