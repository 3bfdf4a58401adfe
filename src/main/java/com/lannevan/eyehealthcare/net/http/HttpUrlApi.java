/*
 * Lazily creates one ApiService for the configured server URL, shared by all callers.
 */
package com.lannevan.eyehealthcare.net.http;

import cn.droidlover.xdroidmvp.net.XApi;

public class HttpUrlApi {
    private static ApiService getService;

    public static ApiService getDataService(){
        if (getService==null){
            synchronized (HttpUrlApi.class){
                // Checked again under the lock so racing threads create it only once.
                if (getService==null){
                    getService = XApi.getInstance().getRetrofit(URLConfig.serverUrl(), true).create(ApiService.class);
                }
            }
        }
        return getService;
    }

}
