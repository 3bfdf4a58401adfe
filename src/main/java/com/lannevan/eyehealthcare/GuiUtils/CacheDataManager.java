/*
 * Measures and empties the app's internal and external cache directories. Both work recursively
 * over the same two roots. getTotalCacheSize adds the byte totals, then formats the sum with
 * binary units.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部 cache 目录）的大小统计与清理。
 */
public class CacheDataManager {

    /** Total size of both cache directories as text, e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The external cache dir may be null, for example without shared storage; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Each root directory is emptied but kept.
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /** Deletes the directory's contents, keeping the directory itself. */
    private static void deleteDir(File dir) {
        // listFiles gives null for a null dir, a plain file, or an unreadable directory; all of
        // these end the walk.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A subdirectory is emptied first, because File.delete fails on a directory that still
            // has entries.
            if (child.isDirectory()) deleteDir(child);
            // The delete result is ignored, so undeletable files remain and still count in the
            // next size total.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /**
     * It takes a double so repeated division keeps the fraction; 1310720 bytes becomes 1280 KB,
     * then 1.25, giving "1.25MB".
     */
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Division stops below 1024 or at TB, whichever comes first, so very large sizes are shown
        // as a large TB number.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Plain bytes are shown as whole numbers without decimals, e.g. 512 gives "512B".
        if (i == 0) return (long) size + units[0];
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
