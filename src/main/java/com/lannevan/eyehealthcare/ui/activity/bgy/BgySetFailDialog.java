/*
 * Reads the two strings under the same keys that BgyFragmentDirections' set-fail action writes.
 * The binding exists only between view creation and view destruction.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannevan.eyehealthcare.databinding.DialogBgySetFailBinding;

/**
 * The bgySetFailDialog destination: a setting could not reach the device; shows the "title" and
 * "tip" arguments until the user closes it.
 */
public class BgySetFailDialog extends DialogFragment {
    private DialogBgySetFailBinding mBinding;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogBgySetFailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException if the dialog is shown without arguments;
        // a missing key just gives null and an empty text.
        Bundle args = requireArguments();
        mBinding.textViewTitle.setText(args.getString("title"));
        mBinding.textViewTip.setText(args.getString("tip"));
        // This dialog keeps DialogFragment's default cancelable setting, so back or a touch
        // outside also closes it.
        mBinding.buttonCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the dialog does not hold on to the destroyed view.
        mBinding = null;
    }
}
