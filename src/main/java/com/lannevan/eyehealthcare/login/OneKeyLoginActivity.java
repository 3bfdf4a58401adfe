/*
 * One-key sign-in screen. It registers for FinishEvent, creates the auth helper, has
 * FullPortConfig style its page, then asks for a login token with a 5000 ms limit. A token failure
 * closes the auth page and opens the SMS-code login for a result. Both a return from that login
 * and a FinishEvent end in finishWithResult. That method sets a result only when UserData reports
 * a signed-in user, then closes the screen. onDestroy undoes the EventBus registration and the
 * page configuration.
 */
package com.lannevan.eyehealthcare.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.UserLoginActivity;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.config.BaseUIConfig;
import com.lannevan.eyehealthcare.config.FullPortConfig;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.event.FinishEvent;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-key (carrier number) login. The auth page is drawn by the sign-in SDK as styled by
 * FullPortConfig; when no login token can be had, the phone + SMS code login (UserLoginActivity)
 * opens instead. A "device_login" extra, when given, is returned as the result code together with
 * this screen's intent (and so its "BBL_SN") once the user is signed in; otherwise 134.
 */
public class OneKeyLoginActivity extends BaseActivity {
    /** Request code of the SMS-code login, the same one FullPortConfig's "other number" link uses. */
    private static final int USER_LOGIN = 1002;
    /** The open login screen; UseInfoActivity closes it on sign-out. */
    public static OneKeyLoginActivity oneKeyLoginActivity;

    /**
     * Used to quit the auth page before the SMS login opens.
     */
    private PhoneNumberAuthHelper mAuthHelper;
    private BaseUIConfig mUIConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the static handle at this instance so other screens can close it.
        oneKeyLoginActivity = this;
        // Registered before any login can finish, so a FinishEvent is not missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // The auth page reports itself here; the server has no route that trades a
                // carrier token for a login, so sign-in goes on from the page's own buttons.
                LogUtil.d("------------------一键登录:" + ret);
            }

            @Override
            public void onTokenFailed(String ret) {
                LogUtil.d("------------------一键登录失败:" + ret);
                toUserLogin();
            }
        });
        // Built after the helper because it styles the page through that helper.
        mUIConfig = new FullPortConfig(this, mAuthHelper);
        mUIConfig.configAuthPage();
        // Waits up to 5000 ms; a failure reported to onTokenFailed switches to the SMS login.
        mAuthHelper.getLoginToken(this, 5000);
    }

    private void toUserLogin() {
        // Closes the SDK page first so the SMS screen is not left stacked under it.
        mAuthHelper.quitLoginPage();
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.putExtra("numberName", "手机号登录注册");
        intent.putExtra("numberPoint", "未注册的手机号验证后自动创建晴目账号");
        startActivityForResult(intent, USER_LOGIN);
    }

    /**
     * Back from the SMS-code login, signed in or not: with no auth page to return to, this screen
     * closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, cancel included; finishWithResult decides from UserData alone.
        if (requestCode == USER_LOGIN) {
            finishWithResult();
        }
    }

    /** Posted once a login (SMS code or WeChat) has opened the next screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finishWithResult();
    }

    private void finishWithResult() {
        // When not signed in, no result is set, so the caller gets Android's default
        // RESULT_CANCELED.
        if (UserData.isLogin()) {
            // For example, device_login 7 returns result code 7 with this screen's own launch
            // intent, so the caller gets its extras back. With no extra the value is -1, and 134
            // is returned.
            int deviceLogin = getIntent().getIntExtra("device_login", -1);
            if (deviceLogin >= 0) {
                setResult(deviceLogin, getIntent());
            } else {
                setResult(134);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so no event can arrive once the page configuration is cleared.
        mUIConfig.clear();
        super.onDestroy();
    }
}
