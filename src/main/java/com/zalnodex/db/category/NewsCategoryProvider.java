/*
 * Serves the three category tables through one content authority. A UriMatcher sorts each URI into
 * either a whole-table form or a single-row form for one table. delete, query and update turn the
 * single-row form into an _id condition, and getTableName then picks the table. getTableName also
 * records the matching NewsType in a shared field, which insert reads under the same lock to build
 * the URI of the new row. The helper, and so the database, exists only after onCreate has run.
 */
package com.zalnodex.db.category;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.db.category.NewsCategoryDBContract.CategoriesColumns;
import com.zalnodex.db.category.NewsCategoryDBContract.NewsType;

import static com.zalnodex.db.category.NewsCategoryDBContract.CONTENT_AUTHORITY;
import static com.zalnodex.db.category.NewsCategoryDBContract.TABLE_DAILY;
import static com.zalnodex.db.category.NewsCategoryDBContract.TABLE_REAL_TIME;
import static com.zalnodex.db.category.NewsCategoryDBContract.TABLE_VIDEO_CHANNEL;
import static com.zalnodex.db.category.NewsCategoryDBContract.getContentUriBy;

/**
 *
 * Create to cover 3 DB table.
 *
 * */
public class NewsCategoryProvider extends ContentProvider {
    /**
     * The hundreds digit names the table, and the last digit is 0 for the whole table or 1 for one
     * row by id.
     */
    private static final int REAL_TIME_CATEGORY_LIST = 100,
            REAL_TIME_CATEGORY_ITEM = 101,
            DAILY_CATEGORY_LIST = 200,
            DAILY_CATEGORY_ITEM = 201,
            VIDEO_CHANNEL_CATEGORY_LIST = 300,
            VIDEO_CHANNEL_CATEGORY_ITEM = 301;

    /**
     * With NO_MATCH at the root, match returns -1 for any unregistered path. The "#" patterns
     * accept only a numeric last segment, so .../daily/abc matches nothing.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_REAL_TIME, REAL_TIME_CATEGORY_LIST);
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_REAL_TIME + "/#", REAL_TIME_CATEGORY_ITEM);
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_DAILY, DAILY_CATEGORY_LIST);
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_DAILY + "/#", DAILY_CATEGORY_ITEM);
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_VIDEO_CHANNEL, VIDEO_CHANNEL_CATEGORY_LIST);
        uriMatcher.addURI(CONTENT_AUTHORITY, TABLE_VIDEO_CHANNEL + "/#", VIDEO_CHANNEL_CATEGORY_ITEM);
    }

    /**
     * Every getTableName call writes this field, and all callers of this provider instance share
     * it, so insert reads it only while holding the instance lock.
     */
    private NewsType newsType;

    public void setNewsType(NewsType newsType) {
        this.newsType = newsType;
    }

    private NewsCategoryDBHelper dbHelper;

    public NewsCategoryProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where;
        // A list URI keeps the caller's selection or uses "1", which every row satisfies, so an
        // empty selection empties the table. An item URI drops the caller's selection and
        // arguments and binds the parsed id to "_id=?".
        switch (uriMatcher.match(uri)) {
            case REAL_TIME_CATEGORY_LIST:
                where = TextUtils.isEmpty(selection) ? "1" : selection;
                break;
            case REAL_TIME_CATEGORY_ITEM:
                where = String.format("%s=?", CategoriesColumns._ID);
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                break;
            case DAILY_CATEGORY_LIST:
                where = TextUtils.isEmpty(selection) ? "1" : selection;
                break;
            case DAILY_CATEGORY_ITEM:
                where = String.format("%s=?", CategoriesColumns._ID);
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                break;
            case VIDEO_CHANNEL_CATEGORY_LIST:
                where = TextUtils.isEmpty(selection) ? "1" : selection;
                break;
            case VIDEO_CHANNEL_CATEGORY_ITEM:
                where = String.format("%s=?", CategoriesColumns._ID);
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                break;
            default:
                // Unmatched URIs are rejected here. query and update instead pass them on to
                // getTableName and so reach the real-time table.
                throw new IllegalArgumentException("Illegal delete URI");
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String tblName = getTableName(uri);
        return db.delete(tblName, where, selectionArgs);
    }

    /**
     * Synchronized so that the write to newsType and insert's read of it use one monitor; the lock
     * is reentrant, so insert can call this while already holding it. Unmatched URIs map to the
     * real-time table.
     */
    public synchronized String getTableName(Uri uri) {
        String tblName;
        switch (uriMatcher.match(uri)) {
            case REAL_TIME_CATEGORY_ITEM:
            case REAL_TIME_CATEGORY_LIST:
                tblName = TABLE_REAL_TIME;
                setNewsType(NewsType.RealTime);
                break;
            case DAILY_CATEGORY_ITEM:
            case DAILY_CATEGORY_LIST:
                tblName = TABLE_DAILY;
                setNewsType(NewsType.Daily);
                break;
            case VIDEO_CHANNEL_CATEGORY_ITEM:
            case VIDEO_CHANNEL_CATEGORY_LIST:
                tblName = TABLE_VIDEO_CHANNEL;
                setNewsType(NewsType.VideoChannel);
                break;
            default:
                tblName = TABLE_REAL_TIME;
                setNewsType(NewsType.RealTime);
                break;
        }
        return tblName;
    }

    @Override
    public String getType(Uri uri) {
        // TODO: Implement this to handle requests for the MIME type of the data
        // at the given URI.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String tblName;
        NewsType type;
        // Holding the lock across both steps stops another thread's getTableName from changing
        // newsType between them, so the returned URI names the same table the row goes into.
        synchronized (this) {
            tblName = getTableName(uri);
            type = newsType;
        }
        Long rowId = db.insert(tblName, null, contentValues);

        if (rowId < 0) {
            throw new SQLException("insert failed");
        }
        return ContentUris.withAppendedId(getContentUriBy(type), rowId);
    }

    @Override
    public boolean onCreate() {
        // Only builds the helper; the database file is opened or created on the first
        // getReadableDatabase or getWritableDatabase call.
        dbHelper = new NewsCategoryDBHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case REAL_TIME_CATEGORY_ITEM:
            case DAILY_CATEGORY_ITEM:
            case VIDEO_CHANNEL_CATEGORY_ITEM:
                // The id is appended to any caller selection. For example, "isVisible=1" on
                // .../realTime/3 becomes "(isVisible=1) and _id=3", and a null selection becomes
                // "_id=3". The segment is numeric because "#" matched.
                selection = (selection == null) ? "" : "(" + selection + ") and ";
                selection = new StringBuffer(selection).append(CategoriesColumns._ID)
                        .append("=").append(uri.getLastPathSegment()).toString();
                break;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String tblName = getTableName(uri);
        return db.query(tblName, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        // Same id handling as query: a null selection on .../videoChannel/7 becomes "_id=7", and
        // caller arguments still bind to the placeholders in the parenthesised part, which comes
        // first.
        switch (uriMatcher.match(uri)) {
            case REAL_TIME_CATEGORY_ITEM:
            case DAILY_CATEGORY_ITEM:
            case VIDEO_CHANNEL_CATEGORY_ITEM:
                selection = (selection == null) ? "" : "(" + selection + ") and ";
                selection = new StringBuilder(selection).append(CategoriesColumns._ID)
                        .append("=").append(uri.getLastPathSegment()).toString();
                break;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String tblName = getTableName(uri);
        // Returns the number of rows changed, which is 0 when the id or selection matches nothing.
        return db.update(tblName, contentValues, selection, selectionArgs);
    }
}
