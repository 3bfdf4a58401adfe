/*
 * Binds the first guide page layout, a RelativeLayout root with two images, a nested
 * RelativeLayout and a text view, and keeps each in a final field. Both inflate overloads end in
 * bind, which looks the four children up by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find; otherwise it casts the root and builds
 * the binding.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class GuideOneBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivGesture;

    @NonNull
    public final RelativeLayout tlRootTag;

    @NonNull
    public final TextView tvTextTisp;

    private GuideOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
        @NonNull ImageView ivGesture, @NonNull RelativeLayout tlRootTag,
        @NonNull TextView tvTextTisp) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivGesture = ivGesture;
        this.tlRootTag = tlRootTag;
        this.tvTextTisp = tvTextTisp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params. The addView below
        // runs only when attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.guide_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideOneBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so it names the view that broke the search. If only
        // R.id.tl_root_tag is absent, the two image checks pass and the message names tl_root_tag.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_gesture;
            ImageView ivGesture = (ImageView) rootView.findViewById(id);
            if (ivGesture == null) {
                break missingId;
            }

            id = R.id.tl_root_tag;
            RelativeLayout tlRootTag = (RelativeLayout) rootView.findViewById(id);
            if (tlRootTag == null) {
                break missingId;
            }

            id = R.id.tv_text_tisp;
            TextView tvTextTisp = (TextView) rootView.findViewById(id);
            if (tvTextTisp == null) {
                break missingId;
            }

            // The unchecked cast requires the root to be a RelativeLayout; any other type throws a
            // ClassCastException.
            return new GuideOneBinding((RelativeLayout) rootView, ivArrow, ivGesture, tlRootTag,
                tvTextTisp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
