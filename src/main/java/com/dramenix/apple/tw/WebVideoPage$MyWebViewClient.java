package com.dramenix.apple.tw;

import android.webkit.WebViewClient;

/**
 * No overrides, so every WebViewClient callback keeps its default behaviour.
 */
public class WebVideoPage$MyWebViewClient extends WebViewClient {
	WebVideoPage page;
	public WebVideoPage$MyWebViewClient(WebVideoPage webPage) {
		this.page = webPage;
	}

}
