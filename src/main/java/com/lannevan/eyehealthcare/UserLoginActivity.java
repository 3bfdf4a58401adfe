/*
 * Signs the user in with a phone number and SMS code, or starts WeChat authorization instead. The
 * code button sends an SMS and starts a 60-second CountDownTimer. login checks the number, the
 * code and the agreement box before calling mobile_login, adding the WeChat ticket when one is
 * present. After a successful login, onLogin stores the user, sets the result, opens the next
 * screen and posts FinishEvent, which closes this screen through its EventBus subscription. The
 * subscription and the timer are released in onDestroy.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityUserLoginBinding;
import com.lannevan.eyehealthcare.event.FinishEvent;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Phone number + SMS code login; an unregistered number gets an account on its first login. With
 * flag "BondMobile" (from WXEntryActivity) it binds a phone number to a WeChat user that has none
 * yet: the WeChat ticket "str" goes along with the login. Extras "numberName" and "numberPoint" set
 * the title and the tip line.
 */
public class UserLoginActivity extends BaseActivity {
    private ActivityUserLoginBinding binding;
    private IWXAPI iwxapi;
    private CountDownTimer codeTimer;
    /** WeChat ticket from login/wechat_login, linked to the account this login signs into. */
    private String str;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The subscription is registered here and released in onDestroy; onFinishEvent needs it to
        // receive FinishEvent.
        EventBus.getDefault().register(this);
        // wxLogin reuses this API object for the installed check and the auth request.
        iwxapi = WXAPIFactory.createWXAPI(this, Config.app_key);
        str = getIntent().getStringExtra("str");
        boolean bondMobile = "BondMobile".equals(getIntent().getStringExtra("flag"));
        String numberName = getIntent().getStringExtra("numberName");
        String numberPoint = getIntent().getStringExtra("numberPoint");
        // The bind flag overrides numberName; with neither, the default login title is used.
        binding.title.titleName.setText(bondMobile ? "绑定手机号" : TextUtils.isEmpty(numberName) ? "手机号登录注册" : numberName);
        binding.tvTips.setText(TextUtils.isEmpty(numberPoint) ? "未注册的手机号验证后自动创建晴目账号" : numberPoint);
        // A WeChat user binding a number is already past the WeChat login.
        binding.loginWx.setVisibility(bondMobile ? View.GONE : View.VISIBLE);
        binding.title.backBtn.setOnClickListener(v -> finish());
        binding.ivEmpty.setOnClickListener(v -> binding.useName.setText(""));
        binding.yanzheng.setOnClickListener(v -> sendCode());
        binding.loginGo.setOnClickListener(v -> login());
        binding.loginWx.setOnClickListener(v -> wxLogin());
    }

    /** The entered number, or "" (with an error shown) when it is not a mobile number. */
    private String getPhone() {
        // Trimming keeps spaces around the number from failing the mobile check.
        String phone = binding.useName.getText() == null ? "" : binding.useName.getText().toString().trim();
        if (!GuitarUtils.isModble(phone)) {
            binding.tilName.setError("请输入正确的手机号");
            // The empty string signals failure; callers check isEmpty and stop.
            return "";
        }
        binding.tilName.setError(null);
        return phone;
    }

    private void sendCode() {
        String phone = getPhone();
        if (phone.isEmpty()) {
            return;
        }
        // The button is disabled before the request so a double tap cannot send two SMS. It is
        // enabled again on failure, or by the countdown's end on success.
        binding.yanzheng.setEnabled(false);
        HttpUtils.getSMS(phone, new HttpCallback(s -> {
            ToastUtil.showToast("验证码已发送");
            binding.usePsk.requestFocus();
            startCountDown();
        }, errorResult -> {
            binding.yanzheng.setEnabled(true);
            showError(errorResult);
        }));
    }

    /** The code can be asked for again after 60 seconds. */
    private void startCountDown() {
        codeTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so for example 30500 ms left shows
                // 30s后重新获取.
                binding.yanzheng.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                binding.yanzheng.setEnabled(true);
                binding.yanzheng.setText("重新获取验证码");
            }
        }.start();
    }

    private void login() {
        String phone = getPhone();
        if (phone.isEmpty()) {
            return;
        }
        String code = binding.usePsk.getText() == null ? "" : binding.usePsk.getText().toString().trim();
        if (code.isEmpty()) {
            binding.tilCode.setError("请输入验证码");
            return;
        }
        binding.tilCode.setError(null);
        // The agreement is checked after the inputs, so field errors show before the agreement
        // toast.
        if (!binding.isagree.isChecked()) {
            ToastUtil.showToast("请先阅读并同意用户服务协议和隐私政策");
            return;
        }
        HashMap<String, Object> params = HttpUtils.getParams("mobile", phone, "code", code);
        // Only a WeChat bind flow carries str; a plain login sends just mobile and code.
        if (!TextUtils.isEmpty(str)) {
            params.put("str", str);
        }
        HttpUtils.callService("api.php/login/mobile_login", params, new HttpCallback(s -> {
            LogUtil.d("---------------------------登录返回json:" + s);
            // The user record is the data object inside the response.
            onLogin(new JSONObject(s).getJSONObject("data"));
        }, this::showError));
    }

    /**
     * Stores the signed-in user and, as WXEntryActivity does, hands "device_login" back as the
     * result code (else 134), then opens home, or the profile steps while the profile is not
     * complete, and closes the login screens.
     */
    private void onLogin(JSONObject data) {
        UserData userData = UserData.getInstance();
        userData.initJson(data);
        // isBond stores the strings true or false rather than a boolean; it is true when the
        // server returned a non-empty wx_user_id.
        String bondWx = TextUtils.isEmpty(data.optString("wx_user_id")) ? "false" : "true";
        ShareUtils.putString(this, "isBond", bondWx);
        userData.isBondWx = bondWx;
        // -1 means the extra is absent. Any value of 0 or more is passed back unchanged as the
        // result code, together with the original intent.
        int deviceLogin = getIntent().getIntExtra("device_login", -1);
        if (deviceLogin >= 0) {
            setResult(deviceLogin, getIntent());
        } else {
            setResult(134);
        }
        // isComplete chooses between the home screen and the first profile step.
        startActivity(new Intent(this, userData.isComplete() ? HomeActivity.class : CompleteUserMassage1Activity.class));
        // Posted after startActivity, so the next screen is already launched before every
        // subscribed login screen, this one included, finishes.
        EventBus.getDefault().post(new FinishEvent());
    }

    private void wxLogin() {
        if (!binding.isagree.isChecked()) {
            ToastUtil.showToast("请先阅读并同意用户服务协议和隐私政策");
        } else if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.showToast("本设备未安装微信客户端，无法使用微信登录功能");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat echoes state back together with its auth response.
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        }
    }

    private void showError(ErrorResult errorResult) {
        // A missing throwable or an empty message falls back to a generic network error toast.
        String msg = errorResult.throwable == null ? null : errorResult.throwable.getMessage();
        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "网络异常，请稍后再试" : msg);
    }

    /** Posted once a login (this one or WeChat's) has opened the next screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops ticks from reaching the binding after the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
