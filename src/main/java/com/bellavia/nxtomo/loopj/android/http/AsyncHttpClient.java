package com.bellavia.nxtomo.loopj.android.http;

import android.content.Context;

import com.loopj.android.http.RequestHandle;

import cz.msebera.android.httpclient.HttpEntity;

/**
 * Asynchronous HTTP client of this library. Hands on to android-async-http; a request sent with no
 * handler gets one that ignores the response.
 */
public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {

    public RequestHandle get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        return super.get(url, params, orDefault(responseHandler));
    }

    public RequestHandle post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        return super.post(url, params, orDefault(responseHandler));
    }

    public RequestHandle post(Context context, String url, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        return super.post(context, url, entity, contentType, orDefault(responseHandler));
    }

    private static AsyncHttpResponseHandler orDefault(AsyncHttpResponseHandler responseHandler) {
        return responseHandler != null ? responseHandler : new AsyncHttpResponseHandler();
    }
}
