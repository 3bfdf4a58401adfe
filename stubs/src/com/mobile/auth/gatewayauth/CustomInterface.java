// Stand-in for the carrier phone-number sign-in SDK (com.mobile.auth.gatewayauth): tap handler of
// a view the app adds to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
