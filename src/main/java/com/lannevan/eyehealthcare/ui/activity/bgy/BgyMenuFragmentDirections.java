/*
 * Builds the navigation directions for leaving the menu screen. Two of the actions take no
 * arguments and just wrap a fixed action id. The third returns a builder that carries a required
 * title and tip string into a dialog destination. The builder keeps its values in a map keyed by
 * argument name and lets callers replace them through chained setters. It turns them into a Bundle
 * when the navigation component asks for arguments. Equality and hashing cover both strings and
 * the action id, so two builders with the same text and action compare equal.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class BgyMenuFragmentDirections {
  /**
   * The constructor is private, so the class only serves as a holder for its static factory
   * methods.
   */
  private BgyMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBgyMenuFragmentToBgyHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_BgyMenuFragment_to_bgyHelpFragment);
  }

  @NonNull
  public static NavDirections actionBgyMenuFragmentToBgyOtaCheckingFragment() {
    return new ActionOnlyNavDirections(R.id.action_BgyMenuFragment_to_bgyOtaCheckingFragment);
  }

  @NonNull
  public static ActionBgyMenuFragmentToBgySetFailDialog actionBgyMenuFragmentToBgySetFailDialog(
      @NonNull String title, @NonNull String tip) {
    // Both strings go through the builder's null checks, so a null title or tip throws
    // IllegalArgumentException here rather than at navigation time.
    return new ActionBgyMenuFragmentToBgySetFailDialog(title, tip);
  }

  public static class ActionBgyMenuFragmentToBgySetFailDialog implements NavDirections {
    /**
     * This is a raw map keyed by argument name, and it only ever holds String values. getArguments
     * and the getters cast those values back to String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBgyMenuFragmentToBgySetFailDialog(@NonNull String title, @NonNull String tip) {
      // The @NonNull annotation is not enforced at runtime, so the null check is explicit. The
      // title is checked and stored before the tip is checked.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyMenuFragmentToBgySetFailDialog setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyMenuFragmentToBgySetFailDialog setTip(@NonNull String tip) {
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
      // Each key is copied only when it is present. The constructor always stores both keys, so in
      // practice the Bundle holds both strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("tip")) {
        String tip = (String) arguments.get("tip");
        __result.putString("tip", tip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_BgyMenuFragment_to_bgySetFailDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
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
      ActionBgyMenuFragmentToBgySetFailDialog that = (ActionBgyMenuFragmentToBgySetFailDialog) object;
      // Presence of the key is compared first, then the values are compared null-safely. Tip and
      // action id follow the same pattern.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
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
      // For a title hash t, a tip hash p and an action id a, the result is ((31 + t) * 31 + p) *
      // 31 + a. It uses the same fields as equals, so equal objects hash alike.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyMenuFragmentToBgySetFailDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", tip=" + getTip()
          + "}";
    }
  }
}
