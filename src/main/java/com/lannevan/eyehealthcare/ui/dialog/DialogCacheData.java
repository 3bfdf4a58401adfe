/*
 * Centered dialog that shows the app's cache size and clears the cache on request. The constructor
 * sets the layout and binds the views and clicks with ButterKnife, then fills tv_msg with the size
 * from CacheDataManager. Pressing login_go clears the cache at once and shows a progress text,
 * then posts a RETURN message delayed by 3000 ms. When the handler receives it, it reports that
 * the clearing is done and closes the dialog. tv_clean just closes the dialog.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import com.lannevan.eyehealthcare.GuiUtils.CacheDataManager;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;

import java.util.List;

public class DialogCacheData extends Dialog {
    /**
     * The handler acts on this message code and ignores all others.
     */
    private static final int RETURN = 200;
    private Context context;
    private int index = 0;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private onClickInterfase clickInterfase;

    /**
     * The handler is bound to the looper of the thread that builds the dialog. That thread needs a
     * Looper, and it must be the main thread for the tv_msg update in handleMessage.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==RETURN){
                tv_msg.setText("清理完成");
                ToastUtil.showShort(context,"清理完成");
                // Closing happens only after the completion text and toast, so the user sees both.
                dismisss();
            }
        }
    };

    private void dismisss() {
        dismiss();
    }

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

    public DialogCacheData(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_cache_data);
        // Must follow setContentView. The generated binding looks the views up in the decor view
        // and throws if tv_msg, tv_clean or login_go is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // If reading the cache size fails, the error is only printed and tv_msg keeps its layout
        // text.
        try {
            tv_msg.setText("获取缓存大小:"+ CacheDataManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.tv_clean, R.id.login_go})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                dismiss();
                break;

            case R.id.login_go:
                tv_msg.setText("正在清理中....");
                // The clearing runs on the calling thread before the delay starts; the 3000 ms
                // delay only sets when completion is shown.
                CacheDataManager.clearAllCache(context);
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message message = Message.obtain();
                message.what=RETURN;
                handler.sendMessageDelayed(message,3000);
               break;
        }
    }

    public interface onClickInterfase {
        void doOpen(String passwordTv1);
    }
    public void setOnClickLineer(onClickInterfase listener) {
        this.clickInterfase = listener;
    }
    /**
     * Same setup as the one-argument constructor, with a theme chosen by the caller.
     */
    public DialogCacheData(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogCacheData(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public void setListData(List<ScanResult> unbonded) {

    }
}
