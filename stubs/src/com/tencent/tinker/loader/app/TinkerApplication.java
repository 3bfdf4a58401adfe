// Stand-in for Tinker's TinkerApplication (hot-patch loader), which the served loader jar has
// without the static getInstance() the app calls. No patching: it only creates the delegate
// ApplicationLike named by the subclass and hands it the Application's life cycle.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.res.Configuration;

import com.tencent.tinker.entry.DefaultApplicationLike;

public abstract class TinkerApplication extends Application {
    private static TinkerApplication instance;
    private final String delegateClassName;
    private DefaultApplicationLike applicationLike;

    /**
     * tinkerFlags is ignored here, while in Tinker it selects which kinds of patch are loaded.
     */
    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this.delegateClassName = delegateClassName;
    }

    public static TinkerApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            applicationLike = (DefaultApplicationLike) Class.forName(delegateClassName)
                    .getConstructor(Application.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + delegateClassName, e);
        }
        applicationLike.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) applicationLike.onConfigurationChanged(newConfig);
    }
}
