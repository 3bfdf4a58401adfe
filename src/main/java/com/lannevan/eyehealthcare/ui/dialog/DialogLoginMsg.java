/*
 * Centered prompt dialog whose two buttons are bound by ButterKnife. tv_clean only dismisses it,
 * and login_go starts OneKeyLoginActivity from the stored context and then dismisses. On attach,
 * the window takes 85% of the display width and wraps its content height.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;

import java.util.List;

public class DialogLoginMsg extends Dialog {
    private Context context;
    private int index = 0;
    private ClickInterfase clickInterfase;



    public DialogLoginMsg(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }


    public DialogLoginMsg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogLoginMsg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_login_msg);
        // Binding must follow setContentView, because the generated DialogLoginMsg_ViewBinding
        // looks up tv_clean and login_go from the window's decor view and throws if either is
        // missing.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高度
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取窗口属性
        params.width = (int) (d.getWidth() * 0.85);   //宽度设置为屏幕的0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;         //高度自适应
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.tv_clean, R.id.login_go})
    public void onClicks(View view) {
        // Only the two ids listed in @OnClick reach this method.
        switch (view.getId()) {
            case R.id.tv_clean:
                this.dismiss();
                break;
            case R.id.login_go:
                // Unlike openDial in DialogServiceHotline, no FLAG_ACTIVITY_NEW_TASK is set here,
                // so this relies on context being an Activity.
                context.startActivity(new Intent(context, OneKeyLoginActivity.class));
                this.dismiss();
                break;
        }
    }

    public void setOnClickLineer(ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }

    public void setListData(List<ScanResult> lists) {
    }

    public interface ClickInterfase {
        void doOpenPW(String mac);
    }

}
