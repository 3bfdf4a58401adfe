/*
 * Builds the navigation actions that leave the OTA checking screen. Static factories return either
 * a plain ActionOnlyNavDirections that holds only an action id, or one of two nested classes that
 * also carry String arguments. Each nested class keeps its arguments in a private map and checks
 * each value for null as it enters. When the NavController calls getArguments, the values are
 * copied into a fresh Bundle. Callers pass the returned object to navigate, and setters can change
 * arguments before that call.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class BgyOtaCheckingFragmentDirections {
  /**
   * The class offers only static factories, so it is never instantiated.
   */
  private BgyOtaCheckingFragmentDirections() {
  }

  @NonNull
  public static ActionCheckingToError actionCheckingToError(@NonNull String tip) {
    return new ActionCheckingToError(tip);
  }

  @NonNull
  public static NavDirections actionBgyOtaCheckingFragmentToBgyMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_bgyOtaCheckingFragment_to_bgyMenuFragment);
  }

  @NonNull
  public static NavDirections actionBgyOtaCheckingFragmentToBgyOtaEnableFragment() {
    return new ActionOnlyNavDirections(R.id.action_bgyOtaCheckingFragment_to_bgyOtaEnableFragment);
  }

  @NonNull
  public static ActionBgyOtaCheckingFragmentToBgyOtaFailFragment actionBgyOtaCheckingFragmentToBgyOtaFailFragment(
      @NonNull String failMessage, @NonNull String buttonText, @NonNull String type) {
    return new ActionBgyOtaCheckingFragmentToBgyOtaFailFragment(failMessage, buttonText, type);
  }

  @NonNull
  public static NavDirections actionBgyOtaCheckingFragmentToBgyOtaLatestVersionFragment() {
    return new ActionOnlyNavDirections(R.id.action_bgyOtaCheckingFragment_to_bgyOtaLatestVersionFragment);
  }

  /**
   * Action to the error destination carrying one string argument under the key "tip". The
   * receiving side finds the value in its Bundle by this key.
   */
  public static class ActionCheckingToError implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor fills it, so "tip" is present for the
     * object's whole life.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCheckingToError(@NonNull String tip) {
      // @NonNull is not enforced at runtime, so the null check is done by hand here and in the
      // setter.
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("tip", tip);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCheckingToError setTip(@NonNull String tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("tip", tip);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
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
      // Id of the navigation action. It takes part in both equality and the hash.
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
      // Uses the usual 31-multiplier mix. For tip "a" the first step gives 31*1 + 97 = 128, and
      // the result is 31*128 plus the action id.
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

  /**
   * Action to the fail screen carrying failMessage, buttonText and type. On arrival,
   * BgyOtaFailFragmentArgs.fromBundle reads the same three keys and throws if any is absent or
   * null.
   */
  public static class ActionBgyOtaCheckingFragmentToBgyOtaFailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBgyOtaCheckingFragmentToBgyOtaFailFragment(@NonNull String failMessage,
        @NonNull String buttonText, @NonNull String type) {
      // Each value is checked, then stored, before the next is examined. A null in any argument
      // still throws, so no half-filled action is ever returned.
      if (failMessage == null) {
        throw new IllegalArgumentException("Argument \"failMessage\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("failMessage", failMessage);
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("buttonText", buttonText);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyOtaCheckingFragmentToBgyOtaFailFragment setFailMessage(@NonNull String failMessage) {
      if (failMessage == null) {
        throw new IllegalArgumentException("Argument \"failMessage\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("failMessage", failMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyOtaCheckingFragmentToBgyOtaFailFragment setButtonText(@NonNull String buttonText) {
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("buttonText", buttonText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBgyOtaCheckingFragmentToBgyOtaFailFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
             this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("failMessage")) {
        String failMessage = (String) arguments.get("failMessage");
        __result.putString("failMessage", failMessage);
      }
      if (arguments.containsKey("buttonText")) {
        String buttonText = (String) arguments.get("buttonText");
        __result.putString("buttonText", buttonText);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bgyOtaCheckingFragment_to_bgyOtaFailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailMessage() {
      return (String) arguments.get("failMessage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getButtonText() {
      return (String) arguments.get("buttonText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyOtaCheckingFragmentToBgyOtaFailFragment that = (ActionBgyOtaCheckingFragmentToBgyOtaFailFragment) object;
      if (arguments.containsKey("failMessage") != that.arguments.containsKey("failMessage")) {
        return false;
      }
      if (getFailMessage() != null ? !getFailMessage().equals(that.getFailMessage()) : that.getFailMessage() != null) {
        return false;
      }
      if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
        return false;
      }
      if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      result = 31 * result + (getFailMessage() != null ? getFailMessage().hashCode() : 0);
      result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBgyOtaCheckingFragmentToBgyOtaFailFragment(actionId=" + getActionId() + "){"
          + "failMessage=" + getFailMessage()
          + ", buttonText=" + getButtonText()
          + ", type=" + getType()
          + "}";
    }
  }
}
