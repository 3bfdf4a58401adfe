/*
 * Binds the myopia list layout, a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout, into final fields. inflate creates the view tree and hands it to bind. bind
 * searches for both children by id and throws a NullPointerException naming the first missing one
 * instead of returning a binding with a null field.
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

public final class FragmetEyeMyopiaBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmetEyeMyopiaBinding(@NonNull RelativeLayout rootView,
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
    public static FragmetEyeMyopiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmetEyeMyopiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The view joins parent through addView only
        // when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragmet_eye_myopia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmetEyeMyopiaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because the recycler view is looked up first, a layout missing both children reports
            // R.id.recyclerView.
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

            // If the root is some other view type than RelativeLayout, this cast fails with a
            // ClassCastException.
            return new FragmetEyeMyopiaBinding((RelativeLayout) rootView, recyclerView,
                refreshLayout);
        }
        // The message is built from the id that caused the break, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
