/*
 * Reads JSON API responses from the Volley disk cache owned by APIManager and hands them back
 * asynchronously. getAPIData starts a background task only when an entry exists for the API's
 * formatted URL. The task calls loadCachedResponse, which decodes the entry as UTF-8. If the
 * response is a successful paged one, it also merges later pages cached under URLs where "Start=0"
 * is replaced by the next start index. checkCache applies the same validity rule without merging,
 * and entries that cannot be read or fail that rule are removed from the cache.
 */
package com.zalnodex.manager;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.BaseApi;
import com.zalnodex.utils.LogUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

public class APICacheManager {

    public static final String TAG = "APICacheManager";
    private static APICacheManager instance;

    /**
     * Runs the cache lookup off the main thread and delivers the string, possibly null, on the
     * main thread. Delivery is skipped when no callback was given or the task was cancelled.
     */
    private class CachedApiTask extends AsyncTask {

        BaseApi api;
        APIDataResponseInterface callback;
        String result;

        public CachedApiTask(BaseApi api, APIDataResponseInterface callback) {

            this.api = api;
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object[] objs) {
            // The string is kept in a field rather than returned, so onPostExecute reads it from
            // there and ignores its own parameter, which is always null.
            result = loadCachedResponse(api);
            return null;
        }

        @Override
        protected void onPostExecute(Object res) {

            super.onPostExecute(res);
            if (callback != null && !isCancelled()) {
                callback.onResponse(result);
            }
        }
    }

    private APICacheManager() {
    }

    /**
     * Returns the cached body re-serialised, with later pages merged in when it passes the success
     * test. A body that parses but fails the test is still returned unchanged.
     */
    private String loadCachedResponse(BaseApi api) {

        String url = api.getFormatFullUrl();
        Cache.Entry cachedResult = APIManager.getInstance().getRequestQueue().getCache().get(url);

        if (cachedResult != null) {
            JSONObject responseJsonObj = null;
            try {
                String str = new String(cachedResult.data, "UTF-8");
                if (!TextUtils.isEmpty(str)) {
                    responseJsonObj = new JSONObject(str);
                    String state = responseJsonObj.optString("state");
                    JSONArray content = responseJsonObj.optJSONArray("content");
                    String total = responseJsonObj.optString("total");

                    // Same five-part test as isValidResponse: state "success", a non-empty content
                    // array, and a total made of digits only. Only such a page is extended with
                    // later pages.
                    if (!TextUtils.isEmpty(state) && TextUtils.equals(state, "success")
                                && content != null && content.length() != 0
                                && !TextUtils.isEmpty(total) && TextUtils.isDigitsOnly(total)) {

                        loadNextPages(url, responseJsonObj, content);
                    }
                    return responseJsonObj.toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when there is no entry, the body is empty, or decoding or parsing threw.
        // Removing a URL that has no entry has no further effect.
        clearCache(url);
        return null;
    }

    /**
     * Example: {"state":"success","content":[{}],"total":"40"} passes. A total of "-1" or "4a", an
     * empty content array, or any other state fails, and malformed JSON is caught and also gives
     * false.
     */
    private boolean isValidResponse(String apiResult) {

        try {
            if (!TextUtils.isEmpty(apiResult)) {
                JSONObject responseJsonObj = new JSONObject(apiResult);
                String state = responseJsonObj.optString("state");
                JSONArray content = responseJsonObj.optJSONArray("content");
                String total = responseJsonObj.optString("total");

                if (!TextUtils.isEmpty(state) && TextUtils.equals(state, "success")
                            && content != null && content.length() != 0
                            && !TextUtils.isEmpty(total) && TextUtils.isDigitsOnly(total)) {
                    return true;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Created lazily on first use; the second null check inside the lock stops two threads from
     * each building an instance.
     */
    public static APICacheManager getInstance() {

        if (instance == null) {
            synchronized (APICacheManager.class) {
                if (instance == null) {
                    instance = new APICacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * True only when an entry exists and its body passes isValidResponse. An existing entry that
     * fails is removed, and any exception from the lookup yields false.
     */
    public boolean checkCache(String url) {

        try {
            Cache.Entry cachedResult = APIManager.getInstance().getRequestQueue().getCache().get(url);
            if (cachedResult != null) {
                LogUtil.DEBUG(TAG, "Check Cache path: " + url);

                try {
                    String str = new String(cachedResult.data, "UTF-8");
                    if (isValidResponse(str)) {
                        return true;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                clearCache(url);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void clearAllCache() {
        APIManager.getInstance().getRequestQueue().getCache().clear();
    }

    public void clearCache(String url) {
        APIManager.getInstance().getRequestQueue().getCache().remove(url);
    }

    /**
     * When no entry exists, the callback is never called. Otherwise it is called later with the
     * cached string or null.
     */
    public void getAPIData(BaseApi api, APIDataResponseInterface callback) {

        String url = api.getFormatFullUrl();
        Cache.Entry c = APIManager.getInstance().getRequestQueue().getCache().get(url);

        if (c != null) {
            new CachedApiTask(api, callback).execute();
        }
    }

    /**
     * Example: the first page holds 20 items, so Start=20 is looked up next. If merging grows the
     * list to 35, Start=35 follows. The walk stops at a missing page, an invalid page (which is
     * removed), a page that adds nothing new, or an exception. If the URL has no "Start=0", the
     * lookup returns the same URL, which adds nothing and stops the loop.
     */
    private void loadNextPages(String url, JSONObject contentJson, JSONArray contentArray)
                throws UnsupportedEncodingException {

        int currentSize = 0;
        int nextItemStartIndex = contentArray.length();
        String nextApiFullPath = url;

        do {
            currentSize = nextItemStartIndex;
            nextApiFullPath = url.replace("Start=0", "Start=" + nextItemStartIndex);
            Cache.Entry e = APIManager.getInstance().getRequestQueue().getCache().get(nextApiFullPath);

            if (e == null) {
                return;
            }
            String str = new String(e.data, "UTF-8");

            LogUtil.DEBUG(TAG, "valid nextApiFullPath: " + nextApiFullPath);
            if (!isValidResponse(str)) {
                clearCache(nextApiFullPath);
                return;
            }

            try {
                JSONObject json = new JSONObject(str);
                JSONArray arr = json.optJSONArray("content");

                contentArray = mergeContent(contentArray, arr);
                contentJson.put("content", contentArray);

                // An unchanged size means the page held only known ids; without this break the
                // same start index would be fetched forever.
                if (currentSize == contentArray.length()) break;
                nextItemStartIndex = contentArray.length();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                clearCache(nextApiFullPath);
                break;
            }
        }
        while (true);
    }

    /**
     * Appends each item of the second array whose "mlArticleId" is not already present, mutating
     * and returning the first array. Items added earlier in the loop are checked too, so
     * duplicates within the second array are also dropped. Items with no id read as an empty
     * string and match each other. An exception while comparing drops that item.
     */
    private JSONArray mergeContent(JSONArray firArray, JSONArray secArray) {

        if (secArray != null && secArray.length() > 0) {
            for (int i = 0; i < secArray.length(); i++) {

                JSONObject newItem = secArray.optJSONObject(i);
                boolean shouldAdd = true;

                for (int k = 0; k < firArray.length(); k++) {
                    try {
                        JSONObject item = firArray.optJSONObject(k);
                        String newId = newItem.optString("mlArticleId");
                        String oldId = item.optString("mlArticleId");

                        if (TextUtils.equals(oldId, newId)) {
                            shouldAdd = false;
                            break;
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        shouldAdd = false;
                        break;
                    }
                }
                if (shouldAdd) {
                    firArray.put(newItem);
                }
            }
        }
        return firArray;
    }
}
