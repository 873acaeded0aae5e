/*
 * An IntentService that applies writes to the per-category tables through the ContentResolver. The
 * static helpers pack a table key and either a NewsCategory list or a row id into an Intent and
 * start the service. onHandleIntent, on the service's worker thread, routes by action to insert,
 * full replace, change notification or single-row delete. Intents are handled one at a time in
 * arrival order, so a delete queued earlier finishes before a later replace. List writes store
 * each item's list position as category_order.
 */
package com.zalnodex.db.category;

import android.app.IntentService;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.BaseColumns;

import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class NewsCategoryUpdateService extends IntentService {
    private static final String TAG = NewsCategoryUpdateService.class.getSimpleName();

    /**
     * Actions are matched with equals in onHandleIntent, so the values only need to be distinct
     * from one another.
     */
    private static final String ACTION_INSERT = ".insert";
    private static final String ACTION_UPDATE_ALL = ".update_all";
    private static final String ACTION_UPDATE_SOME = ".update_part";
    private static final String ACTION_REMOVE = ".remove";
    private static final String EXTRA_TABLE = TAG + ".table";
    private static final String EXTRA_REMOVE_SQL_ID = "remove";
    private static final String EXTRA_CONTENT_VALUES = TAG + ".ContentValue";

    public NewsCategoryUpdateService() {
        super("NewsCategoryUpdateService");
    }

    /**
     * Starts this service to insert the given categories into the table. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void addCategory(Context context, String table, ArrayList<NewsCategory> newsCategoryArrayList) {
        Intent intent = new Intent(context, NewsCategoryUpdateService.class);
        intent.setAction(ACTION_INSERT);
        intent.putExtra(EXTRA_TABLE, table);
        intent.putExtra(EXTRA_CONTENT_VALUES, newsCategoryArrayList);
        context.startService(intent);
    }

    /**
     * Used after a sync to replace the whole table with the given list, in the list's order.
     */
    public static void updateAllDataCategory(Context context, String table, ArrayList<NewsCategory> newsCategoryArrayList) {
        Intent intent = new Intent(context, NewsCategoryUpdateService.class);
        intent.setAction(ACTION_UPDATE_ALL);
        intent.putExtra(EXTRA_TABLE, table);
        intent.putExtra(EXTRA_CONTENT_VALUES, newsCategoryArrayList);
        context.startService(intent);
    }

    public static void updateSomeCategory(Context context, String table, ArrayList<NewsCategory> newsCategoryArrayList) {
        Intent intent = new Intent(context, NewsCategoryUpdateService.class);
        intent.setAction(ACTION_UPDATE_SOME);
        intent.putExtra(EXTRA_TABLE, table);
        intent.putExtra(EXTRA_CONTENT_VALUES, newsCategoryArrayList);
        context.startService(intent);
    }

    /**
     * The row id is appended to the table URI when handled, so only that one row is targeted.
     */
    public static void removeDataBySQLId(Context context, String table, long sqlId) {
        Intent intent = new Intent(context, NewsCategoryUpdateService.class);
        intent.setAction(ACTION_REMOVE);
        intent.putExtra(EXTRA_TABLE, table);
        intent.putExtra(EXTRA_REMOVE_SQL_ID, sqlId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            String table = intent.getStringExtra(EXTRA_TABLE);
            // The table URI is resolved once per intent and shared by every branch.
            Uri contentUri = NewsCategoryDBContract.getContentUriBy(table);
            if (ACTION_INSERT.equals(action) || ACTION_UPDATE_ALL.equals(action) || ACTION_UPDATE_SOME.equals(action)) {
                // The list may be null; each handler checks before writing.
                ArrayList<NewsCategory> newsCategoryArrayList = intent.getParcelableArrayListExtra(EXTRA_CONTENT_VALUES);
                switch (action) {
                    case ACTION_INSERT:
                        insertAllCategories(contentUri, newsCategoryArrayList);
                        break;
                    case ACTION_UPDATE_ALL:
                        replaceAllCategories(contentUri, newsCategoryArrayList);
                        break;
                    case ACTION_UPDATE_SOME:
                        notifyCategoriesChanged(contentUri, newsCategoryArrayList);
                        break;
                    default:
                }
            } else if(ACTION_REMOVE.equals(action)) {
                // A missing id extra yields -1, which is then appended as the row id.
                long sqlId = intent.getLongExtra(EXTRA_REMOVE_SQL_ID, -1);
                deleteRecord(contentUri, sqlId);
            }
        }
    }

    /**
     * Clears the table, then inserts each item with _ID and category_order both set to its
     * position, so a list of three gives rows 0, 1 and 2. An empty list still clears the table and
     * notifies; a null list changes nothing.
     */
    private void replaceAllCategories(Uri contentUri, ArrayList<NewsCategory> newsCategoryArrayList) {
        if(newsCategoryArrayList != null) {
            deleteAllRecords(contentUri);
            for (int position = 0; position < newsCategoryArrayList.size(); position++) {
                ContentValues values = buildContentValues(newsCategoryArrayList.get(position), position);
                values.put(BaseColumns._ID, position);
                insertRecord(contentUri, values);
            }
            // Notify observers once after the table has been rebuilt
            getContentResolver().notifyChange(contentUri, null /* ContentObserver */);
        }
    }

    /**
     * Writes nothing; observers are told the URI changed whenever the list is non-null.
     */
    private void notifyCategoriesChanged(Uri contentUri, ArrayList<NewsCategory> newsCategoryArrayList) {
        if(newsCategoryArrayList != null) {
            getContentResolver().notifyChange(contentUri,null);
        }
    }

    /**
     * Inserts only when Utils.isEntityCollection accepts the list; no _ID is set, so the provider
     * chooses ids and existing rows stay.
     */
    private void insertAllCategories(Uri contentUri, ArrayList<NewsCategory> newsCategoryArrayList) {
        if(Utils.isEntityCollection(newsCategoryArrayList)) {
            for (int position = 0; position < newsCategoryArrayList.size(); position++) {
                ContentValues values = buildContentValues(newsCategoryArrayList.get(position), position);
                insertRecord(contentUri, values);
            }
            // Ensure that any changes to the Uri are reported to any listeners
            getContentResolver().notifyChange(contentUri, null /* ContentObserver */);
        }
    }

    /**
     * category_order comes from the list position, not getOrder(), so the caller's sort decides
     * the stored order; the capacity of 8 is only an initial size and grows as the 19 values are
     * added.
     */
    private ContentValues buildContentValues(NewsCategory newsCategory, int position) {
        ContentValues values = new ContentValues(8);
        values.put("enhance_id", newsCategory.getEnhanceId());
        values.put("api", newsCategory.getApi());
        values.put("action", newsCategory.getAction());

        values.put("category_order", position);
        values.put("isCompulsory", booleanToInt(newsCategory.isCompulsory()));
        values.put("isFixedPosition", booleanToInt(newsCategory.isFixedPosition()));
        values.put("isVisible", booleanToInt(newsCategory.isVisible()));

        values.put("name", newsCategory.getName());
        values.put("layout", newsCategory.getLayout());
        values.put("pixelChannel", newsCategory.getPixelChannel());
        values.put("pixelSection", newsCategory.getPixelSection());
        values.put("pixelSubSection", newsCategory.getPixelSubSection());
        values.put("pixelSubSubSection", newsCategory.getPixelSubSubSection());
        values.put("pixelArchiveSubSection", newsCategory.getPixelArchiveSubSection());
        values.put("pixelNews", newsCategory.getPixelNews());
        values.put("pixelContent", newsCategory.getPixelContent());
        values.put("pixelCat", newsCategory.getPixelCat());
        values.put("pixelCategory", newsCategory.getPixelCategory());
        values.put("pixelNewsType", newsCategory.getPixelNewsType());

        values.put("menuId", newsCategory.getMenuId());
        return values;
    }

    /**
     * SQLite has no boolean column type, so flags are stored as 1 or 0, matching the "1" and "0"
     * selection arguments used by readers.
     */
    private int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * A null result from insert is only logged; the caller continues with the next row.
     */
    private void insertRecord(Uri contentUri, ContentValues values) {
        Uri sqlUri = getContentResolver().insert(contentUri, values);
        if (sqlUri != null) {
            LogUtil.DEBUG(TAG, "Inserted new file record");
        } else {
            LogUtil.ERROR(TAG, "Error inserting new task");
        }
    }

    /**
     * Null selection deletes every row of the table; the count is logged only when rows were
     * removed.
     */
    private void deleteAllRecords(Uri contentUri) {
        int del = getContentResolver().delete(contentUri, null, null);
        if (del > 0) {
            LogUtil.DEBUG(TAG, "Delete All file record: " + del);
        }
    }

    /**
     * Deletes by appending the id to the URI; a missing row deletes nothing and logs nothing.
     */
    private void deleteRecord(Uri contentUri, long sqlId) {
        Uri deleteUri = ContentUris.withAppendedId(contentUri, sqlId);
        int del = getContentResolver().delete(deleteUri, null, null);
        if (del > 0) {
            LogUtil.DEBUG(TAG, "Delete file record");
        }
    }
}
