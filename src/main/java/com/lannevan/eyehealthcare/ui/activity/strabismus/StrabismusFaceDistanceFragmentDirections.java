/*
 * Builds the navigation request for leaving the face-distance screen, with one optional integer
 * argument, lensFacing. A caller gets a fresh builder from actionDistanceToNext, may chain
 * setLensFacing, and passes it to a NavController, which reads getActionId and the Bundle from
 * getArguments. If lensFacing was never set, the getter, hashCode and the Bundle all use 0.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class StrabismusFaceDistanceFragmentDirections {
  private StrabismusFaceDistanceFragmentDirections() {
  }

  @NonNull
  public static ActionDistanceToNext actionDistanceToNext() {
    return new ActionDistanceToNext();
  }

  public static class ActionDistanceToNext implements NavDirections {
    /**
     * Holds only the arguments the caller set. An absent key means unset, and that is told apart
     * from a stored 0.
     */
    private final HashMap arguments = new HashMap();

    private ActionDistanceToNext() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDistanceToNext that = (ActionDistanceToNext) object;
      // Presence is compared before value, so a builder with lensFacing set to 0 is not equal to a
      // fresh one, even though both give the same Bundle and hash.
      if (arguments.containsKey("lensFacing") != that.arguments.containsKey("lensFacing")) {
        return false;
      }
      if (getLensFacing() != that.getLensFacing()) {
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
      result = 31 * result + getLensFacing();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lensFacing")) {
        int lensFacing = (int) arguments.get("lensFacing");
        __result.putInt("lensFacing", lensFacing);
      } else {
        __result.putInt("lensFacing", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_distance_to_next;
    }

    @SuppressWarnings("unchecked")
    public int getLensFacing() {
      return arguments.containsKey("lensFacing") ? (int) arguments.get("lensFacing") : 0;
    }

    @NonNull
    public ActionDistanceToNext setLensFacing(int lensFacing) {
      this.arguments.put("lensFacing", lensFacing);
      return this;
    }

    @Override
    public String toString() {
      return "ActionDistanceToNext(actionId=" + getActionId() + "){"
          + "lensFacing=" + getLensFacing()
          + "}";
    }
  }
}
