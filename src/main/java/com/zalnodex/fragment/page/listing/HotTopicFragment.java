/*
 * Shows the hot-topic list loaded from the side-menu's API path after its {platform} placeholder
 * is filled with ANDROID. Every returned item, including load-more pages, is set to item type 7.
 * Listing ads are not inserted. Tapping an item opens a HotTopicArticleListFragment whose
 * arguments hold that item's theme name, API path and article id.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.base.APIErrorException;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringSubstitutor;

/**
 * HOT TOPIC(采访主题)
 */
public class HotTopicFragment extends ArticleListFragment {

    @Override
    public void updateDataByNetwork() {
        // Any failure here, such as a null side-menu model or API path or an error while building
        // the request, ends in the empty view.
        try {
            // 需要先去 APIPath 中的參數
            String apiPath = mSideMenuModel.getApiPath();
            apiPath = substitutePlaceholders(apiPath);
            requestAPIPathContainVersion(apiPath);
        } catch (Exception e) {
            e.printStackTrace();
            showEmptyView();
        }

    }

    /**
     * Turns every "{" into "${" because StringSubstitutor uses ${...} by default, then fills only
     * "platform". For example, "Topic?os={platform}" becomes "Topic?os=${platform}" and then
     * "Topic?os=ANDROID"; any other key stays as "${key}", since undefined variables are left
     * unchanged.
     */
    private String substitutePlaceholders(String apiPath) {
        final String APIPATH_HOST_FORMAT = "{";
        final String APIPATH_HOST_VALID_FORMAT = "${";
        final String KEY_PLATFORM = "platform";
        final String VALUE_PLATFORM = "ANDROID";

        apiPath = apiPath.replace(APIPATH_HOST_FORMAT, APIPATH_HOST_VALID_FORMAT);
        Map<String, String> valuesMap = new HashMap<>();
        valuesMap.put(KEY_PLATFORM, VALUE_PLATFORM);
        StringSubstitutor sub = new StringSubstitutor(valuesMap);
        String resolvedString = sub.replace(apiPath);

        return resolvedString;
    }

    @Override
    public ArrayList<ArticleListModel> insertListingAd(ArrayList<ArticleListModel> listModels, SideMenuModel sideMenuModel) {
        // Returns the list untouched, so this page gets no listing ads.
        return listModels;
    }

    @Override
    public void buildArticleListing(ArticleListResponseModel result, ListOnItemClickListener<ArticleListModel> listener) {
        try {
            ArrayList<ArticleListModel> articleListModels = result.getContent();
            for (ArticleListModel articleListModel : articleListModels) {
                // Each item's type is overwritten with 7 before the listing is built, whatever
                // type the response carried.
                articleListModel.setType(7);
            }

            buildArticleListing(articleListModels, new ListOnItemClickListener<ArticleListModel>() {
                @Override
                public void onItemClick(ArticleListModel model, int position, BaseViewHolder holder) {
                    // 直接直接 new 一個 HotTopic 取代既有的 ArticleListFragment
                    Bundle bundle = new Bundle();
                    // The side-menu id travels under "arg_side_menu_id" together with the three
                    // keys HotTopicArticleListFragment reads.
                    bundle.putString("arg_side_menu_id", mSideMenuId);
                    bundle.putString(HotTopicArticleListFragment.ARG_HOT_TOPIC_THEME_NAME, model.getThemeName());
                    bundle.putString(HotTopicArticleListFragment.ARG_HOT_TOPIC_LIST_API, model.getApi());
                    bundle.putString(HotTopicArticleListFragment.ARG_HOT_TOPIC_ID, model.getMlArticleId());
                    HotTopicArticleListFragment articleListFragment = new HotTopicArticleListFragment();
                    articleListFragment.setArguments(bundle);
                    MainActivity mainActivity = HotTopicFragment.this.mMainActivity;
                    // When mMainActivity is null the tap does nothing.
                    if (mainActivity != null) {
                        mainActivity.switchFragment(articleListFragment, 0);
                    }

                }
            }, mSideMenuModel);

        } catch (APIErrorException e) {
            e.printStackTrace();
            showEmptyView();
        }
    }

    @Override
    public void onRequestLoadMoreArticleSuccess(ArticleListResponseModel articleListResponseModel) {
        // Failures while retyping items are only printed; the parent still receives the response,
        // possibly with some items not yet set to type 7.
        try {
            ArrayList<ArticleListModel> articleListModels = articleListResponseModel.getContent();
            for (ArticleListModel articleListModel : articleListModels) {
                articleListModel.setType(7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onRequestLoadMoreArticleSuccess(articleListResponseModel);
    }
}
