/*
 * Supplies the pages of a swipeable detail pager, one page per article, and builds a new fragment
 * for each position from the adapter's own copy of the article list. Each page gets an arguments
 * bundle with the side menu's ids, the article, its position, and the theme and hot-topic ids when
 * they are set. The article's numeric type then picks one of three fragments: a full detail page,
 * a web view opened at the article's deep link, or a flip-ad page. setArticleModels replaces the
 * list contents in place.
 */
package com.zalnodex.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFlipAdFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModelUtils;

import java.util.ArrayList;

/**
 * detail content pager adapter
 *
 */

public class ArticleDetailAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter's own copy of the articles; getCount, getTitle and getItem all read it.
     */
    final ArrayList<ArticleListModel> articleModels;
    SideMenuModel sideMenuModel;
    String themeId, hotTopicId, hotTopicThemeName;

    public ArticleDetailAdapter(FragmentManager fm, ArrayList<ArticleListModel> articleModels, SideMenuModel sideMenuModel, String themeId, String hotTopicId, String hotTopicThemeName) {
        super(fm);
        this.sideMenuModel = sideMenuModel;
        // Copies the caller's entries into a new list, so later changes to the caller's list do
        // not alter the pages.
        this.articleModels = new ArrayList<>();
        this.articleModels.addAll(articleModels);
        this.themeId = themeId;
        this.hotTopicId = hotTopicId;
        this.hotTopicThemeName = hotTopicThemeName;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public ArticleListModel getArticleModel(int position) {
        // get(position) throws for any index outside 0 to size-1.
        return articleModels == null ? new ArticleListModel() : articleModels.get(position);
    }

    @Override
    public int getCount() {
        return articleModels.size();
    }

    public String getTitle(int position) {
        // An empty list or a position at or past the end gives "" instead of throwing; a negative
        // position still throws.
        return (articleModels.size() > 0 && position < articleModels.size()) ? articleModels.get(position).getLabel() : "";
    }

    /**
     * Clears and refills the same list object, so the final field keeps pointing at the current
     * data.
     */
    public void setArticleModels(ArrayList<ArticleListModel> models) {
        this.articleModels.clear();
        this.articleModels.addAll(models);
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment fragment;
        Bundle bundle = new Bundle();
        // sideMenuModel is read for every page, so it must be non-null before any page is built.
        bundle.putString("arg_side_menu_id", sideMenuModel.getMenuId());
        bundle.putString("arg_enhanceitem_id", sideMenuModel.getEnhanceId());

        bundle.putParcelable("arg_article", articleModels.get(position));
        bundle.putInt("arg_article_selected_position", position);
        // The theme and hot-topic ids are added only when non-empty, so the receiving fragment
        // finds no key at all rather than an empty value.
        if (!TextUtils.isEmpty(this.themeId)) {
            bundle.putString("arg_theme_id", themeId);
        }
        if (!TextUtils.isEmpty(this.hotTopicId)) {
            bundle.putString("arg_hot_topic_id", hotTopicId);
        }

        // Types 1, 3 and 4 open the full detail page and type 6 opens the web view. Every other
        // type, such as 2 or 7, falls through to the flip-ad fragment, which gets only the shared
        // arguments.
        if (1 == articleModels.get(position).getType() ||
                3 == articleModels.get(position).getType() ||
                4 == articleModels.get(position).getType()) {
            fragment = new ArticleDetailFragment();
            bundle.putString("arg_article_id", articleModels.get(position).getMlArticleId());
            bundle.putString("arg_old_article_id", articleModels.get(position).getBrandArticleId());
            bundle.putString("arg_old_article_issue_date", articleModels.get(position).getIssueId());
            bundle.putString("arg_hot_topic_theme_name", hotTopicThemeName);

            // The video flag is put only when true, so on non-video menus the key is absent.
            if (SideMenuModelUtils.isVideoLayout(sideMenuModel)) {
                bundle.putBoolean("arg_is_video_page", true);
            }
        } else if (6 == articleModels.get(position).getType()) {
            fragment = new WebViewFragment();
            // The title is put as an explicit null; the URL comes from the article's deep link.
            bundle.putString("arg_title", null);
            bundle.putString("arg_url", articleModels.get(position).getDeepLinkUrl());
        } else {
            fragment = new ArticleDetailFlipAdFragment();
        }

        fragment.setArguments(bundle);
        return fragment;
    }
}
