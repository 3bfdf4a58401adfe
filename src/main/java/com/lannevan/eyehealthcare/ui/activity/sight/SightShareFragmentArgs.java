/*
 * Carries the one required navigation argument, a SightResultBean stored under "sightResult",
 * between a Bundle and typed code. fromBundle checks the argument and reads it. toBundle writes it
 * back as a Parcelable or a Serializable. The nested Builder creates a new instance or copies an
 * existing one before build() is called. The value is kept in a raw HashMap keyed by argument
 * name, and equals and hashCode compare only that one entry.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SightShareFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every writer in this class puts only the "sightResult" key.
     */
    private final HashMap arguments = new HashMap();

    private SightShareFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SightShareFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later changes on that Builder do not reach an instance
        // that was already built.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SightShareFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SightShareFragmentArgs __result = new SightShareFragmentArgs();
        // Sets the class loader so the bundle can recreate the app's SightResultBean class when
        // the stored value is read.
        bundle.setClassLoader(SightShareFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sightResult")) {
            // This test depends only on the class, so a given SightResultBean always takes the
            // same branch. A class that is neither Parcelable nor Serializable fails here even
            // when the key is present.
            if (Parcelable.class.isAssignableFrom(SightResultBean.class) || Serializable.class.isAssignableFrom(SightResultBean.class)) {
                SightResultBean sightResult = (SightResultBean) bundle.get("sightResult");
                if (sightResult == null) {
                    throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("sightResult", sightResult);
            } else {
                throw new UnsupportedOperationException(SightResultBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key throws just as a null value does, because the argument has no default.
            // Neither case returns an empty instance.
            throw new IllegalArgumentException("Required argument \"sightResult\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        SightShareFragmentArgs that = (SightShareFragmentArgs) object;
        // Two instances are unequal when only one of them holds the key, even though a lookup on
        // either would give null.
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
        // Starts at 1 and multiplies by 31 before adding. A null result adds 0, so the hash is 31
        // in that case.
        result = 31 * result + (getSightResult() != null ? getSightResult().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("sightResult")) {
            SightResultBean sightResult = (SightResultBean) arguments.get("sightResult");
            // A null value takes the Parcelable branch whatever SightResultBean implements, so the
            // key is still written to the bundle.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SightResultBean getSightResult() {
        return (SightResultBean) arguments.get("sightResult");
    }

    @Override
    public String toString() {
        return "SightShareFragmentArgs{"
                + "sightResult=" + getSightResult()
                + "}";
    }

    /**
     * Starts either from a copy of an existing instance's map or from a non-null result.
     * setSightResult replaces the entry and returns the builder so calls can be chained.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SightShareFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SightResultBean sightResult) {
            // The NonNull annotation does not stop a null at runtime, so the constructor checks
            // for null and throws IllegalArgumentException itself.
            if (sightResult == null) {
                throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
            }
            arguments.put("sightResult", sightResult);
        }

        @NonNull
        public SightShareFragmentArgs build() {
            SightShareFragmentArgs result = new SightShareFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSightResult(@NonNull SightResultBean sightResult) {
            if (sightResult == null) {
                throw new IllegalArgumentException("Argument \"sightResult\" is marked as non-null but was passed a null value.");
            }
            arguments.put("sightResult", sightResult);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SightResultBean getSightResult() {
            return (SightResultBean) arguments.get("sightResult");
        }
    }
}
