/*
 * Debug logging under one tag, turned on or off by a single flag.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.util.Log;

/**
 * 调试日志，统一 tag；{@code isDebug} 关闭后不再输出。
 */
public class LogUtil {
    /**
     * The flag is public and mutable and is read on every call, so switching it off silences all
     * later logs at once.
     */
    public static boolean isDebug = true;
    private static final String TAG = "EyeHealthCare";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }
}
