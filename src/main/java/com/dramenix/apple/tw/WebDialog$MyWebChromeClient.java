package com.dramenix.apple.tw;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Ends the pull-to-refresh indicator once a load reaches 100%.
 */
public class WebDialog$MyWebChromeClient extends WebChromeClient {
	WebDialog dialog;
	public WebDialog$MyWebChromeClient(WebDialog webDialog) {
		this.dialog = webDialog;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			dialog.refreshLayout.onRefreshComplete();
			
		}

	}
}
