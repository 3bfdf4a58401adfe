/*
 * Builds a Gson instance that routes BeiDeviceTypesBean parsing through
 * BeiDeviceTypesBeanDeserializer.
 */
package com.lannevan.eyehealthcare.wxapi;

import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 创建执行Json数据绑定解析的转换类（与返回json数据格式同类一致）
 */

public class CustomGsonTools {
    /**
     * Builds a new Gson on every call; all other types use Gson's default reflection mapping.
     */
    public static Gson createGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BeiDeviceTypesBean.class, new BeiDeviceTypesBeanDeserializer())
                .create();
        return gson;
    }


}
