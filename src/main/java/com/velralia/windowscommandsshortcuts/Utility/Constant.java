/*
 * Holds shared static values: the database file name and version number, plus two fixed
 * promotional strings that each end with the same link.
 */
package com.velralia.windowscommandsshortcuts.Utility;

public class Constant {
    public static String DB_Name = "Commands.db";
    public static int DB_Version = 6;

    /**
     * A shorter line of text than SharedMessage that carries the same link.
     */
    public static final String link= "Find Out more Helpful Commands Here:https://app.example/commands";
    public static final String SharedMessage = "Download Windows Command & Shortcut App to Findout all the useful & handy Commands of windows : https://app.example/commands";

}
