/*
 * Holds typed references to the ten id-carrying views of the activity_beibeile_user_manager
 * layout, so callers avoid repeated lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child view by id in a fixed order and either builds the
 * binding or throws a NullPointerException on the first view it cannot find. The instance never
 * changes after construction, and every field points into the one view tree returned by getRoot.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

public final class ActivityBeibeileUserManagerBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton bblTipsBtn;

    @NonNull
    public final LinearLayout bblTipsContain;

    @NonNull
    public final RecyclerView bblUserList;

    @NonNull
    public final LinearLayout bblUserListContainer;

    @NonNull
    public final AppCompatButton bblUserManagerBtn;

    @NonNull
    public final RelativeLayout bblUserManagerClose;

    @NonNull
    public final TextView bblUserManagerSubTitle;

    @NonNull
    public final TextView bblUserManagerTitle;

    @NonNull
    public final LinearLayout bblUserSelectContain;

    @NonNull
    public final TextView bblUserTips;

    /**
     * Only reachable through bind, which has already found every argument, so the NonNull contract
     * on each field holds from construction on.
     */
    private ActivityBeibeileUserManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton bblTipsBtn, @NonNull LinearLayout bblTipsContain,
            @NonNull RecyclerView bblUserList, @NonNull LinearLayout bblUserListContainer,
            @NonNull AppCompatButton bblUserManagerBtn,
            @NonNull RelativeLayout bblUserManagerClose,
            @NonNull TextView bblUserManagerSubTitle, @NonNull TextView bblUserManagerTitle,
            @NonNull LinearLayout bblUserSelectContain, @NonNull TextView bblUserTips) {
        this.rootView = rootView;
        this.bblTipsBtn = bblTipsBtn;
        this.bblTipsContain = bblTipsContain;
        this.bblUserList = bblUserList;
        this.bblUserListContainer = bblUserListContainer;
        this.bblUserManagerBtn = bblUserManagerBtn;
        this.bblUserManagerClose = bblUserManagerClose;
        this.bblUserManagerSubTitle = bblUserManagerSubTitle;
        this.bblUserManagerTitle = bblUserManagerTitle;
        this.bblUserSelectContain = bblUserSelectContain;
        this.bblUserTips = bblUserTips;
    }

    /**
     * Narrows ViewBinding's getRoot to RelativeLayout, letting callers use the root as that type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
     * are resolved against no parent.
     */
    @NonNull
    public static ActivityBeibeileUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityBeibeileUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and done by hand below, because LayoutInflater returns
        // the parent rather than the layout root when it attaches, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_beibeile_user_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids and whose own type is RelativeLayout; the cast
     * at the end throws ClassCastException otherwise. findViewById searches rootView and its
     * descendants.
     */
    @NonNull
    public static ActivityBeibeileUserManagerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup first stores its id in id, so when the block is left early, id names the
        // view that failed. For example, if bbl_user_list is absent, id still holds
        // R.id.bbl_user_list and the two views already found are discarded.
        missingId: {
            id = R.id.bbl_tips_btn;
            AppCompatButton bblTipsBtn = rootView.findViewById(id);
            if (bblTipsBtn == null) {
                break missingId;
            }

            id = R.id.bbl_tips_contain;
            LinearLayout bblTipsContain = rootView.findViewById(id);
            if (bblTipsContain == null) {
                break missingId;
            }

            id = R.id.bbl_user_list;
            RecyclerView bblUserList = rootView.findViewById(id);
            if (bblUserList == null) {
                break missingId;
            }

            id = R.id.bbl_user_list_container;
            LinearLayout bblUserListContainer = rootView.findViewById(id);
            if (bblUserListContainer == null) {
                break missingId;
            }

            id = R.id.bbl_user_manager_btn;
            AppCompatButton bblUserManagerBtn = rootView.findViewById(id);
            if (bblUserManagerBtn == null) {
                break missingId;
            }

            id = R.id.bbl_user_manager_close;
            RelativeLayout bblUserManagerClose = rootView.findViewById(id);
            if (bblUserManagerClose == null) {
                break missingId;
            }

            id = R.id.bbl_user_manager_sub_title;
            TextView bblUserManagerSubTitle = rootView.findViewById(id);
            if (bblUserManagerSubTitle == null) {
                break missingId;
            }

            id = R.id.bbl_user_manager_title;
            TextView bblUserManagerTitle = rootView.findViewById(id);
            if (bblUserManagerTitle == null) {
                break missingId;
            }

            id = R.id.bbl_user_select_contain;
            LinearLayout bblUserSelectContain = rootView.findViewById(id);
            if (bblUserSelectContain == null) {
                break missingId;
            }

            id = R.id.bbl_user_tips;
            TextView bblUserTips = rootView.findViewById(id);
            if (bblUserTips == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new ActivityBeibeileUserManagerBinding((RelativeLayout) rootView, bblTipsBtn,
                    bblTipsContain, bblUserList, bblUserListContainer, bblUserManagerBtn,
                    bblUserManagerClose, bblUserManagerSubTitle, bblUserManagerTitle,
                    bblUserSelectContain, bblUserTips);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
