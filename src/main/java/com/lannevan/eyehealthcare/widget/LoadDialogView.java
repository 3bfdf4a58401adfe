/*
 * Dialog with two modes. Loading mode shows an animated image and a message; error mode shows
 * error text and a button. initView runs from onCreate: it inflates the views, picks the mode from
 * the type flag and has Fresco load the animation. setData and setDefaultData force creation with
 * create() so the views exist, then switch modes. The button forwards clicks to the callback set
 * with OnClicklistener.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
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
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.wuhenzhizao.titlebar.utils.AppUtils;

/**
 * 加载框
 */
public class LoadDialogView extends Dialog {
    private TextView tvMessage;
    private TextView tv_ererr;
    private SimpleDraweeView sdv;
    private Animatable animatable;
    private TextView tv_btn;
    private ClickListenerInterface clickListenerInterface;
    private String title;
    private String message;
    /**
     * Read by the Fresco listener: when true, the animation starts as soon as the image is set.
     */
    private boolean auto = true;
    private boolean type;//是否是错误模式
    private Context context;

    public LoadDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LoadDialogView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only this constructor sets title, message and type. With the others they stay null and
     * false, so initView starts in loading mode.
     */
    public LoadDialogView(Context context, boolean type, String title, String message) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.type = type;
    }

    /**
     * This runs from onCreate, so the views exist once the dialog is first shown; setData and
     * setDefaultData create it first.
     */
    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ui_load_dialog_view, null);
        setContentView(inflate);
        tvMessage = inflate.findViewById(R.id.tv_msg);
        tv_ererr = inflate.findViewById(R.id.tv_ererr);
        TextView textView = (TextView) inflate.findViewById(R.id.tvTitle);
        tv_btn = inflate.findViewById(R.id.tv_btn);
        sdv = (SimpleDraweeView) inflate.findViewById(R.id.ic_arrow);
        tv_btn.setOnClickListener(new clickListener());

        // The mode is applied only after all views are looked up, because ErrorView and
        // DefaultView change their visibility. In error mode the message goes to the error text.
        if (type) {
            ErrorView();
            tv_ererr.setText(message);
        } else {
            DefaultView();
        }

        //初始化fresco
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                // anim is null for a still image, so only an animated result is started.
                if (anim != null && auto) {
                    anim.start();
                }
            }

        };
        // A res URI whose path is the drawable's resource id lets Fresco load a bundled resource;
        // setAutoPlayAnimations starts playback as well.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.gif_load_icon2)).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(listener).setAutoPlayAnimations(true).build();
        sdv.setController(controller);

        // The title takes precedence: the message goes to tvMessage only when title equals the
        // empty string. A null title passes the first test, so the message branch is then skipped.
        if (!"".equals(title)) {
            textView.setText(title);
        } else if (!"".equals(message)) {
            tvMessage.setText(message);
        }
    }


    /**
     * The loading text set here is replaced when initView later writes message to tvMessage.
     */
    protected void DefaultView() {
        type = false;
        tv_ererr.setVisibility(View.GONE);
        sdv.setVisibility(View.VISIBLE);
        tvMessage.setText("正在加载中...");
        tvMessage.setVisibility(View.VISIBLE);
        tv_btn.setVisibility(View.GONE);
    }

    private void ErrorView() {
        type = true;
        tv_ererr.setVisibility(View.VISIBLE);
        sdv.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        tv_btn.setVisibility(View.VISIBLE);
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The callback is optional; without one a click has no effect and the dialog stays
            // open.
            if (v.getId() == R.id.tv_btn) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doClickMes();
                    LogUtil.e("-------------------点击了-:");
                }
            }
        }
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
        // Same window setup as the empty dialog: centred, full width less 60 dp of padding on each
        // side, height following the content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int p = DisplayUtil.dip2px(context, 60);
        window.getDecorView().setPadding(p, 0, p, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The error text is set before the switch to error mode; create() runs initView if the dialog
     * was not yet shown.
     */
    public void setData(String eree) {
        create();
        tv_ererr.setText(eree);
        ErrorView();
    }

    /**
     * Switches back to loading mode; create() runs onCreate only the first time, so the existing
     * views are reused.
     */
    public void setDefaultData() {
        create();
        DefaultView();
    }
}
