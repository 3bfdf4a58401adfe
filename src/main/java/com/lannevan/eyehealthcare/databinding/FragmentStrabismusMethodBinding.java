/*
 * Abstract data-binding holder for the strabismus method screen, exposing the eye cover image, the
 * next button and the included top bar binding. Each static factory ends in ViewDataBinding.bind
 * or inflateInternal with the fragment_strabismus_method layout. When the caller gives no
 * component, DataBindingUtil's default component is filled in, and the concrete instance comes
 * from the data-binding runtime.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentStrabismusMethodBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView eyeCoverImage;

    // 다음 버튼
    @NonNull
    public final AppCompatButton nextTv;

    // 상단 바
    @NonNull
    public final BackTitleBinding topBar;

    /**
     * Protected, so only a subclass can call it. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FragmentStrabismusMethodBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView eyeCoverImage,
            AppCompatButton nextTv,
            BackTitleBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eyeCoverImage = eyeCoverImage;
        this.nextTv = nextTv;
        this.topBar = topBar;
    }

    /**
     * Binds a view that is already inflated, which must be the root of fragment_strabismus_method
     * for the cast to hold.
     */
    public static FragmentStrabismusMethodBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the one-argument form, this lets a container supply layout params, and attachToParent
     * decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentStrabismusMethodBinding inflate (@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStrabismusMethodBinding bind (@NonNull View view, @Nullable Object component){
        return (FragmentStrabismusMethodBinding) ViewDataBinding.bind(component, view, R.layout.fragment_strabismus_method);
    }

    @Deprecated
    @NonNull
    public static FragmentStrabismusMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStrabismusMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strabismus_method, root, attachToRoot, component);
    }

    /**
     * No container is given, so the root has no parent and is not attached.
     */
    @NonNull
    public static FragmentStrabismusMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStrabismusMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStrabismusMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strabismus_method, null, false, component);
    }
}
