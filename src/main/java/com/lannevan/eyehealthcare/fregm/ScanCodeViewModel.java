/*
 * Asks the server, by serial number, what device a scanned code names and whether it is bound.
 * Each call sends one request through HttpUtils.callService4 and returns its own LiveData, which
 * receives exactly one value. That value is the reply parsed with Gson, a reduced reply holding
 * only ret and msg when Gson fails, or null when the request fails.
 */
package com.lannevan.eyehealthcare.fregm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.wxapi.CustomGsonTools;

import org.json.JSONObject;

/**
 * 扫码后查询设备类型与绑定状态（beibeile/check_device_bind_info）。
 */
public class ScanCodeViewModel extends ViewModel {

    /**
     * Emits the server's answer for the scanned serial; every reply is delivered whatever its ret,
     * and a failed request emits null.
     */
    public LiveData<BeiDeviceTypesBean> loadScanCodeResult(String deviceSn) {
        // A new LiveData for each call, so an observer of an earlier scan never gets this scan's
        // answer.
        MutableLiveData<BeiDeviceTypesBean> result = new MutableLiveData<>();
        // callService4 turns off the ret check, so a non-zero ret such as "already bound" arrives
        // here as data. postValue is used because it may be called from any thread.
        HttpUtils.callService4("api.php/beibeile/check_device_bind_info", HttpUtils.getParams("device_sn", deviceSn),
                new HttpCallback(s -> result.postValue(parse(s)), error -> result.postValue(null)));
        return result;
    }

    /**
     * "data" may come as an object or an empty list, which CustomGsonTools handles; a reply whose
     * data lacks the expected fields keeps only ret and msg.
     */
    private static BeiDeviceTypesBean parse(String s) {
        try {
            return CustomGsonTools.createGson().fromJson(s, BeiDeviceTypesBean.class);
        } catch (RuntimeException e) {
            // Gson throws a RuntimeException when "data" does not fit the bean. The reply is then
            // read again with org.json, keeping just ret and msg.
            JSONObject json;
            try {
                json = new JSONObject(s);
            } catch (org.json.JSONException ex) {
                return null;
            }
            BeiDeviceTypesBean bean = new BeiDeviceTypesBean();
            // A reply without ret gets -1, which is never mistaken for success (0).
            bean.ret = json.optInt("ret", -1);
            bean.msg = json.optString("msg");
            return bean;
        }
    }
}
