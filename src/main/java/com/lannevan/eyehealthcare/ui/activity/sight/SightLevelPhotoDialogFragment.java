/*
 * Shows a full-screen dialog through view binding; the binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannevan.eyehealthcare.databinding.DialogSightLevelPhotoBinding;

/**
 * The sight level chart of the result screen, full screen and zoomable; a tap closes it.
 */
public class SightLevelPhotoDialogFragment extends DialogFragment {
    private DialogSightLevelPhotoBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built. The fullscreen black
        // theme removes the title and the status bar area.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogSightLevelPhotoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismiss removes the whole dialog fragment, not just the view.
        mBinding.photoView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared; otherwise mBinding would
        // keep the old view tree alive.
        mBinding = null;
        super.onDestroyView();
    }
}
