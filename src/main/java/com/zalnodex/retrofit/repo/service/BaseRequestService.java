package com.zalnodex.retrofit.repo.service;

import com.zalnodex.utils.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the HTTP client shared by the Retrofit services.
 */
public class BaseRequestService {

    private static final String TAG = "BaseRequestService";

    /**
     * @param logEnable log each request URL with its response code and time
     * @param timeout   connect, read and write timeout in seconds
     */
    protected static OkHttpClient getOkHttpClient(boolean logEnable, int timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);
        if (logEnable) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    Request request = chain.request();
                    long start = System.nanoTime();
                    LogUtil.DEBUG(TAG, "--> " + request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                    LogUtil.DEBUG(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
                    return response;
                }
            });
        }
        return builder.build();
    }
}
