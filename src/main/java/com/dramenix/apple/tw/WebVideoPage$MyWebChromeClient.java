package com.dramenix.apple.tw;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides the loading overlay and ends the refresh indicator once a load reaches 100%.
 */
public class WebVideoPage$MyWebChromeClient extends WebChromeClient {
	WebVideoPage page;
	public WebVideoPage$MyWebChromeClient(WebVideoPage webPage) {
		this.page = webPage;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			page.loadingLayout.setVisibility(View.GONE);
			page.refreshLayout.onRefreshComplete();

		}

	}
}
