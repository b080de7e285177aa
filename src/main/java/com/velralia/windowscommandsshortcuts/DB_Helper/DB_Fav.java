/*
 * Reads and edits the favourites kept in CMD_Fav, in the same bundled database file that the other
 * helpers open. The two SelectAll methods join CMD_Commands to CMD_Fav on ID, one of them limited
 * to a single CID, and turn each row into a Bean_Cmdlist. insert and delete add or remove the
 * CMD_Fav row for a command id. Every method opens its own database handle and closes it before
 * returning, so no connection stays open between calls.
 */
package com.velralia.windowscommandsshortcuts.DB_Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Fav extends SQLiteAssetHelper {

    public DB_Fav(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
        // A forced upgrade from an older version overwrites the database with the asset copy,
        // which replaces CMD_Fav and so drops favourites saved on the device.
        setForcedUpgrade(Constant.DB_Version);

    }

    /**
     * Because the join is inner, only commands that have a CMD_Fav row come back, so Favourite is
     * 1 on every row, and a category with no favourites gives an empty list. The int id is
     * concatenated into the SQL, so it can only add a number to the statement.
     */
    public ArrayList<Bean_Cmdlist> SelectAll(int id) {
        ArrayList<Bean_Cmdlist> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select mc.ID,mc.Name,mc.Description,mc.Description_prt,mc.Description_french,mc.Description_Hindi,Description_Span,Description_chin,mc.CID, CASE WHEN mf.favID is null then 0 ELSE 1 END as Favourite from CMD_Commands mc inner join CMD_Fav mf on mc.ID=mf.ID where CID=" + id, null);
        // moveToFirst returns false when there are no rows, so the do-while runs only when at
        // least one row exists.
        if (cursor.moveToFirst()) {
            do {
                Bean_Cmdlist pm = new Bean_Cmdlist();
                // Each column is found by its name in the SELECT list, so renaming or aliasing a
                // column in the query means changing the matching string here as well.
                pm.setiD(cursor.getInt(cursor.getColumnIndex("ID")));
                pm.setName(cursor.getString(cursor.getColumnIndex("Name")));
                pm.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                pm.setDescription_prt(cursor.getString(cursor.getColumnIndex("Description_prt")));
                pm.setDescription_french(cursor.getString(cursor.getColumnIndex("Description_french")));
                pm.setDescription_hindi(cursor.getString(cursor.getColumnIndex("Description_Hindi")));
                pm.setDescription_span(cursor.getString(cursor.getColumnIndex("Description_Span")));
                pm.setDescription_chin(cursor.getString(cursor.getColumnIndex("Description_chin")));
                pm.setcID(cursor.getInt(cursor.getColumnIndex("CID")));
                // Favourite is the alias of the CASE expression, not a stored column.
                pm.setFavourite(cursor.getInt(cursor.getColumnIndex("Favourite")));


                list.add(pm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The same join without the CID filter, returning the favourites of every category in the
     * order SQLite produces the join.
     */
    public ArrayList<Bean_Cmdlist> SelectAll() {
        ArrayList<Bean_Cmdlist> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select mc.ID,mc.Name,mc.Description,mc.Description_prt,mc.Description_french,mc.Description_Hindi,mc.Description_Span,mc.Description_chin,mc.CID, CASE WHEN mf.favID is null then 0 ELSE 1 END as Favourite from CMD_Commands mc inner join CMD_Fav mf on mc.ID=mf.ID", null);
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
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Adds a CMD_Fav row with only ID set, leaving its other columns to the table's defaults.
     * SQLiteDatabase.insert returns -1 on a constraint failure instead of throwing, and that
     * result is not checked here.
     */
    public void insert(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ID", id);
        db.insert("CMD_Fav", null, values);
        db.close();
    }

    /**
     * Removes every CMD_Fav row with this command ID and does nothing when there is none. Because
     * the parameter is an int, the concatenated statement can only contain a number.
     */
    public void delete(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "delete from CMD_Fav where ID=" + id;
        db.execSQL(selectQuery);
        db.close();
    }


}
