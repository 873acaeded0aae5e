/*
 * Screen for arranging the news categories under one side-menu parent: a draggable grid of
 * selected categories and, for one special menu only, a second grid of enhance items not yet
 * selected. init resolves the parent menu from the intent extra. It then starts a remote side-menu
 * fetch that fills defaultCategories for the recovery button, and builds the selected grid from
 * the local repository. The selected and other lists are changed in place and shared with their
 * adapters and span lookups, so each change is followed by a notify call. Leaving through back,
 * the home button or a tap on a category writes the selected list through
 * NewsCategoryUpdateService.
 */
package com.zalnodex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.adapter.categorization.ChooseCategorizationAdapter;
import com.zalnodex.adapter.categorization.SelectedCategorizationAdapter;
import com.zalnodex.baseinterface.AppleDailyItemTouchHelperCallback;
import com.zalnodex.baseinterface.NewsCategoryItem;
import com.zalnodex.db.category.NewsCategoryRepository;
import com.zalnodex.db.category.NewsCategoryUpdateService;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.db.category.persistence.EnhanceItemAsReadStatusTask;
import com.zalnodex.db.category.persistence.EnhanceItemBean;
import com.zalnodex.db.category.persistence.EnhanceItemDatabase;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.NewsCategory;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuResponseModel;
import com.zalnodex.retrofit.RequestModel;
import com.zalnodex.retrofit.repo.service.HttpRequestService;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.reactivestreams.Subscription;

@Deprecated
public class NewsCategorizationActivity extends AppCompatActivity {
    /**
     * Intent extra key; the menu id it carries is only used to look up its parent menu, and the
     * parent decides which categories are edited.
     */
    public static final String KEY_NEWS_CATEGORIZATION_MENU_ID = "menuId";
    // Parent menu id of the categories being edited.
    private String menuId;

    private Toolbar toolbar;
    private TextView editTextView;
    private View progressLayout;

    /**
     * Backing list handed to selectedAdapter and read by position in the span lookup; it is
     * cleared and refilled rather than replaced, so both keep seeing the same list.
     */
    private ArrayList<NewsCategory> selectedCategories;
    private SelectedCategorizationAdapter selectedAdapter;
    private RecyclerView selectedRecycler;

    private RecyclerView otherRecycler;

    private AppleDailyItemTouchHelperCallback touchCallback;
    private ChooseCategorizationAdapter otherAdapter;
    /**
     * Enhance items missing from selectedCategories, shared with otherAdapter; stays null on
     * non-special menus, which is why the recovery dialog checks it before use.
     */
    private ArrayList<NewsCategory> otherCategories;
    /**
     * Sub menus of the parent from the remote side menu, filled asynchronously by
     * fetchRemoteSubMenus; it stays null until that request delivers, so recovery cannot reset the
     * selection before then.
     */
    private ArrayList<NewsCategory> defaultCategories;

    /**
     * All enhance items sorted by order; set only on the special-menu path and searched by
     * findEnhanceCategory.
     */
    private ArrayList<NewsCategory> enhanceItemCategories;
    // onDestroy method relase the disposable.
    private Disposable disposable;
    /**
     * Captured in doOnSubscribe of the newly-added query; cancelled after the first result or in
     * onDestroy.
     */
    private Subscription subscription;

    private static final String LOG_TAG = NewsCategorizationActivity.class.getSimpleName();

    /**
     * Obtain the number of half-width words for a char.
     *
     * @param ch a char text.
     * @return an int chunk.
     */
    public static int getCharSpan(char ch) {
        // Any character outside the three CJK ideograph blocks counts as one half-width unit.
        int substring = 1;
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);

        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS.equals(ub) ||
                Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS.equals(ub) ||
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A.equals(ub)) {
            substring = 2; // Chinese
        }
        return substring;
    }

    /**
     * Get the text length in half-width units.
     *
     * @param text a given string
     * @return an int chunk.
     */
    public static int getTextLength(String text) {

        int length = 0;
        // Sums the spans of every char: two CJK ideographs followed by "AB" give 2+2+1+1 = 6, and
        // an empty string gives 0.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            length = length + getCharSpan(ch);
        }

        return length;
    }

    private void init() {
        toolbar =  findViewById(R.id.my_toolbar);
        editTextView =  findViewById(R.id.textView_edit);
        progressLayout =  findViewById(R.id.layout_progress);

        // The toolbar must be installed first, because the getSupportActionBar calls below read it
        // back.
        setSupportActionBar(toolbar);
        BrandManager.getInstance().setActionBarBrandColor(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        SideMenuModel sideMenuModel;

        // Receive the menu id from the previous page and find its parent menu.
        String menuIdData = getIntent().getStringExtra(KEY_NEWS_CATEGORIZATION_MENU_ID);

        // When findMenuParent returns null, nothing below runs: menuId stays unset, no grid is
        // built and no remote fetch starts.
        sideMenuModel = SideMenuManager.getInstance().findMenuParent(menuIdData);

        if (sideMenuModel != null) {
            menuId = sideMenuModel.getMenuId();
            // The title is the parent's display name followed by the categorization suffix string.
            String toolbarTitle = sideMenuModel.getDisplayName() + getString(R.string.categorization);
            getSupportActionBar().setTitle(toolbarTitle);

            //sync the remote modify the side menu data
            fetchRemoteSubMenus(menuId);

            // Apply the data and configure the recycle view.
            setupSelectedCategories(sideMenuModel);
        }
    }

    /**
     * Returns the instance in enhanceItemCategories with the same enhance id, so otherAdapter gets
     * back the stored enhance model; falls back to the argument when the list is unset or has no
     * match.
     */
    private NewsCategory findEnhanceCategory(NewsCategory category) {
        if (enhanceItemCategories != null) {
            for (NewsCategory innerCategory : enhanceItemCategories) {
                if (TextUtils.equals(category.getEnhanceId(), innerCategory.getEnhanceId())) {
                    return innerCategory;
                }
            }
        }
        return category;
    }

    private void setupSelectedCategories(SideMenuModel sideMenuModel) {
        // Choose sorted SM_MENU data related to selected category ID.

        selectedCategories = new ArrayList<>();

        menuId = sideMenuModel.getMenuId();
        selectedAdapter = new SelectedCategorizationAdapter(selectedCategories);

        // Four-column grid; getSpanSizeByLength lets a long title take two columns.
        GridLayoutManager selectedLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        selectedLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks the title up in selectedCategories by position, so the list must stay in
                // step with the adapter's items.
                String title = selectedCategories.get(position).getName();
                int spanSize = getSpanSizeByLength(getTextLength(title));
                return spanSize;
            }
        });

        selectedRecycler =  findViewById(R.id.recycler_selected_categories);
        selectedRecycler.setLayoutManager(selectedLayoutManager);
        selectedRecycler.setAdapter(selectedAdapter);

        // Attaches drag handling to the selected grid through a callback built on the adapter.
        touchCallback = new AppleDailyItemTouchHelperCallback(selectedAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(selectedRecycler);

        // Get the item data from sqlLite, and show them onto selectedCategorizationAdapter. Remember to refresh.
        selectedCategories.addAll(NewsCategoryRepository.getInstance().getSortNewsCategory(this, menuId));
        // Called after the list is filled so the callback sees the loaded items when it sets fixed
        // positions.
        touchCallback.setFixedPositionByData(selectedCategories);
        selectedAdapter.notifyDataSetChanged();

        // Only the special menu gets the second grid, the recover and add handling; other menus
        // hide that part and bind the simpler listeners.
        if (isSpecialMenu(menuId)) {
            editTextView.setVisibility(View.VISIBLE);
            setupOtherCategories(selectedAdapter);
        } else {
            editTextView.setVisibility(View.VISIBLE);
            //hide other layout content
            setOtherViewsVisibility(View.INVISIBLE);
            //add some listener
            bindSelectedListeners(selectedAdapter);
        }

        TextView tvRecovery = findViewById(R.id.tvRecovery);
        tvRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Context context = view.getContext();
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.confirm_recovery_category))
                        .setPositiveButton(context.getText(R.string.button_confirm2), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Skipped while defaultCategories is null or not accepted by
                                // isEntityCollection, for example before the remote fetch has
                                // delivered or after it failed.
                                if (Utils.isEntityCollection(defaultCategories)) {
                                    selectedCategories.clear();
                                    selectedCategories.addAll(defaultCategories);
                                    selectedAdapter.notifyDataSetChanged();
                                }

                                // Both are non-null only after setupOtherCategories ran, that is
                                // on the special menu.
                                if (otherCategories != null && otherAdapter != null) {
                                    otherCategories.clear();
                                    // Restores every enhance item that is not in the selection as
                                    // unselected.
                                    for (NewsCategory category : SideMenuManager.getInstance().getEnhanceItemModels()) {
                                        // Checks against the selection just restored, so enhance
                                        // items now in the default set stay out of the other grid.
                                        if (!NewsCategoryRepository.getInstance().hasExistEnhanceItemData(selectedCategories, category.getEnhanceId())) {
                                            otherCategories.add(category);
                                        }
                                    }
                                    otherAdapter.notifyDataSetChanged();
                                }

                                // Persists right away instead of waiting for the user to leave.
                                saveSelectedCategories();
                            }
                        }).setNegativeButton(context.getText(R.string.cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(true)
                        .create().show();
            }
        });
    }

    /**
     * Listeners for non-special menus: recovering does nothing, and a tapped category without a
     * menu id is only saved and closed.
     */
    private void bindSelectedListeners(final SelectedCategorizationAdapter selectedAdapter) {
        selectedAdapter.setClickSelectedItemListener(new NewsCategoryItem.OnClickSelectedItemListener() {
            @Override
            public void onItemEdit(boolean isEdit) {
                // setEditMode expects the current state, so an item reporting true enters edit
                // mode and false leaves it.
                setEditMode(!isEdit);
            }

            @Override
            public void onItemRecover(NewsCategory category) {

            }

            @Override
            public void onItemSelect(NewsCategory category) {
                if (!TextUtils.isEmpty(category.getMenuId())) {
                    // Stores the tapped category's menu id in the repository as the current
                    // recognition id, flagged as not an enhance item, before saving and finishing.
                    NewsCategoryRepository.getInstance().setCurrentViewPagerRecognitionId(category.getMenuId());
                    NewsCategoryRepository.getInstance().setEnhanceItem(false);
                }
                NewsCategorizationActivity.this.saveSelectedCategories();
                NewsCategorizationActivity.this.finish();
            }
        });

        editTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the current state makes the button a toggle: in edit mode it leaves,
                // otherwise it enters.
                NewsCategorizationActivity.this.setEditMode(selectedAdapter.isEditMode());
            }
        });
    }

    private void setupOtherCategories(final SelectedCategorizationAdapter selectedAdapter) {
        // Sorted in place by order; the same list seeds otherCategories and serves
        // findEnhanceCategory.
        enhanceItemCategories = SideMenuManager.getInstance().getEnhanceItemModels();
        NewsCategoryUtils.sortCategoryByOrder(enhanceItemCategories);

        // Enhance item categories that are not selected yet.
        otherCategories = new ArrayList<>();
        NewsCategoryRepository newsCategoryNewsCategoryRepository = NewsCategoryRepository.getInstance();
        for (int i = 0; i < enhanceItemCategories.size(); i++) {
            NewsCategory category = enhanceItemCategories.get(i);

            // Items keep the sorted enhance order; any item already in the selection is left out.
            if (!newsCategoryNewsCategoryRepository.hasExistEnhanceItemData(selectedCategories, category.getEnhanceId())) {
                otherCategories.add(category);
            }
        }

        otherAdapter = new ChooseCategorizationAdapter(otherCategories);
        GridLayoutManager otherLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        otherLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String title = otherCategories.get(position).getName();
                int spanSize = getSpanSizeByLength(getTextLength(title));
                return spanSize;
            }
        });

        otherRecycler =  findViewById(R.id.recycler_other_categories);
        otherRecycler.setLayoutManager(otherLayoutManager);
        otherRecycler.setHasFixedSize(true);
        otherRecycler.setAdapter(otherAdapter);
        otherAdapter.setAddItemListener(new NewsCategoryItem.OnClickChooseItemListener() {
            @Override
            public void onItemAdd(NewsCategory category) {
                // Adding only hands the item to selectedAdapter; nothing is saved until the user
                // leaves or recovers.
                selectedAdapter.addCategoryItem(category);
            }
        });

        // Reads which enhance items are flagged newly added so otherAdapter can mark them, then
        // starts a task that marks all enhance items read.
        EnhanceItemDatabase.getInstance(this).enhanceItemDao()
                .rxFlowableGetNewlyAddEnhanceItem()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<EnhanceItemBean>, HashMap<String, Boolean>>() {
                    @Override
                    public HashMap<String, Boolean> apply(List<EnhanceItemBean> listList) throws Exception {
                        // An empty table goes to the error consumer, which only logs, so no items
                        // get marked.
                        if (Utils.isEmptyCollection(listList)) {
                            throw new Exception("The Query DB result was empty.");
                        }

                        HashMap<String, Boolean> enhanceItemHashMaps = new HashMap<>();
                        for (EnhanceItemBean enhanceItemBean : listList) {
                            // Only newly-added items enter the map, each mapped to true: beans A
                            // (new) and B (not new) give {A=true}.
                            if (enhanceItemBean.isNewlyAdded()) {
                                enhanceItemHashMaps.put(enhanceItemBean.getEnhanceId(), enhanceItemBean.isNewlyAdded());
                                //reset the status
                                enhanceItemBean.setItemStatus(0);
                            }
                        }
                        return enhanceItemHashMaps;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        NewsCategorizationActivity.this.subscription = subscription;
                    }
                })
                .subscribe(new Consumer<HashMap<String, Boolean>>() {
                    @Override
                    public void accept(HashMap<String, Boolean> enhanceItemsHashMap) throws Exception {
                        otherAdapter.setEnhanceItemStatusMap(enhanceItemsHashMap);
                        otherAdapter.notifyDataSetChanged();

                        // Cancels after the first map so later emissions from the query no longer
                        // reach this consumer.
                        subscription.cancel();

                        //set read status to all enhance item cards
                        new EnhanceItemAsReadStatusTask(MainApplication.getInstance().getApplicationContext())
                                .execute();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.ERROR(LOG_TAG, throwable.getMessage());
                    }
                });

        /**
         * Add selected category item listener.
         */
        selectedAdapter.setClickSelectedItemListener(new NewsCategoryItem.OnClickSelectedItemListener() {
            @Override
            public void onItemEdit(boolean isEdit) {
                setEditMode(!isEdit);
            }

            @Override
            public void onItemRecover(NewsCategory category) {
                // Deletes the stored row by SQL id under this parent menu before the item goes
                // back to the other grid.
                NewsCategoryUpdateService.removeDataBySQLId(NewsCategorizationActivity.this, menuId, category.getSqlId());
                NewsCategory enhanceCategory = findEnhanceCategory(category);
                otherAdapter.recoverCategoryItem(enhanceCategory);
            }

            @Override
            public void onItemSelect(NewsCategory category) {
                // Regular categories are identified by menu id; enhance items, which have none, by
                // enhance id with the enhance flag set.
                if (!TextUtils.isEmpty(category.getMenuId())) {
                    NewsCategoryRepository.getInstance().setCurrentViewPagerRecognitionId(category.getMenuId());
                    NewsCategoryRepository.getInstance().setEnhanceItem(false);
                } else {
                    NewsCategoryRepository.getInstance().setCurrentViewPagerRecognitionId(category.getEnhanceId());
                    NewsCategoryRepository.getInstance().setEnhanceItem(true);
                }
                NewsCategorizationActivity.this.saveSelectedCategories();
                NewsCategorizationActivity.this.finish();
            }
        });

        editTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEditMode(selectedAdapter.isEditMode());
            }
        });
    }

    private boolean isSpecialMenu(String menuId) {
        boolean isSpecial = false;
        // Only "10002" returns true; "10003", "10004" and every other id fall through to false.
        switch (menuId) {
            case "10002": //首頁
                isSpecial = true;
                break;
            case "10003": //豹廣場
            case "10004": //瀏覽歷史
            default:
                break;
        }
        return isSpecial;
    }

    private void saveSelectedCategories() {
        // An empty or unset selection is never written, so the stored list is kept.
        if (Utils.isEntityCollection(selectedCategories)) {
            NewsCategoryUpdateService.updateAllDataCategory(this, menuId, selectedCategories);
        }
    }

    private int getSpanSizeByLength(int length) {
        int size = 1;
        // Lengths 11 to 18 take two columns and all others one: six CJK ideographs are 12 units
        // and get 2, ten are 20 units and get 1.
        if (length > 10 && length <= 18) {
            size = 2;
        }

        return size;
    }

    /**
     * INVISIBLE hides the label, description and grid but keeps their space in the layout.
     */
    private void setOtherViewsVisibility(int visibility) {
        findViewById(R.id.textView_other).setVisibility(visibility);
        findViewById(R.id.textView_other_description).setVisibility(visibility);
        findViewById(R.id.recycler_other_categories).setVisibility(visibility);
    }

    /**
     * isEdit is the current state: true leaves edit mode and shows the edit label, false enters it
     * and shows the finish label.
     */
    private void setEditMode(boolean isEdit) {
        if (selectedAdapter != null) {
            if (isEdit) {
                selectedAdapter.leaveEditMode();
                editTextView.setText(R.string.select_category_edit);
            } else {
                selectedAdapter.entryEditMode();
                editTextView.setText(R.string.finish);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saves and then finishes explicitly; super.onBackPressed is not called.
        saveSelectedCategories();

        // backPressed, this activity should really finished.
        NewsCategorizationActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_categorization);
        // init looks up views, so the content view must be set first.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the side-menu request and the newly-added query so their callbacks do not run
        // after destroy.
        if (disposable != null) {
            // disposes the disposable stuff.
            disposable.dispose();
        }
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Delegated to onBackPressed, which saves and finishes.
                return false;
        }

        return super.onOptionsItemSelected(item);
    }

    private void fetchRemoteSubMenus(final String parentMenuId) {

        // Builds the full URL of the "SideMenu" function request.
        String url = new RequestModel(RequestModel.RequestType.REQUEST_FUNCTION).getTargetApiFullPath(this, "SideMenu");
        HttpRequestService.getMotherLordApiService()
                .getRemoteSideMenu(url)
                .map(new Function<SideMenuResponseModel, SideMenuModel>() {
                    @Override
                    public SideMenuModel apply(SideMenuResponseModel sideMenuResponseModel) {
                        // Picks the entry whose menu id equals the parent id; RxJava reports the
                        // null returned when none matches as an error, so onError logs and
                        // defaultCategories stays unset.
                        List<SideMenuModel> pureSideMenuModels = sideMenuResponseModel.getPureContent();
                        for (SideMenuModel sideMenuModel : pureSideMenuModels) {
                            if (TextUtils.equals(sideMenuModel.getMenuId(), parentMenuId)) {
                                return sideMenuModel;
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SideMenuModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(SideMenuModel subMenuModel) {
                        defaultCategories = new ArrayList<>();
                        for (int i = 0; i < subMenuModel.getSubMenu().size(); i++) {
                            // Each remote sub menu is wrapped with its list index i, then the
                            // whole list is sorted by order.
                            defaultCategories.add(new NewsCategory(i, subMenuModel.getSubMenu().get(i)));
                        }
                        NewsCategoryUtils.sortCategoryByOrder(defaultCategories);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.ERROR(LOG_TAG, "Sync Remote SideMenu by ParentMenuId fail." + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.DEBUG(LOG_TAG, "Sync Remote SideMenu by ParentMenuId completed.");
                    }
                });
    }
}
