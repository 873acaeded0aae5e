/*
 * Creates and migrates the SQLite schema that the other database classes in this package read and
 * write, all through one shared helper. getInstance builds a single DbHelper the first time it is
 * asked and returns that same object afterwards. onCreate builds the current version 3 schema in
 * one go. onUpgrade steps an older database forward so it ends with the same six tables.
 */
package com.dramenix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * Shared singleton, only assigned inside the synchronized getInstance.
     */
    static DbHelper instance;

    private DbHelper(Context context) {
        // Schema version 3: raising it makes SQLiteOpenHelper call onUpgrade on existing
        // databases, so each new version needs a step there and the same table shape in onCreate.
        super(context, "appledaily.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 傳遞新聞的參照表 ; sectionId, parentId, sectionName
        db.execSQL("CREATE TABLE table_section( sectionId INTEGER, parentId INTEGER, sectionName STRING, PRIMARY KEY(sectionId, parentId));");
        // 最後更新 table_last_updated ; typeId, sectionId, updateDate, localUpdateDate
        db.execSQL("CREATE TABLE table_last_updated( typeId INTEGER, sectionId INTEGER, updateDate INTEGER, localUpdateDate INTEGER, UNIQUE(typeId, sectionId) ON CONFLICT REPLACE);");
        // 新聞內容 table_news ; typeId, issueId, sectionId, articleId, gType, picNumber, content
        db.execSQL("CREATE TABLE table_news( typeId INTEGER, issueId INTEGER, sectionId INTEGER, articleId INTEGER, gType STRING DEFAULT '', picNumber INTEGER DEFAULT 0, content STRING);");
        // 新聞已讀 table_news_read ; articleId, importDate
        db.execSQL("CREATE TABLE table_news_read( articleId INTEGER UNIQUE, importDate INTEGER);");
        // 我的最愛 ; articleId, gType, picNumber, content, importDate
        db.execSQL("CREATE TABLE table_news_favorite( articleId INTEGER, gType STRING DEFAULT '', picNumber INTEGER DEFAULT 0, content STRING, importDate INTEGER, UNIQUE(articleId, gType, picNumber));");
        // 推播訊息防重複
        // typeId, issueId, sectionId, articleId, content -> 如果全等，不會重覆性 在NOTIFICATION的時候是作NOTIFY 需避免重複
        // createDate => 只收支3天內 超過3天 就會被刪除作DELETE
        db.execSQL("CREATE TABLE table_push_cache( typeId INTEGER, issueId INTEGER, sectionId INTEGER, articleId INTEGER, content STRING, createDate INTEGER, PRIMARY KEY(typeId, issueId, sectionId, articleId, content));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps are separate ifs rather than else-if, so a version 1 database runs both blocks
        // and ends at version 3.
        if (oldVersion < 2) { //from version 1 to 2, edit some table
            db.execSQL("ALTER TABLE table_news ADD COLUMN gType STRING DEFAULT ''");
            db.execSQL("ALTER TABLE table_news ADD COLUMN picNumber INTEGER DEFAULT 0");

            // SQLite's ALTER TABLE cannot add a UNIQUE constraint, so the table is rebuilt by
            // renaming it, recreating it, copying the rows over and dropping the old copy. Copied
            // rows get gType '' and picNumber 0 from the column defaults.
            db.execSQL("ALTER TABLE table_news_favorite RENAME TO table_news_favorite_v1");
            db.execSQL("CREATE TABLE table_news_favorite( articleId INTEGER, gType STRING DEFAULT '', picNumber INTEGER DEFAULT 0, content STRING, importDate INTEGER, UNIQUE(articleId, gType, picNumber));");
            db.execSQL("INSERT INTO table_news_favorite (articleId, content, importDate) SELECT articleId, content, importDate FROM table_news_favorite_v1");
            db.execSQL("DROP TABLE table_news_favorite_v1");
        }

        if (oldVersion < 3) { //from version 2 to 3, add table for push notification filter
            db.execSQL("CREATE TABLE table_push_cache( typeId INTEGER, issueId INTEGER, sectionId INTEGER, articleId INTEGER, content STRING, createDate INTEGER, PRIMARY KEY(typeId, issueId, sectionId, articleId, content));");
        }
    }

    /**
     * synchronized so two threads calling at once cannot each build a helper. The Context from the
     * first call is kept, and contexts passed later are ignored.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }
        return instance;
    }
}
