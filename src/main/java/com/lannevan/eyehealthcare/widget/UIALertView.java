/*
 * Shows a modal dialog with a title, a message and two text buttons, whose content view is built
 * in onCreate the first time the dialog is created. The texts come from the five-argument
 * constructor, and each button tap is routed by view id to the listener given to setClicklistener,
 * which must be set before a button is tapped.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.R;

/**
 * UIAlertView 对 Dialog 的封装
 */
public class UIALertView extends Dialog {
    /**
     * Every constructor sets context; only the five-argument constructor sets the texts, which
     * the other two leave null.
     */
    private Context context;
    private String title, message, buttonLeftText, buttonRightText;

    /**
     * Receives both button taps, and stays null until setClicklistener is called.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * A callback pair in which doLeft serves the left button and doRight the right one; the dialog
     * never dismisses itself here, so these methods must close it when that is needed.
     */
    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public UIALertView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public UIALertView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public UIALertView(Context context, String title, String message, String buttonLeftText, String buttonRightText) {
        // Always uses the UIAlertViewStyle theme, whereas the second constructor takes a theme
        // chosen by the caller.
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }

    /**
     * Reads the fields set by the constructor, so it must run after construction, which holds
     * because only onCreate calls it.
     */
    private void initView() {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.ui_cart_dialog_view, null);

        //添加布局
        setContentView(view);

        TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        TextView tvBtnLeft = (TextView) view.findViewById(R.id.tvBtnLeft);
        TextView tvBtnRright = (TextView) view.findViewById(R.id.tvBtnRight);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

        // Only an empty string hides the title; a null title, as the first two constructors leave
        // it, keeps the view visible, because equals is called on the literal.
        if ("".equals(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        tvBtnLeft.setText(buttonLeftText);
        tvBtnRright.setText(buttonRightText);

        //设置按钮的点击监听
        tvBtnLeft.setOnClickListener(new clickListener());
        // Both buttons get instances of the same handler class, which tells them apart by view id.
        tvBtnRright.setOnClickListener(new clickListener());

        Window window = getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams wlp = window.getAttributes();

        //宽度为屏幕的80%
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The width is 80% of the current screen width in pixels, truncated, so a 1080 px screen
        // gives 864 px; only the width attribute is changed.
        wlp.width = (int) (0.8 * width);

        ////将属性设置给窗口
        window.setAttributes(wlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here rather than in the constructor, so it happens when the
        // dialog is first created, typically on its first show.
        initView();
    }

    //实现 doLeft和 doRight方法定制自己需要的业务功能。
    private class clickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clicks from any view other than the two buttons fall through and are ignored.
            switch (v.getId()) {
                case R.id.tvBtnLeft:
                    clickListenerInterface.doLeft();
                    break;
                case R.id.tvBtnRight:
                    clickListenerInterface.doRight();
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener, and should be called before the dialog is shown so that taps
     * have a receiver.
     */
    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }
}
