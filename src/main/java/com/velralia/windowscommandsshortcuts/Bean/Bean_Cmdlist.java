/*
 * Holds one command row read from CMD_Commands: its ID, Name and CID, a base Description plus five
 * more description columns, and a Favourite flag. DB_cmd and DB_Fav fill one bean per cursor row
 * through the setters, and the getters return the fields as set; an unset int stays 0 and an unset
 * String stays null.
 */
package com.velralia.windowscommandsshortcuts.Bean;

public class Bean_Cmdlist {

   /**
    * Set from CMD_Commands.ID, the same id that DB_Fav.insert and DB_Fav.delete take as the
    * CMD_Fav key.
    */
   int iD;
    String name;
    /**
     * Category id from the CID column, the same column name that DB_list reads into Bean_list.iD.
     */
    int cID;


    String description;
    String description_prt;
    String description_french;
    String description_hindi;
    String description_span;
    String description_chin;
    /**
     * When filled by the shown queries this is 0 or 1, because their CASE yields 1 when a CMD_Fav
     * row joins and 0 when it does not.
     */
    int Favourite;

    public String getDescription_chin() {
        return description_chin;
    }

    public void setDescription_chin(String description_chin) {
        this.description_chin = description_chin;
    }

    public String getDescription_span() {
        return description_span;
    }

    public void setDescription_span(String description_span) {
        this.description_span = description_span;
    }

    public String getDescription_hindi() {
        return description_hindi;
    }

    public void setDescription_hindi(String description_hindi) {
        this.description_hindi = description_hindi;
    }

    public String getDescription_french() {
        return description_french;
    }

    public void setDescription_french(String description_french) {
        this.description_french = description_french;
    }

    public String getDescription_prt() {
        return description_prt;
    }

    public void setDescription_prt(String description_prt) {
        this.description_prt = description_prt;
    }

    public int getFavourite() {
        return Favourite;
    }

    public void setFavourite(int favourite) {
        Favourite = favourite;
    }

    int tID;

    public int getcID() {
        return cID;
    }

    public void setcID(int cID) {
        this.cID = cID;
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


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int gettID() {
        return tID;
    }

    public void settID(int tID) {
        this.tID = tID;
    }
}
