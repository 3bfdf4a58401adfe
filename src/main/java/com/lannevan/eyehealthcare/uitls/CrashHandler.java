/*
 * Installs a process-wide uncaught exception handler that logs a crash report through XLog and
 * then passes the exception on to the handler that was installed before it. init must be called
 * with a non-null Context. The first such call stores the application context, saves the previous
 * default handler and registers the singleton, and later calls do nothing. On a crash, writeLog
 * builds the report into one string: timestamp, app version, OS, device and ABI details, and the
 * stack trace.
 */
package com.lannevan.eyehealthcare.uitls;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvishew.xlog.XLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * android CrashHandler 错误异常捕获
 *
 */
@Deprecated
public class CrashHandler implements UncaughtExceptionHandler {

  public static final String TAG = "CrashHandler";
  public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private static final CrashHandler sCrashHandler = new CrashHandler();
  private static UncaughtExceptionHandler sDefaultUncaughtExceptionHandler;

  private Context mContext;

  private static SimpleDateFormat getDateFormat(String format) {
    return new SimpleDateFormat(format, Locale.getDefault());
  }

  private CrashHandler() {
  }

  public static CrashHandler getInstance() {
    return sCrashHandler;
  }

  private static String getNowDateString(String dateFormat) {
    String mDateFormat = DEFAULT_FORMAT;
    if (!TextUtils.isEmpty(dateFormat)) {
      mDateFormat = dateFormat;
    }
    // A new formatter is created on each call, so no formatter instance is shared across threads.
    return getDateFormat(mDateFormat).format(new Date());
  }

  private void writeLog(Throwable ex) throws PackageManager.NameNotFoundException {
    String mDateFormat = getNowDateString(DEFAULT_FORMAT);
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    printWriter.println(mDateFormat);
    // The package is looked up by a fixed name. If the lookup fails, uncaughtException catches
    // NameNotFoundException and no report is logged, but the exception is still forwarded.
    PackageInfo packageInfo = mContext.getPackageManager()
                                      .getPackageInfo("com.lannevan.eyehealthcare", 0);
    printWriter.println("App VersionName:" + packageInfo.versionName + " , VersionCode:"
        + packageInfo.versionCode);
    printWriter.println(
        "OS version:" + Build.VERSION.RELEASE + " , Api level:" + Build.VERSION.SDK_INT);
    printWriter.println("Vendor:" + Build.MANUFACTURER);
    printWriter.println("Model:" + Build.MODEL);
    printWriter.println("CPU ABI:" + Arrays.toString(Build.SUPPORTED_ABIS));
    ex.printStackTrace(printWriter);
    XLog.e(stringWriter.toString());
    printWriter.close();
  }

  public void init(Context context) {
    if (context == null) {
      return;
    }
    // This guard keeps a second init from saving this handler as its own predecessor, which would
    // make uncaughtException call itself without end.
    if (mContext == null) {
      mContext = context.getApplicationContext();
      sDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(this);
    }
  }

  @Override
  public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
    // Before init has stored a context, nothing is logged and the exception is not forwarded to
    // the previous handler either.
    if (mContext == null) {
      return;
    }
    try {
      writeLog(e);
    } catch (PackageManager.NameNotFoundException ex) {
      ex.printStackTrace();
    }
    // Forwarding hands the crash to the earlier handler. When there was none, the method just
    // returns.
    UncaughtExceptionHandler defaultUncaughtExceptionHandler = sDefaultUncaughtExceptionHandler;
    if (defaultUncaughtExceptionHandler != null) {
      defaultUncaughtExceptionHandler.uncaughtException(t, e);
    }
  }
}
