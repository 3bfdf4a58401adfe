/*
 * WeChat SDK entry activity that receives the authorization result and turns the returned code
 * into either a login or an account binding. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls back onResp. onResp picks the flow from the stored switch
 * preference and then finishes the activity. The login flow stores user data, sets a result code
 * and opens the home screen or the phone-binding screen; the binding flow marks WeChat as bound
 * and refreshes user info through a delayed handler message.
 */
package com.lannevan.eyehealthcare.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.HomeActivity;
import com.lannevan.eyehealthcare.UserLoginActivity;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.event.FinishEvent;
import com.lannevan.eyehealthcare.net.ErrorBack;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.net.http.MyOkHttpUtils;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Message code the handler reacts to by reloading user info.
     */
    private static final int BBL_USER_BIND = 500;
    private Boolean bondFlag = false;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == BBL_USER_BIND) {
                getUserInfo();
            }
        }
    };

    /**
     * Builds the OAuth access-token GET URL from the app id, the authorization code and the
     * authorization_code grant type, and sends it with MyOkHttpUtils; both callbacks ignore the
     * outcome.
     */
    private void getAccessToken(String code) {
        LogUtil.d("------------------------微信登录返回");
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token").append("?appid=")
                .append("YOUR_WX_APP_ID")
                .append("&code=")
                .append(code).append("&grant_type=authorization_code");
        //构造请求
        MyOkHttpUtils.ResultCallback callback = new MyOkHttpUtils.ResultCallback<String>() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onSuccess(String response) {

            }
        };
        //发送请求
        MyOkHttpUtils.get(sb.toString(), callback);
    }

    /**
     * 获取用户信息
     */
    protected void getUserInfo() {
        // Requests the current user's info with no parameters and loads its data object into the
        // UserData singleton.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback(s -> {
            JSONObject jsonObject = new JSONObject(s);
            UserData.getInstance().initJson(jsonObject.getJSONObject("data"));
            LogUtil.d("-----------------------赋值属性:");
        }, errorResult -> {
            if (errorResult.type == ErrorResult.ErrorType.TOKEN_ERR) {
            }
        }));

    }

    public void getWinXinLogin(String code) {//微信登录
        // Posts the authorization code together with a fixed source tag to the WeChat login
        // endpoint.
        HashMap params = HttpUtils.getParams("code", code, "source", "eye_healthcare_android");
        HttpUtils.callService("api.php/login/wechat_login", params, new HttpCallback(
                //成功的回调
                new SuccessBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        try {
                            LogUtil.d("---------------------------登录返回json:" + s);
                            JSONObject jsonObject = new JSONObject(s);
                            String str = null;
                            JSONObject jsonObject2 = new JSONObject();
                            JSONObject jsonObject3 = jsonObject.getJSONObject("data");
                            String uid;
                            // The uid may sit in data.data or directly in data. If the nested
                            // lookup throws, the code falls back to data.uid, and jsonObject2 is
                            // then either still empty or the nested object found before the throw.
                            try {
                                jsonObject2 = jsonObject.getJSONObject("data").getJSONObject("data");
                                uid = jsonObject2.getString("uid");
                            } catch (Exception e) {
                                e.printStackTrace();
                                uid = jsonObject.getJSONObject("data").getString("uid");
                            }
                            // A uid of "0" means the WeChat account has no linked user: str is
                            // taken from data.str, or else from data.data.str, then saved to
                            // preferences and passed to UserLoginActivity in BondMobile mode.
                            if (uid.equals("0")) {
                                str = jsonObject3.optString("str", null);
                                if (str == null) {
                                    str = jsonObject2.getString("str");
                                    ShareUtils.putString(mContext, "str", str);
                                }

                                //微信未绑定 跳到绑定手机界面
                                Intent intent2 = new Intent(mContext, UserLoginActivity.class);
                                LogUtil.d("---------------------------登录返回UID" + uid);
                                intent2.putExtra("flag", "BondMobile");
                                intent2.putExtra("str", str);
                                ShareUtils.putString(mContext, "str", str);
                                startActivity(intent2);
                            } else if (!"".equals(uid)) {
                                UserData.getInstance().initJson(jsonObject3);
                                int deviceLogin = mContext.getIntent().getIntExtra("device_login", -1);
                                if (deviceLogin >= 0) {
                                    setResult(deviceLogin, mContext.getIntent());
                                } else {
                                    setResult(134);
                                }

                                //关闭头界面 标记为已经登陆完成
                                ShareUtils.putString(WXEntryActivity.this, "isBond", "true");
                                UserData.getInstance().isBondWx = "true";

                                startActivity(new Intent(mContext, HomeActivity.class));
                                // Broadcasts a FinishEvent to the default EventBus subscribers.
                                EventBus.getDefault().post(new FinishEvent());
                                LogUtil.d("---------------------------已经绑定:" + uid);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("登录失败");
                        }
                    }
                },
                //错误的回调
                new ErrorBack() {
                    @Override
                    public void onError(ErrorResult r) {
                        // Logs the error message and type only; the login flow takes no further
                        // action on error.
                        LogUtil.d("----------------tsw错误返回-----:" + r.throwable.getMessage() + "-----:" + r.type);
                    }
                }

        ));
    }

    public void getWinXinLogin1(String code) {//绑定微信
        // Sends the code to the binding endpoint with the same parameters as login.
        HashMap params = HttpUtils.getParams("code", code, "source", "eye_healthcare_android");
        HttpUtils.callService("api.php/user/bind_wx", params, new HttpCallback(
                //成功的回调
                new SuccessBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        try {
                            LogUtil.d("---------------------------登录返回json:" + s);
                            //绑定成功后 延迟获取用户信息
                            ToastUtil.showToast("绑定成功");
                            ShareUtils.putString(WXEntryActivity.this, "isBond", "true");
                            UserData.getInstance().isBondWx = "true";
                            // Reloads user info one second after a successful bind, through the
                            // handler, instead of immediately.
                            Message message = Message.obtain();
                            message.what = BBL_USER_BIND;
                            handler.sendMessageDelayed(message, 1000);
                        } catch (Exception e) {
                        }
                    }
                },
                //错误的回调
                new ErrorBack() {
                    @Override
                    public void onError(ErrorResult r) {
                        LogUtil.d("----------------tsw错误返回-----:" + r.throwable.getMessage() + "-----:" + r.type);
                    }
                }

        ));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent parses the WeChat result carried by the launch intent and calls onReq or
        // onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, Config.app_key);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override

    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d("-------------------------微信登录--onResp---errCode：" + baseResp.errCode + "--:" + String.valueOf(baseResp.errCode));
        // Cancel and denial only close the activity; other error codes fall through to the finish
        // at the end.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only SendAuth responses carry an authorization code; other ERR_OK responses just
                // finish.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    LogUtil.d("---------------:");
                    getAccessToken(resp.code);
                    // A stored switch value of "true" selects binding, and the key is deleted
                    // afterwards so the next authorization logs in. Either way, getAccessToken has
                    // already been called with the same code.
                    if ("true".equals(ShareUtils.getString(getApplicationContext(), "switch", ""))) { //绑定微信
                        getWinXinLogin1(resp.code);
                        getUserInfo();
                        ShareUtils.deleShare(this, "switch");
                    } else {
                        getWinXinLogin(resp.code);
                    }
                }
                break;
        }
        // Every path ends the activity here, including the cancel cases that already called
        // finish.
        finish();
    }

}
