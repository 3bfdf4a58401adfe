/*
 * Loads a web page into the wbv WebView. An explicit url extra wins; otherwise agreementUrl maps
 * the title to one of three fixed pages. The title also becomes the page title in both cases.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import android.webkit.WebView;

import com.lannevan.eyehealthcare.base.BaseActivity;

/**
 * Shows one of the app's agreements, chosen by the "title" extra, or the page named by a "url"
 * extra.
 */
public class UserAgreeOnActivity extends BaseActivity {
    static final String USER_AGREEMENT = "https://app.example/userAgree.html";
    static final String PRIVACY_POLICY = "https://app.example/secret.html";
    static final String CHILDREN_PRIVACY_POLICY = "https://app.example/childrenSecret.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree_on);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        WebView webview = findViewById(R.id.wbv);
        webview.loadUrl(url != null ? url : agreementUrl(title));
        setPageTitle(title);
    }

    /**
     * Matches either the localized string resource or the Chinese literal, so callers passing
     * either form reach the same page. Any other title, including null, falls back to the user
     * agreement.
     */
    String agreementUrl(String title) {
        if (getString(R.string.privacy_toast2_child).equals(title) || "儿童隐私政策".equals(title)) {
            return CHILDREN_PRIVACY_POLICY;
        }
        if (getString(R.string.privacy_toast2_privacy).equals(title) || "隐私政策".equals(title)) {
            return PRIVACY_POLICY;
        }
        return USER_AGREEMENT;
    }
}
