package com.velralia.windowscommandsshortcuts.API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that ApiInterface is created from. BASE_URL is the one setting for the
 * "more apps" server: here it points at this machine's loopback, where stubs/MoreAppsServer
 * listens.
 */
public class ApiClient {

    public static String BASE_URL = "http://127.0.0.1:8080/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
