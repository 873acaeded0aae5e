/*
 * Remembers push messages already handled so the same one is not notified twice. A message is
 * keyed by typeId, issueId, sectionId, articleId and content. isDuplicated checks that key, insert
 * records it, and clearOldCache drops entries older than three days.
 */
package com.dramenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;

public class DbPushCache {

    //per 3 days !!
    public static void clearOldCache(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        // 3 * 86400 * 1000L is three days in milliseconds (259,200,000). The L makes the last
        // multiply long arithmetic.
        long createDate = Calendar.getInstance().getTimeInMillis() - 3 * 86400 * 1000L;
        db.delete("table_push_cache", "createDate < " + createDate, null);
    }

    public static void insert(Context context, int typeId, int issueId, int sectionId, int articleId, String content) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("typeId", typeId);
        value.put("issueId", issueId);
        value.put("sectionId", sectionId);
        value.put("articleId", articleId);
        value.put("content", content);
        value.put("createDate", Calendar.getInstance().getTimeInMillis());
        // With the five-column primary key and CONFLICT_IGNORE, a repeat insert keeps the first
        // createDate, so the three-day expiry counts from the first time a message was seen.
        db.insertWithOnConflict("table_push_cache", null, value, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * All five fields must match: the same article with different content is not a duplicate.
     */
    public static boolean isDuplicated(Context context, int typeId, int issueId, int sectionId, int articleId, String content) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        // content is passed as a bound argument. A null content is matched with IS NULL.
        Cursor cursor = db.query("table_push_cache", null, "typeId=" + typeId + " and issueId=" + issueId + " and sectionId=" + sectionId + " and articleId=" + articleId + (content == null ? " and content IS NULL" : " and content=?"), content == null ? null : new String[]{content}, null, null, null);
        boolean ret = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = true;
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }
}
