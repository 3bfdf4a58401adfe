/*
 * Hands out Retrofit ApiService proxies from one process-wide instance. Each proxy is built the
 * first time its base URL is asked for and reused after that. Every proxy shares the single
 * OkHttpClient, so all requests pass through HuyanInterceptor and the same connection pool. The
 * no-argument getApiService reads URLConfig.serverUrl() on every call.
 */
package com.lannevan.eyehealthcare.net.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and keeps one ApiService per base URL, on an OkHttp client that adds the common fields
 * through HuyanInterceptor.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HuyanInterceptor()).build();
    private final Map<String, ApiService> services = new HashMap<>();

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public ApiService getApiService() {
        return getApiService(URLConfig.serverUrl());
    }

    /**
     * synchronized because HashMap is not thread-safe; it also means two threads asking for the
     * same new URL at once build only one service.
     */
    public synchronized ApiService getApiService(String baseUrl) {
        // Retrofit rejects a base URL without a trailing slash. Normalizing first also makes a URL
        // with and without the slash one cache key, so both get the same service.
        if (!baseUrl.endsWith("/")) baseUrl += "/";
        ApiService service = services.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(baseUrl, service);
        }
        return service;
    }
}
