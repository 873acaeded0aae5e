package com.zalnodex.retrofit.repo.service;

import com.zalnodex.manager.StartUpManager;
import com.zalnodex.retrofit.MotherLordApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRequestService extends BaseRequestService {

    /**
     *  Retrofit instance created without logging interceptor.
     *
     * @return Retrofit
     */
    public static Retrofit RetrofitBuilder(String url) {
        // Uses the caller's URL as the base URL, with logging always off and 120 as the client's
        // second argument.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient(false, 120))
                .baseUrl(url)
                .build();
    }

    /**
     * build retrofit instance
     *
     * @param logEnable enable or disable api log
     * @return retrofit instance
     */
    private static Retrofit buildRetrofit(boolean logEnable) {
        // The API URL is read from StartUpManager each time this is called, so a changed URL
        // applies to services created afterwards.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient(logEnable, 90))
                .baseUrl(StartUpManager.getInstance().getApiUrl())
                .build();
    }

    /**
     * A Simple Api Service
     *
     * @return Simple Motherlord Api Service
     */
    public static MotherLordApi getMotherLordApiService() {
        // Same as getMotherLordApiService(false). A new Retrofit instance is built per call.
        return buildRetrofit(false).create(MotherLordApi.class);
    }

    /**
     * A Simple Api Service
     *
     * @param isEnableLog enable or disable api log
     * @return Simple Motherlord Api Service
     */
    public static MotherLordApi getMotherLordApiService(boolean isEnableLog) {
        return buildRetrofit(isEnableLog).create(MotherLordApi.class);
    }

}
