/*
 * Retrofit interface in which every method issues a GET to a URL the caller supplies and emits the
 * Gson-parsed body as an RxJava Observable. Each URL comes in through @Url, so an absolute address
 * replaces the Retrofit base URL and a relative one is resolved against it. The repositories
 * therefore build complete request paths themselves and only pick the response type here.
 */
package com.zalnodex.retrofit;

import com.zalnodex.network.model.geo.AreaInfoModel;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.BreakingNewsModel;
import com.zalnodex.network.model.motherlode.DiscountResponseModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailResponseModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailVideoResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuResponseModel;
import com.zalnodex.network.model.motherlode.startup.IAPInfoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Description : api interface
 */
public interface MotherLordApi {

    /**
     * The request runs only when the returned Observable is subscribed, and each subscription
     * issues a new call.
     */
    @GET
    Observable<ArticleDetailResponseModel> getArticleDetail(@Url String url);

    @GET
    Observable<ArticleListResponseModel> getArticleList(@Url String url);

    @GET
    Observable<SideMenuResponseModel> getRemoteSideMenu(@Url String url);

    @GET
    Observable<GeoModel> getGeoInformation(@Url String url);

    /**
     * For Motherlode Breaking News api
     **/
    @GET
    Observable<BreakingNewsModel> getBreakNews(@Url String url);

    /**
     * For Get Your Discount
     **/
    @GET
    Observable<DiscountResponseModel> getYourDiscount(@Url String url);

    @GET
    Observable<AreaInfoModel> getAreaInformation(@Url String url);

    @GET
    Observable<IAPInfoModel> getIAPInfo(@Url String url);

    @GET
    Observable<ArticleDetailVideoResponseModel> getArticleDetailVideoPage(@Url String url);
}
