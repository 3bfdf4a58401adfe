/*
 * Shared constants for talking to the device over Bluetooth: numeric codes for device type, work
 * mode and volume, plus the command name strings. IBgyApi extends this interface, so its methods
 * and @IntRange bounds read these constants directly, and its isBtGrantedPermission default uses
 * the Android 12 flag to pick which permissions to check.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Build;

public interface IBgyBtCommand {
    int DEVICE_TYPE_HOME = 1; /* 家用 */
    int DEVICE_TYPE_PRO = 2; /* 专业版 */
    int DEVICE_TYPE_EXP = 3; /* 体验版 */
    int DEVICE_TYPE_RENT = 4;/* 租赁版 */

    /**
     * Work modes run from 0 to 3 and bound IBgyApi.setWorkMode from NORMAL to TEST.
     */
    int WORK_MODE_NORMAL = 0; /* 正常模式 */
    int WORK_MODE_AGING = 1;  /* 老化模式 */
    int WORK_MODE_EOL = 2;    /* EOL模式 */
    int WORK_MODE_TEST = 3;   /* 试产模式 */

    /**
     * Volumes run from 0 to 2 and bound IBgyApi.setAudioVolume from LOW to HIGH.
     */
    int VOLUME_LOW = 0;  /* 音量：低 */
    int VOLUME_MID = 1;  /* 音量：中 */
    int VOLUME_HIGH = 2; /* 音量：高 */

     /**
      * This wrapper is filled by String.format: "get_time" gives "bt_cmd:[get_time]". The plain
      * command names below are not wrapped here.
      */
     String BASE_COMMAND = "bt_cmd:[%s]";

    /**
     * Evaluated once when the interface is initialized. It is true on API level 31 (Android 12,
     * VERSION_CODES.S) and above.
     */
    boolean IS_ANDROID_12 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);

    /* Wifi相关配置 */
     String BASE_COMMAND_SCAN_WIFI = "scan_wifi";
     /**
      * Holds the same string as COMMAND_RESET, so both name the identical erase command.
      */
     String COMMAND_ERASE = "erase";

     String COMMAND_LOG_SWITCH = "log_switch";

    /**
     * 设置工作状态:
     * 0-正常使用,1-老化模式,2-EOL测试，3-试产模式
     */
     String COMMAND_WORK_MODE = "work_mode";

    /**
     * 重启设备
     */
     String COMMAND_REBOOT = "reboot";

    /**
     * 恢复出厂设置/初始化文件系统
     */
     String COMMAND_RESET = "erase";
    /**
     * 查询设备当前电量
     */
     String COMMAND_GET_BATTERY_LEVEL = "get_battery_level";

    /**
     * 获取当前音量
     * 0：低  1：中  2：高
     */
     String COMMAND_GET_AUDIO_VOLUME = "get_audio_volume";

    /**
     * 设置当前音量
     * 0：低  1：中  2：高
     */
     String COMMAND_SET_AUDIO_VOLUME = "set_audio_volume";

    /**
     * 获取设备分辨率参数
     * 1:家用, 2:专业版, 3:体验版，4:租赁版
     */
     String COMMAND_GET_DEV_TYPE = "get_dev_type";

    /**
     * 设置设备分辨率配置
     * 1:家用, 2:专业版, 3:体验版，4:租赁版
     */
     String COMMAND_SET_DEV_TYPE = "set_dev_type";

    /**
     * ota头部信息
     */
     String COMMAND_OTA_HEAD = "upgrade_head";

    /**
     * ota升级包
     */
     String COMMAND_OTA_BODY = "upgrade_content";

    /**
     * 获取背景音乐设置
     * 0:关，1：开
     */
     String COMMAND_GET_GBM = "get_background_music";
    /**
     * 设置背景音乐开关
     */
     String COMMAND_SET_BGM = "set_background_music";

    /**
     * 保存软件相关的配置参数
     */
     String COMMAND_STORE = "store";

    /**
     * 获取设备sn码
     */
     String COMMAND_GET_SN = "get_sn";

    /**
     * 获取固件版本信息
     */
     String COMMAND_GET_SW_VERSION = "get_sw_version";

    /**
     * @deprecated 获取wifi连接状态
     */
    @Deprecated String COMMAND_GET_NET_STATE = "get_net_state";

    /**
     * 设置led灯状态
     */
     String COMMAND_SET_LED_LEVEL = "set_led_level";

    /**
     * 请求当前led等级
     */
     String COMMAND_GET_LED_LEVEL = "get_led_level";

    /**
     * 获取当前时间
     */
     String COMMAND_GET_TIME = String.format(BASE_COMMAND, "get_time");
    /**
     * 设置Wi-Fi连接
     */
     String COMMAND_SET_WIFI = "set_wifi";

    /**
     * 设置当前时间
     */
     String COMMAND_SET_TIME = String.format(BASE_COMMAND, "set_time:[%s]");
    /**
     * 650光幕开关
     */
     String COMMAND_OX650_ON_OFF = String.format(BASE_COMMAND, "ox650_onoff:[%s]");


}
