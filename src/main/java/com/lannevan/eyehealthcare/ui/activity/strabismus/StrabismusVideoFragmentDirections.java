/*
 * Builds the two navigation actions that leave the strabismus video screen. One goes to the camera
 * preview and carries an optional lensFacing argument; the other goes to the light screen and
 * carries no arguments. The preview action keeps its argument in a map and falls back to 0
 * whenever the argument is unset. equals, hashCode and toString combine that argument with the
 * action id.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.util.HashMap;

public class StrabismusVideoFragmentDirections {
    private StrabismusVideoFragmentDirections() {
    }

    @NonNull
    public static ActionStrabismusVideoFragmentToPreviewFragment actionStrabismusVideoFragmentToPreviewFragment(
    ) {
        return new ActionStrabismusVideoFragmentToPreviewFragment();
    }

    @NonNull
    public static NavDirections actionToLightFragment() {
        // This action has no arguments, so a plain action-id wrapper is enough.
        return new ActionOnlyNavDirections(R.id.action_to_LightFragment);
    }

    public static class ActionStrabismusVideoFragmentToPreviewFragment implements NavDirections {
        /**
         * Holds "lensFacing" only after setLensFacing is called.
         */
        private final HashMap arguments = new HashMap();

        private ActionStrabismusVideoFragmentToPreviewFragment() {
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
            ActionStrabismusVideoFragmentToPreviewFragment that = (ActionStrabismusVideoFragmentToPreviewFragment) object;
            // Presence is compared first, so an unset action differs from one explicitly set to 0,
            // even though both report 0.
            if (arguments.containsKey("lensFacing") != that.arguments.containsKey("lensFacing")) {
                return false;
            }
            if (getLensFacing() != that.getLensFacing()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("lensFacing")) {
                int lensFacing = (int) arguments.get("lensFacing");
                __result.putInt("lensFacing", lensFacing);
            } else {
                // The destination always receives lensFacing; an unset value is sent as 0.
                __result.putInt("lensFacing", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_StrabismusVideoFragment_to_PreviewFragment;
        }

        @SuppressWarnings("unchecked")
        public int getLensFacing() {
            // Unlike the Args getter, this one falls back to 0, so it never unboxes null.
            return arguments.containsKey("lensFacing") ? (int) arguments.get("lensFacing") : 0;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getLensFacing();
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        public ActionStrabismusVideoFragmentToPreviewFragment setLensFacing(int lensFacing) {
            // Returns this so the setter can be chained directly onto the factory call.
            arguments.put("lensFacing", lensFacing);
            return this;
        }

        @Override
        public String toString() {
            return "ActionStrabismusVideoFragmentToPreviewFragment(actionId=" + getActionId() + "){"
                    + "lensFacing=" + getLensFacing()
                    + "}";
        }
    }
}
