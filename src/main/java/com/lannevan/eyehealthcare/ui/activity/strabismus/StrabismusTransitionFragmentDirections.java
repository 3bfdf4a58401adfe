/*
 * Builds the navigation request from the transition screen to the video step, carrying an optional
 * videoUrl string and an optional lensFacing int. A caller takes the builder from the static
 * factory, chains setVideoUrl and setLensFacing as needed, and hands it to a NavController, which
 * reads the action id and the Bundle from getArguments. The getters, equality, hashing and the
 * Bundle each handle unset values in their own way.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class StrabismusTransitionFragmentDirections {
  private StrabismusTransitionFragmentDirections() {
  }

  @NonNull
  public static ActionTransitionFragmentToStrabismusVideoFragment actionTransitionFragmentToStrabismusVideoFragment(
      ) {
    return new ActionTransitionFragmentToStrabismusVideoFragment();
  }

  public static class ActionTransitionFragmentToStrabismusVideoFragment implements NavDirections {
    /**
     * Records only arguments that were set; a missing key is how an unset argument is recognised.
     */
    private final HashMap arguments = new HashMap();

    private ActionTransitionFragmentToStrabismusVideoFragment() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransitionFragmentToStrabismusVideoFragment that = (ActionTransitionFragmentToStrabismusVideoFragment) object;
      // Key presence is compared before values, so setLensFacing(0) or setVideoUrl(null) make a
      // builder differ from a fresh one, though hashCode stays the same.
      if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
        return false;
      }
      if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
      }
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
      // Example of the 31-based fold: with neither argument set this gives 31 * (31 * (31 + 0) +
      // 0) + actionId, that is 29791 plus the action id.
      result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
      result = 31 * result + getLensFacing();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoUrl")) {
        String videoUrl = (String) arguments.get("videoUrl");
        __result.putString("videoUrl", videoUrl);
      } else {
        // An unset videoUrl becomes an empty string in the Bundle, whereas getVideoUrl returns
        // null for the same builder.
        __result.putString("videoUrl", "");
      }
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
      return R.id.action_TransitionFragment_to_StrabismusVideoFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }

    @SuppressWarnings("unchecked")
    public int getLensFacing() {
      // Unset reads as 0, the same value getArguments writes.
      return arguments.containsKey("lensFacing") ? (int) arguments.get("lensFacing") : 0;
    }

    @NonNull
    public ActionTransitionFragmentToStrabismusVideoFragment setVideoUrl(@Nullable String videoUrl) {
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @NonNull
    public ActionTransitionFragmentToStrabismusVideoFragment setLensFacing(int lensFacing) {
      this.arguments.put("lensFacing", lensFacing);
      return this;
    }

    @Override
    public String toString() {
      return "ActionTransitionFragmentToStrabismusVideoFragment(actionId=" + getActionId() + "){"
          + "videoUrl=" + getVideoUrl()
          + ", lensFacing=" + getLensFacing()
          + "}";
    }
  }
}
