/*
 * Typed holder for the disconnect dialog's navigation arguments, with one required non-null
 * String, "tip". Instances come either from a Bundle through fromBundle or from the Builder, and
 * toBundle writes the same key back, so a round trip keeps the value. Every path that creates an
 * instance either checks for a non-null tip or copies one, so getTip does not return null on a
 * built instance.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BgyDisconnectDialogArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private BgyDisconnectDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    private BgyDisconnectDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BgyDisconnectDialogArgs fromBundle(@NonNull Bundle bundle) {
        BgyDisconnectDialogArgs __result = new BgyDisconnectDialogArgs();
        bundle.setClassLoader(BgyDisconnectDialogArgs.class.getClassLoader());
        // A missing key and a key holding null both throw, because tip has no default value and is
        // declared non-null.
        if (bundle.containsKey("tip")) {
            String tip;
            tip = bundle.getString("tip");
            if (tip == null) {
                throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tip", tip);
        } else {
            throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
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
        BgyDisconnectDialogArgs that = (BgyDisconnectDialogArgs) object;
        // Two instances are equal when both hold tip or both lack it, and their tip strings match.
        if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
            return false;
        }
        if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "LinesOfCode"})
    @NonNull
    public String getTip() {
        return (String) arguments.get("tip");
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: tip "a" gives 31 * 1 + 97 = 128, while a null tip gives 31.
        __result = 31 * __result + (getTip() != null ? getTip().hashCode() : 0);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tip")) {
            String tip = (String) arguments.get("tip");
            __result.putString("tip", tip);
        }
        return __result;
    }

    @NonNull
    @Override
    public String toString() {
        return "BgyDisconnectDialogArgs{"
                + "tip=" + getTip()
                + "}";
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        public Builder(BgyDisconnectDialogArgs original) {
            // Copies the entries, so editing this builder does not change the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String tip) {
            if (tip == null) {
                throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tip", tip);
        }

        @NonNull
        public BgyDisconnectDialogArgs build() {
            // The constructor copies the map, so later setTip calls on this builder do not alter
            // args that were already built.
            BgyDisconnectDialogArgs result = new BgyDisconnectDialogArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked", "LinesOfCode"})
        @NonNull
        public String getTip() {
            return (String) arguments.get("tip");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTip(@NonNull String tip) {
            if (tip == null) {
                throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tip", tip);
            return this;
        }
    }
}
