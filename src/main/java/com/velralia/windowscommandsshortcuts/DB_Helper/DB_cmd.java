/*
 * Lists the commands of one category, each with a favourite flag, from the bundled database.
 * SelectAll(int) left-joins CMD_Commands to CMD_Fav, so every command in the category appears. A
 * command is marked 1 when a favourite row matches it and 0 otherwise, and one Bean_Cmdlist is
 * built for each row.
 */
package com.velralia.windowscommandsshortcuts.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_cmd extends SQLiteAssetHelper {
    Context ct;

    public DB_cmd(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
        // Same forced upgrade as the other helpers: the bundled asset replaces a local file of an
        // older version.
        setForcedUpgrade(Constant.DB_Version);

    }

    /**
     * Example: if category 3 holds commands 10 and 11 and CMD_Fav has a row only for 11, the list
     * holds 10 with Favourite 0 and 11 with Favourite 1. A category id that matches no command
     * gives an empty list.
     */
    public ArrayList<Bean_Cmdlist> SelectAll(int id) {
        ArrayList<Bean_Cmdlist> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        // The left outer join keeps the commands that have no CMD_Fav row. For them mf.favID is
        // null, and the CASE turns that into 0.
        Cursor cursor = db.rawQuery("Select mc.ID,mc.Name,mc.Description,mc.Description_prt,mc.Description_Hindi,mc.Description_french,mc.Description_Span,mc.Description_chin,mc.CID, CASE WHEN mf.favID is null then 0 ELSE 1 END as Favourite from CMD_Commands mc left outer join CMD_Fav mf on mc.ID=mf.ID where CID=" + id, null);
        // When there are no rows, moveToFirst returns false and the loop is skipped.
        if (cursor.moveToFirst()) {
            do {
                Bean_Cmdlist pm = new Bean_Cmdlist();
                pm.setiD(cursor.getInt(cursor.getColumnIndex("ID")));
                pm.setName(cursor.getString(cursor.getColumnIndex("Name")));
                pm.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                pm.setDescription_prt(cursor.getString(cursor.getColumnIndex("Description_prt")));

                pm.setDescription_french(cursor.getString(cursor.getColumnIndex("Description_french")));
                pm.setDescription_hindi(cursor.getString(cursor.getColumnIndex("Description_Hindi")));
                pm.setDescription_span(cursor.getString(cursor.getColumnIndex("Description_Span")));

                pm.setDescription_chin(cursor.getString(cursor.getColumnIndex("Description_chin")));
                pm.setcID(cursor.getInt(cursor.getColumnIndex("CID")));
                pm.setFavourite(cursor.getInt(cursor.getColumnIndex("Favourite")));

                list.add(pm);
            } while (cursor.moveToNext());
        }
        // The cursor and the database are both closed on each call, so the next call opens a new
        // handle.
        cursor.close();
        db.close();
        return list;
    }


}
