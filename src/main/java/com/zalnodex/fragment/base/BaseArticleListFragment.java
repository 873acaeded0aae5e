/*
 * Loads a paged list of articles over the network, shows it in a RecyclerView with pull-to-refresh
 * and load-more at the bottom, and mixes ad items into the list. onViewCreated reads the
 * arguments, builds the views, then calls getData. requestRealApiData resets the paging counters
 * and sends the request down either the API v2 path or the function/base path, chosen by
 * useApiV2Path. A response for start index zero updates the totals and goes to the subclass's
 * onRequestSuccess; later pages go to onRequestLoadMoreArticleSuccess, which drops duplicates and
 * appends. lastResponseArticleCount is the next start index and totalCatArticleCount its limit,
 * and fixed banner tags that cannot be placed yet wait in pendingAdTags until more items arrive.
 */
package com.zalnodex.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.adapter.BaseArticleListAdapter;
import com.zalnodex.adapter.holder.ArticlesListCellItemMagazineHolder;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListFragInterface;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.baseinterface.OnListViewLoadMoreListener;
import com.zalnodex.baseinterface.OnRcvScrollListener;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.customview.staggergridview.SimpleDividerItemDecoration;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.manager.APIV2Manager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.base.APIErrorException;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;
import com.zalnodex.network.request.ArticleListRequestModel;
import com.zalnodex.retrofit.MotherLordApi;
import com.zalnodex.retrofit.RequestModel;
import com.zalnodex.retrofit.repo.article.ArticleListRepository;
import com.zalnodex.retrofit.repo.service.HttpRequestService;
import com.zalnodex.utils.ArticleListUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.ArrayListUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base Article list fragment
 */
public abstract class BaseArticleListFragment extends BaseNavigationFragment implements ListFragInterface {
    /**
     * TAG
     */
    public static final String TAG = BaseArticleListFragment.class.getSimpleName();
    /**
     * Pull-to-refresh container; its spinner is stopped in onPause and in showListView, and its
     * listener starts a full reload.
     */
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Footer view inflated when the adapter is first created in buildArticleListing; it is added
     * while a page is loading and removed before that page's items are appended.
     */
    protected View mLoadMoreProgress;
    protected RecyclerView rvArticleList;
    /**
     * Span used only when there is no side menu model; 1 selects a LinearLayoutManager, any other
     * value a GridLayoutManager.
     */
    protected int mLayoutSpan = 1;
    /**
     * Sent to CustomParamManager before ads are inserted, passed to the v2 request model, and
     * forwarded to the detail page as the issue id for archive menu "70074".
     */
    protected String mSelectedDate;

    /**
     * IssueId within archive feature
     */
    protected String mIssueId;
    /**
     * Source within archive feature
     */
    protected String mSource;
    /**
     * Created once, in buildArticleListing, on the first non-empty listing; stays null until then,
     * so code that reads it must run after that.
     */
    protected ArticleListAdapter mArticleListAdapter;
    /**
     * Fallback request path, used by requestArticleListData when requestApiPath is empty.
     */
    protected String mApiPath;
    protected String mEnhanceItemId;
    protected StringRequest mCurrentRequest;
    /**
     * Appended as a SortBy query parameter by requestAPIPathWithoutVersion and passed to the
     * adapter model.
     */
    protected String mSortBy;
    /**
     * Motherloads category_Id
     */
    protected String mlCatId;
    protected String mHotTopicId;
    protected String mThemeId;
    protected View vCreatedView;
    protected ViewGroup vgError;
    protected ProgressBar pgLoading;
    protected View vRootContainer;
    /**
     * Key for loading mSideMenuModel, for clearing fixed banner ads, and for the query-index
     * exception in requestArticleListData.
     */
    protected String mSideMenuId;
    /**
     * Receives the current article list through notifyLoadMoreFinished.
     */
    protected OnListViewLoadMoreListener mOnListViewLoadMoreListener;
    /**
     * Set on each load-more request so the bottom lock held by the scroll listener can be released
     * when the page finishes.
     */
    protected OnViewPagerLoadMoreListener mOnViewPagerLoadMoreListener;
    /**
     * Side menu item of this listing, provides the layout field
     */
    protected SideMenuModel mSideMenuModel;
    /**
     * Path used for the current article list request
     */
    protected String requestApiPath;
    /**
     * Flag state, use for determine how to request network data
     */
    private boolean useFunctionPath = false;
    protected boolean isSwitchFromSpecialPage = false;
    /**
     * When false, neither insertListingAd nor insertPendingAdTags runs.
     */
    private boolean needLoadAd = true;
    /**
     * Number of articles loaded so far
     */
    protected int lastResponseArticleCount = 0;
    /**
     * total cat article, all loaded article must smaller than total response
     */
    protected int totalCatArticleCount = 0;
    /**
     * Total highlight count from the response
     */
    protected int totalHighLightCount = Integer.MIN_VALUE;
    /**
     * Add for MagazineGallery layout use
     */
    protected int magazineGalleryTotal = 0;
    /**
     * This is used for the ViewPager fragment for restore its previous scroll state
     */
    private int pagePosition = 0;
    /**
     * The list cell items currently shown by the adapter
     */
    private ArrayList<ArticleListModel> currentArticleList;
    /**
     * API V2 Path
     */
    private boolean useApiV2Path;
    /**
     * Path handed to APIV2Manager to build the v2 request model.
     */
    private String apiV2Path;
    /**
     * Copied into the adapter only when the adapter is created.
     */
    private boolean detailPage;
    /**
     * One-shot flag: requestArticleListData consumes it and sets it back to false, while the v2
     * path passes it on without resetting it.
     */
    private boolean performRefresh;
    /**
     * Archive side menu id; decides what archive arguments the detail page gets and is one of the
     * conditions in applyTwmlApiV2Path.
     */
    protected String archiveSideMenuId;
    /**
     * Created in onAttach and disposed in onDetach; request observers add themselves in onStart,
     * and requestArticleListData clears it first so an earlier request's callbacks stop arriving.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Fixed banner ad tags not yet inserted, keyed by their list position
     */
    private TreeMap<Integer, AdTagModels.AdTag> pendingAdTags = new TreeMap<>();
    /**
     * Held so onDetach can cancel the fixed banner stream started in insertFixedBannersRx.
     */
    private Subscription fixBannerSubscription;

    @Override
    public int getLayoutResID() {
        // Layout inflated for this fragment; buildListingUI looks up its views by id.
        return R.layout.fragment_listing;
    }

    @Override
    public void onViewCreated(View view) {
        // Order matters: getBundleData sets mSideMenuModel, which buildListingUI needs to pick the
        // span count, and the views found there must exist before any response arrives.
        getBundleData();
        buildListingUI(view);
        getData();
    }

    /**
     * Hides the list and shows the loading indicator; showListView reverses this.
     */
    public void hiddenListView() {
        vRootContainer.setVisibility(View.GONE);
        pgLoading.setVisibility(View.VISIBLE);
    }

    protected boolean shouldRefreshAdLogic() {
        // True only when the fragment is visible to the user, its view exists, and the adapter
        // already holds at least one item.
        return isVisible() && getUserVisibleHint() && mCreatedView != null && mArticleListAdapter != null && mArticleListAdapter.getItemCount() > 0;
    }

    public void forceRefreshAdLogic() {
        if (shouldRefreshAdLogic()) {
            // The reload is skipped when SplashAdManager does not allow a refresh, when there is
            // no refresh layout, or when a refresh is already running.
            if (!SplashAdManager.getInstance().isAllowRefresh() || swipeRefreshLayout == null || swipeRefreshLayout.isRefreshing()) {
                // Reset the AllowRefresh flag even when the UI is not refreshed.
                SplashAdManager.getInstance().resetAllowRefreshFlag();
            } else {
                LogUtil.DEBUG(TAG, "forceRefreshAdLogic: onRefresh");
                // Reloads the whole list, which also clears the fixed banner ads of this side
                // menu.
                refreshUIAndData();
            }
        }
    }

    /**
     * Picks the ad tags for the side menu, then either hands layout "4" lists to the video
     * advertorial manager or places fixed banners. The list passed in is changed in place, partly
     * later from callbacks, and the same instance is returned.
     */
    public ArrayList<ArticleListModel> insertListingAd(ArrayList<ArticleListModel> articleListModel, SideMenuModel sideMenuModel) {
        if (sideMenuModel == null) {
            return articleListModel;
        }

        List<AdTagModels.AdTag> adTagList;
        // Enhance items look up tags by enhance id, other items by menu id.
        if (NewsCategoryUtils.isEnhanceItem(sideMenuModel)) {
            adTagList = AdTagManager.getInstance().getAdTagByEnhanceId(sideMenuModel.getEnhanceId());
        } else {
            adTagList = AdTagManager.getInstance().getAdTagByMenuId(sideMenuModel.getMenuId());
        }
        // A non-empty theme id replaces whichever tag list was chosen above.
        if (!TextUtils.isEmpty(sideMenuModel.getThemeId())) {
            adTagList = AdTagManager.getInstance().getAdTagByThemeId(sideMenuModel.getThemeId());
        }

        /**
         * Update Ad Param
         */
        CustomParamManager.getInstance().setSelectedDate(mSelectedDate);

        // With layout "4", a list of zero or one article gets no ads and is returned as it is.
        if (TextUtils.equals(sideMenuModel.getLayout(), "4")) {
            if (articleListModel.size() <= 1) {
                return articleListModel;
            } else {
                insertVideoAdvertorialAds(articleListModel, sideMenuModel, adTagList);
            }
        } else {
            // Only tags whose tag text contains "FixedBanner" are used for the other layouts.
            List<AdTagModels.AdTag> fixedBannerAdTags = new ArrayList<>();
            if (adTagList != null && adTagList.size() > 0) {
                for (AdTagModels.AdTag adTag : adTagList) {
                    if (!TextUtils.isEmpty(adTag.getTag()) && adTag.getTag().contains("FixedBanner")) {
                        fixedBannerAdTags.add(adTag);
                    }
                }
            }

            // Ascending by position, with an empty position counted as 0, so each banner is
            // inserted after all lower-positioned ones and its position counts the earlier ads
            // already in the list; for example positions "5", "" and "2" are handled in the order
            // "", "2", "5".
            Collections.sort(fixedBannerAdTags, new Comparator<AdTagModels.AdTag>() {
                @Override
                public int compare(AdTagModels.AdTag o1, AdTagModels.AdTag o2) {
                    int position1 = TextUtils.isEmpty(o1.position) ? 0 : Integer.parseInt(o1.position);
                    int position2 = TextUtils.isEmpty(o2.position) ? 0 : Integer.parseInt(o2.position);
                    return position1 - position2;
                }
            });

            // Banners are placed only while the fragment is visible to the user.
            requestFixBanners(articleListModel, sideMenuModel, fixedBannerAdTags);
        }

        return articleListModel;
    }

    private void insertPendingAdTags(ArrayList<ArticleListModel> articleList) {
        // Nothing is pending once every tag has found its place.
        if (pendingAdTags.isEmpty()) {
            LogUtil.INFO(TAG, "All ADTag already insert to articleListModel.");
            return;
        }

        // Iterates over a copy of the values, because the map is changed inside the loop and
        // iterating its own view would throw ConcurrentModificationException.
        List<AdTagModels.AdTag> pendingAdTagList = new ArrayList<>(pendingAdTags.values());
        for (AdTagModels.AdTag adTag : pendingAdTagList) {
            LogUtil.INFO(TAG, String.format("InsertNotYetDisplay Fixed banner view port feature, Banner Position: %s", adTag.getPosition()));
            // Tag positions count from 1, so "3" becomes list index 2.
            int position = Integer.parseInt(adTag.getPosition()) - 1;
            // Tags that still do not fit stay in the map for the next page.
            if (ArticleListUtils.allowADBannerInsertArticleList(position, articleList)) {
                ArticleListModel articleListingItem = new ArticleListModel();
                // The recorded absolute position is never negative.
                articleListingItem.setAdAbsolutePosition(position < 0 ? "0" : String.valueOf(position));
                // Type 2 marks an ad item; insertFixedBannersRx checks it to avoid stacking ads at
                // one index.
                articleListingItem.setType(2);
                articleList.add(position, articleListingItem);
                articleListingItem.setAdTags(Collections.singletonList(adTag));
                // The tag leaves the pending map once it is inserted on this pass.
                pendingAdTags.remove(position);
            }
        }
    }

    /**
     * The manager inserts ads into the list and reports ads that load later through the listener,
     * which re-places every positioned item.
     */
    private void insertVideoAdvertorialAds(ArrayList<ArticleListModel> articleList, final SideMenuModel sideMenuModel, List<AdTagModels.AdTag> adTagList) {
        VideoAdvertorialAdManager.getInstance().insertAdLogic(sideMenuModel, articleList, adTagList,
                new VideoAdvertorialAdManager.AdLoadedListener() {
                    @Override
                    public synchronized void onAdLoaded(ArticleListModel adArticleListModel) {
                        Log.d(TAG, String.format("onAdLoaded() called with: adArticleListModel = [%s]", adArticleListModel));
                        // Gathers the new ad plus every item that already carries an absolute
                        // position.
                        ArrayList<ArticleListModel> tempAdList = new ArrayList<>();
                        tempAdList.add(adArticleListModel);
                        for (int i = 0; i < articleList.size(); i++) {
                            if (!TextUtils.isEmpty(articleList.get(i).getAdAbsolutePosition())) {
                                tempAdList.add(articleList.get(i));
                            }
                        }

                        /**
                         * sort the list
                         */
                        ArticleListUtils.sortAbsolutePosition(tempAdList);

                        // Each gathered item is removed from where it is and put back at its
                        // absolute position, in sorted order. With 10 items, an item at "3" goes
                        // to index 3, while one at "15" is appended at the end.
                        for (ArticleListModel articleListModel1 : tempAdList) {
                            int previousPosition = articleList.indexOf(articleListModel1);
                            if (previousPosition >= 0) {
                                articleList.remove(previousPosition);
                            }

                            int position = Integer.parseInt(articleListModel1.getAdAbsolutePosition());
                            if (position < articleList.size()) {
                                articleList.add(position, articleListModel1);
                            } else {
                                articleList.add(articleListModel1);
                            }
                        }
                        // The whole list may have shifted, so the adapter is told to rebind
                        // everything.
                        rvArticleList.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // A refresh spinner is not left running while the fragment is paused.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing stops pending request observers from touching the views after the fragment is
        // detached.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (fixBannerSubscription != null) {
            // Stops the fixed banner stream before the ads are cleared.
            fixBannerSubscription.cancel();
        }

        performClearAd();
    }

    public void performClearAd() {
        // Drops the fixed banner ads held for this side menu id.
        FixedBannerAdManager.getInstance().clearSideMenuAd(mSideMenuId);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        // A new container for each attach, since onDetach disposes the old one and a disposed
        // container cannot take new observers.
        compositeDisposable = new CompositeDisposable();
    }

    public void refreshUIAndData() {
        // Shows the loading indicator and spinner before starting the reload through getData.
        pgLoading.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        // Clear all the ad object
        performClearAd();
        getData();
    }

    public void clearCurrentArticleList() {
        // Does nothing until a load-more has captured currentArticleList.
        if (currentArticleList != null) {
            currentArticleList.clear();
            if (rvArticleList.getAdapter() != null) {
                rvArticleList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void refreshUI() {
        // Reloads without showing the spinner and without clearing ads.
        getData();
    }

    public String getApiV2Path() {
        return apiV2Path;
    }

    public void setApiV2Path(String apiV2Path) {
        this.apiV2Path = apiV2Path;
    }

    public ArticleListAdapter getArticleListAdapter() {
        return mArticleListAdapter;
    }

    public void buildListingUI(View createdView) {
        // Caches the views that the show/hide methods and the request callbacks use later.
        vCreatedView = createdView;
        vRootContainer = createdView.findViewById(R.id.fragment_listing_rootlayout);
        vgError = (ViewGroup) createdView.findViewById(R.id.vgError);
        pgLoading = (ProgressBar) createdView.findViewById(R.id.progressbar_network_loading);

        swipeRefreshLayout = (SwipeRefreshLayout) createdView.findViewById(R.id.fragment_listing_swiperefresh);
        // A pull marks the next request as a refresh, empties the shown list and clears the ads
        // before reloading.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setPerformRefresh(true);
                clearCurrentArticleList();
                performClearAd();
                refreshUIAndData();
            }
        });
        // The side menu model decides the span when present; otherwise the span from the arguments
        // is used.
        final int spanCount;
        if (mSideMenuModel == null) {
            spanCount = mLayoutSpan;
        } else {
            spanCount = SideMenuModelUtils.getLayoutSpan(mSideMenuModel);
        }

        RecyclerView.LayoutManager layoutManager;

        // One column uses a linear layout; more columns use a grid.
        if (spanCount == 1) {
            layoutManager = new LinearLayoutManager(getContext());
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter is only read during layout, by which time buildArticleListing
                    // has set it.
                    int viewType = mArticleListAdapter.getItemViewType(position);
                    // view type 102 spans the whole row
                    return viewType != 102 ? 1 : spanCount;
                }
            });
            layoutManager = gridLayoutManager;
        }
        rvArticleList = (RecyclerView) vCreatedView.findViewById(R.id.fragment_listing_listview);
        rvArticleList.setLayoutManager(layoutManager);
        // Every item gets the same divider decoration.
        rvArticleList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // The indicator stays visible until showListView hides it.
        pgLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Sort order, API path and category id are read only when they are still empty, so values set
     * earlier, for example by updateValue, are kept; every other field is overwritten from the
     * arguments.
     */
    public void getBundleData() {
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            if (TextUtils.isEmpty(mSortBy)) {
                mSortBy = bundleData.getString("arg_sort_by", "");
            }
            if (TextUtils.isEmpty(mApiPath)) {
                mApiPath = bundleData.getString("arg_api_path", "");
            }
            if (TextUtils.isEmpty(mlCatId)) {
                mlCatId = bundleData.getString("arg_ml_category_id", "");
            }
            // Read before updateSideMenuId, because loadSideMenuModel checks the enhance item id
            // first.
            mEnhanceItemId = bundleData.getString("arg_enhanceitem_id", "");
            mHotTopicId = bundleData.getString("arg_hot_topic_id", "");
            mLayoutSpan = bundleData.getInt("arg_layout_span", 1);
            mSelectedDate = bundleData.getString("arg_selected_date", "");
            mIssueId = bundleData.getString("arg_archive_issueId", "");
            mSource = bundleData.getString("arg_archive_source", "");
            // Restores the paging position handed over in the arguments; the key spelling matches
            // the one the click listener writes.
            setLastResponseArticleCount(bundleData.getInt("arg_last_response_article_count", 0));
            totalCatArticleCount = bundleData.getInt("art_total_cat_article_count", 0);
            isSwitchFromSpecialPage = bundleData.getBoolean("arg_switch_to_specialpage", false);

            // Also reloads mSideMenuModel for the new id.
            updateSideMenuId(bundleData.getString("arg_side_menu_id", ""));
            archiveSideMenuId = bundleData.getString("arg_archive_side_menu_id", "");
            // Read without a default, unlike the other fields here.
            CustomParamManager.getInstance().setHotTopicId(bundleData.getString("arg_hot_topic_id"));
            // Runs last, because it needs both mSideMenuModel and archiveSideMenuId.
            applyTwmlApiV2Path();
        }
    }

    /**
     * Requests the given function path, appending the sort parameter when set.
     */
    public void requestAPIPathWithoutVersion(String requestApi) {
        // For example, with mSortBy "date", "list?x=1" becomes "list?x=1&SortBy=date", which is
        // then sent as the function path with an empty v2 path.
        String sortParam;
        if (!TextUtils.isEmpty(mSortBy)) {
            sortParam = "&SortBy={Sort}".replace("{Sort}", mSortBy);
            requestApi += sortParam;
        }
        requestRealApiData("", requestApi);
    }

    public void requestAPIPathContainVersion(String requestApi) {
        // Sends the path as the v2 path with no function path.
        requestRealApiData(requestApi, "");

    }

    /**
     * Always starts from the first page: both counters are reset, so the response is handled by
     * onRequestSuccess. Nothing is sent while the fragment is not visible.
     */
    protected void requestRealApiData(String apiV2Path, String functionPath) {
        if (!isVisible()) {
            return;
        }
        setLastResponseArticleCount(0);
        totalCatArticleCount = 0;
        // A non-empty v2 argument wins; for example ("", "f") gives requestApiPath "f" and sets
        // useFunctionPath.
        requestApiPath = TextUtils.isEmpty(apiV2Path) ? functionPath : apiV2Path;
        // use the function path when one is given
        useFunctionPath = !TextUtils.isEmpty(functionPath);

        // The useApiV2Path field, not the argument, chooses which request method runs.
        if (useApiV2Path) {
            requestApiV2ArticleListData(performRefresh, lastResponseArticleCount);
        } else {
            requestArticleListData(useFunctionPath, performRefresh, lastResponseArticleCount);
        }
    }

    private void applyTwmlApiV2Path() {
        // Switches to the v2 path only when all of these hold: Utils.isTWML(), a video layout side
        // menu, an archive side menu id, and a non-empty v2 path on the side menu model.
        if (Utils.isTWML() && mSideMenuModel != null && SideMenuModelUtils.isVideoLayout(mSideMenuModel)
                && !TextUtils.isEmpty(archiveSideMenuId) && !TextUtils.isEmpty(mSideMenuModel.getApiV2())) {
            setRequestApiV2Path(true);
            setApiV2Path(mSideMenuModel.getApiV2());
        }
    }

    /**
     * Requests the article list starting at the given index
     */
    private void requestArticleListData(boolean useFunctionPath, boolean performRefresh, int lastResponseArticleCount) {
        // Falls back to mApiPath when no path was chosen by requestRealApiData.
        requestApiPath = TextUtils.isEmpty(requestApiPath) ? mApiPath : requestApiPath;
        // Disposes any request still in flight, so only the newest page request delivers results.
        compositeDisposable.clear();
        // Captured when the request is sent, so the callback knows whether this was the first page
        // even after the counters change.
        final boolean requestFromStartIndex = lastResponseArticleCount == 0;
        if (getUserVisibleHint()) {
            Log.d(TAG, String.format("RequestArticleListData, FunctionPath %b, PerformRefresh %b, Request Start Index %d. ", useFunctionPath, performRefresh, lastResponseArticleCount)
                    + this);
        }
        RequestModel requestModel;
        if (useFunctionPath) {
            requestModel = new RequestModel(RequestModel.RequestType.REQUEST_FUNCTION);
        } else {
            // In case default request type adjust to other type, keep set it explicitly
            requestModel = new RequestModel(RequestModel.RequestType.REQUEST_BASE);
        }

        /**
         * Side menu 10008 does not set the query index
         */
        if (!TextUtils.equals(mSideMenuId, "10008")) {
            // For other side menus, the start index of the page is added to the request.
            requestModel.handleQueryIndex(lastResponseArticleCount);
        }

        MotherLordApi motherLordApiService;
        // A refresh uses the service variant taking the refresh flag; the flag is then cleared so
        // later pages use the normal service.
        if (performRefresh) {
            motherLordApiService = HttpRequestService.getMotherLordApiService(performRefresh);
            // refresh only applies to this request
            setPerformRefresh(false);
        } else {
            motherLordApiService = HttpRequestService.getMotherLordApiService();
        }

        // The network call runs on the io scheduler, the response checks run on a new thread, and
        // results reach the observer on the main thread.
        motherLordApiService.getArticleList(requestModel.getTargetApiFullPath(getActivity(), requestApiPath))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnNext(new Consumer<ArticleListResponseModel>() {
                    @Override
                    public void accept(ArticleListResponseModel articleListResponseModel) throws Exception {
                        // Any state other than "success" becomes an error carrying that state as
                        // its message.
                        if (!TextUtils.equals(articleListResponseModel.getState(), "success")) {
                            throw new APIErrorException(articleListResponseModel.getState());
                        }

                        // Empty content is an error only for the first page
                        // (lastResponseArticleCount still 0); an empty later page passes through
                        // and appends nothing.
                        if (articleListResponseModel.getContent() == null
                                || articleListResponseModel.getContent().size() == 0) {
                            if (BaseArticleListFragment.this.lastResponseArticleCount == 0) {
                                throw new Exception("NOT_FOUND");
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.ERROR(TAG, "accept: doOnError " + throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListResponseModel>() {
                    @Override
                    public void onNext(ArticleListResponseModel articleListResponseModel) {
                        // The first page sets the totals and the count before the subclass builds
                        // the list; later pages are appended.
                        if (requestFromStartIndex) {
                            updateResponseCounts(articleListResponseModel);
                            BaseArticleListFragment.this.onRequestSuccess(articleListResponseModel);
                        } else {
                            BaseArticleListFragment.this.onRequestLoadMoreArticleSuccess(articleListResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // "NOT_FOUND" and a JSON array mismatch show the empty view; every other
                        // error shows the retry view.
                        String errorText = e.getMessage();
                        if (!TextUtils.isEmpty(errorText) && TextUtils.equals(errorText, "NOT_FOUND")) {
                            showEmptyView();
                        } else if (errorText != null && errorText.contains("Expected BEGIN_ARRAY")) {
                            showEmptyView();
                        } else {
                            BaseArticleListFragment.this.showErrorRetryView();
                        }
                        // Called in every error case so the load-more listener can release its
                        // bottom lock.
                        BaseArticleListFragment.this.notifyLoadMoreFinished();
                    }

                    @Override
                    public void onComplete() {
                        // Even a successful response can leave the adapter with no items, and then
                        // the empty view is shown.
                        if (mArticleListAdapter != null && ArrayListUtils.isEmpty(mArticleListAdapter.getArticleListModel())) {
                            showEmptyView(); // server issue, show empty view
                        }
                        if (getUserVisibleHint()) {
                            LogUtil.INFO(TAG, String.format("lastResponseArticleCount: %d, totalCatArticleCount: %d, totalHighLightCount: %d, magazineGalleryTotal: %d",
                                    getLastResponseArticleCount(), getTotalCatArticleCount(), totalHighLightCount, magazineGalleryTotal) + BaseArticleListFragment.this);
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Registered as soon as it subscribes, so a later clear or dispose of the
                        // container cancels it.
                        BaseArticleListFragment.this.compositeDisposable.add(this);
                    }
                });
    }

    /**
     * Requests the article list from API v2
     */
    protected void requestApiV2ArticleListData(boolean performRefresh, int lastResponseArticleCount) {
        // Pages are requested 20 items at a time, starting at the given count.
        final boolean requestFromStartIndex = lastResponseArticleCount == 0;
        ArticleListRequestModel articleListRequestModel = APIV2Manager.getInstance().
                getArticleListRequestModel(apiV2Path, String.valueOf(lastResponseArticleCount),
                        String.valueOf(20),
                        mSelectedDate, mSource);

        ArticleListRepository.getInstance().getArticleListModels(articleListRequestModel, performRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ArticleListResponseModel>() {
            @Override
            public void onNext(ArticleListResponseModel articleListResponseModel) {
                if (requestFromStartIndex) {
                    updateResponseCounts(articleListResponseModel);
                    BaseArticleListFragment.this.onRequestSuccess(articleListResponseModel);
                } else {
                    BaseArticleListFragment.this.onRequestLoadMoreArticleSuccess(articleListResponseModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // In every error case the load-more listener is notified afterwards.
                BaseArticleListFragment.this.showErrorRetryView();

                String errorText = e.getMessage();
                if (!TextUtils.isEmpty(errorText) && TextUtils.equals(errorText, "NOT_FOUND")) {
                    showEmptyView();
                } else {
                    BaseArticleListFragment.this.showErrorRetryView();
                }
                BaseArticleListFragment.this.notifyLoadMoreFinished();
            }

            @Override
            public void onComplete() {
                if (mArticleListAdapter != null && ArrayListUtils.isEmpty(mArticleListAdapter.getArticleListModel())) {
                    showEmptyView(); // server issue, show empty view
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Registered so onDetach can dispose it.
                BaseArticleListFragment.this.compositeDisposable.add(this);
            }
        });
    }

    /**
     * Loads the next page unless all articles are loaded
     */
    public void requestLoadMoreItem(OnViewPagerLoadMoreListener moreListener) {
        // Also counts as all loaded while the total is 0, for example before any first-page total
        // arrived; with 40 loaded of 40 the listener gets onAllItemLoaded.
        if (lastResponseArticleCount >= totalCatArticleCount) {
            moreListener.onAllItemLoaded();
        } else {
            // With no items shown yet, neither a request nor a listener callback happens.
            currentArticleList = mArticleListAdapter.getArticleListModel();
            if (currentArticleList != null && currentArticleList.size() > 0) {
                if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                    ((ArticleListAdapter) rvArticleList.getAdapter()).addFooter(mLoadMoreProgress);
                }
                // Stored so notifyLoadMoreFinished can tell this caller when the page is done.
                setOnViewPagerLoadMoreListener(moreListener);
                if (useApiV2Path) {
                    requestApiV2ArticleListData(performRefresh, lastResponseArticleCount);
                } else {
                    requestArticleListData(useFunctionPath, performRefresh, lastResponseArticleCount);
                }
            }
        }
    }

    /**
     * Called with the response of the first page
     */
    public abstract void onRequestSuccess(ArticleListResponseModel responseModel);

    /**
     * Appends the articles of a load-more response that are not yet in the list
     *
     * @param responseModel load-more response
     */
    public void onRequestLoadMoreArticleSuccess(ArticleListResponseModel responseModel) {

        // Stays empty when the response cannot be read, so only the footer is removed and the
        // count does not change.
        ArrayList<ArticleListModel> articleListModel = new ArrayList<>();
        ArrayList<ArticleListModel> loadingArticleListModel = new ArrayList<>();
        try {
            // getContent can throw APIErrorException, which is logged and skipped.
            loadingArticleListModel = responseModel.getContent();
        } catch (APIErrorException e) {
            e.printStackTrace();
        }

        if (loadingArticleListModel != null) {
            // remove duplicate copy
            ArrayList<ArticleListModel> copyOfSecond = new ArrayList<>(currentArticleList);
            ArrayList<ArticleListModel> copyOfFirst = new ArrayList<>(currentArticleList);

            // extract the duplicate elements
            copyOfSecond.addAll(loadingArticleListModel);
            copyOfFirst.retainAll(loadingArticleListModel);
            copyOfSecond.removeAll(copyOfFirst);
            // also remove the current articles
            copyOfSecond.removeAll(currentArticleList);

            articleListModel.addAll(copyOfSecond);
        }

        // The footer is removed before the page is appended, so the footer does not end up above
        // the new items.
        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            // Remove footer, before add more data
            ((ArticleListAdapter) rvArticleList.getAdapter()).removeFooter(mLoadMoreProgress);
            ((ArticleListAdapter) rvArticleList.getAdapter()).addLoadMoreData(articleListModel);
        }
        // update load more record counter
        setLastResponseArticleCount(lastResponseArticleCount + articleListModel.size());
        // Re-read from the adapter so pending ads are placed into the list the adapter now shows.
        currentArticleList = mArticleListAdapter.getArticleListModel();
        LogUtil.INFO(TAG, String.format("CurrentArticleList: %d, lastResponseArticleCount: %d totalCatArticleCount: %d. ", currentArticleList.size(), getLastResponseArticleCount(), getTotalCatArticleCount()));

        // Pending ads are placed only if ads are wanted and either the tutorial no-ad state is off
        // or neither Utils.isTWML() nor Utils.isTWN() holds.
        if (needLoadAd && (!TutorialManager.getInstance().inTutorialNoLoadAD() || (!Utils.isTWML() && !Utils.isTWN()))) {
            // insertPendingAdTags item into articleList
            insertPendingAdTags(currentArticleList);
        }

        // Releases the bottom lock held by the scroll listener.
        notifyLoadMoreFinished();
    }

    /**
     * launch article detail page
     *
     * @return listener without extra arguments
     */
    public ListOnItemClickListener<ArticleListModel> getDefaultListOnItemClickListener() {
        // Same listener, without extra arguments.
        return getDefaultListOnItemClickListener(null);
    }

    /**
     * launch article detail page
     *
     * @param bundleExtras If no any extra data needed from these args, pass null is fine
     * @return
     */
    public ListOnItemClickListener<ArticleListModel> getDefaultListOnItemClickListener(final Bundle bundleExtras) {
        // Opens the article detail page unless the video advertorial manager handles the click
        // itself.
        return new ListOnItemClickListener<ArticleListModel>() {
            @Override
            public void onItemClick(ArticleListModel itemData, int position, BaseViewHolder holder) {
                // Clear all the floating button
                FloatingIconManager.getInstance().clearAllButton();

                // Click AdVertorialAd Logic
                if (VideoAdvertorialAdManager.getInstance().handleVideoAdvertClick(itemData, getContext())) {
                    // Do not need to continue logic
                    return;
                }

                // Extras go in first, so the keys set below replace any extras with the same name.
                Bundle bundleData = new Bundle();
                if (bundleExtras != null) {
                    bundleData.putAll(bundleExtras);
                }

                // The full list, the position and the paging counters are passed so the detail
                // page can page through the same listing.
                bundleData.putParcelableArrayList("arg_article_data", mArticleListAdapter.getArticleListModel());
                bundleData.putInt("arg_article_selected_position", position);
                bundleData.putString("arg_side_menu_id", mSideMenuId);
                bundleData.putString("arg_enhanceitem_id", mEnhanceItemId);
                bundleData.putString("arg_ml_category_id", mlCatId);
                bundleData.putString("arg_article_api_path", requestApiPath);
                bundleData.putInt("arg_last_response_article_count", lastResponseArticleCount);
                bundleData.putInt("art_total_cat_article_count", totalCatArticleCount);
                // Only holders of the magazine cell type set the flag; for others the key is left
                // out.
                boolean isMPMArticleDetail = holder instanceof ArticlesListCellItemMagazineHolder;
                if (isMPMArticleDetail) {
                    bundleData.putBoolean("arg_mpm", isMPMArticleDetail);
                }
                if (!TextUtils.isEmpty(archiveSideMenuId)) {
                    bundleData.putString("arg_archive_side_menu_id", archiveSideMenuId);
                    // The four archive ids listed forward issue id and source, "70074" forwards
                    // the selected date as issue id, and any other id forwards only the archive
                    // side menu id.
                    switch (archiveSideMenuId) {
                        case "20045":
                        case "30045":
                        case "50045":
                        case "60045":
                            bundleData.putString("arg_archive_issueId", mIssueId);
                            bundleData.putString("arg_archive_source", mSource);
                            break;
                        case "70074":
                            bundleData.putString("arg_archive_issueId", mSelectedDate);
                            break;
                    }
                }
                // The brand theme flag follows this side menu before the detail page is shown.
                BrandManager.getInstance().setShowAsDefaultBrandColorTheme(BrandManager.getInstance().isShowDefaultBrandColorTheme(mSideMenuId));

                ArticleDetailContainerFragment articleDetailContainerFragment = new ArticleDetailContainerFragment();
                articleDetailContainerFragment.setArguments(bundleData);

                // Without the hosting activity reference, the click does nothing more.
                if (mMainActivity != null) {
                    mMainActivity.switchFragment(articleDetailContainerFragment, 0);
                }
            }
        };
    }

    /**
     * When the fragment is not visible to the user, no banner is placed.
     */
    public void requestFixBanners(ArrayList<ArticleListModel> articleList, SideMenuModel sideMenuModel, List<AdTagModels.AdTag> fixedBannerAdTags) {
        if (getUserVisibleHint()) {
            // The viewport variant places banners directly and keeps the rest pending; the Rx
            // variant asks the ad manager for each banner.
            if (Utils.isSupportADViewPortFeature()) {
                insertFixedBannersViewPort(articleList, fixedBannerAdTags, sideMenuModel);
            } else {
                insertFixedBannersRx(articleList, fixedBannerAdTags, sideMenuModel);
            }
        }
    }

    private void insertFixedBannersRx(final ArrayList<ArticleListModel> articleList, List<AdTagModels.AdTag> fixedBannerAdTags, final SideMenuModel sideMenuModel) {

        // The tags are processed in their sorted order, and callbacks are delivered on the main
        // thread.
        Flowable.fromIterable(fixedBannerAdTags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // only tags whose position fits into the current list
                .filter(new Predicate<AdTagModels.AdTag>() {
                    @Override
                    public boolean test(AdTagModels.AdTag adTag) throws Exception {
                        // An index equal to the list size still passes and means append: with 10
                        // items, "11" gives index 10 and passes, while "12" gives 11 and is
                        // dropped. A non-numeric position makes parseInt throw, ending the stream
                        // through onError.
                        int position = Integer.parseInt(adTag.getPosition()) - 1;
                        return position <= articleList.size();
                    }
                })
                .flatMap(new Function<AdTagModels.AdTag, Flowable<ArticleListModel>>() {
                    @Override
                    public Flowable<ArticleListModel> apply(AdTagModels.AdTag adTag) throws Exception {
                        int position = Integer.parseInt(adTag.getPosition()) - 1;
                        ArticleListModel articleListingItem = new ArticleListModel();
                        // The recorded absolute position is never negative.
                        articleListingItem.setAdAbsolutePosition(position < 0 ? "0" : String.valueOf(position));
                        articleListingItem.setType(2);
                        // skip insertion when an ad item already occupies the position
                        if (position == articleList.size() || articleList.get(position).getType() != 2) {
                            articleList.add(position, articleListingItem);
                        }
                        // The item is handed to the ad manager even when it was not inserted
                        // because an ad already held that index.
                        return FixedBannerAdManager.getInstance().insertObservableAdLogic(getActivity(), sideMenuModel, articleListingItem, String.valueOf(position), adTag);
                    }
                }).subscribe(new Subscriber<ArticleListModel>() {
            @Override
            public void onSubscribe(Subscription s) {
                fixBannerSubscription = s;
                // Requests all items at once, since the stream is only used for its side effects.
                fixBannerSubscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(ArticleListModel articleListModel) {

            }

            @Override
            public void onError(Throwable t) {
                LogUtil.DEBUG(TAG, "FixBanner load ERROR " + t.getMessage());
            }

            @Override
            public void onComplete() {
                // The adapter is rebound once, after all banners have been processed, rather than
                // once per banner.
                LogUtil.DEBUG(TAG, "FixBanner load complete!");
                if (rvArticleList != null && rvArticleList.getAdapter() != null) {
                    if (rvArticleList != null && rvArticleList.getAdapter() != null) {
                        rvArticleList.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Tags that fit are inserted right away with their tag attached; the rest wait in
     * pendingAdTags, keyed by list index, and the first tag kept for an index wins.
     */
    private void insertFixedBannersViewPort(ArrayList<ArticleListModel> articleList, List<AdTagModels.AdTag> fixedBannerAdTags, SideMenuModel sideMenuModel) {
        if (Utils.isEntityCollection(fixedBannerAdTags)) {
            for (AdTagModels.AdTag adTag : fixedBannerAdTags) {
                // skip tags without a numeric position
                if (TextUtils.isEmpty(adTag.getPosition()) || !TextUtils.isDigitsOnly(adTag.getPosition())) {
                    continue;
                }
                // One-based tag position to list index, for example "4" to 3.
                int position = Integer.parseInt(adTag.getPosition()) - 1;
                if (ArticleListUtils.allowADBannerInsertArticleList(position, articleList)) {
                    LogUtil.INFO(TAG, String.format("Fixed banner view port feature, Banner Position: %s", adTag.getPosition()));
                    ArticleListModel articleListingItem = new ArticleListModel();
                    articleListingItem.setAdAbsolutePosition(position < 0 ? "0" : String.valueOf(position));
                    articleListingItem.setType(2);
                    articleList.add(position, articleListingItem);
                    articleListingItem.setAdTags(Collections.singletonList(adTag));
                } else {
                    // otherwise keep it pending until more items are loaded
                    if (!pendingAdTags.containsKey(position)) {
                        pendingAdTags.put(position, adTag);
                    }
                }
            }
        }
    }

    /**
     * When the content cannot be read, the exception is logged and nothing is shown or changed.
     */
    public void buildArticleListing(ArticleListResponseModel responseModel, ListOnItemClickListener<ArticleListModel> listItemClickListener) {
        try {
            buildArticleListing(responseModel.getContent(), listItemClickListener, mSideMenuModel);
        } catch (APIErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter data from the article items and inserts ads when needed
     *
     * @param articleListModels
     */
    public void buildArticleListing(ArrayList<ArticleListModel> articleListModels,
                                    ListOnItemClickListener<ArticleListModel> listItemClickListener, SideMenuModel sideMenuModel) {
        // An empty or missing list shows the empty view instead.
        if (Utils.isEntityCollection(articleListModels)) {
            mSideMenuModel = sideMenuModel;

            if (mSideMenuModel == null) {
                // A placeholder model keeps the layout checks below from failing when no side menu
                // is known.
                mSideMenuModel = new SideMenuModel();
            }

            // Layout "5" groups as many items as the carousel count; layout "2" groups the first
            // two only when the highlight count is exactly 2.
            if (TextUtils.equals(mSideMenuModel.getLayout(), "5") && magazineGalleryTotal > 0) {
                articleListModels = buildGroupHeaderModelList(articleListModels, magazineGalleryTotal);
            } else if (TextUtils.equals(mSideMenuModel.getLayout(), "2") && totalHighLightCount == 2) {
                articleListModels = buildGroupHeaderModelList(articleListModels, 2);
            }

            // Same ad condition as in onRequestLoadMoreArticleSuccess.
            if (needLoadAd
                    && (!TutorialManager.getInstance().inTutorialNoLoadAD() || (!Utils.isTWML() && !Utils.isTWN()))) {
                articleListModels = insertListingAd(articleListModels, mSideMenuModel);
            }
            // reuse the list already shown, if any
            if (Utils.isEntityCollection(getCurrentArticleList())) {
                // The count then matches the list shown, so the next load-more continues after it.
                lastResponseArticleCount = getCurrentArticleList().size();
                articleListModels = getCurrentArticleList();
            }
            // The adapter model gets the side menu, the items, and the values it needs to lay out
            // headers.
            BaseArticleListAdapter.ArticleListAdapterModel articleListModel = new BaseArticleListAdapter.ArticleListAdapterModel(mSideMenuModel, articleListModels);
            articleListModel.setSortBy(mSortBy);
            articleListModel.setTotalHighLightCount(totalHighLightCount);
            articleListModel.setMagazineGalleryTotal(magazineGalleryTotal);
            // First build: creates the adapter, the load-more footer and the scroll listener.
            // Later builds only swap in the new data.
            if (rvArticleList.getAdapter() == null) {
                mArticleListAdapter = new ArticleListAdapter(getChildFragmentManager(), articleListModel, listItemClickListener);
                mArticleListAdapter.setDetailPage(detailPage);
                rvArticleList.setAdapter(mArticleListAdapter);
                mLoadMoreProgress = getActivity().getLayoutInflater().inflate(R.layout.listcell_load_more, null, false);
                // Clearing first leaves exactly one bottom listener even if this block runs again.
                rvArticleList.clearOnScrollListeners();
                rvArticleList.addOnScrollListener(new OnRcvScrollListener() {
                    @Override
                    public void onBottom() {
                        // The lock stops a second load-more from starting until one of the
                        // callbacks below releases it.
                        if (!isBottomLocked()) {
                            setBottomLocked(true);
                            requestLoadMoreItem(new OnViewPagerLoadMoreListener() {
                                @Override
                                public void onAllItemLoaded() {
                                    // Pins the count to the total, so later bottom hits keep
                                    // reporting that all items are loaded.
                                    setLastResponseArticleCount(totalCatArticleCount);
                                    setBottomLocked(false);
                                }

                                @Override
                                public void onFinishLoadMoreItem() {
                                    setBottomLocked(false);
                                }
                            });
                        }
                    }
                });
            } else if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                ((ArticleListAdapter) rvArticleList.getAdapter()).updateData(articleListModel, listItemClickListener);
            }
            // Hides the loading, error and refresh indicators.
            showListView();
        } else {
            showEmptyView();
        }
    }

    /**
     * Groups the first headerCount items into one header item followed by the remaining items
     * return group header list
     */
    public ArrayList<ArticleListModel> buildGroupHeaderModelList(ArrayList<ArticleListModel> articleListModels, int headerCount) {
        // Example with headerCount 2: [A,B,C,D] becomes [group(A,B),C,D]; [A,B] alone becomes
        // [group(A,B)] through the check after the loop.
        ArticleListModel articleListModel = new ArticleListModel();
        ArrayList<ArticleListModel> groupList = new ArrayList<>();
        ArrayList<ArticleListModel> subArticleListModels = new ArrayList<>();

        if (articleListModels != null && articleListModels.size() > 0) {
            // already grouped
            if (articleListModels.get(0).getSubItems() != null) {
                return articleListModels;
            }

            for (int i = 0; i < articleListModels.size(); i++) {
                if (i < headerCount) {
                    // header section
                    articleListModels.get(i).checkIsVideoItem();
                    subArticleListModels.add(articleListModels.get(i));
                } else {
                    // The group item is added just before the first non-header item, keeping it at
                    // the top.
                    if (i == headerCount) {
                        articleListModel.setSubItems(subArticleListModels);
                        groupList.add(articleListModel);
                    }
                    // articleList section
                    groupList.add(articleListModels.get(i));
                }
            }

            // When the list has no more items than headerCount, the loop never adds the group, so
            // it is added here.
            if (groupList.size() == 0 && subArticleListModels.size() > 0) {
                articleListModel.setSubItems(subArticleListModels);
                groupList.add(articleListModel);
            }
            return groupList;
        }
        // Null or empty input is returned as it is.
        return articleListModels;
    }

    public void scrollToItem(final int position) {
        if (rvArticleList != null) {
            // Posted so the scroll runs after pending layout work.
            rvArticleList.post(new Runnable() {
                @Override
                public void run() {

                    // GridLayoutManager extends LinearLayoutManager, so this first branch handles
                    // both managers and the grid branch is never reached.
                    if (rvArticleList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) rvArticleList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else if (rvArticleList.getLayoutManager() instanceof GridLayoutManager) {
                        ((GridLayoutManager) rvArticleList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            });
        }
    }

    public void setOnListViewLoadMoreListener(OnListViewLoadMoreListener onListViewLoadMoreListener) {
        mOnListViewLoadMoreListener = onListViewLoadMoreListener;
    }

    public void setOnViewPagerLoadMoreListener(OnViewPagerLoadMoreListener onViewPagerLoadMoreListener) {
        mOnViewPagerLoadMoreListener = onViewPagerLoadMoreListener;
    }

    private void notifyLoadMoreFinished() {
        // Both listeners are called when both are set.
        if (mOnListViewLoadMoreListener != null) {
            mOnListViewLoadMoreListener.onFinishLoadMoreItem(currentArticleList);
        }
        if (mOnViewPagerLoadMoreListener != null) {
            mOnViewPagerLoadMoreListener.onFinishLoadMoreItem();
        }
    }

    public int getTotalCatArticleCount() {
        return totalCatArticleCount;
    }

    public void showListView() {
        // Shows the list and stops every loading indicator, including a running refresh.
        vRootContainer.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        pgLoading.setVisibility(View.GONE);
        vgError.setVisibility(View.GONE);
    }

    public int getLastResponseArticleCount() {
        return lastResponseArticleCount;
    }

    public void setLastResponseArticleCount(int lastResponseArticleCount) {
        this.lastResponseArticleCount = lastResponseArticleCount;
    }

    @Override
    public void onAdultSelected(int position) {
        // Marks the item as confirmed over 18 and rebinds only that row.
        mArticleListAdapter.mArticleListAdapterModel.getArticleListModel().get(position).setAdultUserConfirmed(ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
        mArticleListAdapter.notifyItemChanged(position, null);
    }

    /**
     * Unlike getBundleData, this overwrites every field unconditionally, and it is the only place
     * pagePosition is read from a bundle.
     */
    public void updateValue(Bundle bundle) {
        if (bundle != null) {
            pagePosition = bundle.getInt("arg_page_position", 0);
            mSortBy = bundle.getString("arg_sort_by", "");
            mLayoutSpan = bundle.getInt("arg_layout_span", 1);
            mApiPath = bundle.getString("arg_api_path", "");
            mSelectedDate = bundle.getString("arg_selected_date", "");
            mIssueId = bundle.getString("arg_archive_issueId", "");
            mSource = bundle.getString("arg_archive_source", "");
            mlCatId = bundle.getString("arg_ml_category_id", "");
            mEnhanceItemId = bundle.getString("arg_enhanceitem_id", "");
            mHotTopicId = bundle.getString("arg_hot_topic_id", "");

            // Reloads the side menu model using the enhance item id set just above.
            updateSideMenuId(bundle.getString("arg_side_menu_id", ""));

            archiveSideMenuId = bundle.getString("arg_archive_side_menu_id", "");
            // Runs after archiveSideMenuId is set, since it depends on it.
            applyTwmlApiV2Path();
        }

    }

    /**
     * Holds the adapter's list after a load-more, otherwise null.
     */
    public ArrayList<ArticleListModel> getCurrentArticleList() {
        return currentArticleList;
    }

    private void updateResponseCounts(ArticleListResponseModel articleListResponseModel) {
        // Only non-empty all-digit strings are parsed, so the earlier value stays otherwise; for
        // example "120" sets 120, while "-1" or "" is ignored.
        if (!TextUtils.isEmpty(articleListResponseModel.getTotal()) && TextUtils.isDigitsOnly(articleListResponseModel.getTotal())) {
            totalCatArticleCount = Integer.parseInt(articleListResponseModel.getTotal());
        }
        if (!TextUtils.isEmpty(articleListResponseModel.getHighlightCount()) && TextUtils.isDigitsOnly(articleListResponseModel.getHighlightCount())) {
            totalHighLightCount = Integer.parseInt(articleListResponseModel.getHighlightCount());
        }
        if (!TextUtils.isEmpty(articleListResponseModel.getCarousellCount()) && TextUtils.isDigitsOnly(articleListResponseModel.getCarousellCount())) {
            magazineGalleryTotal = Integer.parseInt(articleListResponseModel.getCarousellCount());
        }
        try {
            if (articleListResponseModel.getContent() != null) {
                // The first page's size becomes the start index for the next load-more.
                setLastResponseArticleCount(articleListResponseModel.getContent().size());
            }
        } catch (APIErrorException e) {
            e.printStackTrace();
        }
    }

    private void updateSideMenuId(String sideMenuId) {
        // The id is stored before the model is loaded, because loadSideMenuModel reads it.
        mSideMenuId = sideMenuId;
        loadSideMenuModel();
    }

    private void loadSideMenuModel() {
        // An enhance item id takes priority over the side menu id.
        if (NewsCategoryUtils.isEnhanceItem(mEnhanceItemId)) {
            mSideMenuModel = SideMenuManager.getInstance().getMenuItemByEnhanceItem(mEnhanceItemId);
        } else {
            mSideMenuModel = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
        }
    }

    public void setNeedLoadAd(boolean needLoadAd) {
        // Affects only ad insertion that happens after this call.
        this.needLoadAd = needLoadAd;
    }

    public String getApiPath() {
        return mApiPath;
    }

    public boolean isDetailPage() {
        return detailPage;
    }

    public void setDetailPage(boolean detailPage) {
        this.detailPage = detailPage;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setPerformRefresh(boolean performRefresh) {
        // Read by the next request; requestArticleListData clears it again.
        this.performRefresh = performRefresh;
    }

    public void setSupportRefresh(boolean enabled) {
        // Does nothing before buildListingUI has found the refresh layout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    public void setRequestApiV2Path(boolean useApiV2Path) {
        // Chooses the request method for requestRealApiData and requestLoadMoreItem.
        this.useApiV2Path = useApiV2Path;
    }
}
