/*
 * Binds the help problem layout: a LinearLayout root holding an empty-state container and its
 * image, a RecyclerView inside a SmartRefreshLayout, and a top view. inflate inflates the layout
 * and hands the root to bind. bind looks each child up by id in a fixed order and stops at the
 * first one it cannot find. That case raises a NullPointerException naming the missing resource,
 * so a returned binding always has all five fields non-null.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmetHelpProblemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ImageView imageViewEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View topView;

    private FragmetHelpProblemBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout emptyView, @NonNull ImageView imageViewEmpty,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull View topView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imageViewEmpty = imageViewEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmetHelpProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmetHelpProblemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is attached by the addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragmet_help_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmetHelpProblemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that after a break it still names the failed view.
        // For example, if only R.id.top_view is absent, the first four checks pass and the message
        // names top_view.
        missingId: {
            id = R.id.empty_view;
            ConstraintLayout emptyView = (ConstraintLayout) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.image_view_empty;
            ImageView imageViewEmpty = (ImageView) rootView.findViewById(id);
            if (imageViewEmpty == null) {
                break missingId;
            }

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

            id = R.id.top_view;
            // No cast is applied because the field is a plain View, so a view of any type with
            // this id is accepted.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this unchecked cast throw a
            // ClassCastException.
            return new FragmetHelpProblemBinding((LinearLayout) rootView, emptyView, imageViewEmpty,
                recyclerView, refreshLayout, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
