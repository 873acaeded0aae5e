package com.dramenix.apple.tw;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every link in this view and shows the refresh indicator on error.
 */
public class WebPage$MyWebViewClient extends WebViewClient {
	WebPage page;
	public WebPage$MyWebViewClient(WebPage webPage) {
		this.page = webPage;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True means the view itself never navigates; loadUrl above does it.
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Log.e("NewsReader", "LayoutWeb: onReceivedError @ " + description);
		page.refreshLayout.setRefreshing();
	}
}
