/*
 * Carries one required argument, a BgyWifiParam stored under the key "wifi", between a navigation
 * destination and a Bundle. fromBundle reads and checks that key from an incoming Bundle, toBundle
 * writes it back out, and the nested Builder creates a new instance or copies an existing one
 * before build(). Instances and builders each keep a raw HashMap keyed by argument name, so the
 * string "wifi" must match in every method. Equality and hashing depend on that one argument.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

import java.io.Serializable;
import java.util.HashMap;

public class BgyWiFiSettingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the "wifi" key is ever put here, and getters cast
   * the value back on each read.
   */
  private final HashMap arguments = new HashMap();

  private BgyWiFiSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BgyWiFiSettingFragmentArgs(HashMap argumentsMap) {
    // Copies the map's entries, so later edits to the Builder's map do not reach this instance;
    // the BgyWifiParam objects themselves are shared references.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BgyWiFiSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BgyWiFiSettingFragmentArgs __result = new BgyWiFiSettingFragmentArgs();
    // Set before reading so the Bundle can resolve the app's own BgyWifiParam class while
    // unmarshalling the stored value.
    bundle.setClassLoader(BgyWiFiSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("wifi")) {
      // BgyWifiParam is a fixed type, so this check either passes on every call or throws on every
      // call.
      if (!Parcelable.class.isAssignableFrom(BgyWifiParam.class) && !Serializable.class.isAssignableFrom(BgyWifiParam.class)) {
        throw new UnsupportedOperationException(BgyWifiParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get is untyped; a value under "wifi" that is not a BgyWifiParam fails on this cast
      // with ClassCastException.
      BgyWifiParam wifi = (BgyWifiParam) bundle.get("wifi");
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wifi", wifi);
    } else {
      // There is no default value, so reaching the destination without "wifi" throws here.
      throw new IllegalArgumentException("Required argument \"wifi\" is missing and does not have an android:defaultValue");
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
    BgyWiFiSettingFragmentArgs that = (BgyWiFiSettingFragmentArgs) object;
    if (arguments.containsKey("wifi") != that.arguments.containsKey("wifi")) {
      return false;
    }
    // Null-safe comparison through BgyWifiParam.equals; the containsKey check above already tells
    // an absent key apart from one holding null.
    if (getWifi() != null ? !getWifi().equals(that.getWifi()) : that.getWifi() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BgyWifiParam getWifi() {
    // Returns null only if the key is absent, which neither fromBundle nor the Builder constructor
    // that takes a param allows.
    return (BgyWifiParam) arguments.get("wifi");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // One-field form of the 31-multiplier scheme, e.g. a null wifi gives 31*1+0 = 31, so instances
    // that are equal get equal hashes.
    result = 31 * result + (getWifi() != null ? getWifi().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("wifi")) {
      BgyWifiParam wifi = (BgyWifiParam) arguments.get("wifi");
      // Parcelable is preferred, and null also takes this branch because putParcelable accepts a
      // null value; the Serializable branch runs only for a non-null value of a non-Parcelable
      // type.
      if (Parcelable.class.isAssignableFrom(BgyWifiParam.class) || wifi == null) {
        __outBundle.putParcelable("wifi", (Parcelable) Parcelable.class.cast(wifi));
      } else if (Serializable.class.isAssignableFrom(BgyWifiParam.class)) {
        __outBundle.putSerializable("wifi", (Serializable) Serializable.class.cast(wifi));
      } else {
        throw new UnsupportedOperationException(BgyWifiParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    return "BgyWiFiSettingFragmentArgs{"
        + "wifi=" + getWifi()
        + "}";
  }

  public static class Builder {
    /**
     * The Builder's own map; build() copies it, so one Builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BgyWiFiSettingFragmentArgs original) {
      // Starts from an existing instance's values so setWifi can change them without altering that
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BgyWifiParam wifi) {
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
    }

    @NonNull
    public BgyWiFiSettingFragmentArgs build() {
      BgyWiFiSettingFragmentArgs result = new BgyWiFiSettingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BgyWifiParam getWifi() {
      return (BgyWifiParam) arguments.get("wifi");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setWifi(@NonNull BgyWifiParam wifi) {
      // Rejects null at runtime as well, since @NonNull alone does not stop a null being passed.
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
      return this;
    }
  }
}
