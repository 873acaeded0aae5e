/*
 * Keeps per-category menu tables, reached through a ContentResolver, in step with the side-menu
 * tree held by SideMenuManager, and reads those tables back as NewsCategory or SideMenuModel
 * lists. syncNewsCategoryData runs once per enabling of allowInitNewsCategory. It walks three
 * category keys, reads each table's compulsory rows and merges them with the remote submenu. For
 * the first key only, it also reconciles non-compulsory rows with the enhance items and their
 * separate store. It then sorts and, on the main thread, hands each list to
 * NewsCategoryUpdateService, which rewrites the table. Readers fall back to the remote submenu
 * when a table yields no rows.
 */
package com.zalnodex.db.category;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.zalnodex.MainApplication;
import com.zalnodex.db.category.persistence.EnhanceItemBean;
import com.zalnodex.db.category.persistence.EnhanceItemDao;
import com.zalnodex.db.category.persistence.EnhanceItemDatabase;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelBuilder;
import com.zalnodex.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class NewsCategoryRepository {

    public static final String TAG = "NewsCategoryRepository";

    /**
     * Created lazily by getInstance; the sync flag, the newly-added counter and the UI state
     * fields all live on this one object.
     */
    private static NewsCategoryRepository instance;

    /**
     * Reads every row and column of the category's table; the caller owns the returned cursor and
     * must close it, and ContentResolver.query may return null.
     */
    public Cursor queryAllDataCursor(Context context, String category) {
        ContentResolver cr = context.getContentResolver();
        // Return a cursor object with all table rows;
        return cr.query(NewsCategoryDBContract.getContentUriBy(category),
                null, // null projection returns all columns for each row
                null, // Selection criteria
                null, // Selection arguments
                null  // The sort order of the set of returned rows
        );
    }

    /**
     * Builds the selection as "column=?", so it only supports one equality test and selectionArgs
     * must hold exactly one value; for example ("isCompulsory", {"1"}) becomes "isCompulsory=?"
     * matching rows stored as 1.
     */
    public Cursor getQueryCursor(Context context, String category, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        // Return a cursor object with the rows matching the selection
        return cr.query(NewsCategoryDBContract.getContentUriBy(category),
                null, // null projection returns all columns for each row
                selection + "=?", // Selection criteria
                selectionArgs, // Selection arguments
                null  // The sort order of the set of returned rows
        );
    }

    // The heavy part : findMenuParent + one level sortCategoryByOrder
    public void syncNewsCategoryData() {
        // The flag is cleared before any work is scheduled, so repeated calls return at once until
        // setAllowInitNewsCategory(true) is called again, even if the sync failed.
        if(!allowInitNewsCategory) {
            return;
        }
        allowInitNewsCategory = false;
        String[] categoryArray = new String[]{"10002", "10003", "10004"};
        Context context = MainApplication.getInstance().getApplicationContext();
        // Each key is emitted in array order and delayed by 500 ms; delay emits on the computation
        // scheduler, so the map runs there, and results reach the observer on the main thread.
        Observable.fromArray(categoryArray).subscribeOn(Schedulers.io()).
                delay(500L, TimeUnit.MILLISECONDS).
                map(new Function<String, Pair<String, ArrayList<NewsCategory>>>() {
            @Override public Pair<String, ArrayList<NewsCategory>> apply(String type) throws Exception {
                // the heavy part the data sync-ing
                ArrayList<NewsCategory> loadNewsCategoryList = new ArrayList<>();
                // Only compulsory rows take part in the merge against the remote submenu.
                Cursor cursor = getQueryCursor(context, type, "isCompulsory", new String[]{"1"});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        NewsCategory category = new NewsCategory(cursor);
                        loadNewsCategoryList.add(category);
                    }
                    cursor.close();
                }

                // A new list is built from the remote submenu so the merge can read it freely;
                // findMenuParent must return a parent for every key, otherwise the call throws and
                // the stream ends in onError.
                ArrayList<SideMenuModel> existDataArray = new ArrayList<>(SideMenuManager.getInstance().findMenuParent(type).getSubMenu());
                // let the local db data merge the latest data before the record become visible to user
                mergeRemoteCategories(context, type, loadNewsCategoryList, existDataArray);

                // Only the first key also pulls the non-compulsory rows, filters them against the
                // enhance items and appends the survivors before sorting.
                if (TextUtils.equals("10002", type)) {
                    ArrayList<NewsCategory> sideMenuModels = new ArrayList<>();
                    Cursor newCursor = getQueryCursor(context, type, "isCompulsory", new String[]{"0"});
                    if (newCursor != null) {
                        while (newCursor.moveToNext()) {
                            NewsCategory category = new NewsCategory(newCursor);
                            sideMenuModels.add(category);
                        }
                        newCursor.close();

                        // Besides refreshing and pruning sideMenuModels, this also rewrites the
                        // enhance item store as a side effect.
                        applyEnhanceItems(context, type, sideMenuModels);
                        loadNewsCategoryList.addAll(sideMenuModels);
                    }
                }
                // Sorting comes after both the merge and the append, so it uses the order values
                // set there, such as a fixed item's remote index or 88888 and up for appended
                // items.
                NewsCategoryUtils.sortCategoryByOrder(loadNewsCategoryList);
                return new Pair<>(type, loadNewsCategoryList);
            }
        }).subscribeOn(Schedulers.computation()). // for loop
                observeOn(AndroidSchedulers.mainThread()).// start the db update service from the UI thread
                subscribe(new Observer<Pair<String, ArrayList<NewsCategory>>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            // Each key's list triggers a full table replace in the service, so the table ends up
            // matching exactly this merged list.
            @Override public void onNext(Pair<String, ArrayList<NewsCategory>> pair) {
                NewsCategoryUpdateService.updateAllDataCategory(context, pair.first, pair.second);
            }

            // An error ends the whole stream, so keys not yet delivered are not written and the
            // sync flag stays false.
            @Override public void onError(Throwable e) {
                Log.d(TAG, "onError: " + e.getMessage());
            }

            @Override public void onComplete() {
                Log.d(TAG, "onComplete");
            }
        });
    }

    /**
     * Matches each non-compulsory row to an enhance item by enhance id and copies the remote
     * fields onto it. The stored order changes only when either side is fixed-position. Rows with
     * no match get a delete request and are dropped from the list. The enhance item store is
     * synced afterwards.
     */
    private void applyEnhanceItems(Context context, String type, ArrayList<NewsCategory> sideMenuModels) {
        ArrayList<NewsCategory> enhanceItems = SideMenuManager.getInstance().getEnhanceItemModels();
        ArrayList<NewsCategory> needRemoveSet = new ArrayList<>();
        for (int position = 0; position < sideMenuModels.size(); position++) {
            NewsCategory sideMenuModel = sideMenuModels.get(position);
            if (hasExistEnhanceItemData(enhanceItems, sideMenuModel.getEnhanceId())) {
                // hasExistEnhanceItemData has just confirmed a match in the same list, so this
                // lookup does not return null.
                NewsCategory existData = findCategoryByEnhanceId(enhanceItems, sideMenuModel);
                sideMenuModel.setApi(existData.getApi());
                sideMenuModel.setAction(existData.getAction());
                if(sideMenuModel.isFixedPosition() || existData.isFixedPosition()) {
                    // Fixed position items take the remote order
                    sideMenuModel.setOrder(existData.getOrder());
                }
                sideMenuModel.setCompulsory(existData.isCompulsory());
                sideMenuModel.setFixedPosition(existData.isFixedPosition());
                sideMenuModel.setVisible(true);
                sideMenuModel.setName(existData.getName());
                sideMenuModel.setLayout(existData.getLayout());
                sideMenuModel.setPixelChannel(existData.getPixelChannel());
                sideMenuModel.setPixelSection(existData.getPixelSection());
                sideMenuModel.setPixelSubSection(existData.getPixelSubSection());
                sideMenuModel.setPixelSubSubSection(existData.getPixelSubSubSection());
                sideMenuModel.setPixelArchiveSubSection(existData.getPixelArchiveSubSection());
                sideMenuModel.setPixelNews(existData.getPixelNews());
                sideMenuModel.setPixelContent(existData.getPixelContent());
                sideMenuModel.setPixelCat(existData.getPixelCat());
                sideMenuModel.setPixelCategory(existData.getPixelCategory());
                sideMenuModel.setPixelNewsType(existData.getPixelNewsType());

                sideMenuModel.setMenuId(existData.getMenuId());
            } else {
                NewsCategoryUpdateService.removeDataBySQLId(context, type, sideMenuModel.getSqlId());
                needRemoveSet.add(sideMenuModel);
            }
        }
        // Removal happens after the loop because removing inside the index-based loop would shift
        // the list and skip the next element.
        sideMenuModels.removeAll(needRemoveSet);
        syncEnhanceItemDatabase(context, enhanceItems);
    }

    /**
     * Starts true so the first call to syncNewsCategoryData runs.
     */
    boolean allowInitNewsCategory = true;

    /**
     * When the store is empty, it is seeded with every current enhance id flagged 0. Otherwise ids
     * no longer present are deleted, the survivors are renumbered, and ids missing from the store
     * are inserted at their list positions flagged 1, each counted in newlyAddCount. The insertion
     * step runs only when the current list is at least as long as the store.
     */
    private void syncEnhanceItemDatabase(Context context, ArrayList<NewsCategory> enhanceItems) {
        EnhanceItemDao dao = EnhanceItemDatabase.getInstance(context).enhanceItemDao();
        List<EnhanceItemBean> enhanceItemBeans = dao.getAllEnhanceItem();
        if(Utils.isEmptyCollection(enhanceItemBeans)) {
            Log.d(TAG, "isEmptyCollection: ");
            for (NewsCategory item : enhanceItems) {
                // Seeded entries get 0, unlike the 1 given to ids inserted later in the else
                // branch.
                enhanceItemBeans.add(new EnhanceItemBean(item.getEnhanceId(), 0));
            }
            dao.insertAll(enhanceItemBeans);
        } else {
            // clean removed item
            for (EnhanceItemBean bean : enhanceItemBeans) {
                if(!hasExistEnhanceItemData(enhanceItems, bean.getEnhanceId())) {
                    Log.d(TAG, "deleteItemByEnhanceId: " + bean.getEnhanceId());
                    dao.deleteItemByEnhanceId(bean.getEnhanceId());
                }
            }
            // Renumbering the survivors 1..n and rewriting the table makes store positions line up
            // with the indices compared below.
            saveEnhanceItems(dao, dao.getAllEnhanceItem());

            List<EnhanceItemBean> realItemBeans = dao.getAllEnhanceItem();

            // Example: enhance ids [A,B,C] and store [A,C]. Index 0 matches; index 1 sees B versus
            // C, B is not stored, so B is inserted at 1, giving [A,B,C] and count+1. Index 2 then
            // matches C.
            if (enhanceItems.size() >= realItemBeans.size()) {
                for (int index = 0; index < enhanceItems.size(); index++) {
                    if (index < realItemBeans.size()) {
                        // An id that differs here but is stored elsewhere counts as moved, not
                        // new, so it is left in place.
                        if (!TextUtils.equals(enhanceItems.get(index).getEnhanceId(), realItemBeans.get(index).getEnhanceId())
                                && !hasStoredEnhanceId(realItemBeans, enhanceItems.get(index).getEnhanceId())) {
                            realItemBeans.add(index, new EnhanceItemBean(enhanceItems.get(index).getEnhanceId(), 1));
                            newlyAddCount++;
                        }
                    } else {
                        // Past the end of the store the index equals its size, so add(index, …)
                        // appends.
                        realItemBeans.add(index, new EnhanceItemBean(enhanceItems.get(index).getEnhanceId(), 1));
                        newlyAddCount++;
                    }
                }
                saveEnhanceItems(dao, realItemBeans);
            }
        }
    }

    /**
     * Ids follow list position starting at 1, and the table is cleared and refilled, so the stored
     * order is exactly the list order.
     */
    private void saveEnhanceItems(EnhanceItemDao dao, List<EnhanceItemBean> realItemBeans) {
        for (int index = 0; index < realItemBeans.size(); index++) {
            EnhanceItemBean bean = realItemBeans.get(index);
            bean.setId(index + 1);
        }
        dao.deleteAll();
        dao.insertAll(realItemBeans);
    }

    private boolean hasStoredEnhanceId(List<EnhanceItemBean> beans, String enhanceId) {
        for (EnhanceItemBean bean : beans) {
            if (TextUtils.equals(bean.getEnhanceId(), enhanceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Grows by one for every enhance id inserted with flag 1 during syncEnhanceItemDatabase, and
     * is not cleared between syncs here.
     */
    private int newlyAddCount = 0;
    public int getNewlyAddCount() {
        return newlyAddCount;
    }

    /**
     * Linear scan by enhance id; an empty list gives false.
     */
    public boolean hasExistEnhanceItemData(ArrayList<NewsCategory> existDataArray, String enhanceId) {
        if(existDataArray.size() > 0) {
            for (int index = 0; index < existDataArray.size(); index++) {
                if(TextUtils.equals(existDataArray.get(index).getEnhanceId(), enhanceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps each remote submenu entry with its index and matches local rows by menu id. A matched
     * row takes the remote fields and is forced compulsory; an unmatched row is deleted from the
     * table and the list. Remote entries missing locally are then added: fixed ones at their
     * remote index, others at the end with rising order.
     */
    private void mergeRemoteCategories(Context context, String type, ArrayList<NewsCategory> localCategories, ArrayList<SideMenuModel> enhanceSubMenuModels) {
        ArrayList<NewsCategory> enhanceCategories = new ArrayList<>();
        for (int index = 0; index < enhanceSubMenuModels.size(); index++) {
            enhanceCategories.add(new NewsCategory(index, enhanceSubMenuModels.get(index)));
        }

        ArrayList<NewsCategory> needRemoveSet = new ArrayList<>();
        for (int position = 0; position < localCategories.size(); position++) {
            NewsCategory localCategory = localCategories.get(position);
            if (containsMenuId(enhanceCategories, localCategory.getMenuId())) {
                NewsCategory foundCategory = findCategoryByMenuId(enhanceCategories, localCategory);
                localCategory.setApi(foundCategory.getApi());
                localCategory.setAction(foundCategory.getAction());
                if(localCategory.isFixedPosition() || foundCategory.isFixedPosition()) {
                    // Fixed position items take the remote order
                    localCategory.setOrder(foundCategory.getOrder());
                }
                // Every matched row is marked compulsory whatever the remote value, so it stays in
                // the isCompulsory=1 reads.
                localCategory.setCompulsory(true);// for all need set value to true
                localCategory.setFixedPosition(foundCategory.isFixedPosition());
                localCategory.setVisible(true);
                localCategory.setName(foundCategory.getName());
                localCategory.setLayout(foundCategory.getLayout());
                localCategory.setPixelChannel(foundCategory.getPixelChannel());
                localCategory.setPixelSection(foundCategory.getPixelSection());
                localCategory.setPixelSubSection(foundCategory.getPixelSubSection());
                localCategory.setPixelSubSubSection(foundCategory.getPixelSubSubSection());
                localCategory.setPixelArchiveSubSection(foundCategory.getPixelArchiveSubSection());
                localCategory.setPixelNews(foundCategory.getPixelNews());
                localCategory.setPixelContent(foundCategory.getPixelContent());
                localCategory.setPixelCat(foundCategory.getPixelCat());
                localCategory.setPixelCategory(foundCategory.getPixelCategory());
                localCategory.setPixelNewsType(foundCategory.getPixelNewsType());

                localCategory.setMenuId(foundCategory.getMenuId());
            } else {
                // The delete is queued to the service, which handles intents in arrival order, so
                // it precedes the later full replace of this table.
                NewsCategoryUpdateService.removeDataBySQLId(context, type, localCategory.getSqlId());
                needRemoveSet.add(localCategory);
            }
        }
        localCategories.removeAll(needRemoveSet);// only items still present remotely remain

        // New non-fixed items are numbered upward from here, e.g. two such items get 88888 and
        // 88889 in remote order.
        int order = 88888;// order value starting from new items
        for (int position = 0; position < enhanceCategories.size(); position++) {
            NewsCategory enhance = enhanceCategories.get(position);
            if (!containsMenuId(localCategories, enhance.getMenuId())) {// if new data but not in the local db
                if(enhance.isFixedPosition()) {
                    Log.d(TAG, String.format("isFixedPosition Local data not exist! The Remote data is new item . So Add it %s.", enhance.getName()));
                    // add the new item at its remote position
                    enhance.setOrder(position);
                    // Example: remote [X fixed, Y] and local [Y] leaves Y matched; X is new, gets
                    // order 0 and is inserted at index 0, giving [X, Y].
                    localCategories.add(position, enhance);
                } else {
                    Log.d(TAG, String.format("Local data not exist! The Remote data is new item . So Add it %s.", enhance.getName()));
                    // add the new item to next
                    enhance.setOrder(order);
                    localCategories.add(enhance);
                    order++;
                }
            }
        }
    }

    /**
     * Linear scan by menu id; an empty list gives false.
     */
    private boolean containsMenuId(ArrayList<NewsCategory> models, String menuId) {
        if(models.size() > 0) {
            for (int index = 0; index < models.size(); index++) {
                if(TextUtils.equals(models.get(index).getMenuId(), menuId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first match or null; the caller checks containsMenuId first, so null is not
     * expected there.
     */
    private NewsCategory findCategoryByMenuId(ArrayList<NewsCategory> fetchedCategories, NewsCategory localCategory) {
        for (NewsCategory category : fetchedCategories) {
            if(TextUtils.equals(category.getMenuId(), localCategory.getMenuId())) {
                return category;
            }
        }
        return null;
    }

    /**
     * Returns the first enhance-id match or null.
     */
    private NewsCategory findCategoryByEnhanceId(ArrayList<NewsCategory> fetchedCategories, NewsCategory localCategory) {
        for (NewsCategory category : fetchedCategories) {
            if(TextUtils.equals(category.getEnhanceId(), localCategory.getEnhanceId())) {
                return category;
            }
        }
        return null;
    }

    /**
     * Returns table rows in cursor order; a null or empty cursor is closed if present and replaced
     * by the remote submenu wrapped with indices.
     */
    public ArrayList<NewsCategory> getSortNewsCategory(Context context, String category) {
        ArrayList<NewsCategory> categoryArrayList = new ArrayList<>();
        Cursor cursor = queryAllDataCursor(context, category);
        if(cursor == null || cursor.getCount() == 0) {// init case
            if (cursor != null) {
                cursor.close();
            }
            categoryArrayList.addAll(getRemoteOriginalNewsCategory(category));
        } else {
            while (cursor.moveToNext()) {
                NewsCategory side = new NewsCategory(cursor);
                categoryArrayList.add(side);
            }
            cursor.close();
        }
        return categoryArrayList;
    }

    /**
     * Only compulsory rows are read, and there is no remote fallback, so an empty table gives an
     * empty list.
     */
    public ArrayList<SideMenuModel> getSortSideMenuModelsForLeftDrawer(Context context, String category) {
        ArrayList<SideMenuModel> sideMenuModelArrayList = new ArrayList<>();
        Cursor cursor = getQueryCursor(context, category, "isCompulsory", new String[]{"1"});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SideMenuModel sideMenuModel = new SideMenuModelBuilder().transfer(cursor).build();
                sideMenuModelArrayList.add(sideMenuModel);
            }
            cursor.close();// every row has been read, so the cursor can be released
        }
        return sideMenuModelArrayList;
    }

    /**
     * In the fallback the list from getSubMenu is returned as it is, not a list built here, unlike
     * the cursor branch.
     */
    public ArrayList<SideMenuModel> getSortSideMenuModels(Context context, String category) {
        Cursor cursor = queryAllDataCursor(context, category);
        ArrayList<SideMenuModel> sideMenuModelArrayList = new ArrayList<>();
        if(cursor == null || cursor.getCount() == 0) {// init case
            if (cursor != null) {
                cursor.close();
            }
            sideMenuModelArrayList = SideMenuManager.getInstance().findMenuParent(category).getSubMenu();
        } else {
            while (cursor.moveToNext()) {
                SideMenuModel sideMenuModel = new SideMenuModelBuilder().transfer(cursor).build();
                sideMenuModelArrayList.add(sideMenuModel);
            }
            cursor.close();// every row has been read, so the cursor can be released
        }
        return sideMenuModelArrayList;
    }


    /**
     * Wraps each remote submenu entry with its index, keeping the remote order.
     */
    public ArrayList<NewsCategory> getRemoteOriginalNewsCategory(String category) {
        ArrayList<NewsCategory> existDataArray = new ArrayList<>();
        SideMenuModel defaultMenu = SideMenuManager.getInstance().findMenuParent(category);
        for (int index = 0; index < defaultMenu.getSubMenu().size(); index++) {
            existDataArray.add(new NewsCategory(index, defaultMenu.getSubMenu().get(index)));
        }
        return existDataArray;
    }

    public void setAllowInitNewsCategory(boolean allowInitNewsCategory) {
        this.allowInitNewsCategory = allowInitNewsCategory;
    }

    public boolean isEnhanceItem() {
        return enhanceItem;
    }

    public void setEnhanceItem(boolean isEnhanceItem) {
        this.enhanceItem = isEnhanceItem;
    }

    private boolean enhanceItem;
    private String currentViewPagerRecognitionId;

    public String getCurrentViewPagerRecognitionId() {
        return currentViewPagerRecognitionId;
    }

    public void setCurrentViewPagerRecognitionId(String currentViewPagerRecognitionId) {
        this.currentViewPagerRecognitionId = currentViewPagerRecognitionId;
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test stops two racing threads from each building one.
     */
    public static NewsCategoryRepository getInstance() {
        if(instance == null) {
            synchronized (NewsCategoryRepository.class) {
                if(instance == null) {
                    instance = new NewsCategoryRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The database read runs on an io thread. The data provider swap and
     * notifyDataSetChanged run on the main thread, the notify after the swap.
     */
    public void swapLeftDrawerMenu(String category, LeftMenuNavigationDrawerFragment fragment) {
        Context context = MainApplication.getInstance().getApplicationContext();
        Observable.just(category).subscribeOn(Schedulers.io()).
                map(new Function<String, ArrayList<SideMenuModel>>() {
                    @Override
                    public ArrayList<SideMenuModel> apply(String category) throws Exception {
                        return getSortSideMenuModelsForLeftDrawer(context, category);
                    }
                }).
                    observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ArrayList<SideMenuModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<SideMenuModel> sideMenuModels) {
                        // The provider's group for this category is replaced first so that
                        // notifyDataSetChanged redraws with the new children.
                        fragment.getLeftMenuDrawerDataProvider().swapGroupChildItem(category, sideMenuModels);
                        fragment.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the drawer keeps its previous items.
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }
}
