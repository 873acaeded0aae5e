/*
 * Lists the theme tags fetched from "Theme/TagList", with no version in the path, and opens a
 * TopicArticleListFragment for the theme of a tapped item. The screen title is the side menu's
 * title or, when that is empty, its display name. The same title is passed on to the opened
 * fragment as "arg_title".
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class TopicTagListFragment extends BaseArticleListFragment {

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        buildArticleListing(response, new ListOnItemClickListener<ArticleListModel>() {
            @Override
            public void onItemClick(ArticleListModel model, int position, BaseViewHolder viewHolder) {
                Bundle bundle = new Bundle();
                SideMenuModel childMenuModel = SideMenuManager.getInstance().getThemeItem(model.getThemeId());
                // A theme with no matching side menu item is not opened, so the tap does nothing.
                if (childMenuModel == null) {
                    return;
                }
                // The child's side menu id, theme id and theme name go in under the keys that
                // TopicArticleListFragment reads in getBundleData.
                bundle.putString("arg_side_menu_id", childMenuModel.getMenuId());
                bundle.putString(TopicArticleListFragment.ARG_THEMEID, model.getThemeId());
                bundle.putString(TopicArticleListFragment.ARG_THEMENAME, model.getThemeName());
                bundle.putString("arg_title", getFragmentTitle());
                TopicArticleListFragment newFragment = new TopicArticleListFragment();
                newFragment.setArguments(bundle);
                mMainActivity.switchFragment(newFragment, 0);
            }
        });
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        setFragmentTitle(TextUtils.isEmpty(mSideMenuModel.getTitle()) ? mSideMenuModel.getDisplayName() : mSideMenuModel.getTitle());
    }

    @Override
    public void updateDataByNetwork() {
        requestAPIPathWithoutVersion("Theme/TagList");
    }
}
