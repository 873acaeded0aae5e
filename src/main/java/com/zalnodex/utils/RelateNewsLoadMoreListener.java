/*
 * Handles clicks on the related-news load-more control and holds the views, shared list, model and
 * fragment that RelateNewsLoadCallback reads back. While the shared list is empty, a click draws
 * items the model already holds without a request. Otherwise it fetches the next page, starting
 * from the model's current count.
 */
package com.zalnodex.utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.network.RelateNewsApi;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;

import java.util.ArrayList;

final class RelateNewsLoadMoreListener implements View.OnClickListener {
    final ArrayList relatedNewsList;
    final LinearLayout container;
    final ArticleDetailModel articleDetailModel;
    final ArticleDetailFragment fragment;
    final Button button;
    final ProgressBar progressBar;

    RelateNewsLoadMoreListener(ArrayList relatedNewsList, LinearLayout container, ArticleDetailModel articleDetailModel, ArticleDetailFragment fragment, Button button, ProgressBar progressBar) {
        this.relatedNewsList = relatedNewsList;
        this.container = container;
        this.articleDetailModel = articleDetailModel;
        this.fragment = fragment;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // An empty shared list is filled from the model, so later clicks take the network branch.
        // Items from index 10 up to at most 19 are then drawn; for example, 15 held items show
        // indexes 10 to 14.
        if (relatedNewsList.size() == 0) {
            container.removeView(view);
            relatedNewsList.addAll(articleDetailModel.getRelatedNews());

            // The control is added back below only while fewer items are held than the reported
            // total. Otherwise a divider closes the list.
            if (relatedNewsList.size() < articleDetailModel.getRelatedNewsCount()) {

                ArticleUtils.updateRelatedNewsLayout(fragment, container, articleDetailModel.getRelatedNews().subList(10, ArticleUtils.getMaxListCountWithinRange(articleDetailModel.getRelatedNews(), 20)), false, false);
                container.addView(view);
            } else {

                ArticleUtils.updateRelatedNewsLayout(fragment, container, articleDetailModel.getRelatedNews().subList(10, ArticleUtils.getMaxListCountWithinRange(articleDetailModel.getRelatedNews(), 20)), false, true);
            }
        } else {
            // INVISIBLE keeps the button's space, so the progress bar shows in place over it.
            button.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            RelateNewsApi relateNewsApi = new RelateNewsApi();
            relateNewsApi.setArticleId(fragment.getMLArticleId());
            // The start offset is the number of items held, so 20 held items request from offset
            // 20.
            relateNewsApi.setStart(String.valueOf(articleDetailModel.getRelatedNews().size()));
            // The callback receives this view so it can remove or re-add the control.
            relateNewsApi.setApiDataResponseInterface(new RelateNewsLoadCallback(this, view));
            relateNewsApi.getAPIData();
        }
    }
}
