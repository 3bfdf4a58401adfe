/*
 * Dialog pinned to the bottom edge, full width and wrapping its height, offering three
 * ButterKnife-bound actions: open a WXApi mini program page, call the service line, or close. The
 * call row defers to a ClickInterfase when one is set; otherwise it dials the number from the
 * phone_service string resource and dismisses. Dialing opens the system dialer, or shows a toast
 * when no activity can handle the request.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.WXApi;
import com.lannevan.eyehealthcare.R;

public class DialogServiceHotline extends Dialog {
    private Context context;
    private ClickInterfase clickInterfase;


    public DialogServiceHotline(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }


    public DialogServiceHotline(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected DialogServiceHotline(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_service_hotine);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    //拨打服务热线号码
    private void callServicePhone() {
        String service_num = getContext().getString(R.string.phone_service);
        openDial(service_num);
    }

    private void openDial(String number) {


        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + number));
        // NEW_TASK lets startActivity work even when the dialog's context is not an Activity.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Checking that the intent resolves first avoids ActivityNotFoundException on devices
        // without a dialer; MATCH_ALL also counts matches that the default filtering would drop.
        ActivityInfo ri =dialIntent.resolveActivityInfo(context.getPackageManager(),
                PackageManager.MATCH_ALL);
        if (ri == null) {
            ToastUtil.showToast("当前设备不支持电话功能");

            return;
        }
        getContext().startActivity(dialIntent);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Bottom gravity plus the MATCH_PARENT width below makes the dialog span the screen along
        // its lower edge.
        window.setGravity(Gravity.BOTTOM);

        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高度
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取窗口属性
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);   //宽度铺满，高度自适应
        getWindow().setAttributes(params);

    }

    @OnClick({R.id.tv_clean, R.id.ll_root_call, R.id.ll_service_msg})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ll_service_msg:
                WXApi.getInstance(context).openMiniProgram(context, "","pages/servive/service");
                this.dismiss();

                break;
            case R.id.ll_root_call:
                // With a ClickInterfase set, the caller takes over: the dialog neither dials nor
                // dismisses, and doOpenPW receives an empty string.
                if (clickInterfase != null) {
                    clickInterfase.doOpenPW("");
                    LogUtil.d("-----------------------点击:");
                } else {
                    callServicePhone();
                    this.dismiss();
                }
                break;
            case R.id.tv_clean:
                this.dismiss();
                break;
        }
    }

    public void setOnClickLineer(ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }

    public interface ClickInterfase {
        void doOpenPW(String mac);
    }

}
