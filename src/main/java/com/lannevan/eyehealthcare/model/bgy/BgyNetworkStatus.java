/*
 * Device reply that reports Wi-Fi connection progress. It adds a net_state stage number and the
 * SSID to the shared code and type.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Wi-Fi网络状态
 */
public class BgyNetworkStatus extends BaseBgyResult {

    //连接Wi-Fi成功标识
    public static final int CONNECT_SUCCESS = 4;

    //0连接后台
    //1创建xmpp
    //2连接xmpp
    //3风扇密码验证
    //4连接成功
    //6连接verify服务器
    //7账号验证
    @SerializedName("net_state")
    public int netState;

    /**
     * Starts as an empty string, so it is not null when the reply has no ssid key.
     */
    @SerializedName("ssid")
    public String mSsid = "";

    /**
     * Stage 4 alone counts as connected. Every other net_state returns false, including the
     * default 0 when the key is absent.
     */
    public boolean isConnectSuccess(){
        return this.netState == CONNECT_SUCCESS;
    }

    @Override
    @NonNull
    public String toString() {
        return "BgyNetworkStatus{" +
                "netState=" + netState +
                ", mSsid='" + mSsid + '\'' +
                ", type='" + type + '\'' +
                ", code=" + code +
                '}';
    }
}
