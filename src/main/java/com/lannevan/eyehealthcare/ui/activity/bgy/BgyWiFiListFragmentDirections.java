/*
 * Builds typed navigation actions that lead out of the Wi-Fi list screen: to the fail screen with
 * a WifiStatus, and to the input or setting screens with a BgyWifiParam. Each static factory
 * creates an action object that checks its single argument is non-null, stores it in a private
 * map, and writes it into a Bundle through getArguments when navigation asks for it. The three
 * action classes have the same shape; only the argument name, its type and the action id differ.
 * equals and hashCode combine the argument value with the action id, so two actions of the same
 * class with equal arguments compare equal.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

import java.io.Serializable;
import java.util.HashMap;

public class BgyWiFiListFragmentDirections {
  /**
   * The constructor is private, so instances are never made; only the static factories are called.
   */
  private BgyWiFiListFragmentDirections() {
  }

  /**
   * Used by the list screen when the BLE link reports false; the status is stored under the key
   * "status".
   */
  @NonNull
  public static ActionBgyWiFiListFragmentToBgyWiFiFailFragment actionBgyWiFiListFragmentToBgyWiFiFailFragment(
      @NonNull WifiStatus status) {
    return new ActionBgyWiFiListFragmentToBgyWiFiFailFragment(status);
  }

  /**
   * Used both by a tapped list row and by the manual-entry link, which passes an empty
   * BgyWifiParam.
   */
  @NonNull
  public static ActionBgyWiFiListFragmentToBgyWiFiInputFragment actionBgyWiFiListFragmentToBgyWiFiInputFragment(
      @NonNull BgyWifiParam wifi) {
    return new ActionBgyWiFiListFragmentToBgyWiFiInputFragment(wifi);
  }

  /**
   * Same argument as the input action, but the result targets the setting destination's action id.
   */
  @NonNull
  public static ActionBgyWiFiListFragmentToBgyWiFiSettingFragment actionBgyWiFiListFragmentToBgyWiFiSettingFragment(
      @NonNull BgyWifiParam wifi) {
    return new ActionBgyWiFiListFragmentToBgyWiFiSettingFragment(wifi);
  }

  /**
   * Action to the fail screen that carries one WifiStatus argument named "status".
   */
  public static class ActionBgyWiFiListFragmentToBgyWiFiFailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The private constructor always puts "status", so that
     * key is present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionBgyWiFiListFragmentToBgyWiFiFailFragment(@NonNull WifiStatus status) {
      // Null is rejected here and in setStatus, so getStatus cannot return null for an action
      // built through these methods.
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyWiFiListFragmentToBgyWiFiFailFragment setStatus(@NonNull WifiStatus status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. The check uses the declared WifiStatus class, not the
      // runtime value: a Parcelable type is written with putParcelable, otherwise a Serializable
      // type with putSerializable, and a type that is neither throws UnsupportedOperationException
      // when navigation reads the arguments.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("status")) {
        WifiStatus status = (WifiStatus) arguments.get("status");
        if (Parcelable.class.isAssignableFrom(WifiStatus.class) || status == null) {
          __outArguments.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(WifiStatus.class)) {
          __outArguments.putSerializable("status", (Serializable) Serializable.class.cast(status));
        } else {
          throw new UnsupportedOperationException(WifiStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiStatus getStatus() {
      return (WifiStatus) arguments.get("status");
    }

    @Override
    public int getActionId() {
      return R.id.action_bgyWiFiListFragment_to_bgyWiFiFailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyWiFiListFragmentToBgyWiFiFailFragment that = (ActionBgyWiFiListFragmentToBgyWiFiFailFragment) object;
      // Key presence is compared first, then the values, then the action id; all three must match
      // for two actions to be equal.
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a status hash h and an action id a, the result is 31 * (31 * 1 + h) + a = 961 + 31h +
      // a, and a null status counts as h = 0. This uses the same two fields as equals, so equal
      // actions always hash alike.
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form with the action id and status, useful in logs.
      return "ActionBgyWiFiListFragmentToBgyWiFiFailFragment(actionId=" + getActionId() + "){"
          + "status=" + getStatus()
          + "}";
    }
  }

  /**
   * Same pattern as the fail action, but its single argument is a BgyWifiParam stored under
   * "wifi".
   */
  public static class ActionBgyWiFiListFragmentToBgyWiFiInputFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBgyWiFiListFragmentToBgyWiFiInputFragment(@NonNull BgyWifiParam wifi) {
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyWiFiListFragmentToBgyWiFiInputFragment setWifi(@NonNull BgyWifiParam wifi) {
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("wifi")) {
        BgyWifiParam wifi = (BgyWifiParam) arguments.get("wifi");
        // The branch depends on whether BgyWifiParam implements Parcelable or Serializable, so
        // changing that class's interfaces changes how "wifi" is written, or makes this throw.
        if (Parcelable.class.isAssignableFrom(BgyWifiParam.class) || wifi == null) {
          __outArguments.putParcelable("wifi", (Parcelable) Parcelable.class.cast(wifi));
        } else if (Serializable.class.isAssignableFrom(BgyWifiParam.class)) {
          __outArguments.putSerializable("wifi", (Serializable) Serializable.class.cast(wifi));
        } else {
          throw new UnsupportedOperationException(BgyWifiParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BgyWifiParam getWifi() {
      return (BgyWifiParam) arguments.get("wifi");
    }

    @Override
    public int getActionId() {
      return R.id.action_bgyWiFiListFragment_to_bgyWiFiInputFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyWiFiListFragmentToBgyWiFiInputFragment that = (ActionBgyWiFiListFragmentToBgyWiFiInputFragment) object;
      if (arguments.containsKey("wifi") != that.arguments.containsKey("wifi")) {
        return false;
      }
      // Uses BgyWifiParam.equals, so equality of two actions follows however that class defines
      // it.
      if (getWifi() != null ? !getWifi().equals(that.getWifi()) : that.getWifi() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 961 + 31h + a scheme as the fail action, with h taken from
      // BgyWifiParam.hashCode.
      result = 31 * result + (getWifi() != null ? getWifi().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyWiFiListFragmentToBgyWiFiInputFragment(actionId=" + getActionId() + "){"
          + "wifi=" + getWifi()
          + "}";
    }
  }

  /**
   * Action to the setting screen, the same as the input action apart from the action id. An input
   * action and a setting action are never equal, because equals first compares their classes.
   */
  public static class ActionBgyWiFiListFragmentToBgyWiFiSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBgyWiFiListFragmentToBgyWiFiSettingFragment(@NonNull BgyWifiParam wifi) {
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyWiFiListFragmentToBgyWiFiSettingFragment setWifi(@NonNull BgyWifiParam wifi) {
      if (wifi == null) {
        throw new IllegalArgumentException("Argument \"wifi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifi", wifi);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("wifi")) {
        BgyWifiParam wifi = (BgyWifiParam) arguments.get("wifi");
        // Follows the same Parcelable-then-Serializable rule as the input action's getArguments.
        if (Parcelable.class.isAssignableFrom(BgyWifiParam.class) || wifi == null) {
          __outArguments.putParcelable("wifi", (Parcelable) Parcelable.class.cast(wifi));
        } else if (Serializable.class.isAssignableFrom(BgyWifiParam.class)) {
          __outArguments.putSerializable("wifi", (Serializable) Serializable.class.cast(wifi));
        } else {
          throw new UnsupportedOperationException(BgyWifiParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BgyWifiParam getWifi() {
      return (BgyWifiParam) arguments.get("wifi");
    }

    @Override
    public int getActionId() {
      return R.id.action_bgyWiFiListFragment_to_bgyWiFiSettingFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyWiFiListFragmentToBgyWiFiSettingFragment that = (ActionBgyWiFiListFragmentToBgyWiFiSettingFragment) object;
      if (arguments.containsKey("wifi") != that.arguments.containsKey("wifi")) {
        return false;
      }
      // Equality again rests on BgyWifiParam.equals, followed by the action id check.
      if (getWifi() != null ? !getWifi().equals(that.getWifi()) : that.getWifi() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWifi() != null ? getWifi().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyWiFiListFragmentToBgyWiFiSettingFragment(actionId=" + getActionId() + "){"
          + "wifi=" + getWifi()
          + "}";
    }
  }
}
