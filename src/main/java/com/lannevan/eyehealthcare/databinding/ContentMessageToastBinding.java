/*
 * Wraps the root ConstraintLayout of layout content_message_toast and exposes no child views, so
 * getRoot is the only accessor. inflate creates the tree and passes it to bind, which only checks
 * that the root is non-null and then casts it.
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

public final class ContentMessageToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentMessageToastBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMessageToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMessageToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root, not the parent, reaches bind; the
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.content_message_toast, parent, false);
        // Attaching requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMessageToastBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only validation. It throws a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ContentMessageToastBinding((ConstraintLayout) rootView);
    }
}
