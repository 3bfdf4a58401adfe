/*
 * Carries the single required navigation argument, a SightResultBean stored under the key
 * "sightResult", into a destination. fromBundle reads and checks it from an incoming Bundle,
 * toBundle writes it back out, and the nested Builder assembles a new instance or a copy of an
 * existing one. All three work through one HashMap keyed by the argument name. equals and hashCode
 * look only at that one value, so two instances holding equal results compare equal.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SightLoadingFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by name; the shown code only ever stores "sightResult" here, and the
   * Builder path copies this map rather than sharing it.
   */
  private final HashMap arguments = new HashMap();

  private SightLoadingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SightLoadingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SightLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SightLoadingFragmentArgs __result = new SightLoadingFragmentArgs();
    // Setting this class's loader lets the bundle resolve the app's own SightResultBean class when
    // it unparcels the stored value.
    bundle.setClassLoader(SightLoadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sightResult")) {
      // The type check runs before the cast because a bundle can only hold a Parcelable or
      // Serializable value; any other type fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SightResultBean.class) || Serializable.class.isAssignableFrom(SightResultBean.class)) {
        SightResultBean sightResult = (SightResultBean) bundle.get("sightResult");
        // A key that is present but holds null is rejected just like a missing key, so an instance
        // built here never returns null from getSightResult.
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SightLoadingFragmentArgs that = (SightLoadingFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the argument never equals one that
    // holds it.
    if (arguments.containsKey("sightResult") != that.arguments.containsKey("sightResult")) {
      return false;
    }
    if (getSightResult() != null ? !getSightResult().equals(that.getSightResult()) : that.getSightResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSightResult() != null ? getSightResult().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sightResult")) {
      SightResultBean sightResult = (SightResultBean) arguments.get("sightResult");
      // Parcelable is preferred over Serializable, and a null value also takes this branch because
      // Class.cast passes null through unchanged.
      if (Parcelable.class.isAssignableFrom(SightResultBean.class) || sightResult == null) {
        __result.putParcelable("sightResult", (Parcelable) Parcelable.class.cast(sightResult));
      } else if (Serializable.class.isAssignableFrom(SightResultBean.class)) {
        __result.putSerializable("sightResult", (Serializable) Serializable.class.cast(sightResult));
      } else {
        throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "SightLoadingFragmentArgs{"
        + "sightResult=" + getSightResult()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SightLoadingFragmentArgs original) {
      // Copies the original's map, so later setSightResult calls on this builder leave the
      // original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SightResultBean sightResult) {
      if (sightResult == null) {
        throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sightResult", sightResult);
    }

    @NonNull
    public SightLoadingFragmentArgs build() {
      // The private constructor copies the builder's map again, so reusing the builder after build
      // does not alter instances already built.
      SightLoadingFragmentArgs result = new SightLoadingFragmentArgs(arguments);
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
