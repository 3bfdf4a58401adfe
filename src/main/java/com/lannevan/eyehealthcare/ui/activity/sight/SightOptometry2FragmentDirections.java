/*
 * Describes the navigation action from the camera test screen to the result screen, carrying a
 * required SightResultBean under "sightResult". The static factory creates the action,
 * getArguments packs the stored value into a Bundle for the destination, and getActionId names the
 * action resource. Equality and hashing both combine the argument and the action id.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

public class SightOptometry2FragmentDirections {
  private SightOptometry2FragmentDirections() {
  }

  /**
   * A null result throws IllegalArgumentException in the constructor, so every action made here
   * holds a value.
   */
  @NonNull
  public static ActionSightCameraFragmentToSightResultFragment actionSightCameraFragmentToSightResultFragment(
      @NonNull SightResultBean sightResult) {
    return new ActionSightCameraFragmentToSightResultFragment(sightResult);
  }

  public static class ActionSightCameraFragmentToSightResultFragment implements NavDirections {
    /**
     * Argument store keyed by name, read by getArguments and getSightResult.
     */
    private final HashMap arguments = new HashMap();

    private ActionSightCameraFragmentToSightResultFragment(@NonNull SightResultBean sightResult) {
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSightCameraFragmentToSightResultFragment setSightResult(
        @NonNull SightResultBean sightResult) {
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
      // Returns this so the setter can be chained before the action is handed to navigation.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it does not affect this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sightResult")) {
        SightResultBean sightResult = (SightResultBean) arguments.get("sightResult");
        // Parcelable is preferred over Serializable, and a null value also takes this branch
        // because Class.cast passes null through.
        if (Parcelable.class.isAssignableFrom(SightResultBean.class) || sightResult == null) {
          __result.putParcelable("sightResult", (Parcelable) Parcelable.class.cast(sightResult));
        } else if (Serializable.class.isAssignableFrom(SightResultBean.class)) {
          __result.putSerializable("sightResult", (Serializable) Serializable.class.cast(sightResult));
        } else {
          throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up this resource id in the graph to find the destination.
      return R.id.action_sightCameraFragment_to_SightResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SightResultBean getSightResult() {
      return (SightResultBean) arguments.get("sightResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSightCameraFragmentToSightResultFragment that = (ActionSightCameraFragmentToSightResultFragment) object;
      if (arguments.containsKey("sightResult") != that.arguments.containsKey("sightResult")) {
        return false;
      }
      if (getSightResult() != null ? !getSightResult().equals(that.getSightResult()) : that.getSightResult() != null) {
        return false;
      }
      // The action id is part of equality, matching its use in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSightResult() != null ? getSightResult().hashCode() : 0);
      // The argument hash and the action id both feed the result, so instances that are equal hash
      // the same.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSightCameraFragmentToSightResultFragment(actionId=" + getActionId() + "){"
          + "sightResult=" + getSightResult()
          + "}";
    }
  }
}
