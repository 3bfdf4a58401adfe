/*
 * Bottom-anchored, full-width dialog whose list is rebuilt on each setListData call. A row tap
 * first closes the dialog, then passes the chosen name to the ClickInterfase set through
 * setOnClickLineer. The listener is read at tap time, so it may be set before or after the data.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.DialogBgyWifiAdapter;
import com.lannevan.eyehealthcare.databinding.DialogWifiListBinding;
import com.lannevan.eyehealthcare.model.BasePugyDeviceBean;

import java.util.List;

/**
 * Bottom sheet listing the networks the 哺光仪 found; tapping one hands its SSID to the listener and
 * closes the sheet.
 */
public class DialogBgyScanWifiList extends Dialog {
    private final DialogWifiListBinding binding;
    private ClickInterfase clickInterfase;

    public interface ClickInterfase {
        void doOpenPW(String wifiName);
    }

    public DialogBgyScanWifiList(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        binding = DialogWifiListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the screen width and is as
        // tall as its content.
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        binding.tvOpen.setText("哺光仪搜索到的WiFi");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.tvClean.setOnClickListener(v -> dismiss());
    }

    /** Shows this scan's networks in place of the last one's. */
    public void setListData(List<BasePugyDeviceBean.ScanwifiBean> scanwifi) {
        // A new adapter is made per call and replaces the old one, so rows from an earlier scan
        // never stay behind. Dismissing comes before the null check, so a tapped row always closes
        // the sheet even when no listener is set.
        DialogBgyWifiAdapter adapter = new DialogBgyWifiAdapter(wifiName -> {
            dismiss();
            if (clickInterfase != null) clickInterfase.doOpenPW(wifiName);
        });
        adapter.setListData(scanwifi);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setOnClickLineer(ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }
}
