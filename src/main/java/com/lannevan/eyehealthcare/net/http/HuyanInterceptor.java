/*
 * Adds default form fields to POST requests sent to the app's own server before OkHttp sends them.
 * The incoming form fields are copied into a fresh builder while four flags record which of
 * access_token, source, version and language are already present. Each missing field is then
 * appended, the token only when the user has one, and the request is rebuilt with the merged body.
 */
package com.lannevan.eyehealthcare.net.http;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.data.UserData;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HuyanInterceptor implements Interceptor {
    public static final String TAG = "HuyanInterceptor";
    private static final String KEY_source = "source";
    private static final String KEY_VERSION = "version";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_language = "language";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean isPost = TextUtils.equals(request.method(), "POST");
        // Despite its name, this only checks that the URL starts with the configured server URL;
        // the scheme itself is not tested.
        boolean isHttps = request.url().toString().startsWith(URLConfig.serverUrl());
        if (isPost && isHttps) {
            // Set when the caller already sent the field, so the caller's value is kept and never
            // duplicated by a default.
            boolean has_access_token = false;
            boolean has_source = false;
            boolean has_version = false;
            boolean has_language = false;
            FormBody.Builder newFormBody = new FormBody.Builder();
            RequestBody body = request.body();
            // A body that is not a form, or no body at all, is not copied, so the rebuilt request
            // carries only the appended fields.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    // the access token value is masked so it never reaches the log
                    Log.d(TAG, "intercept: " + formBody.encodedName(i) + " : "
                            + (TextUtils.equals(formBody.encodedName(i), KEY_ACCESS_TOKEN) ? "***" : formBody.encodedValue(i)));
                    String encodedName = formBody.encodedName(i);
                    if (TextUtils.equals(encodedName, KEY_ACCESS_TOKEN)) {
                        has_access_token = true;
                    } else if (TextUtils.equals(encodedName, KEY_source)) {
                        has_source = true;
                    } else if (TextUtils.equals(encodedName, KEY_VERSION)) {
                        has_version = true;
                    } else if (TextUtils.equals(encodedName, KEY_language)) {
                        has_language = true;
                    }

                    // addEncoded keeps the name and value in their already-encoded form, so they
                    // are not encoded a second time.
                    newFormBody.addEncoded(encodedName, formBody.encodedValue(i));
                }
            }
            String token = UserData.getInstance().access_token;
            // An empty or null token from UserData means no token field is added at all.
            if (!TextUtils.isEmpty(token) && !has_access_token) {
                newFormBody.add(KEY_ACCESS_TOKEN, token);
            }
            if (!has_version) {
                newFormBody.add(KEY_VERSION, "1.31.1");
            }
            if (!has_source) {
                newFormBody.add(KEY_source, "eye_healthcare_android");
            }
            if (!has_language) {
                newFormBody.add(KEY_language, Config.language);
            }
            // newBuilder keeps the URL and headers; post swaps in the merged form body.
            Request newRequest = request.newBuilder()
                    .post(newFormBody.build())
                    .build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
