/*
 * Requests related articles, adding the article id and start position to the base parameters only
 * when they are set.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import java.util.Map;

public class RelateNewsApi extends BaseApi {

    private String articleId;
    private String start;

    @Override
    public String getAPIFunctionName() {
        return "Related/ArticleList";
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        if (!TextUtils.isEmpty(articleId)) {
            params.put("mlArticleId", articleId);
        }

        // Null or empty values are skipped, but Offset is sent as 20 on every call.
        if (!TextUtils.isEmpty(start)) {
            params.put("Start", start);
        }

        params.put("Offset", "20");

        return params;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
