/*
 * View whose measured height comes from the platform's status_bar_height dimension rather than
 * from the parent's height spec; the width is worked out the default way from the width spec.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

/**
 * Blank view as tall as the system status bar, placed at the top of full-screen pages so their
 * content starts below the status bar. Its width follows the layout as usual.
 */
public class StatusBar extends View {
    public StatusBar(Context context) {
        super(context);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so layout_height in XML has no effect. For the width,
        // getDefaultSize with match_parent on a 1080-pixel parent gives 1080.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getStatusBarHeight());
    }

    private int getStatusBarHeight() {
        Resources resources = getResources();
        // An id of 0 means the platform has no such dimension, and the view is then 0 tall.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
