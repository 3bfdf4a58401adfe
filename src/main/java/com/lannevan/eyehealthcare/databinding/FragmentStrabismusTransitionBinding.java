/*
 * Abstract data-binding holder for the strabismus transition screen. It holds two tip texts, a
 * rear camera image, a text view, the next button and the included top bar binding. Each static
 * factory ends in ViewDataBinding.bind or inflateInternal for the fragment_strabismus_transition
 * layout. When none is given, DataBindingUtil's default component is filled in.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.eyehealthcare.R;

public abstract class FragmentStrabismusTransitionBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextTextView;

    // 다음 페이지 버튼
    @NonNull
    public final AppCompatButton nextTv;

    // 후면카메라 이미지
    @NonNull
    public final ImageView rearCameraImage;

    @NonNull
    public final TextView tipOneTv;

    @NonNull
    public final TextView tipTwoTv;

    // 상단 바
    @NonNull
    public final BackTitleBinding topBar;


    /**
     * The arguments are stored once in final fields. localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FragmentStrabismusTransitionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView nextTextView,
            AppCompatButton nextTv,
            ImageView rearCameraImage,
            TextView tipOneTv,
            TextView tipTwoTv,
            BackTitleBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.nextTextView = nextTextView;
        this.nextTv = nextTv;
        this.rearCameraImage = rearCameraImage;
        this.tipOneTv = tipOneTv;
        this.tipTwoTv = tipTwoTv;
        this.topBar = topBar;
    }


    /**
     * The view must be the root of fragment_strabismus_transition for the cast inside the
     * deprecated form to hold.
     */
    public static FragmentStrabismusTransitionBinding bind (@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A container can supply layout params, and attachToParent decides whether the root is also
     * added to it.
     */
    @NonNull
    public static FragmentStrabismusTransitionBinding inflate (@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup container, boolean attachToParent){
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStrabismusTransitionBinding bind (@NonNull View view, @Nullable Object component){
        return (FragmentStrabismusTransitionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_strabismus_transition);
    }
    @Deprecated
    @NonNull
    public static FragmentStrabismusTransitionBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The parameter named attachToParent is forwarded as inflateInternal's attach-to-root
        // argument.
        return (FragmentStrabismusTransitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strabismus_transition, root, attachToParent, component);
    }
    /**
     * No container is given, so the root is neither parented nor attached.
     */
    @NonNull
    public static FragmentStrabismusTransitionBinding inflate (@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStrabismusTransitionBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component){
        return (FragmentStrabismusTransitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strabismus_transition, null, false, component);
    }

}
