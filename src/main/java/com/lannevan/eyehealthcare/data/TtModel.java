/*
 * Fetches headline articles page by page through HttpUtils, parses each reply with Gson into
 * EyeInfoResult, keeps the results in the public list and total, and then tells the listener. Page
 * 1 with count 4 replaces the list and caches the data under the toutiao key; any other request
 * appends and updates total.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class TtModel {
    public static final String TAG = "TtModel";
    public List<TtBean> list = new ArrayList<>();
    public int total = 0;
    private ILoaderListenner listener;

    public TtModel(ILoaderListenner listener) {
        this.listener = listener;
    }

    public void getPage(final int page, int count) {
        HttpUtils.callService("api.php/toutiao/index", HttpUtils.getParams("page", page + "", "count", count + "",
                "source", "eye_healthcare_android"), new HttpCallback((SuccessBack<String>) s -> {

            Gson gson = new Gson();//解析
            try {
                EyeInfoResult result = gson.fromJson(s, EyeInfoResult.class);
                if (result != null) {
                    if (result.data != null) {
                        // Only this combination clears the list, and it leaves total unchanged;
                        // page 1 with another count appends to whatever the list already holds.
                        if (page == 1 && count == 4) {//首页缓存
                            Config.setString("toutiao", result.data.toString());
                            list.clear();
                            list.addAll(result.data.content);
                        } else {
                            total = result.data.total;
                            list.addAll(result.data.content);
                        }
                    }
                }
                // Reached even when result or its data is null, so the listener gets completion
                // with the list unchanged.
                if (listener != null) {
                    listener.onLoaderComplete();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                LogUtil.d("---------------------头条请求错误:" + e.getMessage());
            }

        }, result -> {
            if (listener != null) {
                listener.onLoaderErr(result);
            }
            LogUtil.d("---------------------头条请求错误:" + result);
        }));
    }
}
