/*
 * Static factories for the three actions leaving the result screen. Measuring again and opening
 * the photo carry no arguments. ActionSightResultToShare carries the SightResultBean. When
 * navigating, NavController takes getActionId and getArguments from the returned NavDirections.
 * The destination reads those arguments back under the same sightResult key.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

public class SightResultFragmentDirections {
  private SightResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionResultToDistance2() {
    return new ActionOnlyNavDirections(R.id.action_result_to_distance2);
  }

  @NonNull
  public static ActionSightResultToShare actionSightResultToShare(
      @NonNull SightResultBean sightResult) {
    // The constructor rejects a null bean, so this throws IllegalArgumentException when given
    // null.
    return new ActionSightResultToShare(sightResult);
  }

  @NonNull
  public static NavDirections actionSightToPhoto() {
    return new ActionOnlyNavDirections(R.id.action_sight_to_photo);
  }

  /**
   * Mutable direction: setSightResult replaces the bean and returns this for chaining. The bean is
   * only turned into a Bundle when getArguments is called.
   */
  public static class ActionSightResultToShare implements NavDirections {
    @SuppressWarnings("JavaDoc")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSightResultToShare(@NonNull SightResultBean sightResult) {
      // A null bean is rejected here, so the map always holds a non-null sightResult.
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSightResultToShare setSightResult(@NonNull SightResultBean sightResult) {
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call using the same Parcelable or Serializable choice as
      // SightResultFragmentArgs.toBundle. The non-Parcelable bean is therefore stored with
      // putSerializable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sightResult")) {
        if (Parcelable.class.isAssignableFrom(SightResultBean.class)
            || arguments.get("sightResult") == null) {
          __result.putParcelable("sightResult", Parcelable.class.cast(arguments.get("sightResult")));
        } else {
          if (Serializable.class.isAssignableFrom(SightResultBean.class)) {
            __result.putSerializable("sightResult", Serializable.class.cast(arguments.get("sightResult")));
          } else {
            throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation graph id of the action that leads from the result screen to sharing.
      return R.id.action_SightResult_to_share;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SightResultBean getSightResult() {
      return (SightResultBean) arguments.get("sightResult");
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
      ActionSightResultToShare that = (ActionSightResultToShare) object;
      if (arguments.containsKey("sightResult") != that.arguments.containsKey("sightResult")) {
        return false;
      }
      // Beans compare by identity because SightResultBean does not override equals.
      if (getSightResult() != null ? !getSightResult().equals(that.getSightResult()) : that.getSightResult() != null) {
        return false;
      }
      // Two directions with the same bean are still unequal if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSightResult() != null ? getSightResult().hashCode() : 0);
      // Example: a bean hash h and action id a give (31 + h) * 31 + a.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSightResultToShare(actionId=" + getActionId() + "){"
          + "sightResult=" + getSightResult()
          + "}";
    }
  }
}
