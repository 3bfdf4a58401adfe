/*
 * First step of changing the account's phone number, shown in two sections that swap visibility.
 * The input section shows the current number; tapping login_go asks the server to text a code to
 * the stored mobile number, then switches to the code section and starts a 60-second countdown on
 * time_tv. A 4-character code typed into user_psk is checked against the server, and on success
 * BondNewPhoneActivity opens and this screen finishes. The back icon, the Back key and the
 * RETURN_COED permission result all return from the code section to the input section instead of
 * leaving. time_tv's text doubles as state: onClicks reads it to decide whether to request a new
 * code.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.LoginOvertimeService;
import com.lannevan.eyehealthcare.net.ErrorBack;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.ui.dialog.DialogCallPhoneService;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneAcitivity extends BaseActivity2 {
    @BindView(R.id.tv_toolbar_title)
    TextView title_name;//标题名称

    @BindView(R.id.tv_phone)
    TextView ed_phone;//原手机号码
    private TextView tv_ta;//提示前缀
    private TextView tv_phone;//手机号码
    private TextView login_go;//登陆按钮
    private LinearLayout ll_root_v;//整个输入内容部分容器
    private TextView time_tv;

    private LinearLayout code_tv;//整个验证码部分的控件容器
    private TextView phoneTv;//验证码效果页面显示的手机号码
    private TextView tv1, tv2, tv3;
    private RelativeLayout use_code;//容器

    private final static int NOT_NOTICE = 600;
    /**
     * Replaced by a fresh Timer on each successful code request, with the previous one cancelled
     * first.
     */
    private Timer resendTimer;//发生验证码的重发时间


    /**
     * Request code that onRequestPermissionsResult matches before resetting the screen to the
     * input section.
     */
    private static final int RETURN_COED = 777;//定义 返回码

    private int total = 1;
    /**
     * Set to true once the code request's response has ret equal to "0".
     */
    private Boolean isRet = false;//发送手机验证的数据是不是已经发送成功


    private VerificationCodeLayout user_psk;//验证码输入框


    /**
     * Built on the first tap on ll_root_v and reused on later taps.
     */
    private DialogCallPhoneService dialogCallPhoneService = null;/////-----拨打客服电话提示对话框

    /**
     * Dials the number held in the phone_service string resource.
     */
    private void openDial() {
        openDial(getResources().getString(R.string.phone_service));
    }

    /**
     * Countdown task run on resendTimer's thread once a second. Each run posts a UI update that
     * shows the remaining count and the tv1 to tv3 labels. At zero it re-enables time_tv, shows
     * the resend text, hides the labels and stops the timer. With schedule(task, 0, 1000) the
     * first run is immediate, so the display starts at 59 and reaches 0 about 59 seconds later.
     */
    private class MyTimetask extends TimerTask {
        private int times = 60;

        @Override
        public void run() {
            // The decrement happens on the timer thread, and the posted lambda reads times when it
            // runs on the UI thread.
            times--;
            runOnUiThread(() -> {
                time_tv.setText("" + times);
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                time_tv.setTextColor(getResources().getColor(R.color.numred));
                if (times <= 0) {
                    time_tv.setEnabled(true);
                    // onClicks compares time_tv's text with this exact string in two places, so
                    // all three must change together.
                    time_tv.setText("重新发送验证码");
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);

                    time_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    try {
                        resendTimer.cancel();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_update;
    }

    @Override
    public void initLoadNetworkData() {

    }


    /**
     * Posts the mobile number and code to sms/verify. Success only counts if the body parses as
     * JSON: a non-JSON body throws, is caught and logged, and the screen stays put. An error whose
     * message equals the wrong-code text clears the entered digits through removeCodeBad.
     */
    public void TestNumberOlderCode(String name_str2, String numCode) {
        HttpUtils.callService("api.php/sms/verify", HttpUtils.getParams("mobile", name_str2, "code", numCode), new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String jsonBean) throws JSONException {
                try {
                    LogUtil.d("---------------------------登录返回json:" + jsonBean);
                    JSONObject jsonObject = new JSONObject(jsonBean);
                    ToastUtil.showToast("验证码正确");

                    //第一次返回成功
                    startActivity(new Intent(UpdatePhoneAcitivity.this, BondNewPhoneActivity.class));
                    finish();
                } catch (Exception e) {
                    LogUtil.d("--------------------------:" + e.getMessage());
                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                if ("验证码错误".equals(errorResult.throwable.getMessage())) {
                    user_psk.removeCodeBad();
                }
                LogUtil.d("----------------错误返回:" + errorResult.throwable.getMessage() + "-----:" + errorResult.type);
            }
        }));
    }

    //获取原始手机号码的验证码
    public void YzOlderPhone() {
        // Requests a code for the stored mobile number. On success it hides the input section,
        // shows the code section, restarts the countdown, starts LoginOvertimeService and shows
        // which number the code went to.
        HttpUtils.getSMS(UserData.getInstance().mobile, "verify1", "update", new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                tv_ta.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                login_go.setVisibility(View.GONE);
                ll_root_v.setVisibility(View.GONE);
                code_tv.setVisibility(View.VISIBLE);
                use_code.setVisibility(View.VISIBLE);
                user_psk.RequestFocusable();
                try {
                    // Stops any running countdown so two timers never tick together. On the first
                    // request resendTimer is still null; the call throws and is swallowed.
                    resendTimer.cancel();
                } catch (Exception e) {
                }
                //开始计时
                resendTimer = new Timer();
                resendTimer.schedule(new MyTimetask(), 0, 1000);
                Intent intent = new Intent();
                intent.setClass(UpdatePhoneAcitivity.this, LoginOvertimeService.class);
                startService(intent);

                tv_ta.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                login_go.setVisibility(View.GONE);
                ll_root_v.setVisibility(View.GONE);
                code_tv.setVisibility(View.VISIBLE);
                use_code.setVisibility(View.VISIBLE);
                phoneTv.setText("短信验证码已发送至 " + UserData.getInstance().mobile);
                user_psk.RequestFocusable();

                LogUtil.d("验证码返回:" + s);
                // Runs after the UI has already switched, so the view change happens whatever ret
                // holds. A body without ret throws JSONException out of onSuccess.
                if (new JSONObject(s.toString()).getString("ret").equals("0")) {
                    isRet = true;
                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                if (errorResult.throwable.getMessage() != null && errorResult.throwable.getMessage().contains("请稍后再试")) {

                }
            }
        }));
    }

    /**
     * Returns the stored mobile number only if it is non-empty, has at least 11 characters and
     * passes GuitarUtils.isModble; otherwise it returns "". For example, a 10-character number
     * yields "", and login_go then does nothing.
     */
    public String getPhone() {
        String phone = UserData.getInstance().mobile;
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 11) {
            return "";
        }
        if (!GuitarUtils.isModble(UserData.getInstance().mobile)) {
            return "";
        }
        return phone;
    }

    /**
     * Finds the views that are not bound by annotation, then fills the title and the
     * original-number line.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_ta = findViewById(R.id.tv_ta);
        tv_phone = findViewById(R.id.tv_phone);
        login_go = findViewById(R.id.login_go);
        ll_root_v = findViewById(R.id.ll_root_v);
        code_tv = findViewById(R.id.code_tv);
        use_code = findViewById(R.id.use_code);//整个验证码容器

        user_psk = findViewById(R.id.num_code);

        phoneTv = findViewById(R.id.phone_tv);//已经发送到某某手机号码

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);

        time_tv = findViewById(R.id.time_tv);

        title_name.setText("更换手机号");

        String phoneOlder = UserData.getInstance().mobile;

        // An empty stored number leaves ed_phone with its layout text.
        if (!phoneOlder.equals("")) {
            ed_phone.setText("原手机号码为：" + phoneOlder);
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true)
                .init();
    }


    /**
     * icon_back_left and ll_root_v behave the same in both sections. login_go and time_tv depend
     * on time_tv's current text: a single space, the resend text, or a running count.
     */
    @OnClick({R.id.icon_back_left, R.id.ll_root_v, R.id.login_go, R.id.time_tv})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.icon_back_left:
                // When the code section is visible, this hides the keyboard, clears the digits and
                // shows the input section instead of closing the screen. The countdown is not
                // cancelled, so it keeps running in the background.
                if (!(code_tv.getVisibility() == View.GONE)) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏键盘
                    user_psk.removeCodeBad();
                    tv_ta.setVisibility(View.VISIBLE);
                    tv_phone.setVisibility(View.VISIBLE);
                    login_go.setVisibility(View.VISIBLE);
                    ll_root_v.setVisibility(View.VISIBLE);
                    code_tv.setVisibility(View.GONE);
                    use_code.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.time_tv://重新发送验证码
                // Only acts once the countdown has finished and shown the resend text; taps during
                // the count are ignored.
                if (time_tv.getText().toString().equals("重新发送验证码")) {
                    user_psk.removeCodeBad();
                    YzOlderPhone();
                    user_psk.RequestFocusable();
                    // The callback receives the entered text, and only a value of exactly 4
                    // characters is sent for checking.
                    user_psk.setOnInputListener(new VerificationCodeLayout.OnInputListener() {
                        @Override
                        public void onSucess(String jsonBean) {
                            LogUtil.d("-----------------------监听验证码:" + jsonBean);
                            if (jsonBean.length() == 4) {
                                TestNumberOlderCode(UserData.getInstance().mobile, jsonBean);
                            }
                        }
                    });
                }
                break;
            case R.id.login_go://第一次点击是获取验证码
                String phone = getPhone();
                // An invalid stored number returns before any request or input listener is set up.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // A single space or the resend text means no countdown is running, so a new code
                // is requested. While a count is running the code section is shown again without
                // sending another SMS.
                if (time_tv.getText().toString().equals(" ")) {
                    YzOlderPhone();
                } else if (time_tv.getText().toString().equals("重新发送验证码")) {
                    YzOlderPhone();
                } else {
                    tv_ta.setVisibility(View.GONE);
                    tv_phone.setVisibility(View.GONE);
                    login_go.setVisibility(View.GONE);
                    ll_root_v.setVisibility(View.GONE);
                    code_tv.setVisibility(View.VISIBLE);
                    use_code.setVisibility(View.VISIBLE);
                    user_psk.RequestFocusable();
                }
                // Attached on every valid tap, so verification works in all three branches above.
                user_psk.setOnInputListener(new VerificationCodeLayout.OnInputListener() {
                    @Override
                    public void onSucess(String jsonBean) {
                        LogUtil.d("-----------------------监听验证码:" + jsonBean);
                        if (jsonBean.length() == 4) {
                            TestNumberOlderCode(UserData.getInstance().mobile, jsonBean);
                        }
                    }
                });


                break;
            case R.id.ll_root_v:

                // The dialog and its listener are created once and then reused.
                if (dialogCallPhoneService == null) {
                    dialogCallPhoneService = new DialogCallPhoneService(context);
                    dialogCallPhoneService.setListData("协助更换可联系：4000-000-000");
                    dialogCallPhoneService.setOnClickLineer(new DialogCallPhoneService.onClickInterfase() {
                        @Override
                        public void doOpen(String phone) {
                            // Dials the phone_service resource number, not the phone argument
                            // passed to doOpen.
                            openDial();
                            dialogCallPhoneService.dismiss();
                            LogUtil.d("---------------------拨打电话:");
                        }
                    });
                }
                dialogCallPhoneService.show();
                break;
        }
    }


    /**
     * Mirrors the back icon: from the code section it returns to the input section, otherwise it
     * finishes. Returning true consumes Back so the default handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!(code_tv.getVisibility() == View.GONE)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses tv_ta's window token because a key event carries no clicked view.
                imm.hideSoftInputFromWindow(tv_ta.getWindowToken(), 0);//隐藏键盘
                tv_ta.setVisibility(View.VISIBLE);
                tv_phone.setVisibility(View.VISIBLE);
                login_go.setVisibility(View.VISIBLE);
                ll_root_v.setVisibility(View.VISIBLE);
                code_tv.setVisibility(View.GONE);
                use_code.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNext(Object jsonBean) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resets to the input section with cleared digits, then toggles the soft keyboard with
        // SHOW_FORCED.
        if (requestCode == RETURN_COED) {
            user_psk.removeCodeBad();
            tv_ta.setVisibility(View.VISIBLE);
            tv_phone.setVisibility(View.VISIBLE);
            login_go.setVisibility(View.VISIBLE);
            ll_root_v.setVisibility(View.VISIBLE);
            code_tv.setVisibility(View.GONE);
            use_code.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            //得到InputMethodManager的实例
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private void openDial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public Object newP() {
        return null;
    }
}
