/*
 * Builds the navigation request from the method introduction toward the video step, with two
 * optional arguments, a videoUrl string and a lensFacing int. Callers chain the setters on the
 * builder from actionToStrabismusVideo and pass it to a NavController, which takes the action id
 * and the Bundle from getArguments. Unset values fall back to an empty string and 0 in the Bundle.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class StrabismusMethodFragmentDirections {
  private StrabismusMethodFragmentDirections() {
  }

  @NonNull
  public static ActionToStrabismusVideo actionToStrabismusVideo() {
    return new ActionToStrabismusVideo();
  }

  public static class ActionToStrabismusVideo implements NavDirections {
    /**
     * Only keys the caller set are present. The map mixes a String and an Integer, so each getter
     * casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionToStrabismusVideo() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToStrabismusVideo that = (ActionToStrabismusVideo) object;
      // Each argument is checked for presence first, then by value, so setting a value equal to
      // the default still makes two builders unequal.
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
        // setVideoUrl(null) stores the key, so the Bundle gets a null string here rather than the
        // empty-string default used when the key is absent.
        String videoUrl = (String) arguments.get("videoUrl");
        __result.putString("videoUrl", videoUrl);
      } else {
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
      return R.id.action_to_StrabismusVideo;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoUrl() {
      // Unlike getArguments, this returns null rather than an empty string when videoUrl was never
      // set.
      return (String) arguments.get("videoUrl");
    }

    @SuppressWarnings("unchecked")
    public int getLensFacing() {
      // The cast unboxes the Integer that setLensFacing stored; unset reads as 0.
      return arguments.containsKey("lensFacing") ? (int) arguments.get("lensFacing") : 0;
    }

    @NonNull
    public ActionToStrabismusVideo setVideoUrl(@Nullable String videoUrl) {
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @NonNull
    public ActionToStrabismusVideo setLensFacing(int lensFacing) {
      this.arguments.put("lensFacing", lensFacing);
      return this;
    }

    @Override
    public String toString() {
      return "ActionToStrabismusVideo(actionId=" + getActionId() + "){"
          + "videoUrl=" + getVideoUrl()
          + ", lensFacing=" + getLensFacing()
          + "}";
    }
  }
}
