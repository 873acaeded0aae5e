/*
 * Base activity that connects each screen to shared app services. onCreate points the API and
 * image loader at their configured base URLs, records the display metrics and registers the
 * activity on the shared activity stack, which onDestroy undoes. The start/stop and resume/pause
 * pairs report visibility to Google Analytics, the logging utility, comScore and the I2WAPI SDK,
 * and onStart also tells AdUtils whether to use I2WAPI ad serving. onLowMemory trims the cache
 * directory, and onLoading manages a single progress dialog.
 */
package com.dramenix.apple.tw;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.comscore.analytics.comScore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.torrobex.sdk.I2WAPI;
import com.dramenix.api.API;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.utilities.ActivityStackManager;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.LoggingUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

public class BaseActivity extends SherlockActivity {

	AppParams appParams;
	ProgressDialog progressDialog;
	long lastEventTime = 0;
	DisplayMetrics displayMetrics;
	/**
	 * Set true in onResume and cleared before super.onPause runs, so it is false once the pause
	 * has begun.
	 */
	boolean resumed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appParams = AppParams.getInstance();
		API.setApiBaseURL(appParams.getApiBaseUrl(this));

		ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(this));

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		ActivityStackManager.getInstance().insert(this);

		I2WAPI.init(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		LoggingUtils.getInstance().logNGS(this, "app_resume");
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

		AdUtils.setUseI2WAD(I2WAPI.isAdServing(this));

		HashMap<String, String> params = new HashMap<String, String>();

		// page name resource is looked up by the activity's class name
		int resourceId = getResources().getIdentifier(this.getClass().getName(), "string", getPackageName());

		// getIdentifier returns 0 when no string resource is named by the class's full name, so
		// that screen sends no comScore view. Otherwise the view name is the menu-bar label, a
		// colon, and that string.
		if (resourceId != 0) {
			params.put("name", getString(R.string.label_menu_bar) + ":" + getString(resourceId));
			comScore.view(params);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		resumed = true;
		comScore.onEnterForeground();
		I2WAPI.onActivityResume(this);
	}

	@Override
	public void onPause() {
		resumed = false;
		super.onPause();
		comScore.onExitForeground();
		I2WAPI.onActivityPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		LoggingUtils.getInstance().logNGS(this, "app_pause");
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public void onDestroy() {
		ActivityStackManager.getInstance().remove(this);
		// Dismisses any progress dialog that is showing without opening a new one, so the dialog
		// does not outlive the activity's window.
		onLoading(false);
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		System.gc();
		Log.w("AppleDaily", "onLowMemory, clear cache");

		GAUtils.logGA("Operation", "Low Memory", this.getClass().getSimpleName(), 0L);

		ApplicationManager appContext = ((ApplicationManager) getApplicationContext());
		Tracker tracker = appContext.getTracker(ApplicationManager.TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Low Memory").setLabel(getClass().getSimpleName()).build());

		// delete cache files older than the news list TTL
		long date = new Date().getTime() - appParams.getNewsListTTL(this, "onLowMemory");

		File cacheDir = getCacheDir();
		File[] cacheFiles = cacheDir.listFiles();
		// Example: with a TTL of 3600000 and the current time T, every file last modified before T
		// - 3600000 is deleted and newer files stay.
		for (File cacheFile : cacheFiles) {
			if (cacheFile.lastModified() < date) {
				cacheFile.delete();
			}
		}

		try {
			// The .nomedia file is recreated in the cache directory after the sweep, which may
			// have deleted it; createNewFile leaves an existing file in place.
			File noMedia = new File(getCacheDir(), ".nomedia");
			noMedia.createNewFile();
		} catch (IOException e) {
			Log.e("AppleDaily", "BaseActivity: create noMedia fail @ " + e.toString());
		}
	}

	public void onLoading(boolean isLoading) {
		onLoading(isLoading, getString(R.string.menu_loading_page), getString(R.string.please_wait));
	}

	public void onLoading(boolean isLoading, String title, String msg) {
		// A dialog that is showing is dismissed first, so repeated calls never stack dialogs from
		// this activity; with isLoading false the method only dismisses.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (isLoading) {
			progressDialog = ProgressDialog.show(BaseActivity.this, title, msg);
		}
	}
}
