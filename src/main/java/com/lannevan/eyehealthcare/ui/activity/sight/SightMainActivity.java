/*
 * Hosts the sight test screen: it inflates its view binding as the content view and registers a
 * shared voice player's lifecycle observer on the activity, so the player receives this activity's
 * lifecycle events.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.ActivitySightMainBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;

public class SightMainActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SightMainActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySightMainBinding binding = ActivitySightMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProviders.of(this) scopes the player to this activity, so the same instance
        // survives configuration changes and is shared with fragments that ask for the activity
        // scope.
        VoiceMediaPlayerViewModel voicePlayer = ViewModelProviders.of(this).get(VoiceMediaPlayerViewModel.class);
        Lifecycle lifecycle = getLifecycle();
        LifecycleObserver lifecycleObserver = voicePlayer.getLifecycleObserver();
        lifecycle.addObserver(lifecycleObserver);
    }
}
