/*
 * Binds the authentication screen, a RelativeLayout root with a phone icon, a phone-number field
 * and a submit button, to typed references. inflate loads it without attaching and adds it to a
 * parent only on request. bind checks auth_btn, et_number and phone in that order and throws with
 * the first missing ID's name, so a returned binding has all three set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

/**
 * 认证-页面
 */
public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    // 点击去认证
    public final Button authBtn;

    @NonNull
    // 手机号输入
    public final EditText etNumber;

    @NonNull
    public final ImageView phone;

    private ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button authBtn, @NonNull EditText etNumber,
                                @NonNull ImageView phone) {
        this.rootView = rootView;
        this.authBtn = authBtn;
        this.etNumber = etNumber;
        this.phone = phone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps the inflater from attaching; parent only gives layout params, and with
        // attachToParent true it must be non-null.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the message after the block names the view whose
        // lookup returned null.
        missingId: {
            id = R.id.auth_btn;
            Button authBtn = rootView.findViewById(id);
            if (authBtn == null) {
                break missingId;
            }
            id = R.id.et_number;
            EditText etNumber = rootView.findViewById(id);
            if (etNumber == null) {
                break missingId;
            }
            id = R.id.phone;
            ImageView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            return new ActivityAuthBinding((RelativeLayout) rootView, authBtn, etNumber, phone);
        }
        // For example, with et_number absent, authBtn is found, id stays R.id.et_number and the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
