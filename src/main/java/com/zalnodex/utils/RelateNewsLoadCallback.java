/*
 * Receives one related-news page requested by RelateNewsLoadMoreListener and works on that
 * listener's views, shared list, model and fragment. Every path shows the button again and hides
 * the progress bar. A non-empty page is added to both the shared list and the model and drawn
 * without a header. The load-more view goes back at the end only when another page looks
 * available.
 */
package com.zalnodex.utils;

import android.view.View;

import com.android.volley.VolleyError;
import com.zalnodex.manager.ArticleManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

class RelateNewsLoadCallback implements APIDataResponseInterface {
    final RelateNewsLoadMoreListener listener;
    final View loadMoreView;

    RelateNewsLoadCallback(RelateNewsLoadMoreListener listener, View loadMoreView) {
        this.listener = listener;
        this.loadMoreView = loadMoreView;
    }

    /**
     * On failure the load-more control is removed, so this section cannot request further pages.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        listener.button.setVisibility(View.VISIBLE);
        listener.progressBar.setVisibility(View.GONE);
        listener.container.removeView(loadMoreView);
    }

    @Override
    public void onResponse(String response) {
        // Responses that arrive after the fragment is hidden are dropped; only the button and
        // progress bar are restored so loading can be tried again.
        if (!listener.fragment.isVisible()) {
            listener.button.setVisibility(View.VISIBLE);
            listener.progressBar.setVisibility(View.GONE);
            return;
        }

        ArrayList<ArticleListModel> relatedNewsList = ArticleManager.getInstance().buildRelateNewsModel(response);

        listener.button.setVisibility(View.VISIBLE);
        listener.progressBar.setVisibility(View.GONE);

        if (relatedNewsList != null && relatedNewsList.size() > 0) {

            listener.container.removeView(loadMoreView);

            listener.relatedNewsList.addAll(relatedNewsList);
            listener.articleDetailModel.addMoreRelatedNews(relatedNewsList);

            // Another page is offered only after a full page of 20, while the model holds fewer
            // than 100 items and fewer than the reported total. For example, 20 new items reaching
            // 50 of 80 keep the control, while 12 new items drop it and draw the closing divider.
            if(relatedNewsList.size() == 20
                    && listener.articleDetailModel.getRelatedNews().size() < 100
                    && listener.articleDetailModel.getRelatedNews().size() < listener.articleDetailModel.getRelatedNewsCount()) {

                ArticleUtils.updateRelatedNewsLayout(listener.fragment, listener.container, relatedNewsList, false, false);
                listener.container.addView(loadMoreView);

            } else {
                ArticleUtils.updateRelatedNewsLayout(listener.fragment, listener.container, relatedNewsList, false, true);
            }

        } else {
            // An empty or null page ends paging by removing the control.
            listener.container.removeView(loadMoreView);
        }
    }
}
