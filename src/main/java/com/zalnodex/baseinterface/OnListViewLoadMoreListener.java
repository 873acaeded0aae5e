package com.zalnodex.baseinterface;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

/**
 * Told when a load-more of an article list has finished; receives the whole list as it now is.
 */
public interface OnListViewLoadMoreListener {
    void onFinishLoadMoreItem(ArrayList<ArticleListModel> items);
}
