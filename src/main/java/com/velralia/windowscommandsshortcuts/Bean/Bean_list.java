/*
 * Holds one row of CMD_list as DB_list.SelectAll reads it: a category id and its name in a base
 * column plus five more name columns. Fields that are never set stay null, or 0 for the id.
 */
package com.velralia.windowscommandsshortcuts.Bean;

public class Bean_list {

    /**
     * Filled from the CID column rather than an ID column, so it is the kind of value that
     * DB_cmd.SelectAll(int) and DB_Fav.SelectAll(int) compare against CID.
     */
    int iD;
    String name;

    String name_prt;
    String name_French;
    String name_hindi;
    String name_span;
    String name_chin;

    public String getName_chin() {
        return name_chin;
    }

    public void setName_chin(String name_chin) {
        this.name_chin = name_chin;
    }

    public String getName_span() {
        return name_span;
    }

    public void setName_span(String name_span) {
        this.name_span = name_span;
    }

    public String getName_hindi() {
        return name_hindi;
    }

    public void setName_hindi(String name_hindi) {
        this.name_hindi = name_hindi;
    }

    public String getName_prt() {
        return name_prt;
    }

    public void setName_prt(String name_prt) {
        this.name_prt = name_prt;
    }

    public String getName_French() {
        return name_French;
    }

    public void setName_French(String name_French) {
        this.name_French = name_French;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
