package com.velralia.windowscommandsshortcuts.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of ApiInterface.APP_Details and APPS_BY_ID: the apps in its "data" list.
 */
public class other_apps_bean {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
