/*
 * Creates Retrofit services on BASE_URL with Gson parsing and main-thread callbacks via a Handler;
 * BASE_URL is read at each call, so it can be repointed first.
 */
package com.pelvavo.rest;

import android.os.*;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static String BASE_URL = "http://localhost:8080/";

    public static <S> S createService(Class<S> service) {
        return new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(service);
    }
}
