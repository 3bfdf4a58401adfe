// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a WebView whose page and Java handlers call
// each other by name. The page uses window.WebViewJavascriptBridge.callHandler(name, data, cb)
// and registerHandler(name, fn); Java uses registerHandler and callHandler. Page-to-Java calls go
// through a @JavascriptInterface object, Java-to-page calls and replies through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String NATIVE_NAME = "JsBridgeNative";
    /** Page side of the bridge; the native object is reached as window.JsBridgeNative. */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},n=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++n);cbs[id]=cb;}"
            + NATIVE_NAME + ".callNative(name,str(data),id);},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);},"
            + "_handle:function(name,data,id){var fn=hs[name];if(!fn)return;"
            + "fn(data,function(r){if(id)" + NATIVE_NAME + ".replyNative(id,str(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private int nextCallbackId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Called by BridgeWebViewClient when a page has finished loading. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Makes handler callable from the page under name, replacing any earlier one. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Calls the page handler registered under name; its reply, if any, goes to callBack. */
    public void callHandler(String name, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "java_" + (++nextCallbackId);
            callbacks.put(id, callBack);
        }
        // A call made before the page side is injected is dropped in this stub, unlike JsBridge,
        // which queues calls made before the first page finishes loading and sends them then.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handle("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    /** Runs on the page's JavaScript thread; handlers and callbacks are run on the UI thread. */
    private class NativeBridge {
        @JavascriptInterface
        public void callNative(final String name, final String data, final String id) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) {
                    return;
                }
                handler.handler(data, reply -> post(() -> evaluateJavascript(
                        "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._reply("
                                + JSONObject.quote(id) + ","
                                + JSONObject.quote(reply == null ? "" : reply) + ");", null)));
            });
        }

        @JavascriptInterface
        public void replyNative(final String id, final String data) {
            post(() -> {
                CallBackFunction callBack = callbacks.remove(id);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
