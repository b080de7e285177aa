/*
 * Gives Gson a target for one JSON object with the keys ID, App_Name, PlayStore_Link, Image_Url,
 * Downloads and Extra_1 to Extra_3. Each @SerializedName binds a field to the exact key, so
 * renaming a field keeps the mapping, while changing the string breaks it. @Expose matters only if
 * the Gson instance is built to skip fields without it. Every field is a String, so a value such
 * as Downloads is kept as text, and a key absent from the JSON leaves its field null.
 */
package com.velralia.windowscommandsshortcuts.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The JSON key is upper-case ID while the field is iD and the accessors are getID and setID;
     * Gson matches on the annotation, not on either Java name.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("App_Name")
    @Expose
    private String appName;
    @SerializedName("PlayStore_Link")
    @Expose
    private String playStoreLink;
    @SerializedName("Image_Url")
    @Expose
    private String imageUrl;
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Extra_1")
    @Expose
    private String extra1;
    @SerializedName("Extra_2")
    @Expose
    private String extra2;
    @SerializedName("Extra_3")
    @Expose
    private String extra3;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPlayStoreLink() {
        return playStoreLink;
    }

    public void setPlayStoreLink(String playStoreLink) {
        this.playStoreLink = playStoreLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

}
