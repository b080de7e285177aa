/*
 * Declares the Retrofit endpoints: a GET that lists every app, and two form-encoded POSTs to the
 * same by-ID script that both send an ID field but parse the reply as different result types.
 */
package com.velralia.windowscommandsshortcuts.API;

import com.velralia.windowscommandsshortcuts.Bean.RetroResultAd;
import com.velralia.windowscommandsshortcuts.Bean.other_apps_bean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("APPS_BY_ID.php")
    Call<RetroResultAd> GetAppID(@Field("ID") int ID);

    @GET("Display_All.php?methodname=Display_All")
    Call<other_apps_bean> APP_Details();


    @FormUrlEncoded
    @POST("APPS_BY_ID.php")
    Call<other_apps_bean> APPS_BY_ID(@Field("ID") String ID);
}
