package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for an embedded frame inside an article: a frame wider than the column is scaled down
 * to the column width, and the view takes the height of its content, so it shows whole inside
 * the article without scrolling or scroll bars of its own.
 */
public class IFrameWebView extends WebView {

    public IFrameWebView(Context context) {
        this(context, null);
    }

    public IFrameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
