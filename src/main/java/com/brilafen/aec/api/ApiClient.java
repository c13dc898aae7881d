package com.brilafen.aec.api;

import com.brilafen.aec.AppContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend service on the base URL that AppContext holds, and builds it again when that
 * URL changes or setBaseUrl is called.
 */
public class ApiClient {

    private static AecApiService service;
    private static String appBaseUrl;

    public static AecApiService getInstance() {
        String url = AppContext.getInstance().getBaseUrl();
        if (service == null || !url.equals(appBaseUrl)) {
            appBaseUrl = url;
            setBaseUrl(url);
        }
        return service;
    }

    public static void setBaseUrl(String url) {
        service = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AecApiService.class);
    }
}
