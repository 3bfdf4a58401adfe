/*
 * Binds layout common_info_layout, rooted at a LinearLayout, to twenty-two public view fields that
 * are split evenly between TextView and LinearLayout. inflate produces the tree and passes its
 * root to bind. bind checks the twenty-two ids one after another in the same order as the fields
 * and throws a NullPointerException naming the first absent id. Only when all are found does it
 * call the private constructor. Because the fields are final and set once, a binding keeps
 * pointing at the views it was created with.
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

public final class CommonInfoLayoutBinding implements ViewBinding {
    /**
     * The layout's root, kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Ten of the eleven TextView fields have a LinearLayout partner whose name adds P.
     * bblFillPhone has no such partner, and bblFillBaseQgd has no TextView of its own.
     */
    @NonNull
    public final TextView bblFillArea;

    @NonNull
    public final LinearLayout bblFillAreaP;

    /**
     * bind looks this up like every other field, so the layout must contain it even though no
     * TextView pairs with it.
     */
    @NonNull
    public final LinearLayout bblFillBaseQgd;

    @NonNull
    public final TextView bblFillBirthday;

    @NonNull
    public final LinearLayout bblFillBirthdayP;

    @NonNull
    public final TextView bblFillHeight;

    @NonNull
    public final LinearLayout bblFillHeightP;

    @NonNull
    public final TextView bblFillJob;

    @NonNull
    public final LinearLayout bblFillJobP;

    @NonNull
    public final TextView bblFillLEye;

    @NonNull
    public final LinearLayout bblFillLEyeP;

    @NonNull
    public final TextView bblFillLqgd;

    @NonNull
    public final LinearLayout bblFillLqgdP;

    @NonNull
    public final TextView bblFillName;

    @NonNull
    public final LinearLayout bblFillNameP;

    /**
     * Required like every other field, even though it has no P container.
     */
    @NonNull
    public final TextView bblFillPhone;

    @NonNull
    public final TextView bblFillREye;

    @NonNull
    public final LinearLayout bblFillREyeP;

    @NonNull
    public final TextView bblFillRqgd;

    @NonNull
    public final LinearLayout bblFillRqgdP;

    @NonNull
    public final TextView bblFillSex;

    @NonNull
    public final LinearLayout bblFillSexP;

    /**
     * Takes twenty-three parameters: the root first, then the views in field order. bind passes
     * them by position, and neighbouring parameters often share a type, so a swapped argument
     * would still compile. Adding or reordering a view therefore means editing this parameter list
     * and the call in bind together.
     */
    private CommonInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bblFillArea,
            @NonNull LinearLayout bblFillAreaP, @NonNull LinearLayout bblFillBaseQgd,
            @NonNull TextView bblFillBirthday, @NonNull LinearLayout bblFillBirthdayP,
            @NonNull TextView bblFillHeight, @NonNull LinearLayout bblFillHeightP,
            @NonNull TextView bblFillJob, @NonNull LinearLayout bblFillJobP,
            @NonNull TextView bblFillLEye, @NonNull LinearLayout bblFillLEyeP,
            @NonNull TextView bblFillLqgd, @NonNull LinearLayout bblFillLqgdP,
            @NonNull TextView bblFillName, @NonNull LinearLayout bblFillNameP,
            @NonNull TextView bblFillPhone, @NonNull TextView bblFillREye,
            @NonNull LinearLayout bblFillREyeP, @NonNull TextView bblFillRqgd,
            @NonNull LinearLayout bblFillRqgdP, @NonNull TextView bblFillSex,
            @NonNull LinearLayout bblFillSexP) {
        // Each assignment is a plain reference copy; the views stay owned by the inflated tree.
        this.rootView = rootView;
        this.bblFillArea = bblFillArea;
        this.bblFillAreaP = bblFillAreaP;
        this.bblFillBaseQgd = bblFillBaseQgd;
        this.bblFillBirthday = bblFillBirthday;
        this.bblFillBirthdayP = bblFillBirthdayP;
        this.bblFillHeight = bblFillHeight;
        this.bblFillHeightP = bblFillHeightP;
        this.bblFillJob = bblFillJob;
        this.bblFillJobP = bblFillJobP;
        this.bblFillLEye = bblFillLEye;
        this.bblFillLEyeP = bblFillLEyeP;
        this.bblFillLqgd = bblFillLqgd;
        this.bblFillLqgdP = bblFillLqgdP;
        this.bblFillName = bblFillName;
        this.bblFillNameP = bblFillNameP;
        this.bblFillPhone = bblFillPhone;
        this.bblFillREye = bblFillREye;
        this.bblFillREyeP = bblFillREyeP;
        this.bblFillRqgd = bblFillRqgd;
        this.bblFillRqgdP = bblFillRqgdP;
        this.bblFillSex = bblFillSex;
        this.bblFillSexP = bblFillSexP;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout's own root, which bind casts,
        // instead of the parent.
        View root = inflater.inflate(R.layout.common_info_layout, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id still holding the failed lookup's id and skips the
        // return, so the code after the block only runs on failure.
        missingId: {
            id = R.id.bbl_fill_area;
            // findViewById covers rootView and all its descendants and returns null when nothing
            // has the id.
            TextView bblFillArea = rootView.findViewById(id);
            if (bblFillArea == null) {
                break missingId;
            }

            id = R.id.bbl_fill_area_p;
            LinearLayout bblFillAreaP = rootView.findViewById(id);
            if (bblFillAreaP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_base_qgd;
            LinearLayout bblFillBaseQgd = rootView.findViewById(id);
            if (bblFillBaseQgd == null) {
                break missingId;
            }

            id = R.id.bbl_fill_birthday;
            TextView bblFillBirthday = rootView.findViewById(id);
            if (bblFillBirthday == null) {
                break missingId;
            }

            id = R.id.bbl_fill_birthday_p;
            LinearLayout bblFillBirthdayP = rootView.findViewById(id);
            if (bblFillBirthdayP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_height;
            TextView bblFillHeight = rootView.findViewById(id);
            if (bblFillHeight == null) {
                break missingId;
            }

            id = R.id.bbl_fill_height_p;
            LinearLayout bblFillHeightP = rootView.findViewById(id);
            if (bblFillHeightP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_job;
            TextView bblFillJob = rootView.findViewById(id);
            if (bblFillJob == null) {
                break missingId;
            }

            id = R.id.bbl_fill_job_p;
            LinearLayout bblFillJobP = rootView.findViewById(id);
            if (bblFillJobP == null) {
                break missingId;
            }

            // The ids bbl_fill_lEye, bbl_fill_lEye_p, bbl_fill_rEye and bbl_fill_rEye_p are mixed
            // case, and the R constants here must match that spelling exactly.
            id = R.id.bbl_fill_lEye;
            TextView bblFillLEye = rootView.findViewById(id);
            if (bblFillLEye == null) {
                break missingId;
            }

            id = R.id.bbl_fill_lEye_p;
            LinearLayout bblFillLEyeP = rootView.findViewById(id);
            if (bblFillLEyeP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_lqgd;
            TextView bblFillLqgd = rootView.findViewById(id);
            if (bblFillLqgd == null) {
                break missingId;
            }

            id = R.id.bbl_fill_lqgd_p;
            LinearLayout bblFillLqgdP = rootView.findViewById(id);
            if (bblFillLqgdP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_name;
            TextView bblFillName = rootView.findViewById(id);
            if (bblFillName == null) {
                break missingId;
            }

            id = R.id.bbl_fill_name_p;
            LinearLayout bblFillNameP = rootView.findViewById(id);
            if (bblFillNameP == null) {
                break missingId;
            }

            // Checked between bbl_fill_name_p and bbl_fill_rEye, so if both this view and a later
            // one are missing, this one is reported.
            id = R.id.bbl_fill_phone;
            TextView bblFillPhone = rootView.findViewById(id);
            if (bblFillPhone == null) {
                break missingId;
            }

            id = R.id.bbl_fill_rEye;
            TextView bblFillREye = rootView.findViewById(id);
            if (bblFillREye == null) {
                break missingId;
            }

            id = R.id.bbl_fill_rEye_p;
            LinearLayout bblFillREyeP = rootView.findViewById(id);
            if (bblFillREyeP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_rqgd;
            TextView bblFillRqgd = rootView.findViewById(id);
            if (bblFillRqgd == null) {
                break missingId;
            }

            id = R.id.bbl_fill_rqgd_p;
            LinearLayout bblFillRqgdP = rootView.findViewById(id);
            if (bblFillRqgdP == null) {
                break missingId;
            }

            id = R.id.bbl_fill_sex;
            TextView bblFillSex = rootView.findViewById(id);
            if (bblFillSex == null) {
                break missingId;
            }

            // Last check; reaching the return below means all twenty-two views exist under
            // rootView.
            id = R.id.bbl_fill_sex_p;
            LinearLayout bblFillSexP = rootView.findViewById(id);
            if (bblFillSexP == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new CommonInfoLayoutBinding((LinearLayout) rootView, bblFillArea, bblFillAreaP,
                    bblFillBaseQgd, bblFillBirthday, bblFillBirthdayP, bblFillHeight,
                    bblFillHeightP, bblFillJob, bblFillJobP, bblFillLEye, bblFillLEyeP,
                    bblFillLqgd, bblFillLqgdP, bblFillName, bblFillNameP, bblFillPhone,
                    bblFillREye, bblFillREyeP, bblFillRqgd, bblFillRqgdP, bblFillSex, bblFillSexP);
        }
        // Example: if bbl_fill_job_p and bbl_fill_sex are both missing, the block breaks at
        // bbl_fill_job_p, so only that id's full resource name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
