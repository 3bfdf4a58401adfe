/*
 * Writes info-level log lines, under a fixed tag or a given one, only while the public static flag
 * canTrace is true.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.util.Log;

/**
 * 日志查看工具类
 *
 * <p>借助{@code canTrace} 方便打日志的删除 </p>
 */
public class Trace {
    public static boolean canTrace = true;//测试版本使用true 发布版本直接关闭日志即可

    /**
     * 外部便捷调用直接打印日志
     */
    public static void trace(String log) {
        if (canTrace) {
            Log.i("GuitarTrace", log);
            actionPosition();
        }
    }

    /**
     * 外部便捷调用直接打印日志
     */
    public static void trace(String tag, String log) {
        if (canTrace) {
            Log.i(tag, log);
            actionPosition();
        }
    }

    private static void actionPosition() {
    }
}
