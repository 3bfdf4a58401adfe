/*
 * Navigation routes out of the OTA sending screen: a fail route that carries three required
 * strings, and a success route with no arguments. Callers get instances from the static factories.
 * The fail action keeps its arguments in a map, checks each one for null on every write, and
 * copies them into a Bundle when navigation asks for them.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class BgyOtaSendingFragmentDirections {
  /**
   * Private so that the class is used only through its static factory methods.
   */
  private BgyOtaSendingFragmentDirections() {
  }

  @NonNull
  public static ActionBgyOtaSendingFragmentToBgyOtaFailFragment actionBgyOtaSendingFragmentToBgyOtaFailFragment(
      @NonNull String failMessage, @NonNull String buttonText, @NonNull String type) {
    // All three strings are required here. Passing null throws IllegalArgumentException from the
    // constructor.
    return new ActionBgyOtaSendingFragmentToBgyOtaFailFragment(failMessage, buttonText, type);
  }

  @NonNull
  public static NavDirections actionBgyOtaSendingFragmentToBgyOtaSuccessFragment() {
    // Carries only the action id, because the success route needs no arguments.
    return new ActionOnlyNavDirections(R.id.action_bgyOtaSendingFragment_to_bgyOtaSuccessFragment);
  }

  public static class ActionBgyOtaSendingFragmentToBgyOtaFailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. It always holds all three keys after construction, and the
     * setters only replace values.
     */
    private final HashMap arguments = new HashMap();

    private ActionBgyOtaSendingFragmentToBgyOtaFailFragment(@NonNull String failMessage,
        @NonNull String buttonText, @NonNull String type) {
      // Each argument is checked before it is stored, so a null fails before the map is partly
      // filled with later values.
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

    /**
     * Replaces one argument and returns this so that the setters can be chained.
     */
    @NonNull
    public ActionBgyOtaSendingFragmentToBgyOtaFailFragment setFailMessage(@NonNull String failMessage) {
      if (failMessage == null) {
        throw new IllegalArgumentException("Argument \"failMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failMessage", failMessage);
      return this;
    }

    @NonNull
    public ActionBgyOtaSendingFragmentToBgyOtaFailFragment setButtonText(
        @NonNull String buttonText) {
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    @NonNull
    public ActionBgyOtaSendingFragmentToBgyOtaFailFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Copies each present map entry into a new Bundle under the same key. Because the constructor
     * fills all three keys, the Bundle always carries failMessage, buttonText and type.
     */
    @Override
    @SuppressWarnings("unchecked")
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
      // The navigation graph action id that this direction triggers.
      return R.id.action_bgyOtaSendingFragment_to_bgyOtaFailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailMessage() {
      // Returns the stored value with an unchecked cast. It is never null, because every write is
      // null-checked.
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

    /**
     * Two actions are equal when they have the same class, the same presence and values for all
     * three arguments, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBgyOtaSendingFragmentToBgyOtaFailFragment that = (ActionBgyOtaSendingFragmentToBgyOtaFailFragment) object;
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
      // Combines the three strings and the action id with multiplier 31, in the same order as
      // equals, so equal actions hash alike.
      int result = 1;
      result = 31 * result + (getFailMessage() != null ? getFailMessage().hashCode() : 0);
      result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the three arguments, which is useful in logs when checking which
      // fail message was sent.
      return "ActionBgyOtaSendingFragmentToBgyOtaFailFragment(actionId=" + getActionId() + "){"
          + "failMessage=" + getFailMessage()
          + ", buttonText=" + getButtonText()
          + ", type=" + getType()
          + "}";
    }
  }
}
