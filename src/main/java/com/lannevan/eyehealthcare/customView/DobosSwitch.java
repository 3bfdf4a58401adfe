/*
 * Switch that only passes construction through to SwitchCompat; the shorter constructors chain to
 * the three-argument one with a null attribute set and default style attribute 0.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class DobosSwitch extends SwitchCompat {
    public DobosSwitch(Context context) {
        this(context, null);
    }

    public DobosSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DobosSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
