/*
 * Holds the arguments for the personal data screen in a map keyed by argument name and converts
 * them to and from a Bundle. fromBundle checks an incoming Bundle: isShow is optional and defaults
 * to true, while isBgyUser and a non-null userData are required, and a missing or null value
 * throws IllegalArgumentException. toBundle writes the map back out and always includes isShow.
 * Builder either copies an existing instance or starts from the two required values, and its
 * setters replace single entries. build hands its map to a new instance, which copies it again.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.lannevan.eyehealthcare.data.UserData;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalDataActivityArgs implements NavArgs {
    /**
     * Values are boxed Booleans or the UserData object. getIsBgyUser unboxes with a cast, so
     * reading it from a map without that key would throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    private PersonalDataActivityArgs() {
    }

    private PersonalDataActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonalDataActivityArgs fromBundle(@NonNull Bundle bundle) {
        PersonalDataActivityArgs __result = new PersonalDataActivityArgs();
        // Sets this class's loader so the Bundle can unmarshal the app-defined UserData type when
        // it is read below.
        bundle.setClassLoader(PersonalDataActivityArgs.class.getClassLoader());
        if (bundle.containsKey("isShow")) {
            boolean isShow = bundle.getBoolean("isShow");
            __result.arguments.put("isShow", isShow);
        } else {
            // A missing isShow is stored explicitly as true, so instances from fromBundle always
            // contain the key. This matters to equals, which compares key presence.
            __result.arguments.put("isShow", true);
        }
        if (bundle.containsKey("isBgyUser")) {
            boolean isBgyUser = bundle.getBoolean("isBgyUser");
            __result.arguments.put("isBgyUser", isBgyUser);
        } else {
            throw new IllegalArgumentException("Required argument \"isBgyUser\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("userData")) {
            UserData userData;
            // Runtime check that UserData can travel in a Bundle. If it implements neither
            // interface, the read fails with UnsupportedOperationException rather than with a cast
            // error.
            if (Parcelable.class.isAssignableFrom(UserData.class) || Serializable.class.isAssignableFrom(UserData.class)) {
                userData = (UserData) bundle.get("userData");
            } else {
                throw new UnsupportedOperationException(UserData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (userData == null) {
                throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userData", userData);
        } else {
            throw new IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShow() {
        // A missing isShow yields the default true; only fromBundle and the
        // two-argument Builder guarantee the required keys.
        if (!arguments.containsKey("isShow")) {
            return true;
        }
        return (boolean) arguments.get("isShow");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBgyUser() {
        // There is no default here, unlike getIsShow, because isBgyUser is a required argument.
        return (boolean) arguments.get("isBgyUser");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserData getUserData() {
        return (UserData) arguments.get("userData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // isShow is always written, with true as the default, while isBgyUser and userData are
        // written only if present. fromBundle can therefore read this Bundle back whenever both
        // required keys are present.
        if (arguments.containsKey("isShow")) {
            boolean isShow = (boolean) arguments.get("isShow");
            __result.putBoolean("isShow", isShow);
        } else {
            __result.putBoolean("isShow", true);
        }
        if (arguments.containsKey("isBgyUser")) {
            boolean isBgyUser = (boolean) arguments.get("isBgyUser");
            __result.putBoolean("isBgyUser", isBgyUser);
        }
        if (arguments.containsKey("userData")) {
            UserData userData = (UserData) arguments.get("userData");
            // A null userData also takes the Parcelable branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(UserData.class) || userData == null) {
                __result.putParcelable("userData", (Parcelable) Parcelable.class.cast(userData));
            } else if (Serializable.class.isAssignableFrom(UserData.class)) {
                __result.putSerializable("userData", (Serializable) Serializable.class.cast(userData));
            } else {
                throw new UnsupportedOperationException(UserData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        PersonalDataActivityArgs that = (PersonalDataActivityArgs) object;
        // Key presence is compared before values because getIsShow reports true for a missing key.
        // An instance without isShow and one with isShow true therefore differ here, even though
        // their getters agree.
        if (arguments.containsKey("isShow") != that.arguments.containsKey("isShow")) {
            return false;
        }
        if (getIsShow() != that.getIsShow()) {
            return false;
        }
        if (arguments.containsKey("isBgyUser") != that.arguments.containsKey("isBgyUser")) {
            return false;
        }
        if (getIsBgyUser() != that.getIsBgyUser()) {
            return false;
        }
        if (arguments.containsKey("userData") != that.arguments.containsKey("userData")) {
            return false;
        }
        if (getUserData() != null ? !getUserData().equals(that.getUserData()) : that.getUserData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three getter values with the multiplier 31; e.g. isShow true, isBgyUser
        // false and a userData hash h give 31*(31*(31+1)+0)+h = 30752+h. Equal instances have
        // equal getter values and so hash alike, because the presence checks in equals only make
        // more pairs unequal.
        result = 31 * result + (getIsShow() ? 1 : 0);
        result = 31 * result + (getIsBgyUser() ? 1 : 0);
        result = 31 * result + (getUserData() != null ? getUserData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PersonalDataActivityArgs{"
            + "isShow=" + getIsShow()
            + ", isBgyUser=" + getIsBgyUser()
            + ", userData=" + getUserData()
            + "}";
    }

    public static class Builder {
        /**
         * The builder's own map. build passes it to the private constructor, whose putAll copies
         * it, so setters called after build do not change instances already built.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries by reference, so the new builder shares original's UserData object.
         */
        public Builder(PersonalDataActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PersonalDataActivityArgs build() {
            PersonalDataActivityArgs result = new PersonalDataActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsShow(boolean isShow) {
            this.arguments.put("isShow", isShow);
            return this;
        }

        @NonNull
        public Builder setIsBgyUser(boolean isBgyUser) {
            this.arguments.put("isBgyUser", isBgyUser);
            return this;
        }

        @NonNull
        public Builder setUserData(@NonNull UserData userData) {
            // Null is rejected here as in fromBundle and the two-argument constructor, which keeps
            // userData non-null in every instance.
            if (userData == null) {
                throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userData", userData);
            return this;
        }

        /**
         * Starting point when no instance exists yet. It sets both required values and leaves
         * isShow absent, so getIsShow reports true.
         */
        public Builder(boolean isBgyUser, @NonNull UserData userData) {
            this.arguments.put("isBgyUser", isBgyUser);
            if (userData == null) {
                throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userData", userData);
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShow() {
            if (!arguments.containsKey("isShow")) {
                return true;
            }
            return (boolean) arguments.get("isShow");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBgyUser() {
            return (boolean) arguments.get("isBgyUser");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UserData getUserData() {
            return (UserData) arguments.get("userData");
        }
    }
}
