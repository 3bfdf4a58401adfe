/*
 * Binds the app permissions screen, whose root is a FrameLayout, to typed references for two
 * switches, a settings row, a top view and a text view. inflate loads the layout without attaching
 * it, adds it to a parent only when asked, then calls bind. bind checks each of the five IDs in
 * order and throws naming the first one absent, so a returned binding has every field set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

/**
 * Holds only final references, each set once by the private constructor that bind calls after its
 * checks.
 */
public final class ActivityAppPermissionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Switch autoStaynight;

    @NonNull
    public final RelativeLayout rlPerData;

    @NonNull
    // 休息提醒
    public final Switch switchRest;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvPh;

    private ActivityAppPermissionsBinding(@NonNull FrameLayout rootView, @NonNull Switch autoStaynight,
                                          @NonNull RelativeLayout rlPerData, @NonNull Switch switchRest,
                                          @NonNull View topView, @NonNull TextView tvPh) {
        this.rootView = rootView;
        this.autoStaynight = autoStaynight;
        this.rlPerData = rlPerData;
        this.switchRest = switchRest;
        this.topView = topView;
        this.tvPh = tvPh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only supplies layout params because false is passed; with attachToParent true it
        // must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_app_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppPermissionsBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast only in the return, so a root that is not a FrameLayout throws
        // ClassCastException after all five IDs are found.
        missingId: {
            id = R.id.auto_staynight;
            Switch autoStaynight = rootView.findViewById(id);
            if (autoStaynight == null) {
                break missingId;
            }
            id = R.id.rl_per_data;
            RelativeLayout rlPerData = rootView.findViewById(id);
            if (rlPerData == null) {
                break missingId;
            }
            id = R.id.switch_rest;
            Switch switchRest = rootView.findViewById(id);
            if (switchRest == null) {
                break missingId;
            }
            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }
            id = R.id.tv_ph;
            TextView tvPh = rootView.findViewById(id);
            if (tvPh == null) {
                break missingId;
            }
            return new ActivityAppPermissionsBinding((FrameLayout) rootView, autoStaynight, rlPerData, switchRest, topView, tvPh);
        }
        // For example, if switch_rest is missing, auto_staynight and rl_per_data are found first,
        // id is R.id.switch_rest and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
