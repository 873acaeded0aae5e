package com.bellavia.nxtomo.loopj.android.http;

import java.io.UnsupportedEncodingException;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler with the string callbacks of this library: onSuccess(status, body) and
 * onFailure(error, body). The body is decoded with the handler's charset; it is null when the
 * request got no response body. Both do nothing unless overridden.
 */
public class AsyncHttpResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public void onSuccess(int statusCode, String content) {
    }

    public void onFailure(Throwable error, String content) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, decode(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(error, decode(responseBody));
    }

    private String decode(byte[] responseBody) {
        if (responseBody == null) {
            return null;
        }
        try {
            return new String(responseBody, getCharset());
        } catch (UnsupportedEncodingException e) {
            return new String(responseBody);
        }
    }
}
