/*
 * Turns a request model into a relative URL. createValuesMap gathers the shared fields as
 * placeholder values, and callers add their own keys. toPath then fills the model's template, and
 * toPathWithBuildType appends the optional query parameters. Callers must add their extra keys
 * before calling toPathWithBuildType.
 */
package com.zalnodex.utils.exts.model.request;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnodex.network.request.BaseRequestModel;
import com.zalnodex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringSubstitutor;

public class BaseRequestModelUtils {

    /**
     * Keys are the placeholder names used in templates, and values may be null. A later put for
     * the same key replaces the earlier value.
     */
    public static Map<String, String> createValuesMap(BaseRequestModel model) {
        HashMap<String, String> valuesMap = new HashMap<>();
        valuesMap.put("brandId", model.brandId);
        valuesMap.put("cdnToken", model.cdnToken);
        valuesMap.put("build", model.build);
        valuesMap.put("platform", model.platform);
        valuesMap.put("lang", model.lang);
        valuesMap.put("fromCC", model.fromCC);
        valuesMap.put("fromD", model.fromD);
        valuesMap.put("fromS", model.fromS);
        valuesMap.put("cc", model.cc);
        valuesMap.put("s", model.s);
        valuesMap.put("d", model.d);
        valuesMap.put("tg", model.tg);
        valuesMap.put("fromRelatedMLArticleId", model.fromRelatedMLArticleId);
        return valuesMap;
    }

    public static String toPath(String templatePath, Map<String,String> valuesMap){
        // "{key}" placeholders become "${key}" for the substitutor
        StringSubstitutor sub = new StringSubstitutor(valuesMap);
        // This rewrites every "{", so "{brandId}" becomes "${brandId}". A placeholder with no map
        // entry stays in the output as "${key}".
        String resolvedString = sub.replace(templatePath.replace("{", "${"));
        // encodedPath takes the text as already encoded, so the substituted values are not
        // escaped.
        return new Uri.Builder().encodedPath(resolvedString).toString();
    }

    @Nullable
    public static String toPathWithBuildType(BaseRequestModel model, Map<String, String> valuesMap) {
        // A null template is logged and returns null, which callers must handle.
        if (model.templatePath == null) {
            LogUtil.ERROR("BaseRequestModelUtils", "Template Path must not null");
            return null;
        } else {
            // Example: the template "/list/{brandId}" with brandId "7" and qa "1" gives
            // "/list/7?qa=1".
            Uri.Builder baseUri = Uri.parse(toPath(model.templatePath, valuesMap)).buildUpon();
            // Each parameter is added only when non-empty, in the order issueId, source, mm, dev,
            // qa; appendQueryParameter encodes the value.
            if (!TextUtils.isEmpty(model.issueId)) baseUri.appendQueryParameter("issueId", model.issueId);
            if (!TextUtils.isEmpty(model.source)) baseUri.appendQueryParameter("source", model.source);
            if (!TextUtils.isEmpty(model.mm)) baseUri.appendQueryParameter("mm", model.mm);
            if (!TextUtils.isEmpty(model.dev)) baseUri.appendQueryParameter("dev", model.dev);
            if (!TextUtils.isEmpty(model.qa)) baseUri.appendQueryParameter("qa", model.qa);
            return baseUri.toString();
        }
    }
}
