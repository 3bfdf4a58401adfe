/*
 * Reads and writes the fail screen's three string arguments: failMessage, buttonText and type.
 * fromBundle turns an incoming Bundle into an instance and rejects it if any key is absent or
 * holds null. toBundle turns an instance back into a Bundle with the same keys. Builder creates an
 * instance or copies one, checking each setter's argument, and build hands its map to the private
 * constructor. Equality and hashing cover all three values.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BgyOtaFailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value. Every path that fills it stores all three keys or
   * throws.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map afterwards.
   */
  private BgyOtaFailFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that made this object do not change
   * it.
   */
  private BgyOtaFailFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BgyOtaFailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BgyOtaFailFragmentArgs __result = new BgyOtaFailFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents.
    bundle.setClassLoader(BgyOtaFailFragmentArgs.class.getClassLoader());
    // Checks run in the order failMessage, buttonText, type. The first key that is missing, or
    // present but mapped to null, throws and no instance is returned. A key mapped to null passes
    // containsKey and fails the null check instead.
    if (bundle.containsKey("failMessage")) {
      String failMessage;
      failMessage = bundle.getString("failMessage");
      if (failMessage == null) {
        throw new IllegalArgumentException("Argument \"failMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("failMessage", failMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"failMessage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("buttonText")) {
      String buttonText;
      buttonText = bundle.getString("buttonText");
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("buttonText", buttonText);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BgyOtaFailFragmentArgs that = (BgyOtaFailFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFailMessage() != null ? getFailMessage().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BgyOtaFailFragmentArgs{"
        + "failMessage=" + getFailMessage()
        + ", buttonText=" + getButtonText()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable builder. The three-string constructor starts a new set, the copy constructor starts
   * from an existing instance, and each setter rejects null and returns this for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String failMessage, @NonNull String buttonText, @NonNull String type) {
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

    public Builder(@NonNull BgyOtaFailFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BgyOtaFailFragmentArgs build() {
      // The constructor copies the map, so build can be called again after more setters and each
      // result keeps the values it was built with.
      BgyOtaFailFragmentArgs result = new BgyOtaFailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFailMessage(@NonNull String failMessage) {
      if (failMessage == null) {
        throw new IllegalArgumentException("Argument \"failMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failMessage", failMessage);
      return this;
    }

    @NonNull
    public Builder setButtonText(@NonNull String buttonText) {
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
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
  }
}
