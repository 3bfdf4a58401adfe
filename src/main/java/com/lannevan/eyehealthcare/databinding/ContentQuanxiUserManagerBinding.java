/*
 * Gives typed access to the root ConstraintLayout of layout content_quanxi_user_manager, with no
 * child view fields. Both inflate overloads build the tree and route it through bind, which
 * rejects a null root and casts it, so getRoot always returns the inflated root.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ContentQuanxiUserManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentQuanxiUserManagerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentQuanxiUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentQuanxiUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's root; with true the inflater would
        // return the parent, which bind would then cast.
        View root = inflater.inflate(R.layout.content_quanxi_user_manager, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent to avoid a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentQuanxiUserManagerBinding bind(@NonNull View rootView) {
        // The only check bind performs, since the layout declares no child views to resolve.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ContentQuanxiUserManagerBinding((ConstraintLayout) rootView);
    }
}
