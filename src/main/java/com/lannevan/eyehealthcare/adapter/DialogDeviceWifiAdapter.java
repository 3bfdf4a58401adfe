package com.lannevan.eyehealthcare.adapter;

import android.view.View;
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
            // The device's scan names no signal strength (authmode is the security), so every row
            // shows the top of the 4 levels (0..3), as the BGY Wi-Fi list shows its top level; a
            // non-numeric authmode throws NumberFormatException above.
            int level = 3;
            wifiStrengthImageView.setImageResource(R.drawable.wifi_level_icon);
            wifiLockImage.setImageResource(R.drawable.ic_wifi_lock);
            // Auth mode "0" is an open network: no lock.
            wifiLockImage.setVisibility(item.getAuthmode().equals("0") ? View.GONE : View.VISIBLE);
            wifiStrengthImageView.setImageLevel(level);
            helper.addOnClickListener(R.id.rl_tool_item);    //绑定点击事件
        }
    }
}
