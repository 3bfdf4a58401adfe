/*
 * Adds a scale effect to the library's simple pager title. Selection snaps the scale, and swipe
 * progress interpolates it linearly between MIN_SCALE and 1.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that is shown at full size when selected and shrunk to MIN_SCALE otherwise, growing
 * and shrinking with the swipe in between.
 */
public class ScaleIndexTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleIndexTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 gives 1, 0.5 gives 1 - 0.2 × 0.5 = 0.9, and 1 gives 0.8.
        setScale(1f - (1f - MIN_SCALE) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The mirror of onLeave: an enterPercent of 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }

    private void setScale(float scale) {
        // Scaling both axes together keeps the text from stretching.
        setScaleX(scale);
        setScaleY(scale);
    }
}
