/*
 * Shows a web page from the path extra for a login or sharing flow and returns a result to the
 * caller when the flow ends. MyWebViewClient checks each navigation: closing or posting URLs
 * finish with RESULT_OK, login-success URLs reload the start page, and others load in place, while
 * back finishes with RESULT_CANCELED. Pull-to-refresh reloads the page, and MyWebChromeClient ends
 * the indicator at full progress.
 */
package com.dramenix.apple.tw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class WebDialog extends BaseFragmentActivity implements PullToRefreshBase.OnRefreshListener<WebView>{
	PullToRefreshWebView refreshLayout;
	WebView webView;
	String pagePath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview_dialog_page);

		pagePath = getIntent().getStringExtra("path");

		// Without a path only a toast appears and the web view is never set up.
		if (pagePath == null)
			Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
		else {
			refreshLayout = (PullToRefreshWebView) findViewById(R.id.layout);
			refreshLayout.setOnRefreshListener(this);
			webView = refreshLayout.getRefreshableView();

			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.setWebViewClient(new MyWebViewClient(this));
			webView.setWebChromeClient(new MyWebChromeClient(this));
			webView.loadUrl(pagePath);

		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<WebView> refreshView) {
		webView.reload();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED, new Intent());
		super.onBackPressed();
	}

	public static class MyWebViewClient extends WebViewClient {
		WebDialog dialog;
		public MyWebViewClient(WebDialog webDialog) {
			this.dialog = webDialog;
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Close URLs, and Plus widget_poster URLs without authuser, end the dialog; a Plus URL
			// is returned as the result path, and any other returns the starting pagePath.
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

			// Always true, since each URL is either loaded explicitly above or ends the activity.
			return true;
		}

	}

	public static class MyWebChromeClient extends WebChromeClient {
		WebDialog dialog;
		public MyWebChromeClient(WebDialog webDialog) {
			this.dialog = webDialog;
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				dialog.refreshLayout.onRefreshComplete();
			
			}

		}
	}
}
