/*
 * Builds the navigation action that carries a single "param" argument from the list destination to
 * the detail destination. The static factory creates an action that keeps the argument in a map.
 * When navigation runs, getArguments turns that map into a Bundle, and getActionId names the
 * nav-graph action to follow. equals and hashCode compare the stored argument and the action id,
 * so two actions built from equal params are interchangeable.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
public class BgyTrainListFragmentDirections {
    private BgyTrainListFragmentDirections() {
    }

    @NonNull
    public static ActionBgyListToDetail actionBgyListToDetail(
            @NonNull BgyTrainDetailParam param) {
        return new ActionBgyListToDetail(param);
    }

    public static class ActionBgyListToDetail implements NavDirections {
        /**
         * Raw map keyed by argument name. Both the constructor and setParam write the "param" key,
         * so it is present on every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionBgyListToDetail(@NonNull BgyTrainDetailParam param) {
            // Null is rejected at runtime because the annotation by itself is not enforced;
            // setParam repeats the same check.
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        @NonNull
        public ActionBgyListToDetail setParam(@NonNull BgyTrainDetailParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            // Returns this so setter calls can be chained onto the factory result.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("param")) {
                BgyTrainDetailParam param = (BgyTrainDetailParam) arguments.get("param");
                // The storage call is picked from the declared class, not the runtime object. A
                // Parcelable type, or a null value, goes in with putParcelable; otherwise a
                // Serializable type uses putSerializable.
                if (Parcelable.class.isAssignableFrom(BgyTrainDetailParam.class) || param == null) {
                    __result.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(BgyTrainDetailParam.class)) {
                    __result.putSerializable("param", Serializable.class.cast(param));
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable, so the
                    // failure appears when navigation asks for arguments, not when the action is
                    // built.
                    throw new UnsupportedOperationException(BgyTrainDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_bgy_list_to_detail;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BgyTrainDetailParam getParam() {
            // The cast holds because only BgyTrainDetailParam values are ever stored under this
            // key.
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
            ActionBgyListToDetail that = (ActionBgyListToDetail) object;
            // Key presence is compared first, so an action without "param" never equals one that
            // has it, even if both lookups would return null.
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
            // Folds in the same two values that equals compares: starting from 1, the result is 31
            // * (31 + paramHash) + actionId, with a null param contributing 0.
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBgyListToDetail(actionId=" + getActionId() + "){"
                    + "param=" + getParam()
                    + "}";
        }
    }
}
