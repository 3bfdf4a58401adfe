/*
 * Binds the three TextViews of layout cover_date_item_layout and its LinearLayout root into one
 * object. inflate creates the tree and hands the root to bind, which resolves duration, end and
 * start in that order. If any of them is absent, bind throws a NullPointerException naming it, so
 * a constructed binding always has all three views.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class CoverDateItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView end;

    @NonNull
    public final TextView start;

    /**
     * Private and reached only from bind. Parameters follow the field order, root first.
     */
    private CoverDateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
            @NonNull TextView end, @NonNull TextView start) {
        this.rootView = rootView;
        this.duration = duration;
        this.end = end;
        this.start = start;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.cover_date_item_layout, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverDateItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here, skipping the return, with id left at the id that was not
        // found.
        missingId: {
            id = R.id.duration;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.end;
            TextView end = rootView.findViewById(id);
            if (end == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new CoverDateItemLayoutBinding((LinearLayout) rootView, duration, end, start);
        }
        // Example: if end and start are both missing, duration is found, the block breaks at
        // R.id.end, and the exception names end's full resource name, never start's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
