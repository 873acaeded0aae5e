/*
 * Builds the article list request path, adding the start and offset paging values to the shared
 * placeholder values before the model's template is resolved.
 */
package com.zalnodex.utils.exts.model.request;

import com.zalnodex.network.request.ArticleListRequestModel;

import java.util.Map;

public class ArticleListRequestModelUtils {

    public static String getPathWithBuildType(ArticleListRequestModel model) {
        Map<String, String> valuesMap = BaseRequestModelUtils.createValuesMap(model);
        valuesMap.put("start", model.start);
        valuesMap.put("offset", model.offset);
        return BaseRequestModelUtils.toPathWithBuildType(model, valuesMap);
    }
}
