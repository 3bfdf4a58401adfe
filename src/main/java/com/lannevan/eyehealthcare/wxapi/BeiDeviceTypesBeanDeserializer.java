/*
 * Gson deserializer that turns a response object with ret, msg and a loosely shaped data member
 * into a BeiDeviceTypesBean. ret and msg are always read. data is mapped into a DataBean only when
 * it is a JSON object, and any other shape, such as an empty array, leaves data null. A top-level
 * element that is not an object yields null instead of a bean.
 */
package com.lannevan.eyehealthcare.wxapi;

import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 创建执行Json数据的解析类
 */

public class BeiDeviceTypesBeanDeserializer implements JsonDeserializer<BeiDeviceTypesBean> {
    @Override
    public BeiDeviceTypesBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        //解决data变量不规律的json
        System.out.println("----" + json);
        if (json.isJsonObject()) {
            BeiDeviceTypesBean reye_user = new BeiDeviceTypesBean();
            JsonObject taskJson = json.getAsJsonObject();
            // ret and msg must be present: get returns null for an absent key, and the getAs call
            // that follows then throws.
            int startDate = taskJson.get("ret").getAsInt();
            reye_user.ret = startDate;
            String taskDescription = taskJson.get("msg").getAsString();
            reye_user.msg = taskDescription;
            JsonElement dataElement = taskJson.get("data");
            if (dataElement != null && dataElement.isJsonObject()) {
                BeiDeviceTypesBean.DataBean dataBean = new BeiDeviceTypesBean.DataBean();
                JsonObject dataNull = dataElement.getAsJsonObject();

                // Inside data, msg, type and status are required in the same way as ret and msg
                // above.
                dataBean.msg = dataNull.get("msg").getAsString();
                dataBean.type = dataNull.get("type").getAsString();
                dataBean.status = dataNull.get("status").getAsInt();
                // d_type and device_sn are optional; when a key is absent or JSON null, the
                // matching DataBean field is left untouched.
                if (dataNull.has("d_type") && !dataNull.get("d_type").isJsonNull()) {
                    dataBean.d_type = dataNull.get("d_type").getAsInt();
                }

                if (dataNull.has("device_sn") && !dataNull.get("device_sn").isJsonNull()) {
                    dataBean.device_sn = dataNull.get("device_sn").getAsString();
                }

                reye_user.data = dataBean;
            } else {
                //多绑定为[]时null
                reye_user.data = null;
            }
            return reye_user;
        } else {
            return null;
        }
    }
}
