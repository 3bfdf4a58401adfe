/*
 * Moves the title from Toolbar's own title slot into an added TextView laid out with centre
 * gravity, and redirects setTitle and getTitle to that view once it exists.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar whose title is centred across its whole width.
 */
public class CenterTitleToolbar extends Toolbar {
    private TextView titleView;

    public CenterTitleToolbar(Context context) {
        this(context, null);
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any title set from XML during super's constructor is read out, cleared from the built-in
        // slot and moved to the centred view.
        CharSequence title = super.getTitle();
        super.setTitle(null);
        titleView = new TextView(context);
        titleView.setSingleLine();
        // Size 18 is in scale-independent pixels, the default unit of TextView.setTextSize(float).
        titleView.setTextSize(18);
        titleView.setText(title);
        // Toolbar.LayoutParams with Gravity.CENTER is what centres the view within the toolbar.
        addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar's own constructor may set a title before the centred view exists.
        if (titleView == null) {
            super.setTitle(title);
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? super.getTitle() : titleView.getText();
    }
}
