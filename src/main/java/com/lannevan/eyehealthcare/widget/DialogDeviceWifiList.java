/*
 * Bottom-anchored, full-width dialog showing the scan list handed to its constructor, with rows
 * drawn by DialogDeviceWifiAdapter from item_dialog_wifi. No row listener is attached here, and
 * the list is fixed at construction, so a new scan needs a new dialog.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.DialogDeviceWifiAdapter;
import com.lannevan.eyehealthcare.databinding.DialogWifiListBinding;
import com.lannevan.eyehealthcare.model.DeviceWifiBean;

import java.util.List;

/**
 * Bottom sheet listing the hotspots in a device's Wi-Fi scan reply.
 */
public class DialogDeviceWifiList extends Dialog {
    private final DialogWifiListBinding binding;

    public DialogDeviceWifiList(@NonNull Context context, List<DeviceWifiBean.ScanwifiBean> scanwifi) {
        super(context, R.style.UIAlertViewStyle);
        binding = DialogWifiListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // MATCH_PARENT width and WRAP_CONTENT height; the gravity set next pins the window to the
        // bottom edge.
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        binding.tvOpen.setText("设备搜索到的WiFi");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new DialogDeviceWifiAdapter(R.layout.item_dialog_wifi, scanwifi));
        binding.tvClean.setOnClickListener(v -> dismiss());
    }
}
