package com.lannevan.eyehealthcare.adapter;

import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.DeviceWifiBean;

import java.util.List;

/**
 * Binds one scanned hotspot reported by the device to a list row; rows with an empty SSID are left
 * unbound.
 */
public class DialogDeviceWifiAdapter extends BaseQuickAdapter<DeviceWifiBean.ScanwifiBean, BaseViewHolder> {

    public DialogDeviceWifiAdapter(int layoutResId, @Nullable List<DeviceWifiBean.ScanwifiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceWifiBean.ScanwifiBean item) {

        // An empty SSID skips the whole body, so a recycled row keeps whatever the previous item
        // set; a null SSID throws here.
        if (!item.getSsid().equals("")){  //防止获取的热点是一个无名的什么也没有的
            helper.setText(R.id.tv_name,item.getSsid());
            ImageView wifiStrengthImageView = helper.getView(R.id.iv_name);
            ImageView wifiLockImage = helper.getView(R.id.iv_wifi_lock);
            Integer.parseInt(item.getAuthmode());
            // The authmode string is parsed as the RSSI in dBm and bucketed into 4 levels (0..3);
            // a non-numeric value throws NumberFormatException.
            int level = WifiManager.calculateSignalLevel(Integer.parseInt(item.getAuthmode()), 4);
            wifiStrengthImageView.setImageResource(R.drawable.wifi_level_icon);
            wifiLockImage.setImageResource(R.drawable.ic_wifi_lock);
            wifiStrengthImageView.setImageLevel(level);
            helper.addOnClickListener(R.id.rl_tool_item);    //绑定点击事件
        }
    }
}
