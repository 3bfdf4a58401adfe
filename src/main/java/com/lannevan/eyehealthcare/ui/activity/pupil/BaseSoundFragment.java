/*
 * Turns AnimationEvent messages from the EventBus into calls to wave-animation hooks that
 * subclasses override. The fragment is subscribed only between its lifecycle onStart and onStop,
 * through an observer it attaches in onCreate.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.eyehealthcare.event.AnimationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSoundFragment extends BaseAiFragment
{
    /**
     * Registration is tied to start and stop, so the bus holds no reference to a stopped fragment
     * and does not deliver events to it while it is stopped.
     */
    private final LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver()
    {
        @Override
        public void onStart(@NonNull LifecycleOwner owner)
        {
            EventBus.getDefault().register(BaseSoundFragment.this);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner)
        {
            EventBus.getDefault().unregister(BaseSoundFragment.this);
        }
    };

    /**
     * Runs on the main thread, so overriding hooks may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(@NonNull AnimationEvent event)
    {
        if (event.mRunning){
            startWaveAnimation();
        }else {
            stopWaveAnimation();
        }
    }

    protected void startWaveAnimation(){}

    protected void stopWaveAnimation(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Attaching the observer in onCreate lets it see the following onStart, which makes the
        // first registration.
        getLifecycle().addObserver(mLifecycleObserver);
    }
}
