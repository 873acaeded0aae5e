/*
 * Shows a list of articles that the caller has already loaded, in the "fullscreen_video" layout,
 * with no network request. The caller supplies the items, the starting index and the click
 * listener through the setters. These must be set before the view is created, because
 * onViewCreated reads them once to build the list, scroll to the index and mark that item focused.
 * With no items it shows the empty view instead.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class VideoFullScreenListFragment extends BaseArticleListFragment {
    ArrayList<ArticleListModel> articleListModels;
    /**
     * Stays -1 until setCurrentIndex is called; onViewCreated scrolls to whatever value is held
     * here.
     */
    int currentIndex = -1;
    ListOnItemClickListener<ArticleListModel> listOnItemClickListener;

    public ArrayList<ArticleListModel> getArticleListModels() {
        return articleListModels;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A new side menu model replaces the one from the base class so the list is built with
            // the "fullscreen_video" layout; only the layout is set on it.
            mSideMenuModel = new SideMenuModel();
            mSideMenuModel.setLayout("fullscreen_video");
            mApiPath = bundle.getString("arg_article_api_path");
        }
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flagged as a detail page as soon as it is created, before onViewCreated runs.
        setDetailPage(true);
    }

    public void onRefresh() {

    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        if (articleListModels == null || articleListModels.size() == 0) {
            showEmptyView();
            return;
        }
        // Ads and pull-to-refresh are turned off before the list is built, because the items come
        // from the caller and are not reloaded here.
        setNeedLoadAd(false);
        setSupportRefresh(false);
        buildArticleListing(articleListModels, listOnItemClickListener, mSideMenuModel);
        scrollToItem(currentIndex);
        LogUtil.DEBUG(TAG, "mCurrentIndex: " + currentIndex);
        LogUtil.DEBUG(TAG, "mArticleListModels.size(): " + articleListModels.size());
    }

    @Override
    public void scrollToItem(int position) {
        super.scrollToItem(position);
        // Besides scrolling, the adapter's focused index is set to the same position, so the item
        // scrolled to is also the one the adapter treats as focused.
        getArticleListAdapter().setFocusedIndex(position);
    }

    public void setArticleListModels(ArrayList<ArticleListModel> articleListModels) {
        this.articleListModels = articleListModels;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setListOnItemClickListener(ListOnItemClickListener<ArticleListModel> listener) {
        this.listOnItemClickListener = listener;
    }

    @Override
    public void updateDataByNetwork() {

    }
}
