/*
 * Shows a web video page on top of WebPage's setup, hiding the action bar and, on API 17 and
 * later, letting media start without a tap. When the autoLandscape preference is set, the screen
 * starts forced to landscape, and OrientationListener releases it to sensor rotation once the
 * device has been held sideways; otherwise rotation follows the sensor from the start. Back blanks
 * the page, and destroy stops the listener.
 */
package com.dramenix.apple.tw;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebVideoPage extends WebPage{
	boolean landscapeLocked;
	OrientationEventListener orientationListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getSupportActionBar().hide();
		
		if(Build.VERSION.SDK_INT >= 17)
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		
		// Dynamically lock screen orientation for APP sensor changes
		SharedPreferences p = getSharedPreferences("APPLE_DAILY", MODE_PRIVATE);
		if(p.getBoolean("autoLandscape", false))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		
		// The listener is always created but only enabled under autoLandscape; onDestroy disables
		// it either way.
		orientationListener = new OrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL);
		
		if(p.getBoolean("autoLandscape", false))
			orientationListener.enable();
	}


	
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Loading about:blank replaces the video page before WebPage's back handling runs.
			webView.loadUrl("about:blank");
		}
		return super.onKeyUp(keyCode, event);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (orientationListener != null)
			orientationListener.disable();
	}
	
	static class OrientationListener extends OrientationEventListener {
	  final WebVideoPage page;

	  OrientationListener(WebVideoPage page, Context context, int rate)
	  {
	    super(context, rate);
	    this.page = page;
	  }
  
	  @Override
	  public void onOrientationChanged(int orientation)
	  {
	    // Acts only while landscape is forced: the first reading within 80 to 100 or 260 to 300
	    // degrees, e.g. 270, sets landscapeLocked, and the next reading hands rotation back to the
	    // sensor, after which this check no longer matches.
	    if (page.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
	      if (page.landscapeLocked) {
	        page.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	      } else if (orientation >= 260 && orientation <= 300 || orientation >= 80 && orientation <= 100) {
	        page.landscapeLocked = true;
	      }
	    }
	  }
	}

	public static class MyWebViewClient extends WebViewClient {
		WebVideoPage page;
		public MyWebViewClient(WebVideoPage webPage) {
			this.page = webPage;
		}

	}

	public static class MyWebChromeClient extends WebChromeClient {
		WebVideoPage page;
		public MyWebChromeClient(WebVideoPage webPage) {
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
}
