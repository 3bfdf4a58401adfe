/*
 * Provides a FrameLayout that a MagicIndicator common navigator can use as a measurable tab title.
 * Every selection and scroll callback is empty, so the view never changes its own appearance as
 * pages change. All four content-bound getters report zero instead of measuring any child.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AdapterPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private View view;
    private IPagerTitleView titleView;
    private boolean mAutoCancelBadge = true;
    public AdapterPagerTitleView(@NonNull Context context) {
        super(context);
    }


    /**
     * Selecting, deselecting and partial scroll progress (onLeave/onEnter with a 0..1 percent) are
     * all ignored here.
     */
    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    /**
     * Left, top, right and bottom all return 0, so any indicator that sizes itself to the title
     * content sees an empty box at the origin.
     */
    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }
}
