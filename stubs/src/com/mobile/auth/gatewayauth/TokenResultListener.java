// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): receives the
// outcome of a login-token request as a JSON string {"code", "msg", "token"}.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
