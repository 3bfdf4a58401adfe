/*
 * Shows toasts from any thread: each call is routed to the main thread, where the toast shown last
 * is cancelled before the new one appears, so rapid calls replace each other instead of queueing.
 * The only shared state is the weak reference to that last toast, which is only touched on the
 * main thread. On Android 12 and later a custom layout with its own text view is inflated instead
 * of using the default toast.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;

import java.lang.ref.WeakReference;

public class ToastUtil {
    /**
     * API level 31 is Android 12.
     */
    private static final boolean ANDROID_12 = Build.VERSION.SDK_INT >= 31;
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so the last toast can be garbage-collected; a cleared reference just skips the cancel.
     */
    private static WeakReference<Toast> sReference;

    public static void showLong(Context context, int recId) {
        toast(context, recId, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, int recId) {
        toast(context, recId, Toast.LENGTH_SHORT);
    }


    public static void showToast(String text){
        // Uses the application context so it can be called without an activity at hand.
        toast(SampleApplicationLike.getInstance().getApplication(),text,Toast.LENGTH_SHORT);
    }
    private static void toast(Context context, int resId, int duration) {
        toast(context, context.getString(resId), duration);
    }

    private static void toastImpl(Context context, String text, int duration) {
        if (sReference != null) {
            Toast s = sReference.get();
            if (s != null) {
                s.cancel();
            }
        }

        if (!ANDROID_12) {
            Toast toast = Toast.makeText(context, text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            sReference = new WeakReference<>(toast);
        } else {
            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast,null);
            TextView tv = view.findViewById(R.id.toast_message);
            tv.setText(text);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
            sReference = new WeakReference<>(toast);
        }
    }

    public static void showLong(Context context, String msg) {
        toast(context,msg,Toast.LENGTH_LONG);
    }

    //展示短时间的Toast
    public static void showShort(Context context, String msg) {
        toast(context,msg,Toast.LENGTH_SHORT);
    }

    private static void toast(Context context, String text, int duration) {
        // Off the main thread the work is posted to mMainHandler, so toastImpl and sReference are
        // only ever used on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {//保证能够在UI线程中使用
            toastImpl(context, text, duration);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    toastImpl(context, text, duration);
                }
            });
        }
    }
}
