/*
 * Shows a fixed version label and runs a manual update check on a button press, using the update
 * flow inherited from InstallBaseActivity.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.base.InstallBaseActivity;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.databinding.ActivityAboutBinding;

/**
 * 关于：显示当前版本，并可手动检查更新。
 */
public class AboutActivity extends InstallBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same version string SettingsActivity shows and updateApp compares with the server's.
        binding.version.setText("V1.31.1");
        binding.appVersionCheckBtn.setOnClickListener(v -> {
            // A manual check also reports "already the latest version"; the flag is cleared there.
            SampleApplicationLike.getInstance().isCheckUpdate = true;
            // The flag must be set before this call so that the inherited check treats it as
            // manual.
            updateApp();
        });
    }
}
