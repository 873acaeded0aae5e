package com.dramenix.apple.tw;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.OrientationEventListener;

/**
 * Video variant of WebPage with no action bar; its orientation follows the autoLandscape
 * preference.
 */
public class WebVideoPage extends WebPage{
	boolean landscapeLocked;
	OrientationEventListener orientationListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// webView is set by WebPage.onCreate, so it must run first.
		super.onCreate(savedInstanceState);
		
		this.getSupportActionBar().hide();
		
		if(Build.VERSION.SDK_INT >= 17)
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		
		// Dynamically lock screen orientation for APP sensor changes
		SharedPreferences p = getSharedPreferences("APPLE_DAILY", MODE_PRIVATE);
		// With autoLandscape on, the page starts forced to landscape, and the listener later hands
		// it back to the sensor.
		if(p.getBoolean("autoLandscape", false))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		
		orientationListener = new WebVideoPage$1(this, this, SensorManager.SENSOR_DELAY_NORMAL);
		
		if(p.getBoolean("autoLandscape", false))
			orientationListener.enable();
	}


	
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Blanking the page stops playback before back is handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			webView.loadUrl("about:blank");
		}
		return super.onKeyUp(keyCode, event);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops sensor callbacks once the activity is gone.
		if (orientationListener != null)
			orientationListener.disable();
	}
	
}
