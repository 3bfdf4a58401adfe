/*
 * Centered two-button dialog whose title, message and one button label come from the caller.
 * initView fills the views from the constructor arguments before ButterKnife binds the clicks. The
 * view with id tv_go gets the fixed cancel label and closes the dialog. The view with id tv_clean
 * shows btnMsg and, when a listener is set, calls doOpenPW with an empty string without closing,
 * so the listener decides what follows.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.R;

public class DialogDataComplate extends Dialog {
    private Context context;
    private int index = 0;

    private ClickInterfase clickInterfase;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: a display 1080 px wide gives a dialog 918 px wide.
        p.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85，根据实际情况调整
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度自适应内容
        getWindow().setAttributes(p);     //设置生效
    }

    public DialogDataComplate(@NonNull Context context, String getTitle, String getContnet, String btnMsg) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView(getTitle,getContnet,btnMsg);
    }

    private void initView(String getTitle, String getContnet, String btnMsg) {
        setContentView(R.layout.dialog_data_storage_msg);
        // These lookups need setContentView to have run first; otherwise they return null and the
        // setText calls below throw.
        TextView title = findViewById(R.id.dialog_title);
        TextView msg = findViewById(R.id.tv_msg);
        // tv_clean here is the view with id tv_go, and tv_dismiss is the view with id tv_clean;
        // onClicks dispatches by these ids.
        TextView tv_clean = findViewById(R.id.tv_go);
        TextView tv_dismiss = findViewById(R.id.tv_clean);
        title.setText(getTitle);
        msg.setText(getContnet);
        tv_clean.setText("取消");
        tv_dismiss.setText(btnMsg);
        // Binding after the texts are set works because it only needs the views that
        // setContentView created.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.tv_clean, R.id.tv_go})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                // With no listener, pressing the btnMsg button does nothing.
                if (clickInterfase!=null){
                    clickInterfase.doOpenPW("");
                }
                break;

            case R.id.tv_go:
                dismiss();
               break;
        }
    }

    public interface ClickInterfase {
        void doOpenPW(String pw);
    }
    /**
     * Replaces any earlier listener.
     */
    public void setOnClickLineer(ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }

    /**
     * Same content arguments as the first constructor, with a theme chosen by the caller.
     */
    public DialogDataComplate(@NonNull Context context, int themeResId, String getTitle, String getContnet, String btnMsg) {
        super(context, themeResId);
        this.context = context;
        initView(getTitle,getContnet,btnMsg);
    }

    protected DialogDataComplate(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, String getTitle, String getContnet, String btnMsg) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView(getTitle,getContnet,btnMsg);
    }


}
