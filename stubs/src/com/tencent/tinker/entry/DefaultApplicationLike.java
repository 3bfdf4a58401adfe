// Stand-in for Tinker's DefaultApplicationLike: the object an app's real start-up code lives in,
// created and driven by TinkerApplication (see that stand-in).
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.res.Configuration;

public class DefaultApplicationLike {
    private final Application application;

    /**
     * Tinker's constructor also takes flags, start times and a load-result intent; this one takes
     * only the Application.
     */
    public DefaultApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
