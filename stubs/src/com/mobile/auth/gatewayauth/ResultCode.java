// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): result codes
// reported in the "code" field of a token result.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    /** No SIM card / carrier number to sign in with. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";

    private ResultCode() {
    }
}
