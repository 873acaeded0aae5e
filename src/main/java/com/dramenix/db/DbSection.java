/*
 * Stores the section menu as (sectionId, parentId, sectionName) rows and answers lookups on it.
 * The table is refreshed in batches: resetQueue, then addQueue for each entry, then processQueue,
 * which replaces the whole table in one transaction. The primary key is the pair, so one section
 * can sit under several parents.
 */
package com.dramenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dramenix.config.Enumeration;

import java.util.ArrayList;
import java.util.List;

public class DbSection {
    /**
     * Pending rows for processQueue. The list is static, so all callers share it, and it exists
     * only in memory until processQueue writes it.
     */
    static List<ContentValues> queue;

    @Deprecated
    public static void insert(Context context, int parentId, int sectionId, String sectionName) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("parentId", parentId);
        values.put("sectionId", sectionId);
        values.put("sectionName", sectionName);
        db.insertWithOnConflict("table_section", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Any query failure is caught and reported as false, the same as a missing pair.
     */
    public static boolean isParent(Context context, int parentId, int childId) {
        boolean ret = false;
        try {
            SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
            Cursor cursor = db.query("table_section", null, "parentId = " + parentId + " AND sectionId=" + childId, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    ret = true;
                }
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Three possible results: the stored name, "-" when no row exists, or the id as text when the
     * query throws. If the section has several parents, the first row returned wins.
     */
    public static String getName(Context context, int sectionId) {
        String ret = String.valueOf(sectionId);
        try {
            SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
            Cursor cursor = db.query("table_section", new String[]{"sectionName"}, "sectionId=" + sectionId, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getString(0);
            } else {
                ret = "-";
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
        } catch (Exception e) {
            ret = String.valueOf(sectionId);
        }
        return ret;
    }

    public static String getVideoName(Context context, int sectionId) {
        String ret = String.valueOf(sectionId);
        try {
            SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
            // Only rows whose parent is Enumeration.MenuId.Tomo match, so an id also used under
            // another parent resolves to its name under Tomo.
            Cursor cursor = db.query("table_section", new String[]{"sectionName"}, "sectionId=" + sectionId + " AND parentId = " + Enumeration.MenuId.Tomo.toInt(), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getString(0);
            } else {
                ret = "-";
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
        } catch (Exception e) {
            ret = String.valueOf(sectionId);
        }
        return ret;
    }

    public static String getParentIdString(Context context, int sectionId) {
        int ret = getParentId(context, sectionId);
        return String.valueOf(ret);
    }

    public static int getParentId(Context context, int sectionId) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        // Ordered by parentId, so a section under parents 5 and 12 returns 5. Returns -1 when
        // unknown. Unlike the lookups above, this query is not wrapped in a try.
        Cursor cursor = db.query("table_section", new String[]{"parentId"}, "sectionId=" + sectionId, null, null, null, "parentId");
        int ret = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = cursor.getInt(0);
            } else {
                ret = -1;
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return ret;
    }

    /**
     * Reuses the existing list when there is one and only empties it.
     */
    public static void resetQueue() {
        if (queue == null) {
            queue = new ArrayList<ContentValues>();
        } else if (!queue.isEmpty()) {
            queue.clear();
        }
    }

    public static void addQueue(int parentId, int sectionId, String sectionName) {
        ContentValues values = new ContentValues();
        values.put("parentId", parentId);
        values.put("sectionId", sectionId);
        values.put("sectionName", sectionName);
        if (queue == null) {
            queue = new ArrayList<ContentValues>();
        }
        queue.add(values);
    }

    /**
     * The queue must already exist from resetQueue or addQueue. The table is emptied first, so
     * sections missing from the batch disappear and an empty queue leaves no sections. If an entry
     * repeats a pair, the last one wins through REPLACE.
     */
    public static void processQueue(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        //先將資料庫統一刪除
        db.delete("table_section", null, null);
        for (ContentValues values : queue) {
            db.insertWithOnConflict("table_section", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // Emptied after the commit so the next batch starts from nothing.
        queue.clear();
    }
}
