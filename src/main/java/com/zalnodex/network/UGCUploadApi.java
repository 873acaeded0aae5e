/*
 * Prepares an upload request whose target is a full path set by the caller rather than a domain
 * plus function name, with form fields assembled by build and multi-domain retry turned off.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import com.zalnodex.manager.SettingManager;

import java.util.HashMap;
import java.util.Map;

public class UGCUploadApi extends BaseApi {

    HashMap<String, String> params;
    String apiPath;

    public UGCUploadApi() {
        setMethod(1);
    }

    /**
     * Builds the upload parameters
     */
    public void build(String title, String content, String uploader, String email, String phone, String files, String folder) {
        // Each build starts a new map, dropping anything passed to setParams earlier.
        params = new HashMap<>();
        params.put("brandId", "1");
        params.put("title", title);
        params.put("uploader", uploader);
        params.put("email", email);
        params.put("phone", phone);
        params.put("content", content);
        // files is left out when null or empty; the other fields are put even if null.
        if (!TextUtils.isEmpty(files)) {
            params.put("files", files);
        }
        params.put("folder", folder);
        params.put("cc", SettingManager.selectedLocationDma().CC);
    }

    /**
     * Builds the upload parameters with brand, gender, district and terms acceptance
     */
    public void build(String brandId, String title, String content, String uploader, String email, String phone,
                      String files, String folder, String gender, String district, boolean isAccepted) {
        // Must run first: it replaces the map, so the extra keys and the brandId override are put
        // afterwards.
        build(title, content, uploader, email, phone, files, folder);
        params.put("brandId", brandId);
        params.put("gender", gender);
        params.put("district", district);
        // Stored as the text true or false.
        params.put("tnc", String.valueOf(isAccepted));
    }

    @Override
    public String getAPIFullPath() {
        // Null until setApiPath is called.
        return apiPath;
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Lazily creates an empty map if neither build nor setParams has run.
        if (params == null)
            params = new HashMap<>();
        return params;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public String getAPIFunctionName() {
        return "";
    }

    @Override
    public boolean isMultiDomainRetry() {
        return false;
    }
}
