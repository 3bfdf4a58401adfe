/*
 * Wires ArticleCollectionActivity to its layout by finding recyclerView under a root view and
 * routing clicks on icon_back_left to onClicks through a debouncing listener. The clicked view is
 * kept so unbind can detach its listener. unbind clears the field and may be called only once.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.eyehealthcare.R;

public class ArticleCollectionActivity_ViewBinding implements Unbinder {
    private ArticleCollectionActivity target;

    private View view7f090375;

    @UiThread
    public ArticleCollectionActivity_ViewBinding(ArticleCollectionActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleCollectionActivity_ViewBinding(final ArticleCollectionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if recyclerView is missing or is not a RecyclerView.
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
        ArticleCollectionActivity target = this.target;
        // Calling unbind again after the target was cleared throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Detaching the listener stops the back view from calling the cleared activity.
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
    }
}
