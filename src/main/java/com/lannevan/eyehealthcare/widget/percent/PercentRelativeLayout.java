/*
 * Plain RelativeLayout subclass with only the three pass-through constructors used by XML
 * inflation; nothing is overridden, so measuring, layout and attributes are all RelativeLayout's.
 */
package com.lannevan.eyehealthcare.widget.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout used by the home screen blocks; its children are laid out as in a
 * RelativeLayout.
 */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
