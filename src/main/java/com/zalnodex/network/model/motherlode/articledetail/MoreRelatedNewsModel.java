package com.zalnodex.network.model.motherlode.articledetail;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

/**
 * Related news response: {state, content: [article]}. Read through the public field, with no
 * state check.
 */
public class MoreRelatedNewsModel {
    public String state;
    public ArrayList<ArticleListModel> content;
}
