package com.lannevan.eyehealthcare.ui.activity.pupil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lannevan.eyehealthcare.databinding.ActivityPupilMainBinding;

/**
 * Hosts the pupil-distance test; its steps are the fragments of the layout's navigation graph.
 */
public class PupilMainActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, PupilMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPupilMainBinding binding = ActivityPupilMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity so the fragments share one voice player that follows its lifecycle.
        VoiceMediaPlayerViewModel viewModel = ViewModelProviders.of(this).get(VoiceMediaPlayerViewModel.class);
        getLifecycle().addObserver(viewModel.getLifecycleObserver());
    }
}
