// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): the SDK's page
// showing an agreement. base/Modify3rdActivityUtils reads its obfuscated fields by reflection:
// "a" the WebView and "b" the url. The stand-in never opens this page, so both stay unset.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;
import android.webkit.WebView;

public class AuthWebVeiwActivity extends Activity {
    private WebView a;
    private String b;
}
