/*
 * Records which articles have been opened, one row per articleId with the time it was first
 * marked. That record becomes a View visibility, for example to show or hide an unread marker.
 * Marks can be pruned all at once or by age.
 */
package com.dramenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.Calendar;

public class DbNewsRead {
    public static void clear(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        db.delete("table_news_read", null, null);
    }

    public static void clearOlderThan(Context context, long second) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        // second is an age in seconds: with 86400, marks imported more than a day before now are
        // deleted.
        long importDate = Calendar.getInstance().getTimeInMillis() - second * 1000L;
        db.delete("table_news_read", "importDate < " + importDate, null);
    }

    public static void insert(Context context, int articleId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("articleId", articleId);
        value.put("importDate", Calendar.getInstance().getTimeInMillis());
        // articleId is UNIQUE and conflicts are ignored, so opening an article again keeps its
        // first importDate, and age pruning counts from the first read.
        db.insertWithOnConflict("table_news_read", null, value, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static boolean isRead(Context context, int articleId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.query("table_news_read", null, "articleId=" + articleId, null, null, null, null);
        boolean ret = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = true;
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }

    /**
     * VISIBLE while unread and INVISIBLE once read. INVISIBLE keeps the view's space, so the
     * layout does not shift.
     */
    public static int getVisibility(Context context, int articleId) {
        int ret = View.VISIBLE;
        if (DbNewsRead.isRead(context, articleId)) {
            ret = View.INVISIBLE;
        }
        return ret;
    }
}
