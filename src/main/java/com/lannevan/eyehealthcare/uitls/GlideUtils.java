/*
 * Static helper that starts a Glide request from the view's context and loads the given address
 * into that view.
 */
package com.lannevan.eyehealthcare.uitls;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片的简写。
 */
public class GlideUtils {
    /** Loads an image URL or file path into the view, with the view's own context. */
    public static void load(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
