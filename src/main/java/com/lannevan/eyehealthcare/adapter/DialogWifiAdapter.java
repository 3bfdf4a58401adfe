/*
 * Binds each Wi-Fi scan result to a list row. Each row shows the SSID, a strength icon set to a
 * level taken from the scan's RSSI, and a lock icon chosen from the network's capability string.
 * Taps on the row container go to the adapter's child-click listener.
 */
package com.lannevan.eyehealthcare.adapter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;

import java.util.List;

public class DialogWifiAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    public DialogWifiAdapter(int layoutResId, @Nullable List<ScanResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanResult item) {

        helper.setText(R.id.tv_name,item.SSID);
        ImageView wifiStrengthImageView = helper.getView(R.id.iv_name);
        ImageView wifiLockImage = helper.getView(R.id.iv_wifi_lock);

        // Maps the RSSI in dBm onto 5 buckets, 0 to 4. That bucket is the level passed to
        // setImageLevel below, so a weak signal yields 0 and a strong one 4.
        int level = WifiManager.calculateSignalLevel(item.level, 5);

        // A capability string naming WEP, PSK or EAP counts as secured and gets the closed lock.
        // Any other string, such as one for an open network, gets the second lock drawable. The
        // strength drawable is the same in both branches.
        if(item.capabilities.contains("WEP")|| item.capabilities.contains("PSK")|| item.capabilities.contains("EAP")) {
            wifiStrengthImageView.setImageResource(R.drawable.wifi_level_icon);
            wifiLockImage.setImageResource(R.drawable.ic_wifi_lock);
        } else {
            wifiLockImage.setImageResource(R.drawable.ic_wifi_lock2);
            wifiStrengthImageView.setImageResource(R.drawable.wifi_level_icon);
        }
        wifiStrengthImageView.setImageLevel(level);

        helper.addOnClickListener(R.id.rl_tool_item);    //绑定点击事件
    }
}
