/*
 * Sends the app's own launch, page view and video view hits to an internal logging endpoint as
 * form posts. One shared instance keeps a single HTTP client, built on first use with device and
 * app headers. Each log call fills numbered name/value pairs plus a type, then posts to the path
 * supplied by StartUpManager. Failures inside logInternal are printed and swallowed, so they do
 * not reach the caller.
 */
package com.zalnodex.logging.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.bellavia.nxtomo.loopj.android.http.AsyncHttpClient;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.util.Locale;

public class InternalLogUtils {
    private AsyncHttpClient asyncHttpClient;
    static InternalLogUtils instance;

    private String getAndroidId(Context context) {
        return Settings.Secure.getString(context
                .getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Created lazily on first call, without locking.
     */
    public static InternalLogUtils getInstance() {
        if (instance == null) {
            instance = new InternalLogUtils();
        }
        return instance;
    }

    /**
     * Headers are fixed when the client is first built, so later calls reuse the values from the
     * first context. The model header reads like "(Maker) Model".
     */
    public AsyncHttpClient getAsyncHttpClient(Context context) {
        if (asyncHttpClient == null) {
            asyncHttpClient = new AsyncHttpClient();
            String appVersion = "";
            String osVersion = String.valueOf(Build.VERSION.RELEASE);
            String manufacturer = "(" + Build.MANUFACTURER + ")";
            String model = manufacturer + " " + Build.MODEL;
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            asyncHttpClient.addHeader("Accept-Language", Locale.getDefault().getLanguage());
            asyncHttpClient.addHeader("Req_Platform", "XXX");
            asyncHttpClient.addHeader("Req_UDID", getUDID(context));
            asyncHttpClient.addHeader("Req_ANDROID_ID", getAndroidId(context));
            asyncHttpClient.addHeader("Req_Appver", appVersion);
            asyncHttpClient.addHeader("Req_App", "com.zalnodex");
            asyncHttpClient.addHeader("Req_Osver", osVersion);
            asyncHttpClient.addHeader("Req_Model", model);
        }
        return asyncHttpClient;
    }

    /**
     * Falls back to the Android id when the telephony lookup throws for any reason, such as a
     * missing permission.
     */
    public String getUDID(Context context) {
        String result;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            result = manager.getDeviceId();
        } catch (Exception ex) {
            result = getAndroidId(context);
        }
        return result;
    }

    /**
     * An empty pageView marks an app launch event; anything else is sent as a page view. Slot 2
     * carries the feature id only when it is non-empty, and slot 3 carries the menu id only when
     * it is above zero. A null pageView throws here and is caught below.
     */
    public void logInternal(Context context, String pageView, String featureId, int menuId) {
        try {
            final String uuid = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String url = "";
            RequestParams params = new RequestParams();
            params.put("name1", "uuid");
            params.put("value1", uuid);

            if (pageView.isEmpty()) {
                params.put("type", "event");
                params.put("category", "Application");
                params.put("action", "Launch app");
            } else {
                params.put("type", "pageview");
                params.put("pageview", pageView);
            }

            if (featureId != null && featureId.length() > 0) {
                params.put("name2", "feature_id");
                params.put("value2", featureId);
            }
            if (menuId > 0) {
                params.put("name3", "menu_id");
                params.put("value3", String.valueOf(menuId));
            }
            url = StartUpManager.getInstance().getInternalLogPath();
            AsyncHttpClient asyncHttpClient = getAsyncHttpClient(context);
            // No response handler is given, so the result of the post is ignored.
            asyncHttpClient.post(url, params, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void logAppLaunch(Context context) {
        logInternal(context, "", "", 0);
    }

    public void logPageView(Context context, ArticleDetailModel articleDetailModel) {
        // The category id is parsed before the try block in logInternal, so a non-numeric id
        // throws to the caller.
        logInternal(context, "/article/" + articleDetailModel.getBrandArticleId(), null, Integer.parseInt(articleDetailModel.getBrandCategoryId()));
    }

    public void logVideoView(Context context, ArticleListModel articleListModel) {
        // Builds a path like "/video/play/<video id>/article/<article id>" and sends no menu id.
        logInternal(context, "/video/play/" + articleListModel.getVideoId() + "/article/" + articleListModel.getBrandArticleId(), null, 0);
    }
}
