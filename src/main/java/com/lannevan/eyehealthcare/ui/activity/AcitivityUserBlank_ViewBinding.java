/*
 * Wires AcitivityUserBlank to its layout by finding tv_spinner and recyclerView under a root view,
 * failing if either is missing. Clicks on tv_spinner and icon_back_left are sent to the activity's
 * onClicks through debouncing listeners. The clicked views are kept so unbind can detach those
 * listeners. unbind clears the activity's fields and may be called only once.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class AcitivityUserBlank_ViewBinding implements Unbinder {
    private AcitivityUserBlank target;

    private View view7f09074a;
    private View view7f090375;

    @UiThread
    public AcitivityUserBlank_ViewBinding(AcitivityUserBlank target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcitivityUserBlank_ViewBinding(final AcitivityUserBlank target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description text names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.tv_spinner, "field 'tv_spinner' and method 'onClicks'");
        target.tv_spinner = Utils.castView(view, R.id.tv_spinner, "field 'tv_spinner'", TextView.class);
        view7f09074a = view;
        // A debouncing listener drops rapid repeat clicks before calling onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.icon_back_left, "method 'onClicks'");
        view7f090375 = view;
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
        AcitivityUserBlank target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_spinner = null;
        target.recyclerView = null;

        // Removing the listeners keeps these views from still calling the cleared activity.
        view7f09074a.setOnClickListener(null);
        view7f09074a = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
    }
}
