/*
 * Returns wall-clock milliseconds, which jump if the device time is changed.
 */
package com.lannevan.db.utils;

/**
 * 当前时间（毫秒）的统一入口，日志等时间戳都从这里取。
 */
public class SystemClockTimeUtils {
    public static long now() {
        return System.currentTimeMillis();
    }
}
