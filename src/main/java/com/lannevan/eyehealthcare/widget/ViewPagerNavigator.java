/*
 * Builds a tab strip for a pager from an array of titles, with one text tab per title that turns
 * bold while it is selected, wrapped in a badge-capable container, and a rounded line indicator in
 * the primary colour. The navigator sets the layout and scrolling behaviour and hands tab creation
 * to a private adapter. Tab taps go to an optional callback stored on that adapter, and each tap
 * reads that field at click time, so the callback can be set or replaced after the tabs already
 * exist.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.ScaleIndexTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class ViewPagerNavigator extends CommonNavigator {
    protected final String[] mTitles;
    private final ViewPagerNavigatorAdapter mNavigatorAdapter;

    public ViewPagerNavigator(@NonNull Context context, @NonNull String[] mTitles) {
        super(context);
        this.mTitles = mTitles;
        // Adjust mode spreads the tabs across the available width, smooth scroll animates moves
        // between tabs, and follow touch moves the indicator while the pager is being dragged.
        setAdjustMode(true);
        setSmoothScroll(true);
        setFollowTouch(true);

        // The adapter keeps the same array reference, so the tab count and tab texts both come
        // from this array.
        mNavigatorAdapter = new ViewPagerNavigatorAdapter(mTitles);
        setAdapter(mNavigatorAdapter);
    }

    /**
     * Writes directly to the adapter's field, and passing null makes later tab taps do nothing.
     */
    public void setTitleViewCallback(TitleViewCallback titleViewCallback) {
        mNavigatorAdapter.mTitleViewCallback = titleViewCallback;
    }

    /**
     * Adds bold weight to the selected tab on top of whatever ScaleIndexTitleView does on
     * selection.
     */
    private static class BoldScaleIndexTitleView extends ScaleIndexTitleView {
        public BoldScaleIndexTitleView(Context context) {
            super(context);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            // Calling super first keeps the parent's deselection behaviour, and the bold flag is
            // then cleared for the tab that lost selection.
            getPaint().setFakeBoldText(false);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            // Fake bold thickens the strokes of the current typeface instead of switching to a
            // bold font.
            getPaint().setFakeBoldText(true);
        }
    }

    public interface TitleViewCallback {
        void onTitleViewClick(int position);
    }

    private static class ViewPagerNavigatorAdapter extends CommonNavigatorAdapter {
        protected final String[] mTitles;
        private TitleViewCallback mTitleViewCallback;

        public ViewPagerNavigatorAdapter(@NonNull String[] mTitles) {
            this.mTitles = mTitles;
        }

        @Override
        public int getCount() {
            // One tab per title, so an empty array gives an empty strip.
            return mTitles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed indicator_width dimension instead of sizing
            // it to the tab or its text.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            Resources resources = context.getResources();
            indicator.setLineWidth(resources.getDimensionPixelSize(R.dimen.indicator_width));
            indicator.setLineHeight(resources.getDimensionPixelSize(R.dimen.indicator_height));
            indicator.setRoundRadius(resources.getDimensionPixelSize(R.dimen.indicator_radius));
            indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
            BoldScaleIndexTitleView boldTitleView = new BoldScaleIndexTitleView(context);

            // The navigator asks for positions from 0 to getCount() minus 1, so position indexes
            // the title array directly.
            boldTitleView.setText(mTitles[position]);
            // With no unit given, TextView.setTextSize takes the value in scaled pixels.
            boldTitleView.setTextSize(18);
            boldTitleView.setNormalColor(context.getResources().getColor(R.color.black3));
            boldTitleView.setSelectedColor(context.getResources().getColor(R.color.black));
            boldTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no callback is set; the field is read on each tap,
                    // not captured when the view is built.
                    if (mTitleViewCallback != null) {
                        mTitleViewCallback.onTitleViewClick(position);
                    }
                }
            });
            // The wrapper, not the bold view, is returned to the navigator, so a badge can later
            // be attached beside the title.
            badgeTitleView.setInnerPagerTitleView(boldTitleView);
            return badgeTitleView;
        }
    }
}
