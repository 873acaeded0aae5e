package com.zalnodex.network.model.motherlode.articledetail;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

/**
 * Article detail response: {state, content: article detail}.
 */
public class ArticleDetailResponseModel extends BaseResponseModel<ArticleDetailModel> {
}
