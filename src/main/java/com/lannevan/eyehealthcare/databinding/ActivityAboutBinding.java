/*
 * Binds the about screen's layout to typed view references. inflate loads the layout without
 * attaching it, adds it to a parent only when asked, and hands the root to bind. bind looks up the
 * version-check button and the version text by ID and throws on the first one absent, so a
 * returned binding has every field set.
 */
package com.lannevan.eyehealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevan.eyehealthcare.R;

/**
 * 关于-页面
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root itself, cast from the bound view, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout activityAbout;

    @NonNull
    // 版本检测
    public final TextView appVersionCheckBtn;

    @NonNull
    // 当前版本号
    public final TextView version;

    private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityAbout,
                                 @NonNull TextView appVersionCheckBtn, @NonNull TextView version) {
        this.rootView = rootView;
        this.activityAbout = activityAbout;
        this.appVersionCheckBtn = appVersionCheckBtn;
        this.version = version;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // without attaching it; attaching is done separately below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID just tried, so a break leaves it naming the missing view for the
        // message after the block.
        missingId: {
            RelativeLayout activityAbout = (RelativeLayout) rootView;
            id = R.id.appVersionCheckBtn;
            TextView appVersionCheckBtn = rootView.findViewById(id);
            if (appVersionCheckBtn == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = rootView.findViewById(id);
            if (version == null) {
                break missingId;
            }
            return new ActivityAboutBinding((RelativeLayout) rootView, activityAbout, appVersionCheckBtn, version);
        }
        // For example, if version is absent, appVersionCheckBtn is found, id is R.id.version and
        // the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
