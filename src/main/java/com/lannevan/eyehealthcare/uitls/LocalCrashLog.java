/*
 * Configures XLog to send each log both to logcat and to dated files in the cache's log folder. A
 * file is backed up once it reaches 2 MB (1024 * 1024 * 2 bytes), with at most one backup, and
 * files untouched for 14 days are deleted. XLogFileFlattener formats the lines written to file.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.Context;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LocalCrashLog {
  public static void initXLog(Context context) {
    // Every entry gets the given tag and is drawn with a border around it.
    LogConfiguration config = new LogConfiguration.Builder().tag("huyan_tianshi").enableBorder().build();
    Printer androidPrinter = new AndroidPrinter(true);
    Printer filePrinter = new FilePrinter
        .Builder(context.getCacheDir() + File.separator + "log")
        .fileNameGenerator(new DateFileNameGenerator())
        .backupStrategy(new FileSizeBackupStrategy2(1024 * 1024 * 2L, 1))
        .cleanStrategy(new FileLastModifiedCleanStrategy(TimeUnit.DAYS.toMillis(14)))
        .flattener(new XLogFileFlattener())
        .build();
    XLog.init(config, androidPrinter, filePrinter);
  }
}
