/*
 * Vertical scroll container that takes a touch gesture away from its children once the finger has
 * moved vertically further than the system touch slop. Every constructor reads the slop once.
 * onInterceptTouchEvent records the press position on ACTION_DOWN and compares each later
 * ACTION_MOVE against it.
 */
package com.lannevan.eyehealthcare.widget.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class RVNestedScrollView extends NestedScrollView {
    public RVNestedScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RVNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RVNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    /**
     * Raw screen Y of the last ACTION_DOWN, the reference point for the move check.
     */
    private int touch;

    private int slop;

    private void setSlop(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        slop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 纵向移动超过 slop 时拦截事件，交给自己的 onTouchEvent 处理
        switch (ev.getAction()) {
            // For example, with a slop of 16 px, a press at raw Y 500 and a move to 520 gives 20 >
            // 16, so the gesture is intercepted; a move to 510 falls through to the default
            // handling.
            case MotionEvent.ACTION_DOWN:
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                if (Math.abs(moveY - touch) > slop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }



}
