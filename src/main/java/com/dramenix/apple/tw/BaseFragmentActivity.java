/*
 * Base activity for section screens that colors the action bar, titles it from the "header" intent
 * extra, loads the API and image base URLs, and keeps the last-selected menu row. Lifecycle
 * callbacks report to Google Analytics, the logging utility and comScore, and tell
 * ApplicationManager when the activity resumes, pauses or is destroyed. On resume, an expired
 * session relaunches the app. onOptionsItemSelected sends refresh to the onRefresh hook, settings
 * to SettingPage, and the home button to back navigation.
 */
package com.dramenix.apple.tw;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.IntentCompat;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.comscore.analytics.comScore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.dramenix.api.API;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.LoggingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseFragmentActivity extends SherlockActivity {

	MenuRow menu;

	String header;

	AppParams appParams;

	boolean resumed;

	/**
	 * Full class names compared with getClass().getName() in onStart; an activity of a listed
	 * class sends no comScore view.
	 */
	List<String> untrackedActivityNames;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int color = AppParams.getInstance().getTopColorTheme(this);

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		appParams = AppParams.getInstance();
		API.setApiBaseURL(appParams.getApiBaseUrl(this));

		ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(this));

		header = this.getIntent().getStringExtra("header");

		// Read once at creation; this class never reassigns it, so later menu selections do not
		// change it here.
		menu = MenuParams.getInstance().getLastSelected();

		getSupportActionBar().setTitle(header);

		// activities whose views are not reported to comScore on start
		untrackedActivityNames = new ArrayList<String>();

		untrackedActivityNames.add("com.dramenix.apple.tw.VideoPage");
		untrackedActivityNames.add("com.dramenix.apple.tw.WebVideoPage");
		untrackedActivityNames.add("com.dramenix.apple.tw.StreamVideoPage");

	}

	@Override
	public void onStart() {
		super.onStart();

		LoggingUtils.getInstance().logNGS(this, "app_resume");
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

		if (!untrackedActivityNames.contains(this.getClass().getName())) {

			HashMap<String, String> params = new HashMap<String, String>();

			int resourceId = getResources().getIdentifier(this.getClass().getName(), "string", getPackageName());

			if (resourceId != 0) {
				params.put("name", getString(R.string.label_menu_bar) + ":" + getString(resourceId));
				comScore.view(params);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		resumed = true;
		ApplicationManager.activityResumed();
		if (ApplicationManager.isExpired()) {
			// restart the app from its launch activity
			Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
			// makeRestartActivityTask builds an intent that clears the current task and starts the
			// launch activity as its root; finish then closes this screen.
			intent = IntentCompat.makeRestartActivityTask(intent.getComponent());
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// Cleared in onStop rather than onPause, so a paused but still visible activity still
		// counts as resumed.
		resumed = false;

		LoggingUtils.getInstance().logNGS(this, "app_pause");
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		ApplicationManager.activityPaused();
	}

	@Override
	public void onDestroy() {
		ApplicationManager.reset();
		super.onDestroy();
	}

	/**
	 * Empty hook that runs after the refresh menu item is logged; override it to reload content.
	 */
	public void onRefresh() {
	}

	public void onSetting() {
		Intent intent = new Intent(BaseFragmentActivity.this, SettingPage.class);
		// Passes the title under the same "header" key that onCreate reads for the action bar
		// title.
		intent.putExtra("header", getString(R.string.settings));
		startActivity(intent);
	}

	public Section getSection(int menuId, int sectionId) {
		List<Section> sections = MenuParams.getInstance().getSectionList(menuId);
		// Linear search that returns the first section with a matching id, or null when none
		// matches.
		for (Section s : sections) {
			if (s.getId() == sectionId) {
				return s;
			}
		}
		return null;
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
			case R.id.new_menu_refresh:
				// The refresh is reported through both GAUtils and the app tracker before the hook
				// runs.
				GAUtils.logGA("Operation", "Refresh", "Menu", 0L);
				((ApplicationManager) getApplicationContext()).getTracker(ApplicationManager.TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh")
						.setLabel("Menu").build());

				onRefresh();
				break;
			case R.id.new_menu_settings:
				onSetting();
				break;
			case android.R.id.home:
				// Calling super.onBackPressed bypasses any onBackPressed override in subclasses.
				super.onBackPressed();
				break;
			default:
				break;
		}
		// Returns true for every item, including ids it does not handle, so each menu event is
		// treated as consumed.
		return true;
	}
}
