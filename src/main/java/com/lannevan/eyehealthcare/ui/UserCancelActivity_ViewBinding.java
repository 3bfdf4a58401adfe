/*
 * Connects UserCancelActivity's fields tv_msg, tv_btn_submit, tv_toolbar_title and ll_root_msg to
 * views in its layout, and sends clicks on tv_btn_submit and icon_back_left to the activity's
 * onClicks. unbind nulls those fields and detaches both listeners, and it may be called only once.
 */
package com.lannevan.eyehealthcare.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class UserCancelActivity_ViewBinding implements Unbinder {
    private UserCancelActivity target;

    private View view7f090498;
    private View view7f090216;

    @UiThread
    public UserCancelActivity_ViewBinding(UserCancelActivity target) {
        // Searches the whole decor view of the activity's window for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCancelActivity_ViewBinding(final UserCancelActivity target, View source) {
        this.target = target;

        View view;
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        // tv_btn_submit is both a field and a click source, so it is found once, cast to TextView,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onClicks'");
        target.tv_btn_submit = Utils.castView(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
        view7f090498 = view;
        // Taps that arrive before the previous tap's posted reset has run are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.ll_root_msg = Utils.findRequiredViewAsType(source, R.id.ll_root_msg, "field 'll_root_msg'", LinearLayout.class);
        // icon_back_left has no field, so only its listener is wired, and the view is kept in
        // view7f090216 for unbind.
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
        UserCancelActivity target = this.target;
        // A second call throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg = null;
        target.tv_btn_submit = null;
        target.tv_toolbar_title = null;
        target.ll_root_msg = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // them.
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
    }
}
