package com.lannevan.eyehealthcare;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TxaViewModel;
import com.lannevan.eyehealthcare.databinding.ActivityTxaDfuBinding;

/**
 * The TXA sensor's firmware page: the serial and version the service last read from the sensor,
 * and the server's firmware check (api.php/dfu) through TxaViewModel. Tapping the button checks
 * again. NotificationActivity forwards here.
 */
public class Txa_DFU_Activity extends BaseActivity {
    private ActivityTxaDfuBinding binding;
    private TxaViewModel txaViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTxaDfuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txaSn.setText("设备序列号：" + Config.txaDeviceSN);
        binding.txaVersion.setText("固件版本：" + Config.txaCurrentVersion);

        txaViewModel = new ViewModelProvider(this).get(TxaViewModel.class);
        // Position 0: the sensor's live messages are meant for the operation screens, not this one.
        txaViewModel.getTxaLiveData(0).observe(this, bean -> {
            if (bean.type == 1) {
                binding.txaDfuBtn.setText(bean.message + "\n新版本：" + bean.new_version);
            } else if (bean.type == 4) {
                binding.txaDfuBtn.setText("已是最新版本");
            }
        });
        binding.txaDfuBtn.setOnClickListener(v -> txaViewModel.checkVersion(Config.txaCurrentVersion));
        txaViewModel.checkVersion(Config.txaCurrentVersion);
    }
}
