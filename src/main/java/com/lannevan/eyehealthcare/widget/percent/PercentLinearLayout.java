/*
 * Plain LinearLayout subclass with only the three pass-through constructors used by XML inflation;
 * nothing is overridden, so measuring, layout and attributes are all LinearLayout's.
 */
package com.lannevan.eyehealthcare.widget.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used by the home screen blocks; its children are laid out as in a LinearLayout.
 */
public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
