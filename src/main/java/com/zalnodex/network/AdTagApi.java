/*
 * Ad tag endpoint whose path uses BrandManager's last brand and getCurrentServerUrl(false), with
 * query parameters taken from a map the caller supplies.
 */
package com.zalnodex.network;

import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;

import java.util.HashMap;
import java.util.Map;

public class AdTagApi extends BaseApi {

    public static final String API_PATH = "Adtag";
    HashMap<String, String> params;

    @Override
    public String getAPIBrandNameWithVersion() {
        return "v1/" + BrandManager.getInstance().getLastBrand() + "/";
    }

    @Override
    public String getAPIDomain() {
        return APIManager.getInstance().getCurrentServerUrl(false);
    }

    @Override
    public String getAPIFunctionName() {
        return API_PATH;
    }

    @Override
    public Map<String, String> getRequestParams() {
        // A null map, including one left by setParams(null), is replaced by an empty map that
        // later calls reuse.
        if(params == null)
            params = new HashMap<>();
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
