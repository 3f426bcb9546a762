/*
 * Opens the asset-backed database "huaRongDao.db" at version 1; SQLiteAssetHelper copies the
 * bundled file on first open, and upgrades do nothing.
 */
package cn.jk.huarongdao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public DatabaseHelper(Context context) {
        super(context, "huaRongDao.db", null, 1);
    }

    /**
     * Called when the database needs to be upgraded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
