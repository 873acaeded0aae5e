/*
 * Builds a new Retrofit client for MotherLordApi on each call, with Gson body conversion and the
 * RxJava 2 adapter that makes the interface's Observable return types work.
 */
package com.zalnodex.retrofit.repo.service;

import com.zalnodex.retrofit.MotherLordApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ArticleDetailRequestService extends BaseRequestService {

    /**
     * create retrofit instance and create api service
     *
     * @param logEnable enable logging interceptor
     * @return api interface
     */
    public static MotherLordApi createMLService(String baseUrl, boolean logEnable) {
        // Passes the logging flag and 300 to the inherited getOkHttpClient.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient(logEnable, 300))
                .build();
        return retrofit.create(MotherLordApi.class);
    }


}
