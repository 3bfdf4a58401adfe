// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): carries a reply back to whoever called.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
