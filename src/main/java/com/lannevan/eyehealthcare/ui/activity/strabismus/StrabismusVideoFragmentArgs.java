/*
 * Holds StrabismusVideoFragment's two navigation arguments, videoUrl and lensFacing, in a map
 * keyed by their Bundle names, and converts them to and from a Bundle. fromBundle fills each
 * absent key with a default ("" or 0), so both getters find a value afterwards. A Builder starts
 * empty or copies another instance's map, and build copies the builder's map into a new instance.
 * equals and hashCode compare both values.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StrabismusVideoFragmentArgs implements NavArgs {
    /**
     * Raw map whose keys are "videoUrl" (String or null) and "lensFacing" (boxed Integer).
     */
    private final HashMap arguments = new HashMap();

    private StrabismusVideoFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StrabismusVideoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StrabismusVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StrabismusVideoFragmentArgs __result = new StrabismusVideoFragmentArgs();
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(StrabismusVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoUrl")) {
            String videoUrl;
            videoUrl = bundle.getString("videoUrl");
            __result.arguments.put("videoUrl", videoUrl);
        } else {
            // An empty string makes StrabismusVideoFragment keep its default server URL.
            __result.arguments.put("videoUrl", "");
        }
        if (bundle.containsKey("lensFacing")) {
            int lensFacing;
            lensFacing = bundle.getInt("lensFacing");
            __result.arguments.put("lensFacing", lensFacing);
        } else {
            // 0 is the value StrabismusVideoFragment treats as the front camera.
            __result.arguments.put("lensFacing", 0);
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
        StrabismusVideoFragmentArgs that = (StrabismusVideoFragmentArgs) object;
        // Key presence is compared before the values, so an instance missing a key never equals
        // one that holds it.
        if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
            return false;
        }
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
            return false;
        }
        if (arguments.containsKey("lensFacing") != that.arguments.containsKey("lensFacing")) {
            return false;
        }
        return getLensFacing() == that.getLensFacing();
    }

    @SuppressWarnings("unchecked")
    public int getLensFacing() {
        // Precondition: lensFacing must be in the map. An instance built without setLensFacing
        // returns null here, and unboxing it throws NullPointerException.
        return (int) arguments.get("lensFacing");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoUrl() {
        return (String) arguments.get("videoUrl");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses a 31-multiplier hash over both values, with a null URL contributing 0.
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + getLensFacing();
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videoUrl")) {
            String videoUrl = (String) arguments.get("videoUrl");
            __result.putString("videoUrl", videoUrl);
        } else {
            // Missing keys are written with the same defaults fromBundle uses, so the Bundle
            // always carries both arguments.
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
    public String toString() {
        return "StrabismusVideoFragmentArgs{"
                + "videoUrl=" + getVideoUrl()
                + ", lensFacing=" + getLensFacing()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(StrabismusVideoFragmentArgs original) {
            // Copies the entries, so later setter calls on the builder do not change the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public StrabismusVideoFragmentArgs build() {
            StrabismusVideoFragmentArgs result = new StrabismusVideoFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public int getLensFacing() {
            // Same precondition as the outer getter: it unboxes and so needs lensFacing to be set
            // first.
            return (int) arguments.get("lensFacing");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getVideoUrl() {
            return (String) arguments.get("videoUrl");
        }

        @NonNull
        public Builder setLensFacing(int lensFacing) {
            arguments.put("lensFacing", lensFacing);
            return this;
        }

        @NonNull
        public Builder setVideoUrl(@Nullable String videoUrl) {
            // A null URL is stored as is, and toBundle writes it as a null string.
            arguments.put("videoUrl", videoUrl);
            return this;
        }
    }
}
