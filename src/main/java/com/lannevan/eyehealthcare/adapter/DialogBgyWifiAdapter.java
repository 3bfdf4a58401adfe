/*
 * Lists scanned Wi-Fi networks in a dialog, one item_dialog_wifi row per network. Networks with an
 * empty SSID are dropped as data is added. Each row shows the SSID, a signal icon and a lock icon
 * unless authmode is "0". Tapping the name passes that SSID to the ClickInterfase callback.
 */
package com.lannevan.eyehealthcare.adapter;

import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.BasePugyDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DialogBgyWifiAdapter extends RecyclerView.Adapter<DialogBgyWifiAdapter.ViewHolder> {
    private ClickInterfase clickInterfase;

    /**
     * doOpenPW receives only the SSID text of the tapped row.
     */
    public interface ClickInterfase{
        void doOpenPW(String wifiName);
    }

    public DialogBgyWifiAdapter(ClickInterfase clickInterfase){
        this.clickInterfase = clickInterfase;
    }


    private List<BasePugyDeviceBean.ScanwifiBean> listData = new ArrayList<>();

    /**
     * New beans are appended to whatever listData already holds, and no change notification is
     * sent. A bean with a null SSID throws on the equals call.
     */
    public void setListData(List<BasePugyDeviceBean.ScanwifiBean> scanwifiBeans) {
        //去除空数据的wifi列
        for(BasePugyDeviceBean.ScanwifiBean bean : scanwifiBeans){
            if(bean.getSsid().equals("")){
                continue;
            }
            listData.add(bean);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.item_dialog_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int signalLevel = WifiManager.calculateSignalLevel(4, 5);
        holder.wifi_level.setImageResource(R.drawable.wifi_level_icon);
        holder.wifi_level.setImageLevel(signalLevel);
        holder.tvName.setText(listData.get(position).getSsid());
        holder.wifi_level.setImageResource(R.drawable.wifi_level_icon);
        // Authmode "0" hides the lock. Any other value, including an unknown one, shows the lock
        // icon.
        if(listData.get(position).getAuthmode().equals("0")){
            holder.iv_wifi_lock.setVisibility(View.GONE);
        }else{
            holder.iv_wifi_lock.setVisibility(View.VISIBLE);
            holder.iv_wifi_lock.setImageResource(R.drawable.ic_wifi_lock);
        }

        // The listener reads the SSID at the position this row had when it was bound. A null
        // callback makes taps do nothing.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickInterfase!=null){
                    clickInterfase.doOpenPW(listData.get(position).getSsid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * ButterKnife.bind fills the three annotated fields through the matching _ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        //通过 ButterKnife 的 @BindView 申明了若干控件
        @BindView(R.id.iv_name)
        ImageView wifi_level;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_wifi_lock)
        ImageView iv_wifi_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
