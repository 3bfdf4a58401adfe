/*
 * Enlarges the text of a third-party auth web-view activity by reading its private fields through
 * reflection, but only when it shows one of two fixed pages.
 */
package com.lannevan.eyehealthcare.base;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;

import java.lang.reflect.Field;

/**
 * 修改字体大小
 * 个人中心的 同意协议、
 * 私密政策字体修改
 */
public final class Modify3rdActivityUtils {
    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so a missing field
     * raises NoSuchFieldException, which is caught and logged; a failed cast is not caught.
     */
    static void modifyWebViewTextSize(@NonNull AuthWebVeiwActivity activity){
        try {
            Class<? extends AuthWebVeiwActivity> clazz = activity.getClass();
            // 第三方页面的字段名是混淆后的 "b"(url) 与 "a"(WebView)
            Field urlField = clazz.getDeclaredField("b");
            urlField.setAccessible(true);
            String url = (String) urlField.get(activity);
            if("https://eyecare.example/userAgree.html".equals(url)
             || "https://eyecare.example/secret.html".equals(url)) {
                Field field = clazz.getDeclaredField("a");
                field.setAccessible(true);
                WebView webView = (WebView) field.get(activity);
                if(webView==null)
                    return;
                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    // Text zoom is a percentage of the default size, so 200 doubles the text.
                    webSettings.setTextZoom(200);
                }
            }
        }catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
