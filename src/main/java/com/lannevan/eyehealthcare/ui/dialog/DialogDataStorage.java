/*
 * Centered alert dialog with a title, a message and two buttons, where each of the four texts
 * given to the five-argument constructor replaces the layout's text unless it is empty. Clicks go
 * to a NormalClickCallback when one is set, and that callback then owns both buttons, including
 * dismissing. Otherwise the right button (tv_clean) dismisses and the left button (tv_go) calls
 * the ClickCallback, if any. On attach, the window is sized to 85% of the display width.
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

import com.lannevan.eyehealthcare.R;

public class DialogDataStorage extends Dialog {
    private Context context;

    private String title = "";
    private String tips = "";
    private String left_text = "";
    private String right_text = "";


    public DialogDataStorage(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }


    public DialogDataStorage(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogDataStorage(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    /**
     * Fields are assigned before initView so that it can apply them; the other constructors leave
     * them empty and keep the layout's own texts.
     */
    public DialogDataStorage(@NonNull Context context, @NonNull String title, @NonNull String tips, @NonNull String left_text, @NonNull String right_text) {
        super(context, R.style.UIAlertViewStyle);
        this.title = title;
        this.tips = tips;
        this.left_text = left_text;
        this.right_text = right_text;
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_data_storage_msg);
        TextView dialog_title = findViewById(R.id.dialog_title);
        TextView tv_msg = findViewById(R.id.tv_msg);
        TextView tv_go = findViewById(R.id.tv_go);
        TextView tv_clean = findViewById(R.id.tv_clean);

        // An empty string means keep the layout text; a null passed to the constructor would throw
        // here, because equals is called on it.
        if (!title.equals("")) {
            dialog_title.setText(title);
        }

        if (!tips.equals("")) {
            tv_msg.setText(tips);
        }

        // left_text goes on tv_go and right_text on tv_clean, matching the left and right
        // callbacks below.
        if (!left_text.equals("")) {
            tv_go.setText(left_text);
        }

        if (!right_text.equals("")) {
            tv_clean.setText(right_text);
        }

        // The listener reads mNormalClickCallback at click time, so a callback set after
        // construction still applies; when one is set, the dialog does not dismiss itself.
        findViewById(R.id.tv_clean).setOnClickListener(view -> {
            if (mNormalClickCallback!=null){
                mNormalClickCallback.onClickRight();
            }else {
                dismiss();
            }

        });
        // Without either callback, this button does nothing and the dialog stays open.
        findViewById(R.id.tv_go).setOnClickListener(view -> {
            if (mNormalClickCallback!=null){
                mNormalClickCallback.onClickLeft();
            }else {
                if (mClickCallback != null) {
                    mClickCallback.onClickOk();
                }
            }
        });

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
        // Example: on a display 1080 pixels wide, (int)(1080 * 0.85) gives 918 pixels.
        params.width = (int) (d.getWidth() * 0.85);   //宽度设置为屏幕的0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;         //高度自适应
        getWindow().setAttributes(params);
    }

    /**
     * Used by the left button only when no NormalClickCallback is set.
     */
    private ClickCallback mClickCallback;

    public interface ClickCallback {
        void onClickOk();
    }

    public void setOnClickCallback(ClickCallback callback) {
        mClickCallback = callback;
    }

    /**
     * Takes priority over mClickCallback for both buttons.
     */
    private NormalClickCallback mNormalClickCallback;
    public interface NormalClickCallback{
        void onClickLeft();
        void onClickRight();
    }

    public void setOnNormalClickCallback(NormalClickCallback callback){
        mNormalClickCallback=callback;
    }
}
