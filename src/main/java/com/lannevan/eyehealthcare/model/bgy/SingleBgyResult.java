/*
 * Reply to a single device command whose one value arrives under a key that changes with the
 * command. Gson maps sn or any of the listed command keys into mValue. isSuccess then needs both
 * code 0 and the value ok.
 */
package com.lannevan.eyehealthcare.model.bgy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SingleBgyResult extends BaseBgyResult {

    //电池电量
    private static final String GET_BATTERY_LEVEL = "battery_level";
    //同步时间
    private static final String SET_TIME = "set_time";
    //设备获取时间
    private static final String GET_TIME = "time";
    //设备软件版本号
    private static final String GET_SW_VERSION = "sw_version";
    //Wi-Fi配置指令
    private static final String SET_WIFI = "set_wifi";
    //训练开启/关闭(单片机立即执行训练指令)
    private static final String OX650_ONOFF = "ox650_onoff";
    //训练指令(训练信息类型)
    private static final String SET_TRAIN_RECORDS = "set_train_records";
    // {"type":"set_train_class","code":0,"sn":"ok"}
    private static final String SET_TRAIN_CLASS = "set_train_class";
    //清除指令
    private static final String ERASE = "erase";
    //通知后台训练
    private static final String STORE = "store";
    //重启设备
    private static final String REBOOT = "reboot";
    //获取扬声器音量档位
    private static final String GET_AUDIO_VOLUME = "audio_volume";
    //获取设置led档位
    private static final String GET_LED_LEVEL = "led_level";
    //设备类型
    private static final String GET_DEVICE_TYPE = "dev_type";
    //获取背景音乐
    private static final String GET_BACKGROUND_MUSIC = "background_music";
    //序列号
    private static final String GET_SN = "sn";

    /**
     * Gson accepts whichever of these keys appears. If a reply carries more than one, the last one
     * read sets mValue. Adding a command means adding its key here, or its value is dropped.
     */
    @SerializedName(value = GET_SN, alternate = {
            GET_BATTERY_LEVEL,
            SET_TIME,
            GET_TIME,
            GET_SW_VERSION,
            SET_WIFI,
            OX650_ONOFF,
            SET_TRAIN_RECORDS,
            SET_TRAIN_CLASS,
            ERASE,
            STORE,
            REBOOT,
            GET_AUDIO_VOLUME,
            GET_LED_LEVEL,
            GET_DEVICE_TYPE,
            GET_BACKGROUND_MUSIC
    })
    public String mValue;

    private static final String ACTION_SUCCESS = "ok";
    private static final String ACTION_FAIL = "error";

    /**
     * Stricter than the base check: {"type":"set_train_class","code":0,"sn":"ok"} passes, but code
     * 0 with a value such as a version string fails. So for replies that return data, isSuccess is
     * false even on code 0, and the data is read from mValue.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && ACTION_SUCCESS.equals(mValue);
    }


    @Override
    @NonNull
    public String toString() {
        return "StringBgyResult{" +
                "mValue='" + mValue + '\'' +
                ", type='" + type + '\'' +
                ", code=" + code +
                '}';
    }


}
