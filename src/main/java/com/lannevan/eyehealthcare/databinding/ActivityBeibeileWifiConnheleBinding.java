/*
 * Binds the activity_beibeile_wifi_connhele layout with the same ids, field types and lookup order
 * as ActivityBeibeileWifiConnectHelpBinding, so this layout must declare all nine of those ids. A
 * caller either inflates through one of the inflate overloads or passes an already inflated tree
 * to bind. bind checks each view in turn and either returns an unchanging holder of all of them or
 * throws naming the first missing id.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.EnterTextView;

public final class ActivityBeibeileWifiConnheleBinding implements ViewBinding {

    /**
     * The view the layout was inflated into, narrowed to RelativeLayout by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EnterTextView etPhnoe;

    @NonNull
    public final ImageView ivPhnoeBj;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final LinearLayout llPhoneContent;

    @NonNull
    public final LinearLayout llRootYij;

    @NonNull
    public final LinearLayout llWifiContent;

    /**
     * Declared as View, so the id alone decides the match, not the element's class.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final EnterTextView tvWifiTitle;

    /**
     * Called only after bind has found every view, so no field is ever null.
     */
    private ActivityBeibeileWifiConnheleBinding(@NonNull RelativeLayout rootView,
            @NonNull EnterTextView etPhnoe, @NonNull ImageView ivPhnoeBj, @NonNull ImageView ivPhone,
            @NonNull ImageView ivWifi, @NonNull LinearLayout llPhoneContent,
            @NonNull LinearLayout llRootYij, @NonNull LinearLayout llWifiContent,
            @NonNull View topView, @NonNull EnterTextView tvWifiTitle) {
        this.rootView = rootView;
        this.etPhnoe = etPhnoe;
        this.ivPhnoeBj = ivPhnoeBj;
        this.ivPhone = ivPhone;
        this.ivWifi = ivWifi;
        this.llPhoneContent = llPhoneContent;
        this.llRootYij = llRootYij;
        this.llWifiContent = llWifiContent;
        this.topView = topView;
        this.tvWifiTitle = tvWifiTitle;
    }

    /**
     * Returns the same RelativeLayout object that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent to build layout params from.
     */
    @NonNull
    public static ActivityBeibeileWifiConnheleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeibeileWifiConnheleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout root that bind
        // expects. Passing parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.activity_beibeile_wifi_connhele, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeibeileWifiConnheleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is written before each lookup, so on break it names the failing view. With
        // ll_phone_content absent, for example, the four views already found are dropped and id
        // holds R.id.ll_phone_content.
        missingId: {
            id = R.id.et_phnoe;
            EnterTextView etPhnoe = rootView.findViewById(id);
            if (etPhnoe == null) {
                break missingId;
            }

            id = R.id.iv_phnoe_bj;
            ImageView ivPhnoeBj = rootView.findViewById(id);
            if (ivPhnoeBj == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = rootView.findViewById(id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ll_phone_content;
            LinearLayout llPhoneContent = rootView.findViewById(id);
            if (llPhoneContent == null) {
                break missingId;
            }

            id = R.id.ll_root_yij;
            LinearLayout llRootYij = rootView.findViewById(id);
            if (llRootYij == null) {
                break missingId;
            }

            id = R.id.ll_wifi_content;
            LinearLayout llWifiContent = rootView.findViewById(id);
            if (llWifiContent == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_wifi_title;
            EnterTextView tvWifiTitle = rootView.findViewById(id);
            if (tvWifiTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityBeibeileWifiConnheleBinding((RelativeLayout) rootView, etPhnoe,
                    ivPhnoeBj, ivPhone, ivWifi, llPhoneContent, llRootYij, llWifiContent, topView,
                    tvWifiTitle);
        }
        // Converts id to its resource name so the exception text identifies the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
