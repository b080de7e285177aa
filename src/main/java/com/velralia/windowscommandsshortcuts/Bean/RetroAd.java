/*
 * Gives Gson a target for a JSON object with the keys Add_Unit_ID, Add_Unit_Type, Acc_Unit_ID and
 * App_Name. Each annotation binds one private String field to that exact key, and a key missing
 * from the payload leaves its field null.
 */
package com.velralia.windowscommandsshortcuts.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetroAd {


    @SerializedName("Add_Unit_ID")
    @Expose
    private String addUnitID;
    @SerializedName("Add_Unit_Type")
    @Expose
    private String addUnitType;
    @SerializedName("Acc_Unit_ID")
    @Expose
    private String accUnitID;
    @SerializedName("App_Name")
    @Expose
    private String appName;

    public String getAddUnitID() {
        return addUnitID;
    }

    public void setAddUnitID(String addUnitID) {
        this.addUnitID = addUnitID;
    }

    public String getAddUnitType() {
        return addUnitType;
    }

    public void setAddUnitType(String addUnitType) {
        this.addUnitType = addUnitType;
    }

    public String getAccUnitID() {
        return accUnitID;
    }

    public void setAccUnitID(String accUnitID) {
        this.accUnitID = accUnitID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
