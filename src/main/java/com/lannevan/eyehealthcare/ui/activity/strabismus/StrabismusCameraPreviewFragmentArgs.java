/*
 * Wraps a HashMap of navigation arguments with the single int key lensFacing. fromBundle and
 * toBundle convert between the map and a Bundle, and Builder fills the map directly. Every read
 * goes through getLensFacing, which falls back to 0 when the key is absent.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed holder for the camera preview step's navigation argument: lensFacing (defaults to 0, the
 * front camera; 1 is the back camera).
 */
public class StrabismusCameraPreviewFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private StrabismusCameraPreviewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StrabismusCameraPreviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StrabismusCameraPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StrabismusCameraPreviewFragmentArgs __result = new StrabismusCameraPreviewFragmentArgs();
        bundle.setClassLoader(StrabismusCameraPreviewFragmentArgs.class.getClassLoader());
        // The key is always stored; when the bundle lacks it, the stored value is 0.
        __result.arguments.put("lensFacing", bundle.getInt("lensFacing", 0));
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getLensFacing() {
        // The unboxing cast works because only Integer values are ever put under this key.
        return arguments.containsKey("lensFacing") ? (int) arguments.get("lensFacing") : 0;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The value is always written, so a round trip through toBundle and fromBundle keeps it.
        __result.putInt("lensFacing", getLensFacing());
        return __result;
    }

    /**
     * Builds args field by field; an unset lensFacing is written as 0.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @NonNull
        public StrabismusCameraPreviewFragmentArgs build() {
            // The constructor copies the map, so later builder calls do not change an args object
            // already built.
            return new StrabismusCameraPreviewFragmentArgs(arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLensFacing(int lensFacing) {
            arguments.put("lensFacing", lensFacing);
            return this;
        }
    }
}
