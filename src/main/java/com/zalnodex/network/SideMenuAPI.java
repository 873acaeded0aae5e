/*
 * Side menu request whose URL uses the current server domain and a v1 path segment holding the
 * last brand.
 */
package com.zalnodex.network;

import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;

import java.util.HashMap;
import java.util.Map;

public class SideMenuAPI extends BaseApi {
    public static final String API_PATH = "SideMenu";

    HashMap<String, String> params;

    public SideMenuAPI() {
        setMethod(0);
    }

    /**
     * append brand name into request
     */
    @Override
    public String getAPIBrandNameWithVersion() {
        // With last brand x this yields v1/x/.
        return "v1/" + BrandManager.getInstance().getLastBrand() + "/";
    }

    @Override
    public String getAPIDomain() {
        return APIManager.getInstance().getCurrentServerUrl(false);
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Created lazily, so callers always receive a map; after setParams(null) a fresh empty map
        // replaces it.
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public String getAPIFunctionName() {
        return "SideMenu";
    }
}
