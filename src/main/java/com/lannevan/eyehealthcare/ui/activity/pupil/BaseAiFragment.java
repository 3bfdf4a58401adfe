/*
 * Base for AI-screen fragments. It reapplies status and navigation bar styling through
 * ImmersionBar whenever the fragment is created or resumed. It also offers a timed button lock and
 * an up-navigation that falls back to finishing the activity.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseAiFragment extends Fragment {
    /**
     * Calls the overridable initImmersionBar on create and on every resume, so styling is restored
     * after returning from another screen.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            initImmersionBar();
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            initImmersionBar();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so the observer is in place before the lifecycle reaches CREATED.
        getLifecycle().addObserver(mLifecycleObserver);
    }

    /**
     * 设置状态栏
     */
    protected void initImmersionBar() {

    }

    /**
     * Each helper expects a view with id top_view in the layout to stand in for the status bar.
     * The variants differ only in the bar colours.
     */
    protected void initDarkImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.pupil_bg_color)
                .navigationBarColor(R.color.pupil_bg_color)
                .autoStatusBarDarkModeEnable(true)//自动切换深色模式
                .autoDarkModeEnable(true)
                .init();
    }

    protected void initLightImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)//自动切换深色模式
                .autoDarkModeEnable(true)
                .init();
    }

    protected void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int navigationBarColor) {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(statusBarColor)
                .navigationBarColor(navigationBarColor)
                .autoStatusBarDarkModeEnable(true)//自动切换深色模式
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * 禁用后指定时间后重新启用
     */
    @UiThread
    protected void disableButtonAndEnable(View view, long delayMillis) {
        // Example: a delay of 500 keeps the view disabled for half a second. Re-enabling runs
        // through the view's own message queue.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), delayMillis);

    }

    /**
     * navigateUp returns false at the graph's start destination, and the activity is then finished
     * instead.
     */
    public void pop() {
        boolean popSuccess = NavHostFragment.findNavController(this).navigateUp();
        if (!popSuccess) {
            requireActivity().finish();
        }
    }
}
