/*
 * Describes the single navigation action from the Wi-Fi setting screen to the fail screen,
 * carrying a required WifiStatus under the key "status". The static factory builds the action
 * object; a NavController then takes its action id from getActionId and its Bundle from
 * getArguments. On the receiving side BgyWiFiStatusFragmentArgs.fromBundle reads the same "status"
 * key, so the key name must stay the same in both places. Equality and hashing cover both the
 * status and the action id.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

public class BgyWiFiSettingFragmentDirections {
  /**
   * Private constructor, so callers reach this only through the static factory method.
   */
  private BgyWiFiSettingFragmentDirections() {
  }

  @NonNull
  public static ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment actionBgyWiFiSettingFragmentToBgyWiFiFailFragment(
      @NonNull WifiStatus status) {
    // A null status is rejected in the action's constructor, so a bad call fails here rather than
    // later during navigation.
    return new ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment(status);
  }

  public static class ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment implements NavDirections {
    /**
     * Holds only "status"; getArguments builds a fresh Bundle from it on every call.
     */
    private final HashMap arguments = new HashMap();

    private ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment(@NonNull WifiStatus status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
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
      ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment that = (ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment) object;
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      // Compared after the status; getActionId returns a fixed id for this class, so between two
      // instances of it this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("status")) {
        WifiStatus status = (WifiStatus) arguments.get("status");
        // Every enum is Serializable, so unless WifiStatus also implements Parcelable, a non-null
        // status is written with putSerializable; null goes to putParcelable.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiStatus getStatus() {
      return (WifiStatus) arguments.get("status");
    }

    @Override
    public int getActionId() {
      // Action id from the navigation graph; the NavController resolves it to the fail
      // destination.
      return R.id.action_bgyWiFiSettingFragment_to_bgyWiFiFailFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      // Folds in the action id after the status, giving result = 31*(31 + statusHash) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment setStatus(@NonNull WifiStatus status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    public String toString() {
      return "ActionBgyWiFiSettingFragmentToBgyWiFiFailFragment(actionId=" + getActionId() + "){"
          + "status=" + getStatus()
          + "}";
    }
  }
}
