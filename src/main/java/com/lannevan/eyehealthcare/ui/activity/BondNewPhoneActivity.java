/*
 * Lets the user enter a new 11-digit mobile number, request an SMS code for it and submit that
 * code to change the account's number. One layout holds two modes switched by visibility: a
 * number-entry group (number_name, number_point, user_name, numtools, login_go) and a code-entry
 * group (code_tv, use_code). YzNewPhone moves to code mode after the SMS request succeeds and
 * starts the countdown in MyTimetask. The code view's input listener then calls TestNumberNewCode.
 * The back button and the back key return to number mode, or open UpdatePhoneAcitivity when
 * already there.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UpdatePhoneCodeActivity;
import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.LoginOvertimeService;
import com.lannevan.eyehealthcare.net.ErrorBack;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initView registers the activity as the click handler and as the number field's text watcher, so
 * initView must run after setContentView.
 */
public class BondNewPhoneActivity extends AppCompatActivity  implements View.OnClickListener, TextWatcher {

    private EditText user_name;
    private TextView login_go;
    private ImageView deleteBt, backBtn;
    private TextView numberWarning;

    /**
     * Runs after every edit of the number field. Any edit hides the warning set by getPhone, and
     * the delete button shows only while the field has text. The send button is enabled only at
     * exactly 11 characters: 10 or 12 leave it disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        numberWarning.setVisibility(View.GONE);
        if (user_name.getText().toString().isEmpty()) {
            deleteBt.setVisibility(View.GONE);
        } else {
            deleteBt.setVisibility(View.VISIBLE);
        }
        if (user_name.getText().toString().length() == 11) {
            login_go.setEnabled(true);
        } else {
            login_go.setEnabled(false);
        }
    }

    private TextView number_name;
    private TextView tv_phone;
    private TextView number_point;
    private TextView tv_ta;
    private LinearLayout numtools;
    private LinearLayout ll_root_v;
    private LinearLayout code_tv;
    private RelativeLayout use_code;
    private VerificationCodeLayout user_psk;
    private TextView phoneTv;
    private TextView time_tv, tv1, tv2, tv3;
    /**
     * Drives the resend countdown; it is replaced on each successful SMS request and cancelled
     * when the count reaches zero.
     */
    private Timer resendTimer;
    /**
     * Set to true when YzNewPhone's response carries a ret of "0".
     */
    private Boolean isRet = false;

    /**
     * Requests an SMS code for the given number. Only when the response's ret is "0" does it open
     * UpdatePhoneCodeActivity, passing the number under "mobile" plus a TestNewCode extra.
     */
    public void BondNewPhone(String phone){
        HttpUtils.getSMS(phone, "verify2", "update", new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LogUtil.d("验证码返回:" + result);
                JSONObject jsonability = new JSONObject(result.toString());
                String code = jsonability.getString("ret");

                if (code.equals("0")) {
                    Intent intent1 = new Intent(BondNewPhoneActivity.this, UpdatePhoneCodeActivity.class);
                    intent1.putExtra("mobile", phone);
                    intent1.putExtra("TestNewCode", "TestNewCode");
                    startActivity(intent1);
                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                String sca = errorResult.throwable.getMessage();
                if (sca != null && sca.contains("请稍后再试")) {
                }
            }
        }));
    }

    /**
     * Posts the number and the entered code to the change_mobile endpoint. On success it stores
     * the number in the shared UserData, opens UserAccountAcitivity and finishes this screen.
     */
    public void TestNumberNewCode(String phone, String newCode){
        HttpUtils.callService("api.php//user/change_mobile", HttpUtils.getParams(
                "mobile", phone, "code", newCode), new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // If parsing throws, the exception is only logged, so the number is not stored and
                // the screen stays open.
                try {
                    LogUtil.d("---------------------------登录返回json:" + result);
                    JSONObject jsonability = new JSONObject(result);
                    ToastUtil.showToast("验证码正确");
                    UserData.getInstance().mobile = phone;
                    Intent intent = new Intent(BondNewPhoneActivity.this, UserAccountAcitivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    LogUtil.d("--------------------------:" + e.getMessage());
                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                // Only an error whose message equals this exact text clears the entered digits
                // through removeCodeBad; every other error is only logged.
                if ("验证码错误".equals(errorResult.throwable.getMessage())) {
                    user_psk.removeCodeBad();
                }
                LogUtil.d("----------------错误返回:" + errorResult.throwable.getMessage() + "-----:" + errorResult.type);
            }
        }));
    }

    /**
     * Requests an SMS code for the number returned by getPhone, which is empty for an invalid
     * entry; the send button checks this before calling. On success it switches to code mode,
     * restarts the countdown, starts LoginOvertimeService and shows which number the code was sent
     * to.
     */
    public void YzNewPhone(){
        HttpUtils.getSMS(getPhone(), "verify2", "update", new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String result) throws JSONException {
                user_psk.RequestFocusable();
                number_name.setVisibility(View.GONE);
                number_point.setVisibility(View.GONE);
                login_go.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                numtools.setVisibility(View.GONE);
                code_tv.setVisibility(View.VISIBLE);
                use_code.setVisibility(View.VISIBLE);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard, showing it when hidden, so the code can be typed.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                try {
                    // On the first request resendTimer is still null, and the resulting exception
                    // is swallowed. Later calls stop the older countdown so that only one task
                    // updates the label.
                    resendTimer.cancel();
                } catch (Exception e) {

                }
                //启动60秒倒计时
                resendTimer = new Timer();
                // Runs at once and then every 1000 ms. A cancelled Timer cannot be rescheduled, so
                // a fresh one is created each time.
                resendTimer.schedule(new MyTimetask(), 0, 1000);

                Intent intent1 = new Intent();
                intent1.setClass(BondNewPhoneActivity.this, LoginOvertimeService.class);
                startService(intent1);

                number_name.setVisibility(View.GONE);
                number_point.setVisibility(View.GONE);
                login_go.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                numtools.setVisibility(View.GONE);
                code_tv.setVisibility(View.VISIBLE);
                use_code.setVisibility(View.VISIBLE);

                phoneTv.setText("短信验证码已发送至 " + getPhone());
                user_psk.RequestFocusable();


                LogUtil.d("验证码返回:" + result);
                JSONObject jsonability = new JSONObject(result.toString());
                // The mode switch and countdown above happen whatever ret holds; only isRet
                // depends on ret being "0".
                String code = jsonability.getString("ret");

                if (code.equals("0")) {
                    isRet = true;
                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                String sca = errorResult.throwable.getMessage();
                if (sca != null && sca.contains("请稍后再试")) {
                }
            }
        }));
    }

    /**
     * Returns the trimmed number, or an empty string if the field is empty, shorter than 11
     * characters or rejected by GuitarUtils.isModble. The last two cases also show the warning.
     * For example, "138" returns "" and shows the warning, while an empty field returns "" without
     * it.
     */
    public String getPhone() {
        String telPhone = user_name.getText().toString().trim();
        if (TextUtils.isEmpty(telPhone)) {
            return "";
        }
        if (telPhone.length() < 11) {
            numberWarning.setText("请输入正确的手机号");
            numberWarning.setVisibility(View.VISIBLE);
            return "";
        }
        if (!GuitarUtils.isModble(telPhone)) {
            numberWarning.setText("请输入正确的手机号");
            numberWarning.setVisibility(View.VISIBLE);
            return "";
        }
        numberWarning.setVisibility(View.GONE);
        return telPhone;
    }

    /**
     * Sets a white navigation bar, then a transparent status bar with dark icons that uses
     * top_view as the status bar view.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * Every lookup reads the inflated layout, so this must follow setContentView.
     */
    public void initView(){
        user_name = (EditText) findViewById(R.id.use_name);
        login_go = (TextView) findViewById(R.id.login_go);
        deleteBt = (ImageView) findViewById(R.id.number_delete);
        numberWarning = (TextView) findViewById(R.id.number_warning);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        number_name = (TextView) findViewById(R.id.number_name);
        number_point = (TextView) findViewById(R.id.number_point);
        numtools = (LinearLayout) findViewById(R.id.numtools);
        login_go.setOnClickListener(this);
        deleteBt.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        user_name.addTextChangedListener(this);
        login_go = (TextView) findViewById(R.id.login_go);
        ll_root_v = (LinearLayout) findViewById(R.id.ll_root_v);
        code_tv = (LinearLayout) findViewById(R.id.code_tv);
        use_code = (RelativeLayout) findViewById(R.id.use_code);
        // The code entry view has the id num_code but is held in user_psk.
        user_psk = (VerificationCodeLayout) findViewById(R.id.num_code);
        phoneTv = (TextView) findViewById(R.id.phone_tv);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        time_tv = (TextView) findViewById(R.id.time_tv);
        time_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.backBtn:
                // In code mode this hides the keyboard, clears the entered digits and restores the
                // number-entry group. In number mode it opens UpdatePhoneAcitivity and finishes.
                if(code_tv.getVisibility() != View.GONE){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    user_psk.removeCodeBad();
                    number_name.setVisibility(View.VISIBLE);
                    number_point.setVisibility(View.VISIBLE);
                    login_go.setVisibility(View.VISIBLE);
                    user_name.setVisibility(View.VISIBLE);
                    numtools.setVisibility(View.VISIBLE);
                    code_tv.setVisibility(View.GONE);
                    use_code.setVisibility(View.GONE);
                } else {
                    Intent i = new Intent(this , UpdatePhoneAcitivity.class);
                    startActivity(i);
                    finish();
                }
                break;

            case R.id.login_go:
                // An invalid number only shows its warning here, and nothing is sent.
                if (!TextUtils.isEmpty(getPhone())) {
                    phoneTv.setText("短信验证码已发送至 " + getPhone());
                    numberWarning.setVisibility(View.GONE);
                    // A label of a single space or the resend text means no countdown is running,
                    // so a new SMS is requested. While digits are showing, the screen returns to
                    // code mode without sending again. For example, going back at 42 and pressing
                    // send shows the code view with the countdown still running.
                    if (time_tv.getText().toString().equals(" ") || time_tv.getText().toString().equals("重新发送验证码")) {
                        YzNewPhone();
                    } else {
                        number_name.setVisibility(View.GONE);
                        number_point.setVisibility(View.GONE);
                        login_go.setVisibility(View.GONE);
                        user_name.setVisibility(View.GONE);
                        numtools.setVisibility(View.GONE);
                        code_tv.setVisibility(View.VISIBLE);
                        use_code.setVisibility(View.VISIBLE);
                        user_psk.RequestFocusable();
                    }
                    // Only a four-character code is submitted, and this listener passes the number
                    // field's raw, untrimmed text.
                    user_psk.setOnInputListener(new VerificationCodeLayout.OnInputListener() {
                        @Override
                        public void onSucess(String code) {
                            LogUtil.d("-----------------------监听验证码:" + code);
                            if (code.length() == 4) {
                                TestNumberNewCode(user_name.getText().toString(), code);
                            }
                        }
                    });
                }
                break;
            case R.id.number_delete:
                user_name.setText("");
                break;
            case R.id.time_tv:
                // The countdown label reacts only after MyTimetask has set the resend text; taps
                // while digits are showing do nothing.
                if (time_tv.getText().toString().equals("重新发送验证码")) {
                    user_psk.removeCodeBad();
                    YzNewPhone();
                    user_psk.RequestFocusable();
                    user_psk.setOnInputListener(new VerificationCodeLayout.OnInputListener() {
                        @Override
                        public void onSucess(String code) {
                            LogUtil.d("-----------------------监听验证码:" + code);
                            if (code.length() == 4) {
                                TestNumberNewCode(getPhone(), code);
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * The bars are configured before the layout is inflated, and initView must come after
     * setContentView.
     */
    @Override
            protected void onCreate (Bundle savedInstanceState){
                super.onCreate(savedInstanceState);
                initImmersionBar();
                setContentView(R.layout.activity_bond_new_phone);
                initView();
            }

    /**
     * The back key is always consumed. It mirrors the back button, restoring number mode from code
     * mode or else opening UpdatePhoneAcitivity and finishing; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (code_tv.getVisibility() != View.GONE) {
                user_psk.removeCodeBad();
                number_name.setVisibility(View.VISIBLE);
                number_point.setVisibility(View.VISIBLE);
                login_go.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.VISIBLE);
                numtools.setVisibility(View.VISIBLE);
                code_tv.setVisibility(View.GONE);
                use_code.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(user_name.getWindowToken(), 0);
            } else {
                Intent i = new Intent(this , UpdatePhoneAcitivity.class);
                startActivity(i);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * Counts down from 60. times drops before it is shown, so the first run displays 59 and the
     * sixtieth run, about 59 seconds later, reaches 0.
     */
    private class MyTimetask extends TimerTask {

        private int times = 60;

        @Override
        public void run() {
            times--;
            // Timer runs tasks on its own thread, so label updates are posted to the UI thread.
            runOnUiThread(() -> {
                time_tv.setText("" + times);
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                time_tv.setTextColor(getResources().getColor(R.color.numred));
                // At zero the label shows the resend text that onClick and the send button check
                // for. It also hides tv1 to tv3, re-enables the label and cancels the timer.
                if (times <= 0) {
                    time_tv.setEnabled(true);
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

}
