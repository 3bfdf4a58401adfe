// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): entry point of
// the one-key login. The carrier sign-in service is not rebuilt, so asking for a login token always
// reports that no carrier number is available, and no auth page is ever shown; the app then falls
// back to its SMS-code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private final TokenResultListener tokenResultListener;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        tokenResultListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        // A new helper comes back on every call, unlike the SDK, whose getInstance hands out one
        // shared helper.
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /** No custom xml can be registered with the stand-in, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** Reports at once, on the calling thread, that there is no carrier number to sign in with. */
    public void getLoginToken(Context context, int timeout) {
        // The timeout is ignored here, while the SDK waits up to that many milliseconds for the
        // carrier.
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", ResultCode.CODE_ERROR_NO_SIM_FAIL);
            ret.put("msg", "无可用的运营商号码");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (tokenResultListener != null) {
            tokenResultListener.onTokenFailed(ret.toString());
        }
    }

    /** No auth page is ever shown by the stand-in, so there is none to close. */
    public void quitLoginPage() {
    }
}
