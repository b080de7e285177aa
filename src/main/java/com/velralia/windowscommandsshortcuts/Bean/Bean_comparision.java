/*
 * Holds one row of the Winows_Comparison table as DB_Comparision.SelectAll reads it: an int ID and
 * the DOS_Commands, UNIX_Commands and Action text columns, stored as read, with no checks or
 * conversion.
 */
package com.velralia.windowscommandsshortcuts.Bean;

public class Bean_comparision {

    int ID;
    String DOS_Commands;
    String UNIX_Commands;
    String Action;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDOS_Commands() {
        return DOS_Commands;
    }

    public void setDOS_Commands(String DOS_Commands) {
        this.DOS_Commands = DOS_Commands;
    }

    public String getUNIX_Commands() {
        return UNIX_Commands;
    }

    public void setUNIX_Commands(String UNIX_Commands) {
        this.UNIX_Commands = UNIX_Commands;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }
}
