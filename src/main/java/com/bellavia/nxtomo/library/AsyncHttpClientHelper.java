package com.bellavia.nxtomo.library;

import com.bellavia.nxtomo.loopj.android.http.AsyncHttpClient;
import com.bellavia.nxtomo.loopj.android.http.AsyncHttpResponseHandler;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;
import com.loopj.android.http.RequestHandle;

/**
 * One shared asynchronous HTTP client. Each request carries the name/value pairs in headers, as
 * they are when the client is fetched.
 */
public class AsyncHttpClientHelper {

    /**
     * Request headers as {name, value} pairs; null sends none.
     */
    public static String[][] headers;

    private static AsyncHttpClient client;

    public static AsyncHttpClient getInstance() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        client.removeAllHeaders();
        if (headers != null) {
            for (String[] header : headers) {
                client.addHeader(header[0], header[1]);
            }
        }
        return client;
    }

    public static RequestHandle get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        return getInstance().get(url, params, responseHandler);
    }
}
