/*
 * Connects UserCancelActivity2's fields to views in its layout and sends clicks on yanzheng,
 * tv_btn_submit and icon_back_left to onClicks. The constructor looks up each view by id and
 * assigns it into the activity, and keeps the three clickable views in its own fields. unbind
 * reverses this by nulling the activity's fields and removing the listeners, and it can run only
 * once per binding.
 */
package com.lannevan.eyehealthcare.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;
import com.google.android.material.textfield.TextInputLayout;

public class UserCancelActivity2_ViewBinding implements Unbinder {
    private UserCancelActivity2 target;

    private View view7f09055f;
    private View view7f090498;
    private View view7f090216;

    @UiThread
    public UserCancelActivity2_ViewBinding(UserCancelActivity2 target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCancelActivity2_ViewBinding(final UserCancelActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class, so a
        // mismatched layout fails at bind time instead of causing a NullPointerException later.
        target.use_psk = Utils.findRequiredViewAsType(source, R.id.use_psk, "field 'use_psk'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yanzheng, "field 'yanzheng' and method 'onClicks'");
        target.yanzheng = Utils.castView(view, R.id.yanzheng, "field 'yanzheng'", TextView.class);
        // Kept so unbind can detach the listener without looking the view up again.
        view7f09055f = view;
        // DebouncingOnClickListener drops taps that arrive before its posted reset runs, which
        // filters out near-simultaneous double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.titCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'titCode'", TextInputLayout.class);
        // tv_btn_submit has no field in the activity, so only its listener is wired.
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onClicks'");
        view7f090498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCancelActivity2 target = this.target;
        // A second unbind call fails here instead of silently detaching nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.use_psk = null;
        target.yanzheng = null;
        target.tv_toolbar_title = null;
        target.checkbox = null;
        target.tv_agree = null;
        target.tv_tips = null;
        target.titCode = null;

        // Removing the listeners stops the views from referencing the anonymous listeners, which
        // hold the target activity.
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
    }
}
