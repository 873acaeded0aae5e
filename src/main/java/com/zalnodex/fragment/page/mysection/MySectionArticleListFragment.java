/*
 * Shows the customized article list for one My Section subcategory, and builds it with the default
 * item-click behavior once the request succeeds.
 */
package com.zalnodex.fragment.page.mysection;

import android.text.TextUtils;

import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;

public class MySectionArticleListFragment extends ArticleListFragment {
    @Override
    public void onRequestSuccess(ArticleListResponseModel responseModel) {
        buildArticleListing(responseModel, getDefaultListOnItemClickListener());
    }

    @Override
    public void updateDataByNetwork() {
        // When no category id was set, a fixed fallback id is used, so the request always carries
        // a non-empty MLCatId value.
        if(TextUtils.isEmpty(mlCatId)){
           mlCatId = "10101";
        }
        requestAPIPathWithoutVersion("ArticleList?Type=CUSTOMIZE&MLCatId=" + mlCatId);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }
}
