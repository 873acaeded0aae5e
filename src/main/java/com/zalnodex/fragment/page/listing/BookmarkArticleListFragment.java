/*
 * Lists bookmarked articles by combining a local favorites database with a server lookup. Each
 * database page is read through FavoriteQueryRequest, and each stored JSON row is turned into an
 * ArticleListModel to collect its article id. updateDataByNetwork sends these ids to the BookMark
 * endpoint, and onRequestSuccess shows the returned articles and marks every sent id valid or not
 * valid in the database. Paging is driven by nextCursor, the id of the last article of the
 * previous page. loadFavorites resets it for a first load or pull-to-refresh; requestLoadMoreItem
 * continues from it and appends.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.databasemodel.FavoriteDbItem;
import com.zalnodex.db.FavoriteQueryRequest;
import com.zalnodex.db.QueryRequest;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.nga.MediaVideo;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.News;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BookmarkArticleListFragment extends BaseArticleListFragment implements QueryRequest.QueryCallback<FavoriteDbItem> {

    /**
     * True while a load-more page is pending; onRequestSuccess uses it to choose append over
     * replace. loadFavorites and onPause reset it.
     */
    private boolean loadingMore = false;

    /**
     * Id of the last article already processed; null when starting over.
     */
    private String nextCursor;

    /**
     * Set when a database query produces no ids; it blocks requestLoadMoreItem until loadFavorites
     * clears it.
     */
    private boolean allItemsLoaded;

    /**
     * Stored by requestLoadMoreItem and told when a page finishes or when no items remain.
     */
    private OnViewPagerLoadMoreListener loadMoreListener;

    /**
     * Backing data of the displayed list; replaced on refresh and appended on load-more.
     */
    private ArrayList<ArticleListModel> articleListModels = new ArrayList<ArticleListModel>();

    /**
     * Ids from the latest database page only, rebuilt on every query completion and sent to the
     * server.
     */
    private ArrayList<String> articleIds = new ArrayList<>();

    private SideMenuModel menuItem;

    private FavoriteQueryRequest favoriteQueryRequest;

    @Override
    protected boolean shouldRefreshAdLogic() {
        // Ad logic refreshes only while the fragment is visible to the user and its view exists.
        return isVisible() && getUserVisibleHint() && mCreatedView != null;
    }

    /**
     * Finishes a load: hides spinners, drops the load-more footer and shows the empty view when
     * the adapter has no items or is not an ArticleListAdapter.
     */
    protected void attachArticleListModels() {
        pgLoading.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).removeFooter(mLoadMoreProgress);
            rvArticleList.getAdapter().notifyDataSetChanged();
            int count = rvArticleList.getAdapter().getItemCount();
            if (count == 0) {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void buildListingUI(View view) {
        super.buildListingUI(view);
        // Pull-to-refresh restarts paging from the first database page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFavorites();
            }
        });
        loadFavorites();
    }

    /**
     * Paging state is reset before the query, so a refresh replaces the list rather than
     * appending. Each call also requests a splash ad for this side menu.
     */
    private void loadFavorites() {
        pgLoading.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        allItemsLoaded = false;
        loadingMore = false;
        nextCursor = null;
        getQueryRequest().getFavoriteNewsNextOf(nextCursor).queryAsync(this);
        SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, getActivity(), AdTagManager.getInstance().getAdTag(mSideMenuId, "SplashAd"), new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BrandManager.getInstance().resetBrandTheme(getActivity());
    }

    @Override
    public void onPause() {
        // Pending network and database work is cancelled so no callback updates the list after
        // pause, and loadingMore is cleared so a later scroll can request again.
        if (mCurrentRequest != null) {
            mCurrentRequest.cancel();
        }
        getQueryRequest().cancel();
        super.onPause();
        loadingMore = false;
    }

    @Override
    public void onQueryCompleted(ArrayList<FavoriteDbItem> favoriteDbItems) {
        articleIds.clear();
        if (favoriteDbItems != null && !favoriteDbItems.isEmpty()) {
            for (FavoriteDbItem favoriteDbItem : favoriteDbItems) {
                if (!TextUtils.isEmpty(favoriteDbItem.getContent())) {
                    // Rows with empty content are skipped; the article id comes from the database
                    // row, not from the JSON.
                    News news = new Gson().fromJson(favoriteDbItem.getContent(), News.class);
                    news.setMlArticleId(favoriteDbItem.getMlArticleId());
                    ArticleListModel articleListModel = getArticleListModel(news);
                    // A null model means the conversion threw, so that row adds no id.
                    if (articleListModel != null) {
                        articleIds.add(articleListModel.getMlArticleId());
                    }
                }
            }
        }
        // A database page with no usable items is skipped by moving the cursor past it.
        if (articleIds.isEmpty() && favoriteDbItems != null && !favoriteDbItems.isEmpty()) {
            // The cursor moves past the last row even though it gave no id. For example, rows A, B
            // and C with empty content lead to a query after C, and this repeats until a page
            // yields ids or the database returns nothing.
            nextCursor = favoriteDbItems.get(favoriteDbItems.size() - 1).getMlArticleId();
            getQueryRequest().getFavoriteNewsNextOf(nextCursor).queryAsync(this);
            return;
        }
        // articleIds can only be empty here when the query returned null or no rows, which
        // updateDataByNetwork treats as the end of the list.
        getData();
    }

    @Override
    public void onQueryError(Exception e) {
        // A database error just ends the loading state, which may show the empty view.
        attachArticleListModels();
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        LogUtil.DEBUG("alex", "Test");
        ArrayList<ArticleListModel> results = new ArrayList<>();
        try {
            results = response.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every id sent is marked valid in the database if the server returned it, otherwise not
        // valid.
        updateArticleValidity(articleIds, results);

        // The next database page continues after the last id sent, whether or not the server
        // returned that article.
        nextCursor = articleIds.get(articleIds.size() - 1);

        if (results.isEmpty()) {
            // A page where the server returned nothing triggers the next database page at once, so
            // pages with no valid articles are skipped.
            requestLoadMoreItem(loadMoreListener);
        } else {
            vgError.setVisibility(View.GONE);
            mSideMenuModel.setLayout("0");
            Bundle args = new Bundle();
            args.putString("arg_title", mSideMenuModel.getDisplayName());

            // Nothing displayed yet means this is the first page.
            boolean isFirstPage = articleListModels.isEmpty();
            boolean isSameData = false;

            if (isFirstPage) {
                isSameData = true;
            } else {
                isSameData = !hasNewArticles(results);
            }

            // The list is rebuilt on the first page, when nothing new arrived, or when this is not
            // a load-more. Otherwise it appends: with 20 shown and 10 returned, items 20 to 29 are
            // inserted.
            if (isSameData || !loadingMore) {
                replaceArticleListing(results, args);
            } else {
                // request more item
                int oldtItemCount = articleListModels.size();
                articleListModels.addAll(results);

                getArticleListAdapter().notifyItemRangeInserted(oldtItemCount, results.size());
            }
            // On the first page this method does not remove the footer or run the empty-view
            // check.
            if (!isFirstPage) {
                attachArticleListModels();
            }
            getArticleListAdapter().setIsBookmark(true);

            if (loadMoreListener != null) {
                loadMoreListener.onFinishLoadMoreItem();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view) {
        getBundleData();
        buildListingUI(view);
        setFragmentTitle(getFragmentTitle());
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        // The footer view is inflated once and reused by addFooter and removeFooter on every
        // load-more.
        mLoadMoreProgress = getActivity().getLayoutInflater().inflate(R.layout.listcell_load_more, null, false);
        if (Utils.isTWN() || Utils.isTWML()) {
            Bundle args = getArguments();
            if (args != null) {
                // Only for TWN or TWML builds, and only when arguments exist, the side menu id
                // defaults to "70051". A list-page log is sent when that menu item is found.
                mSideMenuId = args.getString("arg_side_menu_id", "70051");
            }
            if (!TextUtils.isEmpty(mSideMenuId)) {
                menuItem = SideMenuManager.getInstance().getMenuItem(mSideMenuId);

            }
            if (menuItem != null) {
                LoggingCentralTracker.getInstance().loggingListPage(getContext(), menuItem, "");
            }
        }
    }

    /**
     * Returns true when results hold an item not already in articleListModels, compared with
     * ArticleListModel equality. Example: old [A,B] and results [B,C] give [A,B,B,C]; removing the
     * intersection [B] leaves [A,C], and removing the old items leaves [C], so true.
     */
    private boolean hasNewArticles(ArrayList<ArticleListModel> results) {
        List<ArticleListModel> list = new ArrayList<>(articleListModels);
        list.addAll(results);
        List<ArticleListModel> intersection = new ArrayList<>(articleListModels);
        intersection.retainAll(results);
        list.removeAll(intersection);
        list.removeAll(articleListModels);
        if (list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears and rebuilds the whole listing, and the click listener carries the menu title in
     * args.
     */
    private void replaceArticleListing(ArrayList<ArticleListModel> results, Bundle args) {
        articleListModels.clear();
        articleListModels.addAll(results);
        buildArticleListing(articleListModels, getDefaultListOnItemClickListener(args), mSideMenuModel);
    }

    /**
     * One FavoriteQueryRequest is created per id to write its flag. Example: with ids 1, 2 and 3
     * sent and 1 and 3 returned, 2 is marked not valid.
     */
    private void updateArticleValidity(ArrayList<String> takeArticle, ArrayList<ArticleListModel> existArticles) {
        ArrayList<String> validIds = new ArrayList<>();
        for (ArticleListModel articleListModel : existArticles) {
            validIds.add(articleListModel.getMlArticleId());
        }
        for (String articleId : takeArticle) {
            FavoriteQueryRequest request = new FavoriteQueryRequest(NGADbManager.getInstance());
            if (validIds.contains(articleId)) {
                request.setArticleIsValid(articleId);
            } else {
                request.setArticleIsNotValid(articleId);
            }
        }
    }

    @Override
    public void requestLoadMoreItem(OnViewPagerLoadMoreListener listener) {
        if (allItemsLoaded) {
            return;
        }
        loadingMore = true;
        loadMoreListener = listener;

        // The footer is shown before the next database page is queried. If the adapter is not an
        // ArticleListAdapter, nothing is queried but loadingMore stays true.
        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).addFooter(mLoadMoreProgress);
            rvArticleList.getAdapter().notifyDataSetChanged();
            getQueryRequest().getFavoriteNewsNextOf(nextCursor).queryAsync(this);
        }
    }

    public static boolean isEnable() {
        return true;
    }

    @Override
    public void showEmptyView() {
        // The empty view is skipped when the fragment is detached or has no view.
        if (getActivity() == null || getView() == null || vgError == null) {
            return;
        }
        vRootContainer.setVisibility(View.GONE);
        pgLoading.setVisibility(View.GONE);
        vgError.setVisibility(View.VISIBLE);
        vgError.removeAllViews();
        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_bookmark_empty, null);
        vgError.addView(errorView);
        // The inflated view gets layout params only when added with a null root, so the centring
        // rule is applied after addView.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) errorView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    @Override
    public void updateDataByNetwork() {
        // No ids means the database had no more rows, so paging ends and the listener hears that
        // every item is loaded.
        if (articleIds.isEmpty()) {
            attachArticleListModels();
            allItemsLoaded = true;
            if (loadMoreListener != null) {
                loadMoreListener.onAllItemLoaded();
            }
            return;
        }

        // Ids are joined with commas and the trailing comma is cut, so [a,b] becomes "a,b".
        StringBuffer ids = new StringBuffer();
        for (String idStr : articleIds) {
            ids.append(idStr).append(",");
        }

        String idStr = ids.toString();
        if (!TextUtils.isEmpty(idStr)) {

            idStr = idStr.substring(0, idStr.length() - 1);
        }

        Log.d(TAG, "updateDataByNetwork: alex " + idStr);

        requestAPIPathWithoutVersion("BookMark?ArticleIds=" + idStr);
    }

    @Override
    public String getFragmentTitle() {
        // Uses the side menu display name when there is one, otherwise the favorites string.
        if (!TextUtils.isEmpty(mSideMenuId)) {
            SideMenuModel sideMenu = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
            if (sideMenu != null && !TextUtils.isEmpty(sideMenu.getDisplayName())) {
                return sideMenu.getDisplayName();
            }
        }

        return getString(R.string.menu_favorite);
    }

    /**
     * A single lazily created request is reused for paging and for cancellation in onPause.
     */
    protected FavoriteQueryRequest getQueryRequest() {
        if (favoriteQueryRequest == null) {
            favoriteQueryRequest = new FavoriteQueryRequest(NGADbManager.getInstance());
        }
        return favoriteQueryRequest;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // The back arrow shows only while a brand other than the default is active.
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    /**
     * Converts stored News into a list item with brand "1" and the publish time divided by 1000,
     * so 5000 becomes "5". One media group holds the first video's image when videos exist, or
     * else the cover image. Any exception yields null.
     */
    public ArticleListModel getArticleListModel(News news) {
        try {
            ArticleListModel articleListModel = new ArticleListModel();
            articleListModel.setBrandId("1");
            articleListModel.setMlArticleId(news.getMlArticleId());
            articleListModel.setBrandArticleId(String.valueOf(news.getArticleId()));
            articleListModel.setIssueId(String.valueOf(news.getIssueId()));
            articleListModel.setDisplayTime(String.valueOf(news.getPublishDate() / 1000));
            articleListModel.setTitle(news.getTitle());

            ArrayList<MediaGroup> mediaGroups = new ArrayList<>();
            MediaGroup mediaGroup = new MediaGroup();

            List<MediaVideo> mediaVideos = news.getVideos();

            if (mediaVideos != null && mediaVideos.size() > 0) {
                mediaGroup.setType("videos");
                mediaGroup.setSmallPath(mediaVideos.get(0).getImg());
            } else {
                mediaGroup.setType("image");
                mediaGroup.setSmallPath(news.getCoverUrl());
            }

            mediaGroups.add(mediaGroup);

            articleListModel.setMediaGroup(mediaGroups);
            return articleListModel;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
