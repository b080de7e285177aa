package com.velralia.windowscommandsshortcuts.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of ApiInterface.GetAppID: the ad units of the apps in its "data" list.
 */
public class RetroResultAd {

    @SerializedName("data")
    @Expose
    private List<RetroAd> data;

    public List<RetroAd> getData() {
        return data;
    }
}
