/*
 * Binds the eyecare list layout, a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout, into final fields. inflate inflates the layout and passes the root to bind.
 * bind finds both children by id and returns the binding only when each was found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmetEyeEyecareBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmetEyeEyecareBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmetEyeEyecareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmetEyeEyecareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params, but the view is attached only by the addView below.
        // That call runs when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragmet_eye_eyecare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmetEyeEyecareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so with both views absent the error names
            // R.id.recyclerView, not R.id.refreshLayout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The unchecked cast throws a ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmetEyeEyecareBinding((RelativeLayout) rootView, recyclerView,
                refreshLayout);
        }
        // id still holds the value from the check that broke out, so the name matches the view
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
