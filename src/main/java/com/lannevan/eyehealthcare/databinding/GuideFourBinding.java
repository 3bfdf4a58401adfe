/*
 * Binds the last guide page layout, a RelativeLayout root with one TextView, and exposes that text
 * view as intoMain. inflate inflates the layout and calls bind. bind throws a NullPointerException
 * naming R.id.into_main when that view is absent, instead of returning a binding with a null
 * field.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class GuideFourBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView intoMain;

    private GuideFourBinding(@NonNull RelativeLayout rootView, @NonNull TextView intoMain) {
        this.rootView = rootView;
        this.intoMain = intoMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is added only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.guide_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideFourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.into_main;
            TextView intoMain = (TextView) rootView.findViewById(id);
            if (intoMain == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws a
            // ClassCastException here.
            return new GuideFourBinding((RelativeLayout) rootView, intoMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
