/*
 * Caches downloaded news lists in table_news, keyed by typeId and sectionId, and records when each
 * list was refreshed in table_last_updated. Each item is stored as Gson JSON and decoded again on
 * read. A write replaces a section's whole list and its timestamp inside one transaction.
 * Live-subject lists share the same table under sectionId -1. The type-level getters report the
 * oldest timestamp among a type's sections.
 */
package com.dramenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.dramenix.unit.LiveSubject;
import com.dramenix.unit.News;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbNews {
    /**
     * Clears cached lists together with their timestamps, so getUpdateDate returns 0 afterwards.
     * Favorites, read marks and sections are left untouched.
     */
    public static void clearNews(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        db.delete("table_last_updated", null, null);
        db.delete("table_news", null, null);
    }

    /**
     * updateDate is the time the caller passes in, while localUpdateDate is always the device
     * clock at write time. The table's UNIQUE(typeId, sectionId) ON CONFLICT REPLACE keeps one row
     * per pair.
     */
    public static void insertUpdateDate(Context context, int typeId, int sectionId, long updateDate) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("typeId", typeId);
        values.put("sectionId", sectionId);
        values.put("updateDate", updateDate);
        values.put("localUpdateDate", new Date().getTime());
        db.insertWithOnConflict("table_last_updated", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void insertNewsBySection(Context context, int typeId, int sectionId, List<News> list) {
        // With no time given, the current device time is used as updateDate, so both dates are
        // nearly equal.
        insertNewsBySection(context, typeId, sectionId, list, new Date().getTime());
    }

    public static void insertNewsBySection(Context context, int typeId, int sectionId, List<News> list, long updateDate) {
        Gson gson = new Gson();
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        // The timestamp upsert, the delete and the inserts are committed together as one unit.
        db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put("typeId", typeId);
        values.put("sectionId", sectionId);
        values.put("updateDate", updateDate);
        values.put("localUpdateDate", new Date().getTime());
        db.insertWithOnConflict("table_last_updated", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        // Deleting the section first makes this a full replacement, not a merge. An empty list
        // leaves the section empty but with a fresh timestamp.
        db.delete("table_news", "typeId=" + typeId + " and sectionId=" + sectionId, null);
        for (News entity : list) {
            ContentValues value = new ContentValues();
            value.put("typeId", typeId);
            value.put("issueId", entity.getIssueId());
            value.put("sectionId", sectionId);
            value.put("articleId", entity.getArticleId());
            // The whole object goes into content. gType and picNumber keep their defaults '' and
            // 0, so getNewsFromCache's gType='' filter matches these rows.
            value.put("content", gson.toJson(entity));
            db.insert("table_news", null, value);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public static void insertLiveSubjectNews(Context context, int typeId, List<LiveSubject> list) {
        Gson gson = new Gson();
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put("typeId", typeId);
        // sectionId -1 keeps live-subject rows apart from the section lists of the same typeId,
        // and getLiveSubjectNewsFromCache reads them back by the same value.
        values.put("sectionId", -1);
        // No server time is passed here, so updateDate and localUpdateDate both come from the
        // device clock.
        values.put("updateDate", new Date().getTime());
        values.put("localUpdateDate", new Date().getTime());
        db.insertWithOnConflict("table_last_updated", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.delete("table_news", "typeId=" + typeId + " and sectionId=" + -1, null);
        for (LiveSubject entity : list) {
            ContentValues value = new ContentValues();
            value.put("typeId", typeId);
            value.put("sectionId", -1);
            value.put("content", gson.toJson(entity));
            db.insert("table_news", null, value);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }


    /**
     * Returns 0 when no row exists for the pair, for example before the first insert or after
     * clearNews.
     */
    public static long getUpdateDate(Context context, int typeId, int sectionId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.query("table_last_updated", new String[]{"updateDate"}, "typeId=" + typeId + " and sectionId=" + sectionId, null, null, null, null);
        long ret = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = cursor.getLong(0);
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }

    /**
     * MIN picks the stalest section of the type: with sections stored at 100 and 250, it returns
     * 100. With no rows, MIN yields SQL NULL and getLong reads that as 0.
     */
    public static long getTypeUpdateDate(Context context, int typeId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MIN(updateDate) FROM table_last_updated WHERE typeId = " + typeId, null);
        long ret = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = cursor.getLong(0);
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }

    /**
     * Same rule as getTypeUpdateDate but on the device-clock column, giving the oldest local
     * refresh among the type's sections.
     */
    public static long getTypeLocalUpdateDate(Context context, int typeId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MIN(localUpdateDate) FROM table_last_updated WHERE typeId = " + typeId, null);
        long ret = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = cursor.getLong(0);
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }

    public static List<News> getNewsFromCache(Context context, int typeId, int sectionId) {
        Gson gson = new Gson();
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        List<News> list = new ArrayList<News>();
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
        Cursor cursor = db.query("table_news", null, "typeId=" + typeId + " and sectionId=" + sectionId + " and gType=''", null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // The column is looked up by name because the query selects every column.
                    String contentStr = cursor.getString(cursor.getColumnIndex("content"));
                    News data = gson.fromJson(contentStr, News.class);
                    list.add(data);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return list;
    }

    public static List<LiveSubject> getLiveSubjectNewsFromCache(Context context, int typeId) {
        Gson gson = new Gson();
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        List<LiveSubject> list = new ArrayList<LiveSubject>();
        // Mirrors getNewsFromCache for the sectionId -1 rows, decoding them as LiveSubject instead
        // of News.
        Cursor cursor = db.query("table_news", null, "typeId=" + typeId + " and sectionId=-1 and gType=''", null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String contentStr = cursor.getString(cursor.getColumnIndex("content"));
                    LiveSubject data = gson.fromJson(contentStr, LiveSubject.class);
                    list.add(data);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return list;
    }
}
