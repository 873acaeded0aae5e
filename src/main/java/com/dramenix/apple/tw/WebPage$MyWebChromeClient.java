package com.dramenix.apple.tw;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides the loading overlay at 100% and sends new-window links to an external viewer.
 */
public class WebPage$MyWebChromeClient extends WebChromeClient {
	WebPage page;
	public WebPage$MyWebChromeClient(WebPage webPage) {
		this.page = webPage;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			page.loadingLayout.setVisibility(View.GONE);
			page.refreshLayout.onRefreshComplete();

		}

	}

	@Override
	public boolean onCreateWindow(WebView webView, boolean isDialog,
			boolean isUserGesture, Message resultMsg) {
		// The link target is taken from the hit-test result of the tapped element.
		final String href = webView.getHitTestResult().getExtra();
		if (href == null) {
			return false;
		}
		webView.getContext().startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
		// Returns false, so no new WebView is created for the request.
		return false;
	}
}
