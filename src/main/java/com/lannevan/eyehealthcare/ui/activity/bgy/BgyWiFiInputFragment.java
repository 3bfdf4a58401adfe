package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiInputBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

/**
 * The bgyWiFiInputFragment destination: the network picked from the list (or an empty one for
 * manual input) gets its name and password here; "下一步" goes on to BgyWiFiSettingFragment,
 * which sends them to the device.
 */
public class BgyWiFiInputFragment extends BaseBgyFragment<FragmentBgyWifiInputBinding> {

    @Override
    protected FragmentBgyWifiInputBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyWifiInputBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyWiFiInputFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BgyWifiParam wifi = BgyWiFiSettingFragmentArgs.fromBundle(requireArguments()).getWifi();
        EditText ssid = view.findViewById(R.id.editText_ssid);
        EditText password = view.findViewById(R.id.editText_password);
        ssid.setText(wifi.mSsid);
        view.findViewById(R.id.backBtn).setOnClickListener(v -> popBackStack());
        view.findViewById(R.id.button_next).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putSerializable("wifi", new BgyWifiParam(ssid.getText().toString().trim(),
                    password.getText().toString(), wifi.mAuthMode));
            NavHostFragment.findNavController(this).navigate(R.id.bgyWiFiSettingFragment, args);
        });
    }
}
