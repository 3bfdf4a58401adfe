/*
 * Binds the article-collection screen, a LinearLayout root holding a RecyclerView for saved
 * articles and a top view, to typed references. inflate creates the layout without attaching it
 * and attaches it only on request; bind finds both children by ID and throws naming the first one
 * missing.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

/**
 * 文章收藏页面
 */
public final class ActivityArticleCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    // 文章收藏内容
    public final RecyclerView recyclerView;

    @NonNull
    public final View topView;

    private ActivityArticleCollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                             @NonNull View topView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent true it must be non-null,
        // as addView is called on it.
        View root = inflater.inflate(R.layout.activity_article_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleCollectionBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is checked before top_view, so when both are missing the message names
        // recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }
            // The root cast happens only here, after both lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivityArticleCollectionBinding((LinearLayout) rootView, recyclerView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
