/*
 * Handles a GDPR click from page script by posting to the activity's UI thread, because the
 * WebView must be touched there. On that thread it tracks the click, stores gdpr_has_displayed as
 * true, then loads a blank page and hides the WebView.
 */
package com.zalnodex.baseinterface;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnodex.manager.GoogleTagManager;
import com.zalnodex.utils.PrefsManager;

public class GDPREventJavascriptInterface {
    public static final String EXPOSE_GDPR = "AndroidFunction";
    private Activity activity;
    private WebView webView;

    public GDPREventJavascriptInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void gdprclick() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleTagManager.trackerGDPRclick();

                PrefsManager.putBoolean("gdpr_has_displayed", true);
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
            }
        });
    }
}
