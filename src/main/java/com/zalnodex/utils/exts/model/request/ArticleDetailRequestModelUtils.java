/*
 * Builds the article detail request path: the shared values plus the article-specific keys fill
 * the model's template, and BaseRequestModelUtils then adds the optional query parameters.
 */
package com.zalnodex.utils.exts.model.request;

import com.zalnodex.network.request.ArticleDetailRequestModel;

import java.util.Map;

public class ArticleDetailRequestModelUtils {

    public static String getPathWithBuildType(ArticleDetailRequestModel model) {
        Map<String, String> valuesMap = BaseRequestModelUtils.createValuesMap(model);
        valuesMap.put("sideMenuId", model.sideMenuId);
        valuesMap.put("mlArticleId", model.mlArticleId);
        valuesMap.put("isColumn", model.isColumn);
        valuesMap.put("brandArticleId", model.brandArticleId);
        // A non-empty issueId is also appended as a query parameter.
        valuesMap.put("issueId", model.issueId);
        return BaseRequestModelUtils.toPathWithBuildType(model, valuesMap);
    }
}
