/*
 * A single lifecycle listener tracks the foreground activity. After init registers it with the
 * Application, every resume replaces the stored activity. Destroying that activity clears it. The
 * reference is weak, so tracking never keeps a finished activity in memory, and getCurrentActivity
 * may return null.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity last resumed. It learns about activities only once {@link #init} has
 * registered it with the Application.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly; init registers this same instance, so getInstance and the callbacks share
     * one field.
     */
    private static final MyActivityManager sInstance = new MyActivityManager();
    /**
     * Despite the s prefix this is an instance field; it lives only on the singleton.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    /** Called once from the Application's onCreate. */
    public static void init(Application application) {
        // Calling init again would register a second time, and each resume would then set the
        // field twice.
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    public Activity getCurrentActivity() {
        // Null before any resume, after the current activity is destroyed, or once the garbage
        // collector clears the reference.
        return sCurrentActivityWeakRef == null ? null : sCurrentActivityWeakRef.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Returning to an earlier activity makes it current again, because each resume overwrites
        // the field.
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying a background activity leaves the reference to the foreground one untouched.
        if (getCurrentActivity() == activity) {
            sCurrentActivityWeakRef = null;
        }
    }

    /**
     * The remaining callbacks are required by the interface; tracking needs only resume and
     * destroy.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
