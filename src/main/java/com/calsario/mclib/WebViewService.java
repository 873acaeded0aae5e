/*
 * A WebView with JavaScript and DOM storage enabled. A WebSeviceListener approves each URL before
 * it loads and receives the page-finish, error and navigation callbacks through MCWebViewClient.
 * loadUrl parses the query into a map, asks the listener, and if approved rebuilds the URL from
 * its parts and loads it, setting started. setWebSeviceListener must be called before the first
 * load or page event, since every path calls the listener directly. finishService is only stored
 * and returned for callers.
 */
package com.calsario.mclib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsario.mclib.util.ServiceListener.WebSeviceListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewService extends WebView {

    private boolean finishService;
    private WebSeviceListener webServiceListener;
    private WebViewClient webViewClient;
    private boolean started;

    public WebViewService(Context context) {
        super(context);
        initSetting();
    }

    public void initSetting(){
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        webViewClient = new MCWebViewClient();
        setWebViewClient(webViewClient);
    }

    public Boolean isFinishService() {
        return finishService;
    }

    public boolean isStart(){
        return started;
    }

    @Override
    public void loadUrl(String url) {
        Map<String,String> parameters = new HashMap<>();
        String queryParameter;
        // A null url is parsed as an empty string so uri is never null; its query is then null.
        Uri uri = Uri.parse(url != null ? url : "");
        queryParameter = uri.getQuery();
        String anchor = "";
        if (url != null && !url.equalsIgnoreCase("")) {
            if (queryParameter != null){
                // Splits the query into pairs: "a=1&b" gives {a:"1", b:""}, and "a=1=2" keeps "1".
                // A repeated key keeps its last value, and the HashMap does not keep the original
                // order.
                List<String> pairs = Arrays.asList(queryParameter.split("&"));
                for (String pair: pairs){
                    String[] keyValue = pair.split("=");
                    if (keyValue.length > 1){
                        parameters.put(keyValue[0], keyValue[1]);
                    }else{
                        parameters.put(keyValue[0], "");
                    }
                }
            }
            // The same map is passed to the listener and reused afterwards, so any entries the
            // listener changes appear in the loaded URL.
            if (webServiceListener.onWebPageShouldLoadUrl(url, parameters)){
                // Rebuilds the URL without its query from scheme, authority, path and fragment,
                // then appends each parameter again through the builder, which encodes it.
                Uri.Builder builder = Uri.parse(uri.getScheme() + "://" + uri.getAuthority() + (uri.getPath() != null ? uri.getPath() : anchor) + (uri.getFragment() != null ? "#" + uri.getFragment() : anchor)).buildUpon();
                for (Map.Entry<String, String> entry : parameters.entrySet()){
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                started = true;
                super.loadUrl(builder.build().toString());
            }
        }else{
            // A null or empty url is reported as error 404 with an empty description.
            webServiceListener.onWebPageLoadError(404, "", url);
        }
    }

    public void setFinishService(Boolean finishService) {
        this.finishService = finishService;
    }

    public void setWebSeviceListener(WebSeviceListener webServiceListener){
        this.webServiceListener = webServiceListener;
    }

    public WebViewService(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting();
    }

    public class MCWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webServiceListener.onWebPageLoadFinish(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl ) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            webServiceListener.onWebPageLoadError(errorCode, description, failingUrl);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            String host = Uri.parse(url).getHost();
            if (scheme.equalsIgnoreCase("http") && scheme.equalsIgnoreCase("https")){
                return super.shouldOverrideUrlLoading(view,url);
            }
            // The listener's answer is returned unchanged. True tells the WebView not to load the
            // URL itself.
            boolean isFinish = webServiceListener.onWebPageLoadShouldFinish(scheme, host);
            return isFinish;
        }

    }
}
