package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

public class BgyWiFiCheckingFragmentDirections {
  private BgyWiFiCheckingFragmentDirections() {
  }

  @NonNull
  public static ActionCheckingToError actionCheckingToError(@NonNull String tip) {
    return new ActionCheckingToError(tip);
  }

  @NonNull
  public static ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment actionBgyWiFiCheckingFragmentToBgyWiFiFailFragment(
      @NonNull WifiStatus status) {
    return new ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment(status);
  }

  @NonNull
  public static NavDirections actionBgyWiFiCheckingFragmentToBgyWiFiListFragment() {
    return new ActionOnlyNavDirections(R.id.action_bgyWiFiCheckingFragment_to_bgyWiFiListFragment);
  }

  public static class ActionCheckingToError implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCheckingToError(@NonNull String tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCheckingToError setTip(@NonNull String tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tip")) {
        String tip = (String) arguments.get("tip");
        __result.putString("tip", tip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_checking_to_error;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTip() {
      return (String) arguments.get("tip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckingToError that = (ActionCheckingToError) object;
      if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
        return false;
      }
      if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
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
      result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckingToError(actionId=" + getActionId() + "){"
          + "tip=" + getTip()
          + "}";
    }
  }

  public static class ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment(@NonNull WifiStatus status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment setStatus(@NonNull WifiStatus status) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("status")) {
        WifiStatus status = (WifiStatus) arguments.get("status");
        if (Parcelable.class.isAssignableFrom(WifiStatus.class) || status == null) {
          __result.putParcelable("status", Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(WifiStatus.class)) {
          __result.putSerializable("status", Serializable.class.cast(status));
        } else {
          throw new UnsupportedOperationException(WifiStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bgyWiFiCheckingFragment_to_bgyWiFiFailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiStatus getStatus() {
      return (WifiStatus) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment that = (ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment) object;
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
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyWiFiCheckingFragmentToBgyWiFiFailFragment(actionId=" + getActionId() + "){"
          + "status=" + getStatus()
          + "}";
    }
  }
}
