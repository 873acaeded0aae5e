/*
 * Shows the web page named by the path extra in a pull-to-refresh web view with scripts, plugins,
 * DOM storage and multiple windows turned on. Links load in the same view, back steps through its
 * history before leaving, and a full-progress event hides the loading overlay and ends the refresh
 * indicator. Requests to open a new window are handed to another app, using the link under the
 * touch.
 */
package com.dramenix.apple.tw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class WebPage extends BaseFragmentActivity implements
		PullToRefreshBase.OnRefreshListener<WebView> {
	PullToRefreshWebView refreshLayout;
	WebView webView;
	String pagePath;
	RelativeLayout loadingLayout;
	FrameLayout frameContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview_page);

		pagePath = getIntent().getStringExtra("path");

		// With no path only a toast shows and no page loads.
		if (pagePath == null) {
			Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
		} else {
			loadingLayout = (RelativeLayout) findViewById(R.id.layout_loading);
			refreshLayout = (PullToRefreshWebView) findViewById(R.id.layout);
			frameContainer = (FrameLayout) findViewById(R.id.frame_layout);

			refreshLayout.setOnRefreshListener(this);
			webView = refreshLayout.getRefreshableView();
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setSupportMultipleWindows(true);
			webView.setWebViewClient(new MyWebViewClient(this));
			webView.setWebChromeClient(new MyWebChromeClient(this));
			webView.loadUrl(pagePath);

		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes to the previous page while the web view has history; only when none is
			// left does the default back handling run.
			if (webView.canGoBack() == true) {
				webView.goBack();
				handled = true;
			}
		}
		return handled || super.onKeyUp(keyCode, event);
	}

	@Override
	public void onRefresh() {
		// Runs the base class refresh, then puts the pull indicator into its refreshing state.
		super.onRefresh();
		refreshLayout.setRefreshing();
	}

	@Override
	public void onRefresh(PullToRefreshBase<WebView> refreshView) {
		webView.reload();
	}

	public static class MyWebViewClient extends WebViewClient {
		WebPage page;
		public MyWebViewClient(WebPage webPage) {
			this.page = webPage;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Log.e("NewsReader", "LayoutWeb: onReceivedError @ " + description);
			// On a load error the pull indicator is put into its refreshing state;
			// onProgressChanged ends it when progress reaches 100.
			page.refreshLayout.setRefreshing();
		}
	}

	public static class MyWebChromeClient extends WebChromeClient {
		WebPage page;
		public MyWebChromeClient(WebPage webPage) {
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
			// Because multiple windows are enabled, new-window requests land here; the URL comes
			// from the link hit under the last touch, and a request with no link opens nothing.
			final String href = webView.getHitTestResult().getExtra();
			if (href == null) {
				return false;
			}
			webView.getContext().startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
			// Returning false means no new WebView window is created; the link has already gone to
			// an external viewer through ACTION_VIEW.
			return false;
		}
	}
}
