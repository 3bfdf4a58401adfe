/*
 * Centred dialog that shows the dialog_empty_view layout, whose tv_btn button closes it. initView
 * inflates the layout and wires the button. It runs in the constructor, so the content exists
 * before show, and again in onCreate, which replaces the content with a fresh inflation.
 * onAttachedToWindow sizes and places the window once it is attached.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.GuiUtils.DisplayUtil;
import com.lannevan.eyehealthcare.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wuhenzhizao.titlebar.utils.AppUtils;

public class LoadDialogEmpty extends Dialog {
    private TextView tvMessage;
    private TextView tv_ererr;
    private SimpleDraweeView sdv;
    private Animatable animatable;
    private TextView tv_btn;
    private ClickListenerInterface clickListenerInterface;

    private String title;
    private String message;
    private boolean auto = true;
    private Context context;

    /**
     * Uses the UIAlertViewStyle theme; the two-argument constructor lets the caller pick one.
     */
    public LoadDialogEmpty(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public LoadDialogEmpty(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }


    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_empty_view, null);
        setContentView(inflate);
        tv_btn = inflate.findViewById(R.id.tv_btn);
        // Each inflation gets its own listener, and a click only dismisses the dialog.
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ClickListenerInterface {
        /**
         * 弹出框的按钮
         */
        void doClickMes();
    }

    public void OnClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window spans the full width minus 60 dp of decor padding on each side, and its
        // height follows the content.
        int p = DisplayUtil.dip2px(context, 60);
        window.getDecorView().setPadding(p, 0, p, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
