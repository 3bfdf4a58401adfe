/*
 * Centered dialog whose confirm button passes a phone-call action to a listener. setListData sets
 * the message text. Pressing login_go calls doOpen with an empty string when a listener is set and
 * logs the press, and tv_clean closes the dialog. The constructor binds views and clicks with
 * ButterKnife, so setListData may be called right after construction.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;

public class DialogCallPhoneService extends Dialog {
    private Context context;
    private int index = 0;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private onClickInterfase clickInterfase;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: a display 720 px wide gives a dialog 612 px wide.
        p.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85，根据实际情况调整
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度自适应内容
        getWindow().setAttributes(p);     //设置生效
    }

    public DialogCallPhoneService(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_call_phone_service);
        // Must follow setContentView, because the binding throws if tv_msg, tv_clean or login_go
        // cannot be found.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.tv_clean, R.id.login_go})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                dismiss();
                break;

            // The dialog stays open after this branch; closing it is left to the listener.
            case R.id.login_go:
                // Without a listener the press is only logged.
                if (clickInterfase!=null){
                    clickInterfase.doOpen("");
                }
                LogUtil.d("-----------------拨打电话:");
               break;
        }
    }



    /**
     * Null or empty text is ignored, so the layout's own message stays.
     */
    public void setListData(String msg) {
        if (msg==null||msg.equals("")){
          return;
        }
        tv_msg.setText(msg);
    }

    public interface onClickInterfase {
        void doOpen(String openPW);
    }
    /**
     * Replaces any earlier listener; passing null leaves the confirm button only logging.
     */
    public void setOnClickLineer(onClickInterfase listener) {
        this.clickInterfase = listener;
    }
    /**
     * Same setup as the one-argument constructor, with a theme chosen by the caller.
     */
    public DialogCallPhoneService(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogCallPhoneService(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }


}
