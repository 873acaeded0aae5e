package com.zalnodex.network.model.motherlode.article;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

/**
 * Article list response: {state, resTime, total, carousellCount, highlightCount, content: [article]}.
 */
public class ArticleListResponseModel extends BaseResponseListModel<ArticleListModel> {
}
