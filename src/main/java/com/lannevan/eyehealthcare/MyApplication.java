/*
 * A singleton list of activities in a multi-step flow. Pages add themselves, may remove
 * themselves, and exit finishes all of them at once. Entries are strong references held until
 * removed or until exit.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 资料填写流程的页面栈：页面进入时 addActivity，完成后 exit() 一次关闭全部。
 * (Not the android Application; that is base.SampleApplication.)
 */
public class MyApplication {
    private static final MyApplication instance = new MyApplication();
    private final List<Activity> activityList = new LinkedList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Activity does not override equals, so this is an identity check; adding the same
        // activity twice keeps one entry.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not listed does nothing.
        activityList.remove(activity);
    }

    /** Finishes every registered activity and empties the list. */
    public void exit() {
        // Iterating a copy keeps the loop safe if removeActivity changes the list during it.
        for (Activity activity : new LinkedList<>(activityList)) {
            // Activities already finishing are not finished a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied even for activities that were skipped as already finishing.
        activityList.clear();
    }
}
