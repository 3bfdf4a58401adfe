/*
 * Wraps the views of layout buguangyi_entrance in one object whose public final fields give typed
 * access to eight views under a RelativeLayout root. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up every required id and fails fast on the first absent
 * one. Only after all eight are found does it call the private constructor, so a returned instance
 * never holds a null field.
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
import com.lannevan.eyehealthcare.widget.percent.PercentLinearLayout;

public final class BuguangyiEntranceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
     * narrower RelativeLayout return type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PercentLinearLayout bgyContainer;

    @NonNull
    public final ImageView bgyIcon;

    @NonNull
    public final TextView bgyName;

    @NonNull
    public final TextView bgyStatus;

    @NonNull
    public final TextView bgyTrainedDays;

    @NonNull
    public final TextView bgyUserName;

    @NonNull
    public final PercentLinearLayout llBgyIcon;

    @NonNull
    public final TextView tvBgyMultiple;

    /**
     * Private so that instances come only from bind, after every view has been found; it just
     * stores the references it receives.
     */
    private BuguangyiEntranceBinding(@NonNull RelativeLayout rootView,
            @NonNull PercentLinearLayout bgyContainer, @NonNull ImageView bgyIcon,
            @NonNull TextView bgyName, @NonNull TextView bgyStatus,
            @NonNull TextView bgyTrainedDays, @NonNull TextView bgyUserName,
            @NonNull PercentLinearLayout llBgyIcon, @NonNull TextView tvBgyMultiple) {
        this.rootView = rootView;
        this.bgyContainer = bgyContainer;
        this.bgyIcon = bgyIcon;
        this.bgyName = bgyName;
        this.bgyStatus = bgyStatus;
        this.bgyTrainedDays = bgyTrainedDays;
        this.bgyUserName = bgyUserName;
        this.llBgyIcon = llBgyIcon;
        this.tvBgyMultiple = tvBgyMultiple;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuguangyiEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuguangyiEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // instead of the layout's own root, and bind needs that root. Passing parent still lets
        // the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.buguangyi_entrance, parent, false);
        // Attaching afterwards needs a non-null parent; a true flag with a null parent fails in
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuguangyiEntranceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every missing view one exit. break jumps past the return to the
        // throw below while id still holds the id just looked up, so the message names the first
        // absent view in this lookup order.
        missingId: {
            id = R.id.bgy_container;
            PercentLinearLayout bgyContainer = rootView.findViewById(id);
            if (bgyContainer == null) {
                break missingId;
            }

            id = R.id.bgy_icon;
            ImageView bgyIcon = rootView.findViewById(id);
            if (bgyIcon == null) {
                break missingId;
            }

            id = R.id.bgy_name;
            TextView bgyName = rootView.findViewById(id);
            if (bgyName == null) {
                break missingId;
            }

            id = R.id.bgy_status;
            TextView bgyStatus = rootView.findViewById(id);
            if (bgyStatus == null) {
                break missingId;
            }

            id = R.id.bgy_trainedDays;
            TextView bgyTrainedDays = rootView.findViewById(id);
            if (bgyTrainedDays == null) {
                break missingId;
            }

            id = R.id.bgy_user_name;
            TextView bgyUserName = rootView.findViewById(id);
            if (bgyUserName == null) {
                break missingId;
            }

            id = R.id.ll_bgy_icon;
            PercentLinearLayout llBgyIcon = rootView.findViewById(id);
            if (llBgyIcon == null) {
                break missingId;
            }

            id = R.id.tv_bgy_multiple;
            TextView tvBgyMultiple = rootView.findViewById(id);
            if (tvBgyMultiple == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other view type
            // throws ClassCastException.
            return new BuguangyiEntranceBinding((RelativeLayout) rootView, bgyContainer, bgyIcon,
                    bgyName, bgyStatus, bgyTrainedDays, bgyUserName, llBgyIcon, tvBgyMultiple);
        }
        // Example: if only bgy_icon is absent, id equals R.id.bgy_icon at the break,
        // getResourceName turns it into its full package:type/entry name, and the exception
        // reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
