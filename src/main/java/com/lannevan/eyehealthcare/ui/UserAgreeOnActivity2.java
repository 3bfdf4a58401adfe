/*
 * Shows a web page in a JavaScript-bridge web view. The URL and page title come from the "url" and
 * "title" intent extras. Four handler names are registered before the page loads, so script on the
 * page can call them. Each handler logs the data it receives and opens UserCancelActivity.
 */
package com.lannevan.eyehealthcare.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class UserAgreeOnActivity2 extends BaseActivity {

    private BridgeWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree_on);
        Intent intent = getIntent();
        // The empty default is overwritten by getStringExtra, which returns null when the extra is
        // absent; that value goes to setPageTitle unchanged.
        String title = "";
        webview = findViewById(R.id.wbv);
        // Handlers are registered before loadUrl so they exist by the time the page's script can
        // call them.
        initJsBridge();
        title = intent.getStringExtra("title");
        LogUtil.d("-------------------------第二个页面WebView:"+title);
        String url = intent.getStringExtra("url");
        webview.loadUrl(url);
        setPageTitle(title);
    }

    private void initJsBridge(){
        // All four handlers behave the same. None invokes the CallBackFunction, so the page's
        // script receives no reply.
        webview.registerHandler("CancellationNotice", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("-----------------JS调用发送来数据:"+data);
                startActivity(new Intent(mContext,UserCancelActivity.class));
            }
        });
        webview.registerHandler("Collection", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("-----------------JS调用发送来数据:"+data);
                startActivity(new Intent(mContext,UserCancelActivity.class));
            }
        });

        webview.registerHandler("sdkDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("-----------------JS调用发送来数据:"+data);
                startActivity(new Intent(mContext,UserCancelActivity.class));
            }
        });

        webview.registerHandler("Children", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("-----------------JS调用发送来数据:"+data);
                startActivity(new Intent(mContext,UserCancelActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
