/*
 * A frame layout whose only content is the FloatWindowBinding layout, inflated and attached to
 * itself when it is constructed; the binding object is not kept.
 */
package com.lannevan.eyehealthcare.floatView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lannevan.eyehealthcare.databinding.FloatWindowBinding;

/**
 * 护眼防护悬浮窗：big_win 整屏着色，jiesuo 为防迷子解锁键盘（由 MyWindowManager 控制显示与按键）。
 */
public class FloatWindowBigView extends FrameLayout {

    public FloatWindowBigView(Context context) {
        super(context);
        FloatWindowBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
