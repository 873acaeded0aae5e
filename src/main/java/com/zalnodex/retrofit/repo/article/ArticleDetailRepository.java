/*
 * Fetches one article detail over the network and reduces the response to its content model.
 * getArticleDetail turns the request model into a URL path. getNetworkArticleDetail then creates a
 * fresh MotherLordApi against the startup API URL, and the resulting Observable maps each response
 * through getPureContent. The class is a lazily created process-wide singleton that holds no
 * per-request state.
 */
package com.zalnodex.retrofit.repo.article;

import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailResponseModel;
import com.zalnodex.network.request.ArticleDetailRequestModel;
import com.zalnodex.retrofit.MotherLordApi;
import com.zalnodex.retrofit.repo.service.ArticleDetailRequestService;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.exts.model.request.ArticleDetailRequestModelUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ArticleDetailRepository {

    private static final String TAG = "ArticleDetailRepository";
    private static ArticleDetailRepository instance;
    private static boolean initialized = false;

    private Observable<ArticleDetailModel> getNetworkArticleDetail(String url, boolean logEnable) {
        LogUtil.DEBUG(TAG, "getNetworkArticleDetail");
        MotherLordApi motherLordApi = ArticleDetailRequestService.createMLService(StartUpManager.getInstance().getApiUrl(), logEnable);
        // Under RxJava 2 a null from getPureContent makes the stream fail with a
        // NullPointerException instead of emitting.
        return motherLordApi.getArticleDetail(url).map(new Function<ArticleDetailResponseModel, ArticleDetailModel>() {
            @Override
            public ArticleDetailModel apply(@NonNull ArticleDetailResponseModel model) {
                return model.getPureContent();
            }

        });
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static ArticleDetailRepository getInstance() {
        if (instance == null) {
            synchronized (ArticleDetailRepository.class) {
                if (instance == null) {
                    instance = new ArticleDetailRepository();
                }
            }
        }
        return instance;
    }

    public static boolean isInit() {
        return initialized;
    }

    public Observable<ArticleDetailModel> getArticleDetail(ArticleDetailRequestModel requestModel, boolean logEnable) {
        return getNetworkArticleDetail(ArticleDetailRequestModelUtils.getPathWithBuildType(requestModel), logEnable);
    }
}
