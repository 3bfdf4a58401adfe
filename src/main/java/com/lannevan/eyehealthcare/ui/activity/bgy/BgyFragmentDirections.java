/*
 * Navigation directions out of the Bgy main screen. Destinations without arguments return plain
 * ActionOnlyNavDirections. The set-fail dialog and the detail screen get their own NavDirections
 * classes, which keep their arguments in a map, reject null on every write and build a Bundle in
 * getArguments when navigation asks for one. equals and hashCode cover both the arguments and the
 * action id, so two directions are equal only when they target the same action with the same
 * values.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

public class BgyFragmentDirections {
  /**
   * Private constructor, so only the static factories are used.
   */
  private BgyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBgyMainFragmentToBgyWiFiCheckingFragment() {
    return new ActionOnlyNavDirections(R.id.action_BgyMainFragment_to_bgyWiFiCheckingFragment);
  }

  @NonNull
  public static NavDirections actionBgyMainToMenu() {
    return new ActionOnlyNavDirections(R.id.action_bgy_main_to_menu);
  }

  @NonNull
  public static NavDirections actionBgyMainToMoreDialog() {
    return new ActionOnlyNavDirections(R.id.action_bgy_main_to_more_dialog);
  }

  @NonNull
  public static NavDirections actionBgyMainToList() {
    return new ActionOnlyNavDirections(R.id.action_bgy_main_to_list);
  }

  /**
   * Both strings are required; a null throws IllegalArgumentException in the constructor, before
   * any navigation happens.
   */
  @NonNull
  public static ActionBgyMainFragmentToBgySetFailDialog actionBgyMainFragmentToBgySetFailDialog(
      @NonNull String title, @NonNull String tip) {
    return new ActionBgyMainFragmentToBgySetFailDialog(title, tip);
  }

  @NonNull
  public static ActionBgyMainToDetail actionBgyMainToDetail(@NonNull BgyTrainDetailParam param) {
    return new ActionBgyMainToDetail(param);
  }

  public static class ActionBgyMainFragmentToBgySetFailDialog implements NavDirections {
    /**
     * Raw map keyed by argument name; values are cast back to their types on read, which is why
     * the unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBgyMainFragmentToBgySetFailDialog(@NonNull String title, @NonNull String tip) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyMainFragmentToBgySetFailDialog setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyMainFragmentToBgySetFailDialog setTip(@NonNull String tip) {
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
      // Each key is copied only when present. The constructor always sets both, so the bundle
      // carries "title" and "tip" as strings, the same keys BgySetFailDialog reads.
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
      // Links these directions to the set-fail action of the navigation graph.
      return R.id.action_BgyMainFragment_to_bgySetFailDialog;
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
      ActionBgyMainFragmentToBgySetFailDialog that = (ActionBgyMainFragmentToBgySetFailDialog) object;
      // For each argument, whether its key is present is compared before its value; the action id
      // is compared last.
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
      int result = 1;
      // Combines title, tip and action id in that order with the multiplier 31, so the hash uses
      // the same fields as equals.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyMainFragmentToBgySetFailDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", tip=" + getTip()
          + "}";
    }
  }

  public static class ActionBgyMainToDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBgyMainToDetail(@NonNull BgyTrainDetailParam param) {
      // param is required; null throws IllegalArgumentException here and in setParam.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBgyMainToDetail setParam(@NonNull BgyTrainDetailParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("param")) {
        BgyTrainDetailParam param = (BgyTrainDetailParam) arguments.get("param");
        // Chooses the Bundle entry by what BgyTrainDetailParam implements: Parcelable first, then
        // Serializable. A null param also takes the Parcelable branch. A class implementing
        // neither throws UnsupportedOperationException when the bundle is built, not when the
        // directions are created.
        if (Parcelable.class.isAssignableFrom(BgyTrainDetailParam.class) || param == null) {
          __result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(BgyTrainDetailParam.class)) {
          __result.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(BgyTrainDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Links these directions to the detail action of the graph.
      return R.id.action_bgy_main_to_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BgyTrainDetailParam getParam() {
      return (BgyTrainDetailParam) arguments.get("param");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyMainToDetail that = (ActionBgyMainToDetail) object;
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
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
      // Hash of param and action id, the same fields equals compares.
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyMainToDetail(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + "}";
    }
  }
}
