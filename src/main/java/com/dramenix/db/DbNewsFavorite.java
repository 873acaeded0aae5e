/*
 * Keeps the user's favorite articles in table_news_favorite, each as full News JSON plus
 * articleId, gType, picNumber and importDate. A favorite is identified by the triple (articleId,
 * gType, picNumber). Plain articles use '' and 0, while gallery pictures carry their type and
 * picture number, so one article can hold several favorites. getList decodes every entry, newest
 * first.
 */
package com.dramenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.dramenix.unit.News;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DbNewsFavorite {

    /**
     * Targets only the plain-article entry ('' and 0), so gallery-picture favorites of the same
     * article stay.
     */
    public static void delete(Context context, int articleId) {
        delete(context, articleId, "", 0);
    }

    public static void delete(Context context, int articleId, String galleryType, int picNumber) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        // gType is passed as a bound argument, while articleId and picNumber are ints written
        // straight into the clause.
        db.delete("table_news_favorite", "articleId = " + articleId + " and gType=? and picNumber=" + picNumber, new String[]{String.valueOf(galleryType)});
    }

    public static void insert(Context context, News news) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("articleId", news.getArticleId());
        value.put("content", new Gson().toJson(news));
        value.put("importDate", Calendar.getInstance().getTimeInMillis());
        // Gallery fields are set only for a non-empty gallery type. Otherwise the defaults '' and
        // 0 apply, which is what the short delete and isFavorite overloads look for.
        if (news.getGalleryType() != null && !news.getGalleryType().equals("")) {
            value.put("gType", news.getGalleryType());
            value.put("picNumber", news.getSourcePicNumber());
        }
        // Plain insert: a triple that already exists breaks the UNIQUE constraint, so no row is
        // added and the existing importDate stays.
        db.insert("table_news_favorite", null, value);
    }

    public static void updateFavouriteNewsContent(Context context, News news) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("articleId", news.getArticleId());
        value.put("content", new Gson().toJson(news));
        if (news.getGalleryType() != null && !news.getGalleryType().equals("")) {
            value.put("gType", news.getGalleryType());
            value.put("picNumber", news.getSourcePicNumber());
        }
        // Only the plain-article row is matched. If news has a gallery type, that row's key is
        // rewritten to it, and CONFLICT_REPLACE removes any other row already holding that triple.
        // importDate is not among the values, so the row keeps its place in getList.
        db.updateWithOnConflict("table_news_favorite", value, "articleId=" + news.getArticleId() + " and gType='' and picNumber=0", null, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static List<News> getList(Context context) {
        Gson gson = new Gson();
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        List<News> list = new ArrayList<News>();
        // importDate DESC puts the most recently added favorite first.
        Cursor cursor = db.query("table_news_favorite", null, null, null, null, null, "importDate DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String contentStr = cursor.getString(cursor.getColumnIndex("content"));
                    News news = gson.fromJson(contentStr, News.class);
                    list.add(news);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null && !cursor.isClosed()) cursor.close();
        return list;
    }

    public static boolean isFavorite(Context context, int articleId) {
        return isFavorite(context, articleId, "", 0);
    }

    /**
     * True as soon as one row matches the triple; only the first row is checked.
     */
    public static boolean isFavorite(Context context, int articleId, String galleryType, int picNumber) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.query("table_news_favorite", null, "articleId=" + articleId + " and gType=? and picNumber=" + picNumber, new String[]{String.valueOf(galleryType)}, null, null, null);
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
