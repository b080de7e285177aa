package com.velralia.windowscommandsshortcuts.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velralia.windowscommandsshortcuts.Bean.Bean_comparision;
import com.velralia.windowscommandsshortcuts.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Reads Winows_Comparison from the database that SQLiteAssetHelper copies from the app's assets on
 * first open.
 */
public class DB_Comparision extends SQLiteAssetHelper {

    public DB_Comparision(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
        // A local file of an older version is replaced with the bundled asset instead of being
        // upgraded, so rows written on the device are lost then. At this version it is kept.
        setForcedUpgrade(Constant.DB_Version);

    }

    public ArrayList<Bean_comparision> SelectAll() {
        ArrayList<Bean_comparision> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from Winows_Comparison", null);
        // An empty table leaves moveToFirst() false, and the empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Bean_comparision pm = new Bean_comparision();
                pm.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                pm.setDOS_Commands(cursor.getString(cursor.getColumnIndex("DOS_Commands")));
                pm.setUNIX_Commands(cursor.getString(cursor.getColumnIndex("UNIX_Commands")));
                pm.setAction(cursor.getString(cursor.getColumnIndex("Action")));
                list.add(pm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }


}
