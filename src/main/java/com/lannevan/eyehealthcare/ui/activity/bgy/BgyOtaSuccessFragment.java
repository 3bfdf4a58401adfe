/*
 * Inflates the success layout and wires its done button; the destination id and the view models
 * come from BaseBgyFragment.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaSuccessBinding;

/**
 * The bgyOtaSuccessFragment destination: the firmware was sent whole; "完成" ends the session with
 * the device and returns to the menu, as leaving the checking screen does.
 */
public class BgyOtaSuccessFragment extends BaseBgyFragment<FragmentBgyOtaSuccessBinding> {

    @Override
    protected FragmentBgyOtaSuccessBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaSuccessBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaSuccessFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_done).setOnClickListener(v -> {
            // Disconnecting first means the menu is reached with no device link left open after
            // the update.
            mBgyBleViewModel.disconnectBluetooth();
            // With inclusive false, every destination above BgyMenuFragment is popped and the menu
            // itself stays on the stack.
            NavHostFragment.findNavController(this).popBackStack(R.id.BgyMenuFragment, false);
        });
    }
}
