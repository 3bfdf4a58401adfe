/*
 * Gives typed access to the nine id-carrying views of the activity_beibeile_wifi_connect_help
 * layout. Either inflate overload inflates the layout, optionally adds it to a parent, then calls
 * bind. bind finds each view by id in a fixed order and builds the binding, which never changes
 * afterwards. If a view is absent, bind instead throws a NullPointerException naming the first id
 * it could not find.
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

public final class ActivityBeibeileWifiConnectHelpBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It must be a RelativeLayout, because bind casts to
     * that type.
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
     * Typed as plain View, so any element with id top_view satisfies the lookup whatever its
     * class.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final EnterTextView tvWifiTitle;

    /**
     * Private so instances come only from bind, where a null for any argument has already been
     * ruled out.
     */
    private ActivityBeibeileWifiConnectHelpBinding(@NonNull RelativeLayout rootView,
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeibeileWifiConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent leads to a NullPointerException at addView.
     */
    @NonNull
    public static ActivityBeibeileWifiConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call because LayoutInflater returns the parent, not
        // the layout root, when it attaches. The parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_beibeile_wifi_connect_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first absent id ends the search, so later views are never looked up.
     */
    @NonNull
    public static ActivityBeibeileWifiConnectHelpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Example: if iv_wifi is absent, id keeps R.id.iv_wifi when the break fires, and that
        // value is what the message below reports.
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

            // The cast throws ClassCastException if rootView has every id but is not itself a
            // RelativeLayout.
            return new ActivityBeibeileWifiConnectHelpBinding((RelativeLayout) rootView, etPhnoe,
                    ivPhnoeBj, ivPhone, ivWifi, llPhoneContent, llRootYij, llWifiContent, topView,
                    tvWifiTitle);
        }
        // getResourceName yields the package:type/entry name for id, which is clearer in a crash
        // message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
