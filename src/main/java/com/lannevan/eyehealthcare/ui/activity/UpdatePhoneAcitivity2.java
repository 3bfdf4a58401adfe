/*
 * Code-entry screen for a phone change that shows which number the SMS goes to and lets the user
 * request a code. A broadcast receiver, registered in initData and unregistered in onDestroy,
 * listens for a countdown action, writes the remaining seconds to tv_time and decides which block
 * is visible. setCodeView switches between the code-entry block and the resend button. After a
 * successful code request, LoginOvertimeService is started and the code block is shown. Entered
 * codes are only logged here, not verified.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.LoginOvertimeService;
import com.lannevan.eyehealthcare.net.ErrorBack;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneAcitivity2 extends BaseActivity2 {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_code_statr)
    TextView tv_code_statr;//重新发送验证码
    @BindView(R.id.ll_root_code)
    LinearLayout ll_root_code;//验证码部分
    @BindView(R.id.et1)
    VerificationCodeLayout et1;//验证码
    @BindView(R.id.tv_phone_tag)
    TextView tv_phone_tag;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_update2;
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onNext(Object jsonBean) {

    }


    /**
     * Unregisters and nulls the receiver, so a repeated call does nothing.
     */
    private void onUnBluetoothReceiver() {
        if (loginNotifyReceiver != null) {
            context.unregisterReceiver(loginNotifyReceiver);
            loginNotifyReceiver = null;
        }
    }

    /**
     * 1 shows the code block and hides the resend button; any other value does the reverse.
     */
    private void setCodeView(int genar) {
        if (genar == 1) {
            ll_root_code.setVisibility(View.VISIBLE);
            tv_code_statr.setVisibility(View.GONE);
        } else {
            ll_root_code.setVisibility(View.GONE);
            tv_code_statr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and released in onDestroy, so the receiver lives exactly as long as the
        // activity.
        registerBOperationReceiver();
        title_name.setText("获取验证码");

        tv_phone_tag.setText("短信验证码已发至" + UserData.getInstance().mobile);

        // The entered code is only logged; this screen sends nothing to the server.
        et1.setOnInputListener(new VerificationCodeLayout.OnInputListener() {
            @Override
            public void onSucess(String string) {
                LogUtil.d("------------------:" + string);
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true)
                .init();
    }

    @OnClick({R.id.icon_back_left, R.id.tv_code_statr})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.icon_back_left:
                finish();
                break;
            case R.id.tv_code_statr://重新发送验证码
                // The code block appears only when the response's ret is "0". Any other ret leaves
                // the resend button showing. A body without ret throws JSONException out of
                // onSuccess.
                HttpUtils.getSMS(UserData.getInstance().mobile, new HttpCallback(new SuccessBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        LogUtil.d("验证码返回:" + s);
                        if (new JSONObject(s.toString()).getString("ret").equals("0")) {
                            Intent intent = new Intent();
                            intent.setClass(context, LoginOvertimeService.class);
                            startService(intent);

                            setCodeView(1);

                        }
                    }
                }, new ErrorBack() {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        if (errorResult.throwable.getMessage() != null && errorResult.throwable.getMessage().contains("请稍后再试")) {
                        }
                    }
                }));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot update views of a destroyed
        // activity.
        onUnBluetoothReceiver();
        super.onDestroy();
    }


    /**
     * Null until registration and again after onUnBluetoothReceiver, so non-null means registered.
     */
    BroadcastReceiver loginNotifyReceiver = null;

    //登录倒计时广播监听
    public void registerBOperationReceiver() {


        if (loginNotifyReceiver == null) {
            try {
                loginNotifyReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (TextUtils.equals(intent.getAction(), "com.eyehealth.notify.longin")) {
                            // A missing extra reads as 0 and is shown as "0秒".
                            int time = intent.getIntExtra("time", 0);
                            tv_time.setText("" + time + "秒");
                            // While the code block is hidden, every tick reasserts state 2 so the
                            // resend button stays visible.
                            if (ll_root_code.getVisibility() != View.VISIBLE) {
                                setCodeView(2);
                            }
                            // A time of exactly 1000 switches to the resend button even while the
                            // code block is showing.
                            if (time == 1000) {
                                setCodeView(2);
                            }
                        }
                    }
                };
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The filter uses the same action string that onReceive checks, so both must change
            // together.
            IntentFilter intFilter = new IntentFilter("com.eyehealth.notify.longin");
            try {
                context.registerReceiver(loginNotifyReceiver, intFilter);
            } catch (Throwable e) {
            }

        }
    }
}
