/*
 * Strategy interface for an article detail screen. It covers view lookup, layout sizing, network
 * refresh and mini-player toggles, and reads the poll, view count and title from an
 * ArticleDetailModel.
 */
package com.zalnodex.pattern;

import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;

public interface DetailNewsBehaviorStrategy {

    void findViewBehavior();

    void updateRefreshLayoutHeight();

    void updateDataByNetwork();

    void setMiniPlayerBehaviorFor18Plus(boolean enable);

    void allowMiniPlayerBehavior();

    void requestVotePoll(ArticleDetailModel articleDetailModel);

    String getArticleViewCount(ArticleDetailModel articleDetailModel);

    String getArticleTitle(ArticleDetailModel articleDetailModel);
}
