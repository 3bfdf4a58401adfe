/*
 * Account and security screen: it shows the signed-in mobile number, text for the login method
 * used, and a switch for the WeChat binding. initData looks up the views, picks the login text
 * from the saved "login_way" value or from UserData, and asks the server whether the mobile is
 * bound to WeChat. onResume schedules the same check one second later through the handler. Turning
 * the switch on sends a WeChat authorization request. Turning it off calls the unbind service only
 * when the saved "isBond" flag is "true". Both the back icon and the back key return to
 * SettingsActivity.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.MyApplication;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.ErrorBack;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.MD5;

/**
 * 账号与安全
 */
public class UserAccountAcitivity extends BaseActivity2 {

    @BindView(R.id.rl_per_data)
    RelativeLayout rl_per_data;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private IWXAPI iwxapi;
    /**
     * These two views are not bound by annotation; initData looks them up, so they are null before
     * it runs.
     */
    private TextView loginWay;
    private Switch weiXinSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Message code that the handler maps to a WeChat-binding check.
     */
    private static final int BBL_USER_BIND = 500;
    /**
     * The handler is bound to the looper of the thread that builds the activity, so handleMessage
     * runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case BBL_USER_BIND:
                    // The mobile number is read when the message is delivered, not when it was
                    // queued.
                    checkIsBondWx(UserData.getInstance().mobile);
                    break;
                default:

                    break;
            }
        }
    };

    // 查询手机号是否已绑定微信
    public void checkIsBondWx(String name_str) {
        Map<String, Object> map = new ArrayMap<>();
        // Seconds since the epoch: 1700000000500 ms becomes 1700000000. The same value is sent as
        // "salt" so the server can rebuild the sign.
        long random_code = new Date().getTime() / 1000;
        // sign = md5(md5(时间戳) + 密钥)
        String md5 = MD5.md5("" + random_code);
        // The sign is md5 of the hex md5 of the seconds string joined with the fixed key string.
        String md25 = MD5.md5(md5 + "SIGN_SALT_PLACEHOLDER");
        HttpUtils.callService4("api.php/login/check_mobile_isbind", HttpUtils.getParams(
                "mobile", name_str, "salt", random_code, "sign", md25)
                , new HttpCallback(new SuccessBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        try {
                            LogUtil.d("---------------------------登录返回json:" + s);
                            JSONObject jsonObject1 = new JSONObject(s);

                            // An inner try keeps a missing "data", "uid", "nickname" or "avatar"
                            // field from stopping the read of "ret". Those fields are only logged.
                            try {
                                JSONObject jsonObject = jsonObject1.getJSONObject("data");
                                String uid = jsonObject.getString("uid");
                                String nickname = jsonObject.getString("nickname");
                                String avatar = jsonObject.getString("avatar");
                                LogUtil.d("tsw---------------------------登录返回uid:" + uid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A ret of 10102 checks the switch and any other value unchecks it. If
                            // "ret" is missing, the outer catch swallows the error and the switch
                            // keeps its state.
                            int ret = jsonObject1.getInt("ret");
                            if (ret == 10102) {
                                weiXinSwitch.setChecked(true);
                            } else {
                                weiXinSwitch.setChecked(false);
                            }
                        } catch (Exception e) {

                        }
                    }
                }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                LogUtil.d("----------------错误返回:" + errorResult.throwable.getMessage() + "-----:" + errorResult.type);
            }

        }));
    }

    // 请求解绑定数据
    public void getUnBindWinXin() {
        // Only a "source" parameter is sent, so the server has to identify the user some other
        // way.
        Map<String, Object> map = HttpUtils.getParams("source", "eye_healthcare_android");
        HttpUtils.callService("api.php/user/unbind_wx", map, new HttpCallback(new SuccessBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                try {
                    LogUtil.d("---------------------------登录返回json:" + s);
                    // On success, both the saved "isBond" flag and UserData go to "false". A later
                    // switch-off then skips the unbind call until something sets the flag back to
                    // "true". The response body is only logged.
                    ShareUtils.putString(UserAccountAcitivity.this, "isBond", "false");
                    UserData.getInstance().isBondWx = "false";
                    ToastUtil.showToast("解绑成功");
                    weiXinSwitch.setChecked(false);
                } catch (Exception e) {

                }
            }
        }, new ErrorBack() {
            @Override
            public void onError(ErrorResult errorResult) {
                LogUtil.d("----------------tsw错误返回-----:" + errorResult.throwable.getMessage() + "-----:" + errorResult.type);
            }

        }));
    }

    /**
     * 获取用户的相关信息
     */
    protected void getUserInfo() {
        Map<String, Object> map = null;
        // A null map is passed to the service. The response's "data" object fills the shared
        // UserData, and a parse error is thrown out of the lambda.
        HttpUtils.callService("api.php/user/info", map, new HttpCallback((SuccessBack<String>) s -> {
            JSONObject o = new JSONObject(s);
            UserData.getInstance().initJson(o.getJSONObject("data"));
            LogUtil.d("-----------------------赋值属性:");
        }, result -> {
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {

            }
        }));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this screen in the application's list of activities.
        MyApplication.getInstance().addActivity(this);
        rl_per_data = findViewById(R.id.rl_per_data);
        loginWay = findViewById(R.id.loginWay);
        weiXinSwitch = findViewById(R.id.weiXinSwitch);
        /*初始化微信api*/
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        tv_toolbar_title.setText("账号与安全");
        // Either the saved value or UserData can select the text. For example, a saved "" with
        // UserData "numberCodeLogin" gives the SMS text. When neither matches either mode,
        // including both empty, the WeChat text is chosen and the switch is checked.
        String login_way = ShareUtils.getString(UserAccountAcitivity.this, "login_way", "");
        if ("oneKeyLogin".equals(login_way) || "oneKeyLogin".equals(UserData.getInstance().login_way)) {
            loginWay.setText("当前以号码认证登录护眼天使");
        } else if ("numberCodeLogin".equals(login_way) || "numberCodeLogin".equals(UserData.getInstance().login_way)) {
            loginWay.setText("当前以短信验证登录护眼天使");

        } else {
            loginWay.setText("当前以微信登录护眼天使");
            weiXinSwitch.setChecked(true);
        }

        // This first check runs right away; onResume queues another check one second later.
        checkIsBondWx(UserData.getInstance().mobile);
        tv_phone.setText(UserData.getInstance().mobile);
        // By the time the click listener runs, the switch has already toggled, so isChecked gives
        // the new state.
        weiXinSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (weiXinSwitch.isChecked()) {
                    // Without the WeChat app only a toast is shown, and the switch keeps its new
                    // checked state.
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtil.showToast("本设备未安装微信客户端，无法使用微信登录功能");

                    } else {
                        // 微信登录
                        ShareUtils.putString(UserAccountAcitivity.this, "switch", "true");
                        // The saved bond flag is read before the request is sent. A "true" value
                        // keeps the switch checked.
                        String bond = ShareUtils.getString(UserAccountAcitivity.this, "isBond", "");
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";

                        // The authorization result is not handled in this class.
                        iwxapi.sendReq(req);
                        if ("true".equals(bond)) {
                            weiXinSwitch.setChecked(true);
                        }
                    }

                } else {
                    // Switching off does nothing more unless the saved flag is "true", so the
                    // switch stays off locally.
                    String bond = ShareUtils.getString(UserAccountAcitivity.this, "isBond", "");
                    if ("true".equals(bond))
                        getUnBindWinXin();

                }

            }
        });

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Colors the status bar and navigation bar white. The auto dark mode options choose dark
        // icons on the light bars.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true).init();
    }

    @Override
    public void initLoadNetworkData() {

    }

    @OnClick({R.id.icon_back_left,R.id.tv_to_phone,R.id.iv_to_right, R.id.rl_account_cancellation,R.id.rl_per_data})
    public void onClicks(View view){
        // The account-cancellation entry opens UserCancelActivity3. rl_per_data, tv_to_phone and
        // iv_to_right all open UpdatePhoneAcitivity.
        switch (view.getId()){

            case R.id.icon_back_left:
                // Starts SettingsActivity explicitly and finishes, so going back does not depend
                // on what is under this screen in the back stack.
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
                break;

            case R.id.rl_account_cancellation:
                startActivity(new Intent(context, UserCancelActivity3.class));
                break;

            case R.id.rl_per_data:
            case R.id.tv_to_phone:
            case R.id.iv_to_right:
                Intent intent = new Intent(this, UpdatePhoneAcitivity.class);
                startActivity(intent);
                break;

        }
    }




    //监听安卓系统返回键：
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在用户按返回键时，把用户带回到设置页面：
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Takes the same route as the back icon.
            Intent intent = new Intent();
            intent.setClass(this, SettingsActivity.class);
            startActivity(intent);
            this.finish();
        }
        // The event still reaches super, including the back key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Message.obtain takes a message from the system pool instead of allocating a new one.
        Message message = Message.obtain();
        // A message is queued on each resume, so fast pause and resume cycles can queue several
        // checks.
        message.what = BBL_USER_BIND;
        // The one-second delay runs the check after the screen is back in front, for example after
        // returning from WeChat or from the phone-update screen.
        handler.sendMessageDelayed(message, 1000);

        super.onResume();
    }
}
