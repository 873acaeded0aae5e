/*
 * Holds the names shared by the category store: one content authority, three table names that
 * share one column set, and a default sort order. Static helpers read typed values from a cursor
 * by column name. Two overloads build a table's content URI, one from a NewsType and one from a
 * category code string that is first mapped to a NewsType.
 */
package com.zalnodex.db.category;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Create to cover 3 DB table.
 *
 * */
public class NewsCategoryDBContract {
    public static final String CONTENT_AUTHORITY = "com.dramenix";

    public static final String TABLE_REAL_TIME = "realTime";
    public static final String TABLE_DAILY = "daily";
    public static final String TABLE_VIDEO_CHANNEL = "videoChannel";

    /**
     * Evaluates to "_id DESC"; since _id is autoincrement, the rows inserted last come first.
     */
    public static final String DEFAULT_SORT = String.format("%s DESC", BaseColumns._ID);

    /**
     * Only a stored 1 reads as true; 0, 2 or -1 all read as false.
     */
    public static final boolean getColumnBoolean(Cursor cursor, String columnName) {
        return getColumnInt(cursor, columnName) == 1;
    }

    /**
     * getColumnIndex gives -1 for a name absent from the cursor, so the column must be in the
     * query's projection and the cursor must be on a row.
     */
    public static final int getColumnInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static final Long getColumnLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public static final String getColumnString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public static final class CategoriesColumns implements BaseColumns {
        public static final String ENHANCE_ID = "enhance_id", API = "api", ACTION = "action",
                ORDER = "category_order", IS_COMPULSORY = "isCompulsory", IS_FIXED_POSITION = "isFixedPosition",
                IS_VISIBLE = "isVisible", NAME = "name", LAYOUT = "layout", PIXEL_CHANNEL = "pixelChannel", PIXEL_SECTION = "pixelSection",
                PIXEL_SUBSECTION = "pixelSubSection", PIXEL_SUBSUBSECTION = "pixelSubSubSection",
                PIXEL_ARCHIVESUBSECTION = "pixelArchiveSubSection", PIXEL_NEWS = "pixelNews", PIXEL_CONTENT = "pixelContent",
                PIXEL_CAT = "pixelCat", PIXEL_CATEGORY = "pixelCategory", PIXEL_NEWSTYPE = "pixelNewsType",
                MENU_ID = "menuId";
    }

    public static final int CATEGORY_COLUMN = 8;

    public static final Uri getContentUriBy(@NotNull NewsType newsType) {
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(CONTENT_AUTHORITY);

        switch (newsType) {
            case RealTime:
                return builder.appendPath(NewsCategoryDBContract.TABLE_REAL_TIME).build();
            case Daily:
                return builder.appendPath(NewsCategoryDBContract.TABLE_DAILY).build();
            case VideoChannel:
                return builder.appendPath(NewsCategoryDBContract.TABLE_VIDEO_CHANNEL).build();
        }
        // No constant reaches this line today; it lets the method compile and sends any constant
        // added later to the real-time table.
        return builder.appendPath(NewsCategoryDBContract.TABLE_REAL_TIME).build();
    }

    public static final Uri getContentUriBy(@NotNull String categoryCode) {
        // Codes outside the three listed, such as "99999", fall through to the real-time URI; a
        // null code throws in the string switch.
        switch (categoryCode) {
            case "10002":
                return getContentUriBy(NewsType.RealTime);
            case "10003":
                return getContentUriBy(NewsType.Daily);
            case "10004":
                return getContentUriBy(NewsType.VideoChannel);
        }
        return getContentUriBy(NewsType.RealTime);
    }

    enum NewsType {
        RealTime, Daily, VideoChannel
    }
}
