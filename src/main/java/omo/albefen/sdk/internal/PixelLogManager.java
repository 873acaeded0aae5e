package omo.albefen.sdk.internal;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports page views to the pixel tracker: a GET of the request URL with region, product, site
 * and the page's log fields as query parameters. The answer is not read.
 */
public class PixelLogManager {

    private final OkHttpClient client = new OkHttpClient();
    private final Context context;
    private final String region;
    private final String product;
    private final String site;
    private final String requestUrl;

    PixelLogManager(Context context, String region, String product, String site, String requestUrl) {
        this.context = context;
        this.region = region;
        this.product = product;
        this.site = site;
        this.requestUrl = requestUrl;
    }

    void logPage(OmoLoggingData data) {
        Uri.Builder uri = Uri.parse(requestUrl).buildUpon()
                .appendQueryParameter("region", region)
                .appendQueryParameter("product", product)
                .appendQueryParameter("site", site)
                .appendQueryParameter("app", context.getPackageName());
        for (Map.Entry<String, Object> entry : LogDataConverter.convert(data).entrySet()) {
            uri.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        client.newCall(new Request.Builder().url(uri.build().toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
