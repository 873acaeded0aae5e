package com.dramenix.apple.tw;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebDialog$MyWebViewClient extends WebViewClient {
	WebDialog dialog;
	public WebDialog$MyWebViewClient(WebDialog webDialog) {
		this.dialog = webDialog;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Closes on close_popup, or on a plus widget_poster URL without authuser. A plus URL is
		// returned itself; others return the original path.
		if (url.contains("close_popup")  || (url.contains("plus") && url.contains("widget_poster") && !url.contains("authuser")) ) {
			Intent i = new Intent();
			if(url.contains("plus")){
				i.putExtra("path", url);
			}else{
				i.putExtra("path", dialog.pagePath);
			}
			dialog.setResult(Activity.RESULT_OK, i);
			dialog.finish();

		} else if(url.contains("login_success.php?_rdr") || (url.contains("login_success.php?") && url.contains("refsrc")) || url.contains("postToProfileChecked")){
			view.loadUrl(dialog.pagePath);
		}else {
			view.loadUrl(url);
		}

		// Always true; every URL is handled in this view or by finishing.
		return true;
	}

}
