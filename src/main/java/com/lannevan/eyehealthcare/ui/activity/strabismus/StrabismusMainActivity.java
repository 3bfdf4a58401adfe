/*
 * Hosts the strabismus check: it sets its view-bound layout and hooks the voice player view
 * model's lifecycle observer onto the activity.
 */
package com.lannevan.eyehealthcare.ui.activity.strabismus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.ActivityStrabismusMainBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.VoiceMediaPlayerViewModel;

public class StrabismusMainActivity extends AppCompatActivity {
    /**
     * Builds an explicit intent with no extras for starting this activity.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, StrabismusMainActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStrabismusMainBinding binding = ActivityStrabismusMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With the activity as owner, the same view model instance survives configuration changes
        // and is shared with fragments that request it from this activity.
        VoiceMediaPlayerViewModel viewModel = ViewModelProviders.of(this).get(VoiceMediaPlayerViewModel.class);
        LifecycleObserver observer = viewModel.getLifecycleObserver();
        getLifecycle().addObserver(observer);
    }
}
