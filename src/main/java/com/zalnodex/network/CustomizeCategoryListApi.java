/*
 * Endpoint named CustomizeCategoryList, using the other BaseApi defaults.
 */
package com.zalnodex.network;

public class CustomizeCategoryListApi extends BaseApi {

    @Override
    public String getAPIFunctionName() {
        return "CustomizeCategoryList";
    }
}
