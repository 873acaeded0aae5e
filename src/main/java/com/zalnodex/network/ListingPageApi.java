/*
 * Configurable listing request: either a raw API path appended to the domain with query
 * parameters, or a function path handled by the base request, plus a parameter map the caller
 * fills.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import com.zalnodex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ListingPageApi extends BaseApi {

    private HashMap<String, String> params;

    private String apiPath = "";

    private String functionPath = "";

    public ListingPageApi() {
        setMethod(0);
        params = new HashMap<String, String>();
    }

    @Override
    public String getAPIFullPath() {
        // An empty function path, which is the default, selects the domain-plus-apiPath URL; any
        // non-empty one defers to the base class.
        return TextUtils.isEmpty(functionPath) ? appendQueryParams(getAPIDomain() + apiPath) : super.getAPIFullPath();
    }

    @Override
    public String getAPIFunctionName() {
        return functionPath;
    }

    @Override
    public Map<String, String> getRequestParams() {
        return params;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
        LogUtil.INFO("ListingPageApi", "API PATH: " + this.apiPath);
    }

    public void setFunctionPath(String path) {
        this.functionPath = path;
        LogUtil.INFO("ListingPageApi", "FUNCTION API PATH: " + functionPath);
    }

    public void setParams(String identifier, String val) {
        // A repeated identifier overwrites the earlier value.
        params.put(identifier, val);
    }
}
