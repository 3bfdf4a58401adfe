/*
 * Shows a cancelable dialog, 90% of the display wide, that displays the amount passed as Money.
 * When Money is null or empty, initView shows a toast and dismisses instead. Only the (Context,
 * String) constructor sets Money, so the other two always take that path. The submit button calls
 * the listener's dobtn without dismissing, and the close icon dismisses.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.wxapi.DialogPayResult;

public class DialogBblPay extends Dialog {
    private Context context;
    /**
     * Typed as DialogPayResult.ClickInterfase, not the nested ClickInterfase below, so callers of
     * setOnClickLineer implement DialogPayResult's interface.
     */
    private DialogPayResult.ClickInterfase clickInterfase;
    @BindView(R.id.tv_money)
    TextView tv_money;
    public interface ClickInterfase {
        void dobtn();
    }
    private String Money;

    public DialogBblPay(@NonNull Context context,String Money) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        // Money has to be assigned before initView runs, because initView reads it to choose
        // between showing the amount and dismissing.
        this.Money = Money;
        initView();
    }

    protected DialogBblPay(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogBblPay(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_bbl_upgrade);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true); // 外部点击取消
        setCancelable(true); // 可以用“返回键”取消
        LogUtil.d("-----------------------------11---或许升级价格:"+Money);
        if(Money!=null && !Money.equals("")){
            tv_money.setText(Money);
            LogUtil.d("-----------------------------22---或许升级价格:"+Money);
        }else{
            ToastUtil.showToast("无法获取升级费用，请稍后再次！");
            dismiss();
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Example: a display 720 pixels wide gives a width of 648, and the height follows the
        // content.
        p.width = (int) (d.getWidth() * 0.9);  // 宽度
        p.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }
    @OnClick({R.id.iv_close,R.id.tv_submit,})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // Submit does nothing when no listener is set and never dismisses; closing is left
                // to the listener.
                if (clickInterfase != null) {
                    clickInterfase.dobtn();
                    LogUtil.d("----------点击确认:");
                }

                break;

        }
    }

    public void setListData() {

    }
    public void setOnClickLineer(DialogPayResult.ClickInterfase listener) {
        this.clickInterfase = listener;
    }
}
