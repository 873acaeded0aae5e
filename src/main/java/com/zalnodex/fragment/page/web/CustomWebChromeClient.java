/*
 * Makes a WebView open links that request a new window in an external app instead of a new in-app
 * window. Alerts, confirms, prompts and console messages go straight to the base client.
 */
package com.zalnodex.fragment.page.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnodex.web.VideoEnabledWebChromeClient;

public class CustomWebChromeClient extends VideoEnabledWebChromeClient {

    public CustomWebChromeClient(Context context) {
        super(context);
    }

    public CustomWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        super(activityNonVideoView, activityVideoView);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Fills a message with the href of the focused node and reads its "url" entry. If that
        // entry is non-empty and not a javascript: URL, the URL is handed to an ACTION_VIEW
        // activity and no window is made.
        Message lm = view.getHandler().obtainMessage();
        view.requestFocusNodeHref(lm);
        if (lm != null && lm.getData() != null) {
            String url = lm.getData().getString("url");
            if (!TextUtils.isEmpty(url) && !url.startsWith("javascript:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Fallback: an empty WebView is handed back through the transport. When its first page
        // starts loading, it is destroyed and that URL is sent to an external app.
        WebView popUpWebView = new WebView(view.getContext());
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                view.destroy();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        popUpWebView.setWebViewClient(webViewClient);
        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
        transport.setWebView(popUpWebView);
        resultMsg.sendToTarget();
        // Returning true tells the WebView that a window was supplied through resultMsg, on both
        // the direct and the fallback path.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
