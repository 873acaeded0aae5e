/*
 * Fetches article lists over the network for a request model. getArticleListModels converts the
 * model to a URL path. getNetworkArticleList then builds a new MotherLordApi on the startup API
 * URL for each call and returns its Observable, whose map step passes each response through
 * unchanged. Access goes through a lazily created singleton.
 */
package com.zalnodex.retrofit.repo.article;

import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.request.ArticleListRequestModel;
import com.zalnodex.retrofit.MotherLordApi;
import com.zalnodex.retrofit.repo.service.ArticleDetailRequestService;
import com.zalnodex.utils.exts.model.request.ArticleListRequestModelUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ArticleListRepository {

    private static ArticleListRepository instance;

    private Observable<ArticleListResponseModel> getNetworkArticleList(String apiUrl, boolean logEnable) {
        MotherLordApi motherLordApi = ArticleDetailRequestService.createMLService(StartUpManager.getInstance().getApiUrl(), logEnable);
        // The response object is emitted as received, with no filtering here.
        return motherLordApi.getArticleList(apiUrl).map(new Function<ArticleListResponseModel, ArticleListResponseModel>() {
            @Override
            public ArticleListResponseModel apply(@NonNull ArticleListResponseModel model) {
                return model;
            }
        });
    }

    /**
     * The method itself is synchronized, so every call takes the class lock before the inner check
     * runs.
     */
    public static synchronized ArticleListRepository getInstance() {
        if (instance == null) {
            synchronized (ArticleListRepository.class) {
                if (instance == null) {
                    instance = new ArticleListRepository();
                }
            }
        }
        return instance;
    }

    public Observable<ArticleListResponseModel> getArticleListModels(ArticleListRequestModel requestModel, boolean logEnable) {
        return getNetworkArticleList(ArticleListRequestModelUtils.getPathWithBuildType(requestModel), logEnable);
    }
}
