// Stand-in for Huawei HMS Scan Kit (com.huawei.hms:scan): the kit's log helper.
package com.huawei.hms.scankit.util;

import android.util.Log;

public class a {
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
