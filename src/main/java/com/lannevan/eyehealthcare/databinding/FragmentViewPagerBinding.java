/*
 * Looks up the views of the view pager page layout, whose root is a CardView, and keeps them in
 * final fields for direct access. Both inflate overloads funnel into bind, which finds the eye
 * view, the two images and the text view by id in that order. A missing view stops the search at
 * the first absent id and throws a NullPointerException naming that id's resource. Callers
 * therefore get either a full binding or an exception, never a partial one.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.EyeEView;

public final class FragmentViewPagerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final EyeEView eyeEView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView personImage;

    @NonNull
    public final AppCompatTextView tv;

    private FragmentViewPagerBinding(@NonNull CardView rootView, @NonNull EyeEView eyeEView,
        @NonNull AppCompatImageView image, @NonNull AppCompatImageView personImage,
        @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.eyeEView = eyeEView;
        this.image = image;
        this.personImage = personImage;
        this.tv = tv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view. The view is added below only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // If only R.id.image is absent, the block exits at the second check and the message names
        // that resource.
        missingId: {
            id = R.id.eye_e_view;
            EyeEView eyeEView = (EyeEView) rootView.findViewById(id);
            if (eyeEView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.personImage;
            AppCompatImageView personImage = (AppCompatImageView) rootView.findViewById(id);
            if (personImage == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = (AppCompatTextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a CardView fails here with a
            // ClassCastException.
            return new FragmentViewPagerBinding((CardView) rootView, eyeEView, image, personImage,
                tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
