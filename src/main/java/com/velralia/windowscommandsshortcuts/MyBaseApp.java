/*
 * Initializes the Audience Network ads SDK once per process, before any activity starts.
 */
package com.velralia.windowscommandsshortcuts;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyBaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }

}
