/*
 * Every call opens the same private preferences file by name. Writes use apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户资料等零散键值的本地保存（SharedPreferences 文件 "share_data"）。
 */
public class ShareUtils {
    private static final String NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /**
     * Removing a missing key has no effect, and later reads return the caller's default.
     */
    public static void deleShare(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
