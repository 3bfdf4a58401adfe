/*
 * Sets up the phone-number authentication helper's one-tap login page for full-screen portrait. It
 * installs a click listener for the SDK's page events, registers custom views for switching to
 * phone-number login and for WeChat login, and applies a detailed AuthUIConfig. The flag isCheck
 * is shared between the two paths: checkbox events write it, and the WeChat logo click reads it,
 * showing an agreement dialog first when it is false. clear() detaches everything and nulls the
 * helper and the activity, so configAuthPage cannot be run on the instance afterwards.
 */
package com.lannevan.eyehealthcare.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.HomeActivity;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UserLoginActivity;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement3;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Tips 本类用于全屏竖屏情况下UI样式加载
 **/
public class FullPortConfig extends BaseUIConfig {
    /**
     * Log tag used for every Log.e call in the click listener.
     */
    private final String TAG = "全屏竖屏样式";
    /**
     * Four corner radii handed to setPrivacyAlertCornerRadiusArray for the privacy alert.
     */
    int[] cornerRadii = {8, 8, 8, 8};
    WindowManager windowManager;
    /**
     * Created once in the constructor and used by both WeChat authorisation paths, the logo click
     * and the dialog's right button.
     */
    private IWXAPI iwxapi;
    Display display;

    /**
     * super must run first because mActivity, mContext and mAuthHelper come from BaseUIConfig.
     */
    public FullPortConfig(Activity activity,
                          PhoneNumberAuthHelper phoneNumberAuthHelper
    ) {
        super(activity, phoneNumberAuthHelper);
        windowManager = mActivity.getWindowManager();
        display = windowManager.getDefaultDisplay();
        iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
    }


    /**
     * Base cleanup runs first, then all registered views and XML are removed and the listener is
     * detached. The helper and activity are set to null last, so any later call that uses them
     * throws NullPointerException.
     */
    @Override
    public void clear() {
        super.clear();
        //清除动态注册的所有view
        mAuthHelper.removeAuthRegisterViewConfig();
        //清除动态注册的自定义Xml
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.setUIClickListener(null);
        mAuthHelper = null;
        mActivity = null;
    }

    /**
     * Mirrors the privacy checkbox. It starts false and is updated only by the 700003 event; the
     * WeChat logo click reads it.
     */
    private boolean isCheck = false;

    /**
     * @Tips 本方法用于配置一键登录界面样式
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // Empty or malformed JSON leaves object null, and it is then replaced by an empty
                // JSONObject. The opt calls therefore return false or "" instead of failing.
                JSONObject object = null;
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        object = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (object == null) {
                    object = new JSONObject();
                }
                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + object.optBoolean("isChecked"));
                        // A missing "isChecked" key gives false, which leaves WeChat login gated
                        // behind the dialog.
                        isCheck = object.optBoolean("isChecked");
                        break;
                    case "700002":
                        object.optBoolean("isChecked");
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + object.optString("name") + ", url: " + object.optString("url"));
                        break;
                    // The back button opens HomeActivity with CLEAR_TOP, closes the login page and
                    // finishes the activity. The intent is started before finish() while mActivity
                    // is still usable.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        Intent intent = new Intent(mActivity, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mActivity.startActivityForResult(intent, 1002);
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                }
            }
        });

        // Registrations are cleared before new ones are added, so a repeated configAuthPage call
        // does not keep views from an earlier call alongside the new ones.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int screenOrientation;
        // API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level gets sensor portrait. The
        // same value feeds updateScreenSize and setScreenOrientation.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }


        //动态注册控件
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Intent intent = new Intent(mActivity, UserLoginActivity.class);
                        intent.putExtra("numberName", "手机号登录注册");
                        intent.putExtra("numberPoint", "未注册的手机号验证后自动创建晴目账号");
                        mActivity.startActivityForResult(intent, 1002);
                    }
                })
                .build());

        // This view is registered with an empty click handler, so tapping it does nothing.
        mAuthHelper.addAuthRegistViewConfig("weixin", new AuthRegisterViewConfig.Builder()
                .setView(initweixinView(540))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                })
                .build());
        mAuthHelper.addAuthRegistViewConfig("weixin_logo", new AuthRegisterViewConfig.Builder()
                .setView(initweixinLogoView(600))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // With the checkbox unchecked, the dialog's right button runs the same
                        // WeChat request without changing isCheck.
                        if (!isCheck) {
                            getRequestDialog1(context);
                        } else {
                            if (!iwxapi.isWXAppInstalled()) {
                                ToastUtil.showToast("本设备未安装微信客户端，无法使用微信登录功能");
                            } else {
                                // Asks WeChat for authorisation with scope snsapi_userinfo; the
                                // app-installed check comes first so no request is sent when
                                // WeChat is missing.
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                iwxapi.sendReq(req);
                            }
                        }

                    }
                })
                .build());

        // Applies the orientation chosen above through BaseUIConfig before the UI config is built.
        updateScreenSize(screenOrientation);

        // Turns on the privacy alert and points the logo, buttons, checkbox and navigation images
        // at resources by name. Where a setter appears twice, the builder keeps the value from the
        // later call.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        builder.setPrivacyOffsetY_B(270)
                .setAppPrivacyOne("用户服务协议", "https://app.example/userAgree.html")
                .setAppPrivacyTwo("隐私政策", "https://app.example/secret.html")
                .setAppPrivacyThree("儿童隐私政策", "https://app.example/childrenSecret.html")
                .setWebViewStatusBarColor(Color.parseColor("#00BEC5"))
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(290)
                .setPrivacyAlertHeight(280)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertTitleColor(Color.parseColor("#333333"))
                .setPrivacyAlertBtnTextSize(16)
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertCornerRadiusArray(cornerRadii)
                .setPrivacyAlertBtnTextColor(Color.parseColor("#000000"))
                .setPrivacyAlertBtnBackgroundImgPath("selector_btn_next_10dp")
                .setPrivacyAlertBtnTextColor(Color.parseColor("#ffffff"))
                .setPrivacyAlertBtnHeigth(40)
                .setWebNavColor(Color.parseColor("#00BEC5"))
                .setPrivacyAlertBtnWidth(225)
                .setPrivacyAlertContentHorizontalMargin(20)
                .setProtocolGravity(3)
                .setPrivacyTextSizeDp(16)
                .setPrivacyOffsetY(400)
                .setPrivacyAlertContentBaseColor(Color.parseColor("#801D2129"))
                .setPrivacyAlertContentColor(Color.parseColor("#00BEC5"))
                .setAppPrivacyColor(Color.parseColor("#801D2129"), Color.parseColor("#00BEC5"))
                .setUncheckedImgPath("ic_check_false")
                .setCheckedImgPath("ic_check_true")
                .setBottomNavColor(Color.parseColor("#ffffff"))
                .setNumFieldOffsetY(180)
                .setSloganOffsetY(215)
                .setSloganTextSize(10)
                .setSwitchAccHidden(true)     //开关账号按钮
                .setLogBtnToastHidden(true)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(18)
                .setNavColor(Color.parseColor("#ffffff"))
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                .setNavText(" ")
                .setNavReturnImgPath("login_cancle_bt")
                .setWebNavReturnImgPath("numberback")
                .setPrivacyAlertContentTextSize(15)
                .setPrivacyAlertContentVerticalMargin(1)
                .setWebNavTextSizeDp(20)
                .setProtocolShakePath("protocol_shake")
                .setLogoImgPath("applogo")
                .setLogoHeight(64)
                .setLogoWidth(64)
                .setLogBtnBackgroundPath("selector_btn_next_10dp")
                .setScreenOrientation(screenOrientation);
        mAuthHelper.setAuthUIConfig(builder.create());
    }

    /**
     * Created lazily on the first unchecked WeChat tap and reused for the life of this instance.
     */
    private DialogAppAgreement3 appAgreement3;

    /**
     * The dialog is bound to the context from the first call, and later calls reuse it. The
     * isShowing check stops repeated taps from showing it again while it is open.
     */
    public void getRequestDialog1(Context context) {
        if (appAgreement3 == null) {
            appAgreement3 = new DialogAppAgreement3(context);
            appAgreement3.setClicklistener(new DialogAppAgreement3.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    appAgreement3.dismiss();
                }

                @Override
                public void doRight() {
                    // Dismisses the dialog, then runs the same installed-check and SendAuth
                    // request as the logo click. It calls initUMConfigure whether or not WeChat is
                    // installed.
                    appAgreement3.dismiss();
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtil.showToast("本设备未安装微信客户端，无法使用微信登录功能");
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        iwxapi.sendReq(req);
                    }
                    //友盟SDK
                    SampleApplicationLike.getInstance().initUMConfigure();
                }
            });
        }

        if (!appAgreement3.isShowing()) {
            appAgreement3.show();
        }
    }

}
