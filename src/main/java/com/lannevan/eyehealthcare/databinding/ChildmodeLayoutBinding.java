/*
 * Holds typed references to the nine views of layout childmode_layout under a LinearLayout root.
 * inflate builds the tree and defers to bind. bind resolves each id in a fixed order and throws on
 * the first one not found, so the private constructor only ever receives non-null views and every
 * public field can be used without a null check.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ChildmodeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton cR1;

    @NonNull
    public final RadioButton cR2;

    @NonNull
    public final RadioButton cR3;

    @NonNull
    public final RadioButton cR4;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final RadioGroup rgroup;

    @NonNull
    public final EditText setTime;

    /**
     * Reachable only from bind; it assigns the already-checked views without further validation.
     */
    private ChildmodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cR1,
            @NonNull RadioButton cR2, @NonNull RadioButton cR3, @NonNull RadioButton cR4,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
            @NonNull LinearLayout llError, @NonNull RadioGroup rgroup, @NonNull EditText setTime) {
        this.rootView = rootView;
        this.cR1 = cR1;
        this.cR2 = cR2;
        this.cR3 = cR3;
        this.cR4 = cR4;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.llError = llError;
        this.rgroup = rgroup;
        this.setTime = setTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildmodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildmodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's root rather than
        // the parent. The parent is still passed so the inflater can derive suitable layout
        // params.
        View root = inflater.inflate(R.layout.childmode_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildmodeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return and landing on the throw
        // below with id still set to the failing lookup.
        missingId: {
            id = R.id.c_r1;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. Assigning id before each lookup is what tells the error path which one
            // failed.
            RadioButton cR1 = rootView.findViewById(id);
            if (cR1 == null) {
                break missingId;
            }

            id = R.id.c_r2;
            RadioButton cR2 = rootView.findViewById(id);
            if (cR2 == null) {
                break missingId;
            }

            id = R.id.c_r3;
            RadioButton cR3 = rootView.findViewById(id);
            if (cR3 == null) {
                break missingId;
            }

            id = R.id.c_r4;
            RadioButton cR4 = rootView.findViewById(id);
            if (cR4 == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = rootView.findViewById(id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.rgroup;
            RadioGroup rgroup = rootView.findViewById(id);
            if (rgroup == null) {
                break missingId;
            }

            id = R.id.setTime;
            EditText setTime = rootView.findViewById(id);
            if (setTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ChildmodeLayoutBinding((LinearLayout) rootView, cR1, cR2, cR3, cR4,
                    cancelBtn, confirmBtn, llError, rgroup, setTime);
        }
        // Example: if only setTime is missing, the eight earlier lookups succeed, id is
        // R.id.setTime at the break, and the thrown message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
