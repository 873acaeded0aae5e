package com.bellavia.nxtomo.loopj.android.http;

/**
 * Query or form parameters of a request. Hands on to android-async-http's RequestParams.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {
}
