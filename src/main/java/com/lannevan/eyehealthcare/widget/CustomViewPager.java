/*
 * A ViewPager whose swiping can be switched off: while disabled it neither intercepts nor handles
 * touch events, so children still receive touches and drags do not change pages.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean isSLidingEnable = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The flag is tested first, so ViewPager's own handling never runs while sliding is
        // disabled.
        return isSLidingEnable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSLidingEnable && super.onTouchEvent(event);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        isSLidingEnable = slidingEnable;
    }
}
