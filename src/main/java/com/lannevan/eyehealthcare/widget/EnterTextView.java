/*
 * Subclass that adds no behaviour: both constructors pass straight to AutoSplitTextView, so all
 * measuring and wrapping are the parent's.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Section title of the help screens: text broken at the full width, as AutoSplitTextView does.
 */
public class EnterTextView extends AutoSplitTextView {
    public EnterTextView(Context context) {
        super(context);
    }

    public EnterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
