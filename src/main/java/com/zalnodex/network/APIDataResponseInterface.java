/*
 * Receives a request's raw response string or its final Volley error.
 */
package com.zalnodex.network;

import com.android.volley.VolleyError;

public interface APIDataResponseInterface {
    public void onResponse(String response);
    public void onErrorResponse(VolleyError error);
}
