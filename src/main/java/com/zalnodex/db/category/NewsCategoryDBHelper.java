/*
 * Opens categories.db and creates three tables with one identical schema, one for each name in
 * tableNames. A change of schema version drops every table and rebuilds them through onCreate, so
 * stored rows do not survive an upgrade.
 */
package com.zalnodex.db.category;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.zalnodex.db.category.NewsCategoryDBContract.CategoriesColumns;
import com.zalnodex.utils.Utils;

/**
 *
 * Create to cover 3 DB table.
 *
 * */

public class NewsCategoryDBHelper extends SQLiteOpenHelper {
    private static final String[] tableNames = {
            NewsCategoryDBContract.TABLE_REAL_TIME,
            NewsCategoryDBContract.TABLE_DAILY,
            NewsCategoryDBContract.TABLE_VIDEO_CHANNEL
    };

    public NewsCategoryDBHelper(Context context) {
        super(context, "categories.db", null, getSchemaVersion());
    }

    /**
     * All three branches return 1, so every build type uses version 1; raising one branch makes
     * only that build run onUpgrade on its next open.
     */
    private static int getSchemaVersion() {
        return Utils.isProductionBuild() ? 1 :
                Utils.isUatBuild() ? 1 : 1;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Each pass formats one statement with 22 placeholders: the table name, then 21 column
        // names in the same order as the arguments, starting with _id as the autoincrement key.
        // The order column and the three flags are integers and everything else is text.
        for (String tableName : tableNames) {
            sqLiteDatabase.execSQL(String.format("create table %s (" +
                            "%s integer primary key autoincrement, %s text, %s text, %s text, %s integer, %s integer, %s integer," +
                            " %s integer, %s text, %s text," +
                            "%s text, %s text, %s text, %s text, %s text, %s text, %s text, %s text, %s text, " +
                            "%s text, %s text" +
                            ")", tableName,
                    BaseColumns._ID, CategoriesColumns.ENHANCE_ID, CategoriesColumns.API, CategoriesColumns.ACTION,
                    CategoriesColumns.ORDER, CategoriesColumns.IS_COMPULSORY, CategoriesColumns.IS_FIXED_POSITION,
                    CategoriesColumns.IS_VISIBLE, CategoriesColumns.NAME, CategoriesColumns.LAYOUT,
                    CategoriesColumns.PIXEL_CHANNEL, CategoriesColumns.PIXEL_SECTION, CategoriesColumns.PIXEL_SUBSECTION,
                    CategoriesColumns.PIXEL_SUBSUBSECTION, CategoriesColumns.PIXEL_ARCHIVESUBSECTION, CategoriesColumns.PIXEL_NEWS,
                    CategoriesColumns.PIXEL_CONTENT,
                    CategoriesColumns.PIXEL_CAT, CategoriesColumns.PIXEL_CATEGORY, CategoriesColumns.PIXEL_NEWSTYPE,
                    CategoriesColumns.MENU_ID
            ));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        for (String tableName : tableNames) {
            // IF EXISTS lets the drop run even when a table is missing, and all three tables are
            // dropped before any is recreated.
            sqLiteDatabase.execSQL(String.format("DROP TABLE IF EXISTS %s", tableName));
        }
        onCreate(sqLiteDatabase);
    }
}
