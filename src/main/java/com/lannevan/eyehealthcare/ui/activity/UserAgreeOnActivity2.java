/*
 * Shows a web page in a BridgeWebView, taking the address and page title from the "url" and
 * "title" intent extras. Before the page loads, it registers four named JS bridge handlers. Each
 * handler logs the data it receives and opens a screen: three open UserCancelActivity3 and
 * "Children" opens UserCancelActivity. None of them calls its callback function, so the page gets
 * no reply.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.ui.UserCancelActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class UserAgreeOnActivity2 extends BaseActivity {

    private BridgeWebView webview;

    //webview与js交互回调
    private void initJsBridge() {
        // Page script must call this exact handler name; a name that is not registered gets no
        // handler here.
        webview.registerHandler("CancellationNotice", new BridgeHandler() {//js调用java 方法用注册
            @Override
            public void handler(String data, CallBackFunction function) {
                //data是JS发送过来的数据，function是java执行完是返回给JS的数据
                LogUtil.d("-----------------JS调用发送来数据:" + data);
                // mContext comes from BaseActivity, and the data sent by the page does not change
                // which screen opens.
                startActivity(new Intent(mContext, UserCancelActivity3.class));
            }
        });

        webview.registerHandler("Collection", new BridgeHandler() {//js调用java 方法用注册
            @Override
            public void handler(String data, CallBackFunction function) {
                //data是JS发送过来的数据，function是java执行完是返回给JS的数据
                LogUtil.d("-----------------JS调用发送来数据:" + data);
                startActivity(new Intent(mContext, UserCancelActivity3.class));
            }
        });

        webview.registerHandler("sdkDetail", new BridgeHandler() {//js调用java 方法用注册
            @Override
            public void handler(String data, CallBackFunction function) {
                //data是JS发送过来的数据，function是java执行完是返回给JS的数据
                LogUtil.d("-----------------JS调用发送来数据:" + data);
                startActivity(new Intent(mContext, UserCancelActivity3.class));
            }
        });

        webview.registerHandler("Children", new BridgeHandler() {//js调用java 方法用注册
            @Override
            public void handler(String data, CallBackFunction function) {
                //data是JS发送过来的数据，function是java执行完是返回给JS的数据
                LogUtil.d("-----------------JS调用发送来数据:" + data);
                // This handler opens UserCancelActivity from the ui package, not the
                // UserCancelActivity3 that the other three handlers open.
                startActivity(new Intent(mContext, UserCancelActivity.class));
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree_on);
        Intent intent = getIntent();
        // The web view has to be found before initJsBridge registers handlers on it.
        webview = findViewById(R.id.wbv);
        String title = intent.getStringExtra("title");
        LogUtil.d("-------------------------第二个页面WebView:" + title);
        // If the "url" extra is missing, this is null.
        String url = intent.getStringExtra("url");

        // The url comes straight from the intent extra. The handlers are registered in
        // initJsBridge before the page is loaded.
        initJsBridge();
        webview.loadUrl(url);

        // The "title" extra goes to the base class's page title.
        setPageTitle(title);
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; this class does no extra cleanup.
        super.onDestroy();
    }


}
