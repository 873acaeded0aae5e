/*
 * Shows the page whose address comes from the "path" extra in a WebView with DOM storage enabled.
 * Tablets may rotate freely; phones are locked to portrait.
 */
package com.dramenix.apple.tw;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.dramenix.utilities.DeviceUtils;

public class TNCPage extends BaseFragmentActivity {

	private String path;
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (DeviceUtils.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		path = getIntent().getStringExtra("path");

		// Without a path, the page shows a toast and returns before any content view is set, so
		// the activity stays open and empty.
		if (path == null) {
			Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
			return;
		}

		setContentView(R.layout.old_skin_style_lobby);
		webView = (WebView) findViewById(R.id.lobby_web_content);
		webView.getSettings().setDomStorageEnabled(true);
		webView.loadUrl(path);
	}

}
