package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBody;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaHead;

public interface IBgyApi extends IBgyBtCommand {
    /**
     * 蓝牙和设备位置权限检测处理
     *
     * @param context          Context
     * @return true:已授权, false:未授权
     */
    @SuppressLint("InlinedApi")
    public default boolean isBtGrantedPermission(@NonNull Context context) {
        // IS_ANDROID_12 is fixed once when the interface loads, so the branch depends only on the
        // running platform level. Both permissions in a branch must be granted; one missing
        // returns false.
        if (IS_ANDROID_12) {
            // Android 12 需要检查以下权限：BLUETOOTH_CONNECT BLUETOOTH_SCAN
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12 以下只需要做位置权限检测即可
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 恢复出厂设置
     */
    void reset();

    /**
     * 重启设备
     */
    void restart();

    /**
     * 加载软件版本号
     */
    void loadSwVersion();

    /**
     * 开启/关闭log日志
     *
     * @param enable 是否开启
     */
    void setLogEnable(boolean enable);

    /**
     * 设置工作模式
     *
     * @param mode 设置为试产模式:{@link #WORK_MODE_TEST} 正常/老化/EOL
     */
    void setWorkMode(@IntRange(from = WORK_MODE_NORMAL, to = WORK_MODE_TEST) int mode);


    /**
     * 开始搜索wifi(ap模式)
     *
     * @param prefix  SSID 前缀用来过滤SSID
     * @param timeout 超时时间
     */
    void startDiscovering(String prefix, @Nullable Integer timeout);

    /**
     * 停止搜搜wifi（ap模式）
     */
    void stopDiscovering();

    /**
     * 扫描Wi-Fi（staion模式）
     */
    void scanWifiList();

    /**
     * 连接Wi-Fi（staion模式）
     *
     * @param ssid     wifi的名字
     * @param password wifi密码
     */
    void connectWifi(String ssid, String password);

    /**
     * 获取设备电池电量
     */
    void loadBattery();


    /**
     * 获取当前音量
     * 值域：0:低 1:中 2:高
     */
    void getAudioVolume();

    /**
     * 设置当前的音量
     * 值域：0:低 1:中 2:高
     *
     * @param volume 音量 {@link #VOLUME_LOW}
     */
    void setAudioVolume(@IntRange(from = VOLUME_LOW, to = VOLUME_HIGH) int volume);

    /**
     * 获取设备分辨率类型
     */
    void getDeviceType();

    /**
     * 设置设备类型，参数值域1～4(家用、专业版、体验版和租赁版)
     *
     * @param mode 类型{@link #DEVICE_TYPE_HOME}
     */
    void setDeviceType(@IntRange(from = DEVICE_TYPE_HOME, to = DEVICE_TYPE_RENT) final int mode);

    /**
     * 发送ota头命令
     *
     * @param head 描述ota升级的头部信息
     */
    void sendOtaHead(@NonNull OtaHead head);

    /**
     * 获取背景音乐状态
     * 值域：0:关 1:开
     */
    void getBackgroundMusic();

    /**
     * 设置背景音乐状态
     *
     * @param status 状态 0:关 1:开
     */
    void setBackgroundMusic(@IntRange(from = 0, to = 1) int status);

    /**
     * 发送OTA升级包
     *
     * @param body 描述ota升级的信息
     */
    void sendOtaBody(@NonNull OtaBody body);


    /**
     * 设置灯光等级
     *
     * @param mode 等级
     */
    void setBgyLedLevel(int mode);

    /**
     * 获取灯光等级
     */
    void getBgyLedLevel();
}
