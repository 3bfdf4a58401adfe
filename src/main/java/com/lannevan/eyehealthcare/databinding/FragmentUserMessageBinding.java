/*
 * Abstract binding type for the user message layout. It holds the empty-state container and its
 * image, the list, the refresh wrapper and a top view as final fields set by its protected
 * constructor. Each static entry point ends in the ViewDataBinding helpers bind or inflateInternal
 * with R.layout.fragment_user_message. The overloads without a component fill in DataBindingUtil's
 * default component. The result is cast to this type, so the concrete subclass the framework
 * chooses for the layout does the actual view lookup.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentUserMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ImageView imageViewEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View topView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields a
     * subclass tracks; the view arguments are stored as given.
     */
    protected FragmentUserMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout emptyView, ImageView imageViewEmpty,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imageViewEmpty = imageViewEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
    }

    public static FragmentUserMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through unchanged; a null component means no custom binding adapters
     * are supplied.
     */
    @Deprecated
    public static FragmentUserMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentUserMessageBinding)bind(component, view, R.layout.fragment_user_message);
    }

    @NonNull
    public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentUserMessageBinding)inflateInternal(inflater, R.layout.fragment_user_message, null, false, component);
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params; with true, the
     * framework adds the inflated root to it.
     */
    @Deprecated
    @NonNull
    public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserMessageBinding)inflateInternal(inflater, R.layout.fragment_user_message, root, attachToRoot, component);
    }
}
