/*
 * Serves a fixed list of prebuilt views as pages. Each page object is the view itself, added to
 * the pager when instantiated and removed when destroyed.
 */
package com.lannevan.eyehealthcare.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over ready-made page views, one page per view, for the guide pages of an activity.
 */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * The list is kept by reference and getCount follows it, so any change to it needs
     * notifyDataSetChanged.
     */
    private final List<View> views;

    public ViewPagerAdapter(List<View> views, AppCompatActivity activity) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so the same view must not be handed to two pagers at
        // once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
