/*
 * Turns raw reply text into a success or error callback. onSuccess parses ret and msg. The reply
 * goes to the SuccessBack when ret is 0, when checkRet is off, or when there is no ErrorBack;
 * otherwise an ErrorResult is built. error() sends each failure to the ErrorBack, or only logs it
 * when there is none. HttpUtils.callService4 sets checkRet before sending.
 */
package com.lannevan.eyehealthcare.net;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's JSON reply {ret, msg, data}. ret 0 goes to the SuccessBack. Any other ret
 * goes to the ErrorBack as RET_ERR (or TOKEN_ERR for an invalid token) carrying msg; when no
 * ErrorBack was given, the reply goes to the SuccessBack instead so the caller can read ret itself.
 * Network failures go to the ErrorBack as NET_ERR.
 */
public class HttpCallback implements INetCallback<String> {
    /** ret values the server uses for a missing, expired or invalid access_token. */
    private static final int RET_TOKEN_INVALID = 10001;
    private static final int RET_TOKEN_EXPIRED = 10002;

    private final SuccessBack<String> successBack;
    private final ErrorBack errorBack;
    /** Cleared by HttpUtils.callService4: every parsed reply then goes to the SuccessBack. */
    boolean checkRet = true;

    public HttpCallback(SuccessBack<String> successBack) {
        this(successBack, null);
    }

    public HttpCallback(SuccessBack<String> successBack, ErrorBack errorBack) {
        this.successBack = successBack;
        this.errorBack = errorBack;
    }

    public HttpCallback(final ResultCallback callback) {
        // The object form is turned into the two lambdas, so ResultCallback's empty onError serves
        // as the ErrorBack.
        this(callback::onSuccess, callback::onError);
    }

    @Override
    public void onSuccess(String result) {
        int ret;
        String msg;
        try {
            JSONObject json = new JSONObject(result);
            // A reply without ret reads as -1 and is treated as a failure.
            ret = json.optInt("ret", -1);
            msg = json.optString("msg");
        } catch (JSONException e) {
            LogUtil.e("HttpCallback: reply is not JSON: " + result);
            error(ErrorResult.ErrorType.RET_ERR, e);
            return;
        }
        // For example, ret 10002 with an ErrorBack gives TOKEN_ERR and ret 5 gives RET_ERR, while
        // ret 5 with no ErrorBack or with checkRet off reaches the SuccessBack.
        if (ret != 0 && checkRet && errorBack != null) {
            boolean tokenErr = ret == RET_TOKEN_INVALID || ret == RET_TOKEN_EXPIRED;
            error(tokenErr ? ErrorResult.ErrorType.TOKEN_ERR : ErrorResult.ErrorType.RET_ERR, new Exception(msg));
            return;
        }
        try {
            // Any exception thrown while handling the reply, JSONException included, is logged
            // here and never reaches the ErrorBack.
            successBack.onSuccess(result);
        } catch (Exception e) {
            LogUtil.e("HttpCallback: handling the reply failed: " + e);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // isOnCallback is not used; every transport failure becomes NET_ERR.
        error(ErrorResult.ErrorType.NET_ERR, ex);
    }

    private void error(ErrorResult.ErrorType type, Throwable throwable) {
        if (errorBack != null) {
            errorBack.onError(new ErrorResult(type, throwable));
        } else {
            LogUtil.e("HttpCallback: " + type + " " + throwable);
        }
    }

    /**
     * Callback object form: onSuccess must be written, onError is optional.
     */
    public abstract static class ResultCallback {
        public abstract void onSuccess(String response);

        public void onError(ErrorResult errorResult) {
        }
    }
}
