// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a Java handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** data is what the page sent; the reply to the page goes through function. */
    void handler(String data, CallBackFunction function);
}
