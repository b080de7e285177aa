/*
 * Reads every row of CMD_list into Bean_list objects, one per category, from the same bundled
 * database file and version as the other helpers. SelectAll opens the database, walks the cursor,
 * closes the cursor and then the database, and returns the list, which is empty when the table has
 * no rows.
 */
package com.velralia.windowscommandsshortcuts.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velralia.windowscommandsshortcuts.Bean.Bean_list;
import com.velralia.windowscommandsshortcuts.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_list extends SQLiteAssetHelper {


    public DB_list(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
        // Passing the current version marks any older local copy to be replaced by the asset
        // instead of going through an upgrade step.
        setForcedUpgrade(Constant.DB_Version);

    }

    public ArrayList<Bean_list> SelectAll() {
        ArrayList<Bean_list> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Select * returns the columns in table order, but each one is fetched by name below, so
        // their order does not matter. A name that is not in the table makes getColumnIndex return
        // -1, and the read that follows then fails.
        Cursor cursor = db.rawQuery("Select * from CMD_list", null);
        if (cursor.moveToFirst()) {
            do {
                Bean_list pm = new Bean_list();
                // The CID column becomes the bean's iD, which is the value that the command
                // queries filter CID on.
                pm.setiD(cursor.getInt(cursor.getColumnIndex("CID")));
                pm.setName(cursor.getString(cursor.getColumnIndex("Name")));
                pm.setName_prt(cursor.getString(cursor.getColumnIndex("Name_prt")));
                pm.setName_French(cursor.getString(cursor.getColumnIndex("Name_french")));
                pm.setName_hindi(cursor.getString(cursor.getColumnIndex("Name_Hindi")));
                pm.setName_span(cursor.getString(cursor.getColumnIndex("Name_Span")));
                pm.setName_chin(cursor.getString(cursor.getColumnIndex("Name_Chin")));
                list.add(pm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }


}
