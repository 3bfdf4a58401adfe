/*
 * Typed access to the single required navigation argument, the SightResultBean stored under the
 * key sightResult. fromBundle validates a Bundle and copies its value into an internal map.
 * toBundle writes the map back, choosing putParcelable or putSerializable by the bean's type.
 * Builder creates instances from an existing args object or a bean. equals and hashCode consider
 * only the bean.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SightResultFragmentArgs implements NavArgs {
  @SuppressWarnings("JavaDoc")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SightResultFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not affect the built instance;
    // the bean itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private SightResultFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SightResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SightResultFragmentArgs __result = new SightResultFragmentArgs();
    // Sets the app class loader so the bundled SightResultBean can be deserialized rather than
    // looked up through the framework's loader.
    bundle.setClassLoader(SightResultFragmentArgs.class.getClassLoader());
    // A missing key falls to the IllegalArgumentException at the end, since the argument has no
    // default.
    if (bundle.containsKey("sightResult")) {
      // SightResultBean implements Serializable, so this test passes and the
      // UnsupportedOperationException branch cannot run for it.
      if (Parcelable.class.isAssignableFrom(SightResultBean.class)
          || Serializable.class.isAssignableFrom(SightResultBean.class)) {
        SightResultBean sightResult = (SightResultBean) bundle.get("sightResult");
        // A key that is present but holds null is rejected as well, matching the non-null
        // contract.
        if (sightResult == null) {
          throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sightResult", sightResult);
      } else {
        throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sightResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SightResultBean getSightResult() {
    return (SightResultBean) arguments.get("sightResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sightResult")) {
      SightResultBean sightResult = (SightResultBean) arguments.get("sightResult");
      // SightResultBean is not Parcelable, so a non-null bean goes through putSerializable. Only a
      // null value would take the putParcelable path.
      if (Parcelable.class.isAssignableFrom(SightResultBean.class) || sightResult == null) {
        __result.putParcelable("sightResult", Parcelable.class.cast(sightResult));
      } else {
        if (Serializable.class.isAssignableFrom(SightResultBean.class)) {
          __result.putSerializable("sightResult", Serializable.class.cast(sightResult));
        } else {
          throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    return __result;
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
    SightResultFragmentArgs that = (SightResultFragmentArgs) object;
    // Comparing key presence first makes an instance without the key differ from one whose key is
    // present.
    if (arguments.containsKey("sightResult") != that.arguments.containsKey("sightResult")) {
      return false;
    }
    // SightResultBean overrides only toString, so beans compare by identity. Two args holding
    // distinct beans with equal levels are therefore not equal.
    if (getSightResult() != null ? !getSightResult().equals(that.getSightResult()) : that.getSightResult() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: a bean with hash h gives 31 + h; a null bean gives 31.
    result = 31 * result + (getSightResult() != null ? getSightResult().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SightResultFragmentArgs{"
        + "sightResult=" + getSightResult()
        + "}";
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static class Builder {
    @SuppressWarnings("JavaDoc")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SightResultFragmentArgs original) {
      // Copies all entries, so editing this Builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SightResultBean sightResult) {
      // Enforces at runtime what @NonNull only declares, for callers that pass null anyway.
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SightResultFragmentArgs build() {
      // Each build copies the Builder's current map, so the Builder can keep being changed and
      // reused.
      SightResultFragmentArgs result = new SightResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSightResult(@NonNull SightResultBean sightResult) {
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SightResultBean getSightResult() {
      return (SightResultBean) arguments.get("sightResult");
    }
  }
}
