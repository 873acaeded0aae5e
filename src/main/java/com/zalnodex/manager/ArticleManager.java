/*
 * Parses article JSON responses with Gson into the detail model and into the list of related-news
 * articles. Both methods return only the extracted content field, and parse failures they catch
 * give null.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailResponseModel;
import com.zalnodex.network.model.motherlode.articledetail.MoreRelatedNewsModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class ArticleManager {

    private static ArticleManager instance = new ArticleManager();

    public static ArticleManager getInstance() {
        return instance;
    }

    /***
     * Extract {@link ArticleDetailModel} content from inputString
     *
     * @param inputString
     * @return {@link ArticleDetailModel}
     */
    @Deprecated
    public ArticleDetailModel buildArticleDetailModels(String inputString) {

        // Null or empty input returns null without parsing.
        if (TextUtils.isEmpty(inputString)) return null;
        try {
            Gson gson = new Gson();
            ArticleDetailResponseModel response = gson.fromJson(inputString, ArticleDetailResponseModel.class);
            // Any exception, including reading content from a null response, is caught and gives
            // null.
            return response.getContent();
        }
        catch (Exception e) {
            LogUtil.DEBUG("ArticleManager", "Cannot buildArticleDetailModels");
            e.printStackTrace();
        }
        return null;
    }

    /***
     * Extract relate news {@link ArticleListModel} from Json string response
     *
     * @param jsonString
     * @return An array of ArticleListModel
     */
    public ArrayList<ArticleListModel> buildRelateNewsModel(String jsonString) {
        // Only JsonSyntaxException is caught here. Callers must pass non-empty JSON: a null or
        // empty string makes Gson return null, and reading content then throws
        // NullPointerException to the caller.
        try {
            Gson gson = new Gson();
            MoreRelatedNewsModel moreRelatedNewsModel =
                    gson.fromJson(jsonString, MoreRelatedNewsModel.class);
            return moreRelatedNewsModel.content;
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
