package com.dramenix.apple.tw;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

/**
 * Shows the "path" page and returns a result: OK with a path when the page signals close, CANCELED
 * on back.
 */
public class WebDialog extends BaseFragmentActivity implements PullToRefreshBase.OnRefreshListener<WebView>{
	PullToRefreshWebView refreshLayout;
	WebView webView;
	String pagePath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview_dialog_page);

		pagePath = getIntent().getStringExtra("path");

		// With no path only a toast shows, and the web view fields stay null.
		if (pagePath == null)
			Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
		else {
			refreshLayout = (PullToRefreshWebView) findViewById(R.id.layout);
			// Pull-to-refresh reloads the current page; the chrome client stops the indicator at
			// 100%.
			refreshLayout.setOnRefreshListener(this);
			webView = refreshLayout.getRefreshableView();

			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.setWebViewClient(new WebDialog$MyWebViewClient(this));
			webView.setWebChromeClient(new WebDialog$MyWebChromeClient(this));
			webView.loadUrl(pagePath);

		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<WebView> refreshView) {
		webView.reload();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true with no items added.
		return true;
	}

	@Override
	public void onBackPressed() {
		// Sends an empty CANCELED result so the caller can tell back from a completed post.
		setResult(RESULT_CANCELED, new Intent());
		super.onBackPressed();
	}
}
