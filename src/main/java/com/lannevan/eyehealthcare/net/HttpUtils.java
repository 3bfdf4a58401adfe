/*
 * Static front for the app's own server. Each call builds a new XNetClient from the current
 * URLConfig.serverUrl(). callService and callService4 add the signed-in user's access_token unless
 * the params already carry one, and callService4 also turns off the ret check of the HttpCallback.
 * getParams builds maps from key, value pairs. The SMS helpers add a time-based salt and a sign
 * before sending through callService.
 */
package com.lannevan.eyehealthcare.net;

import com.lannevan.eyehealthcare.data.UserData;

import com.lannevan.eyehealthcare.net.http.URLConfig;

import org.xutils.common.util.MD5;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point for the app's form requests to its server; cmd is a path under URLConfig.serverUrl().
 */
public class HttpUtils {
    /** Key of the SMS sign, md5(md5(salt) + key), the same one UserCancelActivity2 signs sms/send with. */
    private static final String SMS_SIGN_KEY = "YOUR_AUTH_KEY";

    // Built per call so a changed server setting takes effect at once.
    private static INetCall client() {
        // A new client each time, so calls do not share client state.
        return new XNetClient(URLConfig.serverUrl());
    }

    public static void callService(String cmd, Map<String, Object> params, INetCallback<String> callback) {
        client().callService(cmd, withToken(params), callback);
    }

    /** The signed-in user's token goes with every request that does not carry one itself. */
    private static Map<String, Object> withToken(Map<String, Object> params) {
        String token = UserData.getInstance().access_token;
        // No token, or a caller-supplied access_token, leaves params unchanged. For example, a
        // signed-out call with null params passes null on.
        if (token == null || token.isEmpty() || (params != null && params.containsKey("access_token"))) {
            return params;
        }
        // Works on a copy, so the caller's map is never changed.
        Map<String, Object> withToken = params == null ? new HashMap<>() : new HashMap<>(params);
        withToken.put("access_token", token);
        return withToken;
    }

    /**
     * Like callService, but every reply the server sends reaches the SuccessBack whatever its ret,
     * for calls whose non-zero ret is an answer rather than a failure.
     */
    public static void callService4(String cmd, Map<String, Object> params, HttpCallback callback) {
        // Changes the callback object itself, so reusing it with callService later keeps the ret
        // check off.
        callback.checkRet = false;
        client().callService(cmd, withToken(params), callback);
    }

    /**
     * Builds a parameter map from alternating key, value arguments.
     */
    public static HashMap<String, Object> getParams(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        // A trailing key with no value is dropped: getParams("a", 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys go through String.valueOf, and a repeated key keeps its last value.
            map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Asks the server to text a verification code to mobile; key names the purpose of the code
     * (e.g. "verify1" for the old number, "verify2" for the new one) and type the action.
     */
    public static void getSMS(String mobile, String key, String type, HttpCallback callback) {
        HashMap<String, Object> params = smsParams(mobile);
        params.put("key", key);
        params.put("type", type);
        // Goes through callService, so a signed-in user's token is added too.
        callService("api.php/sms/send", params, callback);
    }

    public static void getSMS(String mobile, HttpCallback callback) {
        callService("api.php/sms/send", smsParams(mobile), callback);
    }

    private static HashMap<String, Object> smsParams(String mobile) {
        // The salt is seconds since the epoch, and the sign hashes md5(salt) followed by
        // SMS_SIGN_KEY.
        String salt = String.valueOf(System.currentTimeMillis() / 1000);
        return getParams("mobile", mobile, "salt", salt, "sign", MD5.md5(MD5.md5(salt) + SMS_SIGN_KEY));
    }

    public static void updateTouxiang(String accessToken, String cmd, File file, INetCallback<String> callback) {
        client().updateTouxiang(accessToken, cmd, file, callback);
    }

    public static void downFile(String url, String fileSavePath, Map<String, Object> params, INetProgressCallBack<File> callback) {
        client().downFile(url, fileSavePath, params, callback);
    }
}
