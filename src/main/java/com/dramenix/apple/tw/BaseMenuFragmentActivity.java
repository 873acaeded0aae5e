/*
 * Hosts the news section screens: a drawer-based activity that picks a content fragment by content
 * type, swaps it into the content frame, and forwards refresh, button clicks and category changes
 * to that fragment. onCreate applies the menu selection from the intent or saved state, sets the
 * API and image base URLs and builds the drawer toggle; onPostCreate then shows the first fragment
 * unless state is being restored. currentContentType, saved across recreation, decides whether
 * onSwitchFragment replaces the fragment or only changes its category. It also opens the detail,
 * setting and tutorial screens, keeps at most one progress dialog, and prunes old cache files on
 * low memory.
 */
package com.dramenix.apple.tw;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.IntentCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.apple.tw.fragment.BaseFragment;
import com.dramenix.apple.tw.fragment.BaseFragment.OnItemSelectedListener;
import com.dramenix.apple.tw.fragment.BeautyFragment;
import com.dramenix.apple.tw.fragment.CosmeticFragment;
import com.dramenix.apple.tw.fragment.FashionFragment;
import com.dramenix.apple.tw.fragment.FoodFragment;
import com.dramenix.apple.tw.fragment.LineFragment;
import com.dramenix.apple.tw.fragment.LiveSubjectFragment;
import com.dramenix.apple.tw.fragment.NewsDailyFragment;
import com.dramenix.apple.tw.fragment.NewsFavouriteFragment;
import com.dramenix.apple.tw.fragment.NewsRealtimeFragment;
import com.dramenix.apple.tw.fragment.NewsTomoFragment;
import com.dramenix.apple.tw.fragment.RealtimeAnimationFragment;
import com.dramenix.apple.tw.fragment.ReporterFragment;
import com.dramenix.apple.tw.fragment.SocietyFragment;
import com.dramenix.config.Enumeration;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.News;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.LoggingUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class BaseMenuFragmentActivity extends SherlockFragmentActivity implements OnItemSelectedListener{
	/**
	 * Returned by isNeedEnterForeground; starts true and nothing in this class changes it.
	 */
	protected boolean mIsNeedEnterForeground = true;
	
	/**
	 * Taken from the last selected menu row in onCreate; onPostCreate uses it as newsPosition when
	 * the intent carries none.
	 */
	int defaultPosition;
	
	String headerTitle;
	
	LinearLayout menuContainer;
	
	/**
	 * Menu row selected when the activity was created; its id string is logged each time a
	 * fragment is replaced.
	 */
	MenuRow currentMenuRow;
	
	AppParams appParams;
	
	ActionBarDrawerToggle drawerToggle;
	DrawerLayout drawerLayout;
	
	ProgressDialog progressDialog;
	/**
	 * Null until the first onSwitchFragment or a restore in onCreate; onSaveInstanceState reads it
	 * with toInt.
	 */
	Enumeration.ContentTypeId currentContentType;
	
	/**
	 * True only between onResume and onPause.
	 */
	boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// -1 marks a missing extra; otherwise the selection is applied before getLastSelected is
		// read below, so the intent decides currentMenuRow.
		if(getIntent().getIntExtra("newsConfigSelected", -1) != -1){
			MenuParams.getInstance().setLastSelectedUsingTypeId(getIntent().getIntExtra("newsConfigSelected", -1));
		}
		
		appParams = AppParams.getInstance();
		// Base URLs are set before any fragment is created, so the first content fragment already
		// uses them.
		API.setApiBaseURL(appParams.getApiBaseUrl(this));
		ImageLoader.setImgBaseURL(appParams.getImgBaseUrl(this));
		
		headerTitle = getIntent().getStringExtra("header");
		// On recreation the saved menu bytes replace the singleton's state, which overrides the
		// intent selection applied above.
		if(savedInstanceState != null) {
		     MenuParams.restoreFromBytes(savedInstanceState.getByteArray("menu"));
		     currentContentType = Enumeration.ContentTypeId.get(savedInstanceState.getInt("coreContentType"));
		}
		currentMenuRow = MenuParams.getInstance().getLastSelected();
		defaultPosition = currentMenuRow.getDefaultPosition();
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(AppParams.getInstance().getTopColorTheme(this)));
		setContentView(R.layout.base_activity_layout);
		getSupportActionBar().setTitle(headerTitle);
		drawerLayout = (DrawerLayout)findViewById(R.id.dl_menu);
		menuContainer = (LinearLayout)findViewById(R.id.ll_menu);
		// Layouts without a DrawerLayout leave drawerToggle null; each later use checks
		// drawerLayout first.
		if(drawerLayout != null){
			// the same string resource is used for both the open and close descriptions
			drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_icon_navi, R.string.drawer_toggle, R.string.drawer_toggle){
	
			    public void onDrawerClosed(View view) {
			    }
	
			    public void onDrawerOpened(View drawerView) {
			    }
			};
			drawerLayout.setDrawerListener(drawerToggle);
		}
	}
	
	private void showTutorial(){
		final Intent intent = new Intent(this, Tutorial.class);
		intent.putExtra("tutorialType", 1);
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after restore makes the drawer indicator match whether the drawer is open.
		if(drawerLayout != null) drawerToggle.syncState();
		
		Bundle extra;
		if(getIntent().getExtras() != null) extra = getIntent().getExtras();
		else extra = new Bundle();
		
		// Default first, then the intent value wins: with defaultPosition 0 and an intent
		// newsPosition of 3 the fragment receives 3.
		extra.putInt("newsPosition", defaultPosition);
		if(getIntent().hasExtra("newsPosition")) extra.putInt("newsPosition", getIntent().getIntExtra("newsPosition", defaultPosition));
		
		// Only on a fresh start, since a restored fragment is brought back by the fragment
		// manager; a missing coreContentType means Daily.
		if(savedInstanceState == null) onSwitchFragment(Enumeration.ContentTypeId.get(getIntent().getIntExtra("coreContentType", Enumeration.ContentTypeId.Daily.toInt())), extra);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(drawerLayout != null) drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.new_menu_refresh:
			// The refresh event is reported twice, through GAUtils and through the app tracker
			// below.
			GAUtils.logGA("Operation", "Refresh", "Menu", 0L);
			/* Google Analytics */
			Tracker tracker = ((ApplicationManager) getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
			tracker.send(new HitBuilders.EventBuilder()
		    	.setCategory("Operation")
		    	.setAction("Refresh")
		    	.setLabel("Menu")
		    	.build()
		    );
			/* Google Analytics */
			((BaseFragment)getSupportFragmentManager().findFragmentById(R.id.content_fragment)).onRefresh();
			break;
		case R.id.new_menu_settings:
			onSetting();
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onSaveInstanceState(Bundle bundle) {
        // Serialized so onCreate can rebuild the menu state with MenuParams.restoreFromBytes.
        bundle.putByteArray("menu", MenuParams.getInstance().toBytes());
        bundle.putInt("coreContentType", currentContentType.toInt());
        super.onSaveInstanceState(bundle);
	}
	
	public Fragment retrieveFragment(){
		return getSupportFragmentManager().findFragmentById(R.id.content_fragment);
	}
	
	/**
	 * Maps a content type to a fragment class name and instantiates it by name; types with no case
	 * give null.
	 */
	public Fragment getFragment(Enumeration.ContentTypeId contentTypeId){
		String className = null;
		switch (contentTypeId) {
		case Daily:
			className = NewsDailyFragment.class.getName();
			break;
		case Realtime:
			className = NewsRealtimeFragment.class.getName();
			break;
		case Tomo:
			className = NewsTomoFragment.class.getName();
			break;
		case Favorite:
			className = NewsFavouriteFragment.class.getName();
			break;
		case Society:
			className = SocietyFragment.class.getName();
			break;
		case Line:
			className = LineFragment.class.getName();
			break;
		case Food:
			className = FoodFragment.class.getName();
			break;
		case Cosmetic:
			className = CosmeticFragment.class.getName();
			break;
		case Beauty:
			className = BeautyFragment.class.getName();
			break;
		case Fashion:
			className = FashionFragment.class.getName();
			break;
		case Reporter:
			className = ReporterFragment.class.getName();
			break;
		case LiveSubject:
			className = LiveSubjectFragment.class.getName();
			break;
		case RealtimeAnimation:
			className = RealtimeAnimationFragment.class.getName();
		default:
			break;
		}
		
		return (className != null ? BaseFragment.instantiate(this, className) : null);
	}
	
	public void onSwitchFragment(Enumeration.ContentTypeId contentTypeId, Bundle extra){
		// Same type: no transaction, the shown fragment just switches category, e.g. Daily showing
		// and a Daily request with newsPosition 2 calls onChangeCategory(2).
		if(currentContentType == contentTypeId){
			if(extra.containsKey("newsPosition")) ((BaseFragment) retrieveFragment()).onChangeCategory(extra.getInt("newsPosition"));
		} else {
			BaseFragment fragment = (BaseFragment) getFragment(contentTypeId);
			// Returning here leaves currentContentType at its previous value.
			if(fragment == null) return;
			// Bundle.putAll overwrites matching keys, so the fragment's own arguments win over the
			// same keys in extra.
			if(extra != null && fragment.getArguments() != null) extra.putAll(fragment.getArguments());
			fragment.setArguments(extra);
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.content_fragment, fragment);
			fragmentTransaction.commit();
			getSupportActionBar().setTitle(headerTitle);
			// Logs the row chosen at creation, whichever content type was requested.
			LoggingUtils.getInstance().logNielsen(this, currentMenuRow.getIdString(), 0);
		}
		
		// Recorded after both paths so the next call compares against the type now shown.
		currentContentType = contentTypeId;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Back may have hidden the drawer indicator, so it is turned back on.
		if(drawerLayout != null) drawerToggle.setDrawerIndicatorEnabled(true);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		SharedPreferences sPref = this.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
		// Missing preference reads as true, so the first start shows the tutorial; the flag is
		// cleared before launching so it appears once.
		if (sPref.getBoolean("sectionTutorial", true) == true) {
			sPref.edit().putBoolean("sectionTutorial", false).commit();
			showTutorial();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.resumed = true;
		
		ApplicationManager.activityResumed();
		
		// When the app reports expiry, the launcher activity is restarted as the root of a cleared
		// task and this screen closes.
		if (ApplicationManager.isExpired()) {
            PackageManager pm = getBaseContext().getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(getBaseContext().getPackageName());
            ComponentName componentName = intent.getComponent();
            Intent mainIntent = IntentCompat.makeRestartActivityTask(componentName);
            startActivity(mainIntent);
            finish();
        }
	}
	
	@Override
	public void onPause() {
		this.resumed = false;
		super.onPause();
		
		ApplicationManager.activityPaused();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	
	@Override
    public void onDestroy() {
		if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
		// Resets shared ApplicationManager state when this screen is destroyed.
		ApplicationManager.reset();
    	
        super.onDestroy();
	}
	
	@Override
	public void onLowMemory() {
		System.gc();
		
		// Picture cache
		Log.w("AppleDaily", "onLowMemory, clear cache");
		
		// Cut-off time: with now 10,000 and a TTL of 4,000 the cut-off is 6,000, so a file
		// modified at 5,000 is deleted and one at 7,000 kept.
		long expired = new Date().getTime() - appParams.getNewsListTTL(this, "onLowMemory");
		
		File baseCacheDir = getCacheDir();
		// Only direct entries of the cache directory are checked; File.delete does not remove a
		// non-empty directory.
		for (File file : baseCacheDir.listFiles()) {
			if (file.lastModified() < expired) {
				file.delete();
			}
		}
		
		// keep the cached images out of the media scanner
		try {
			File noMedia = new File(getCacheDir(), ".nomedia");
			// createNewFile returns false when the file already exists, so repeated calls are
			// harmless.
			noMedia.createNewFile();
		} catch (IOException e) {
			Log.e("AppleDaily", "BaseMenuFragmentActivity: create noMedia fail @ " + e.toString());
		}
	}
	
	public void onLoading(boolean loading){
		// Shows or hides the dialog with the default loading title and message.
		onLoading(loading, getString(R.string.loading), getString(R.string.please_wait));
	}
	
	public void onLoading(boolean loading, String title, String message){
		// Any visible dialog is dismissed first, keeping at most one on screen; onLoading(false)
		// only dismisses.
		if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
		if(loading) progressDialog = ProgressDialog.show(this, title, message);
	}
	
	public void onSetting(){
		final Intent intent = new Intent(this, SettingPage.class);
		intent.putExtra("header", getString(R.string.setting));
		startActivity(intent);
	}
	
	public void onNewsDetails(List<News> newsList, int newsPosition, String header, int sectionId, boolean moreAnimation){
		// -1 means no referrer section, so that extra is not added.
		onNewsDetails(newsList, newsPosition, header, sectionId, -1, moreAnimation);
	}
	
	public void onNewsDetails(List<News> newsList, int newsPosition, String header, int sectionId, int referrerSectionId, boolean moreAnimation){
		// A negative position opens nothing; the list goes through the NewsUtils singleton, not
		// the intent.
		if(newsPosition < 0) return;
		NewsUtils.getInstance().setNewsList(newsList);
		final Intent intent = new Intent(this, NewsDetailFragmentActivity.class);
		intent.putExtra("animation", false);
        intent.putExtra("position", newsPosition);
		if(header != null) intent.putExtra("header", header);
		else intent.putExtra("header", headerTitle);
		intent.putExtra("section_id", sectionId);
		if (referrerSectionId != -1) intent.putExtra("referrer_section_id", referrerSectionId);
		// moreAnimation travels under the refresh key while animation is always false.
		intent.putExtra("refresh", moreAnimation);
		// Runtime class name, so a subclass reports itself.
		intent.putExtra("calling_activity", getClass().getName());
		startActivity(intent);
	}
	
	public void onFashionDetail(List<News> newsList, int newsPosition, String header){
		if(newsPosition < 0) return;
		NewsUtils.getInstance().setNewsList(newsList);
		// Fashion becomes the last selected menu row, which stays selected after the detail screen
		// returns; the intent is built from that row.
		MenuParams.getInstance().setLastSelectedUsingTypeId(Enumeration.MenuId.Fashion.toInt());
		final Intent intent = MenuParams.getInstance().getLastSelected().toIntent(this, false);
		intent.putExtra("animation", false);
        intent.putExtra("position", newsPosition);
		if(header != null) intent.putExtra("header", header);
		else intent.putExtra("header", headerTitle);
		intent.putExtra("calling_activity", getClass().getName());
		startActivity(intent);
	}
	
	public void setActionBarTitle(String title){
		getSupportActionBar().setTitle(title);
	}
	
	public void onButtonClick(View v){
		// Routes layout click handlers to the current content fragment; nothing happens when none
		// is attached.
		BaseFragment f = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_fragment);
		if(f != null) f.onButtonClick(v);
	}
	
	public boolean isNeedEnterForeground() {
        return mIsNeedEnterForeground;
    }

}
