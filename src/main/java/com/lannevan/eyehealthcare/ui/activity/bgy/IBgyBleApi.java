/*
 * Declares requests that load the device SN and version data.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

public interface IBgyBleApi {
    /**
     * 加载SN数据
     */
    void loadBgySn();

    /**
     * 加载Version数据
     */
    void loadBgyVersion();


}
