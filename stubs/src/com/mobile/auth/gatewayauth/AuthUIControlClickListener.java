// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): told of taps on
// the auth page's own controls, with the control's code and a JSON payload.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
