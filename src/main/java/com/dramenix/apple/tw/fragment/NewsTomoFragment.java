/*
 * Shows a category's news sections as swipeable pages of video lists, with a breadcrumb strip on
 * phones and the activity's side menu kept in step on tablets. The two loadNewsList methods run on
 * worker threads: they make sure startup parameters exist, then fill each section's list from the
 * network or the local cache through loadSectionNews. List updates and status codes go back to the
 * UI thread through messageHandler, which tells the pager adapter to redraw the affected tab. A
 * tapped item opens VideoPage with a list of news items, and each page selection may show a splash
 * interstitial and sends page-view events to several analytics services.
 */
package com.dramenix.apple.tw.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.IntentCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders.AppViewBuilder;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.VideoPage;
import com.dramenix.apple.tw.pageradapter.NewsActionPagerAdapter;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNews;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.utilities.ShakeListener;
import com.dramenix.utilities.ShakeListener.OnShakeListener;
import com.dramenix.view.BreadcrumbView;
import com.dramenix.view.BreadcrumbView.OnSectionSelectedListener;
import com.dramenix.view.FooterView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewsTomoFragment extends BaseFragment implements
		OnPageChangeListener, AdapterView.OnItemClickListener,
		OnShakeListener {
	ViewPager pager;
	List<Section> sections;
	/**
	 * Keyed by section position and passed to the pager adapter in onCreate, so the adapter and
	 * this fragment read the same map; entries are written only on the UI thread.
	 */
	SparseArray<List<News>> sectionNews = new SparseArray<List<News>>();
	NewsActionPagerAdapter pagerAdapter;
	/**
	 * Set when a splash interstitial is shown, and cleared again by the next onResume.
	 */
	boolean splashShown = false;

	private BreadcrumbView breadcrumb;
	private FooterView footerView;
	private ShakeListener shakeDetector;

	/**
	 * Message codes for messageHandler; any other `what` value is treated as a section position,
	 * so these codes sit well above the range of normal tab indexes.
	 */
	final int startupErrorMsg = 1002, idleMsg = 2001, listErrorMsg = 2002,
			listRefreshMsg = 2003;

	public NewsTomoFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DeviceUtils.isTablet(getActivity()))
			portraitOnly = false;
		currentIssue = appParams.getCurrentIssue(activity);
		sections = MenuParams.getInstance().getSectionList(
				lastSelected.getId());
		// With no sections for the selected category there is nothing to show, so the app's launch
		// activity is restarted as a new task and this activity finishes.
		if (sections.size() == 0) {
			Intent i = IntentCompat.makeRestartActivityTask(getActivity()
					.getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName())
					.getComponent());
			startActivity(i);
			getActivity().finish();
		}
		// Built here rather than in onCreateView so that, with the instance retained, the same
		// adapter and its loaded lists are reused when the view is recreated.
		pagerAdapter = new NewsActionPagerAdapter(activity, sections, sectionNews);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.news_list,
				null);
		breadcrumb = (BreadcrumbView) layout.findViewById(R.id.bcv_main);
		pager = (ViewPager) layout.findViewById(R.id.news_pager);
		footerView = (FooterView) layout.findViewById(R.id.footer_wrapper);
		if (DeviceUtils.isTablet(activity)) {
			breadcrumb.setVisibility(View.GONE);
		} else {
			breadcrumb.setColor(lastSelected.getThemeColor(),
					lastSelected.getThemeColorHighlight());
			breadcrumb.setSectionList(sections);
			breadcrumb.setOnSectionSelectedListener(new OnSectionSelectedListener() {

				@Override
				public void onSectionSelected(int index) {
					pager.setCurrentItem(index, true);
				}
			});
		}
		footerView.initalize(MenuParams.getInstance());

		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);

		setHasOptionsMenu(true);
		// Keeps this fragment instance across configuration changes, so sections, sectionNews and
		// pagerAdapter survive a rotation.
		setRetainInstance(true);

		return layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (startPosition != -1) {
			if (!DeviceUtils.isTablet(activity))
				breadcrumb.select(startPosition);
			pager.setCurrentItem(startPosition, true);
			// Moving the pager to page 0 while it is already on page 0 does not raise
			// onPageSelected, so the first page's title, ads and analytics are triggered by hand.
			if (startPosition == 0)
				onPageSelected(0);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// A new detector is made on each start because onStop stops the previous one.
		shakeDetector = new ShakeListener(activity);
		shakeDetector.setOnShakeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen reloads expired lists or fills tabs
		// that are still empty.
		loadNewsList();
		if (splashShown)
			splashShown = false;
		// On tablets the breadcrumb is hidden, so the section name goes into the action bar title
		// instead.
		if (DeviceUtils.isTablet(activity)) 
		 ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() +" - "+ sections.get(pager.getCurrentItem()).getName());
		else
		 ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
	}

	@Override
	public void onStop() {
		super.onStop();
		shakeDetector.stop();
	}

	public void loadNewsList() {
		// True when the last local update for this category is older than its TTL; for example,
		// with a TTL of 300000 and an update 600000 ms ago, all tabs are reloaded from the
		// network.
		final boolean needsRefresh = (new Date().getTime() - DbNews
				.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams
				.getNewsListTTL(activity, lastSelected.getIdString());

		// Network and database work runs off the UI thread; results come back only through
		// messageHandler.
		new Thread() {
			@SuppressWarnings("unchecked")
			public void run() {
				if (!AppParams.isInstanceReady()
						&& API.getStartupParams(activity, appParams,
								AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
					// Startup params initialization failed.
					messageHandler.sendEmptyMessage(startupErrorMsg);
					return;
				}

				// issue has changed since last load
				boolean issueRefresh = appParams.getCurrentIssue(activity) != currentIssue;
				// save the current issue
				currentIssue = appParams.getCurrentIssue(activity);

				// check all sections in case issue has changed
				for (int j = 0; j < sections.size(); j++) {
					// if list needs to be refreshed or a new issue ID,
					// refresh from the network
					if (needsRefresh || issueRefresh)
						loadSectionNews(j, false);
					else if (sectionNews.get(j) == null)
						loadSectionNews(j, true);
				}

				// force the adapter to refresh its views
				if (!needsRefresh)
					messageHandler.sendEmptyMessage(listRefreshMsg);
			}
		}.start();
	}

	/**
	 * Like loadNewsList(), but the given tab is always reloaded from the network even when the
	 * cache is fresh, and tabs without data are not filled from the cache.
	 */
	public void loadNewsList(final int sectionPos) {
		final boolean needsRefresh = (new Date().getTime() - DbNews
				.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams
				.getNewsListTTL(activity, lastSelected.getIdString());

		new Thread() {
			@SuppressWarnings("unchecked")
			public void run() {
				if (!AppParams.isInstanceReady()
						&& API.getStartupParams(activity, appParams,
								AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
					// Startup params initialization failed.
					messageHandler.sendEmptyMessage(startupErrorMsg);
					return;
				}

				// issue has changed since last load
				boolean issueRefresh = appParams.getCurrentIssue(activity) != currentIssue;
				// save the current issue
				currentIssue = appParams.getCurrentIssue(activity);

				for (int j = 0; j < sections.size(); j++) {
					// if list is expired or issue has changed - always refresh all tabs
					// or we're loading a specific tab - only refresh that tab
					if (needsRefresh || issueRefresh || j == sectionPos) {
						// Each tab's network call runs in turn on this one worker thread, so a
						// failed tab sends its error and the loop goes on to the next tab.
						loadSectionNews(j, false);
					}
				}
			}
		}.start();
	}

	@SuppressWarnings("unchecked")
	void loadSectionNews(int sectionPos, boolean cachedOnly) {
		// Stays empty when the network call fails, because the method returns before the list is
		// used.
		List<News> latestNews = new ArrayList<News>();
		int sectionId = sections.get(sectionPos).getId();

		// load from the local DB
		if (cachedOnly)
			latestNews = DbNews.getNewsFromCache(activity,
					lastSelected.getId(), sectionId);
		else {
			// load from the network
			Status s = API.getVideoList(currentIssue, sectionId, latestNews);
			// On failure neither the database nor the model is updated, so the tab keeps whatever
			// it showed before.
			if (s != Status.Success) {
				messageHandler.sendEmptyMessage(listErrorMsg);
				return;
			}
			// Saved so that a later cache-only load (cachedOnly true) can rebuild this tab without
			// the network.
			DbNews.insertNewsBySection(activity, lastSelected.getId(),
					sectionId, latestNews);
		}

		// update the data model and refresh the tab
		// This is done on the UI thread, where the adapter reads these lists.
		final List<News> loaded = latestNews;
		messageHandler.post(new Runnable() {
			public void run() {
				if (sectionNews.get(sectionPos) == null)
					sectionNews.put(sectionPos, loaded);
				else {
					// An existing list is refilled in place rather than replaced, so any reference
					// the adapter holds to it stays valid.
					sectionNews.get(sectionPos).clear();
					sectionNews.get(sectionPos).addAll(loaded);
				}
			}
		});
		// Sent after the post, and the Handler runs its queue in order, so updateView sees the new
		// list; the message's `what` is the section position.
		messageHandler.sendEmptyMessage(sectionPos);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Index of the clicked item within newsList. For example, with the pager on tab 1, tab 0
		// holding three news items, and rows 0 and 1 of tab 1 being news, a click on row 2 gives
		// viewPos 5.
		int viewPos = 0;
		List<News> newsList = new ArrayList<News>();
		SharedPreferences sp = activity.getSharedPreferences(
				"APPLE_DAILY", 0);
		// add all news to "newsList"
		if (sp.getBoolean("autoNextTomo", true)) {
			for (int i = 0; i < sections.size(); i++) {
				// only items that are news are included, and the clicked row even when it
				// is not, so viewPos points at it
				List<News> sectionNewsList = sectionNews.get(i);
				if (sectionNewsList != null) {
					for (int j = 0; j < sectionNewsList.size(); j++) {
						if (sectionNewsList.get(j).isNews()
								|| (i == pager.getCurrentItem() && j == position)) {
							newsList.add(sectionNewsList.get(j));
							// Only items placed before the clicked row are counted, so viewPos
							// ends as the clicked item's index in newsList.
							if (i < pager.getCurrentItem()
									|| (i == pager.getCurrentItem() && j < position)) {
								viewPos++;
							}
						}
					}
				}
			}
		} else {
			// With auto-next off, the viewer gets only the clicked item, at index 0.
			newsList.add(sectionNews.get(pager.getCurrentItem()).get(position));
			viewPos = 0;
		}

		// go to news page
		onNewsVideo(newsList, viewPos);

		// The clicked item is read again from the current tab, since newsList may not start with
		// it.
		News news = sectionNews.get(pager.getCurrentItem()).get(position);
		LoggingUtils.getInstance().logInternal(activity, "n", "h", news.getArticleId());
	}

	@Override
	public void onChangeCategory(int index) {
		if (pager.getCurrentItem() != index) {
			pager.setCurrentItem(index);
		}
		if (DeviceUtils.isTablet(activity)) 
			 ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - "+ sections.get(pager.getCurrentItem()).getName());
		else
		 ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
	}

	@Override
	public void onRefresh() {
		GAUtils.logGA("Operation", "Refresh", "All", 0);
		((ApplicationManager)getActivity().getApplicationContext()).getTracker(
				TrackerName.APP_TRACKER).send(
				new EventBuilder().setCategory("Operation")
						.setAction("Refresh").setLabel("All").build());
		// Marks only the visible tab as refreshing; loadNewsList(int) may still reload every tab
		// when the list has expired or the issue changed.
		pagerAdapter.setRefreshing(pager.getCurrentItem());
		loadNewsList(pager.getCurrentItem());
	}

	@Override
	public void onShake() {
		GAUtils.logGA("Operation", "Refresh", "Shake", 0);
		((ApplicationManager)getActivity().getApplicationContext()).getTracker(
				TrackerName.APP_TRACKER).send(
				new EventBuilder().setCategory("Operation")
						.setAction("Refresh").setLabel("Shake").build());
		// onRefresh sends its own "All" event, so a shake is recorded as both a "Shake" and an
		// "All" refresh.
		onRefresh();
	}

	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			// Messages from worker threads can arrive after the activity is finishing or the
			// fragment is detached; they are dropped so no views or toasts are touched then.
			if (activity.isFinishing() || detached)
				return;
			switch (msg.what) {
			case startupErrorMsg:
			case listErrorMsg:
				// Errors are shown only while the fragment is resumed, so background loads fail
				// without a toast.
				if (resumed) {
					Toast.makeText(activity, R.string.err_network,
							Toast.LENGTH_LONG).show();
				}
				break;
			case idleMsg:
				break;
			case listRefreshMsg:
				// Sent once a fresh-cache load has finished, to redraw all tabs at once.
				pagerAdapter.refreshView(false);
				break;
			default:
				// Any `what` that is not a fixed code is a section position from loadSectionNews,
				// so only that tab is redrawn.
				pagerAdapter.updateView(msg.what);
				if (msg.what == pager.getCurrentItem()) {
				}
				break;
			}

		}
	};

	/*************** Pager Listener *****************/
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// selected, offset, pixels
		breadcrumb.select(position + positionOffset);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int pos) {
		// On tablets the breadcrumb is hidden, but it is still kept in step with the pager.
		breadcrumb.select(pos);

		if (DeviceUtils.isTablet(activity)) {
			 ((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - "+ sections.get(pager.getCurrentItem()).getName());
			 ((CoreFragmentActivity)getActivity()).selectMenuCategory(pos);
			 // Saves the tab as the last selected category so the side menu and later screens
			 // start from it.
			 MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), pos);
		 }

		// May return null when no splash ad applies to this category and section; the ad is shown
		// only once its onAdLoaded callback fires.
		final PublisherInterstitialAd splashAdView = AdUtils.getInstance(activity)
				.getSplashAdView(activity, lastSelected.getIdString(),
						sections.get(pos).getId());
		if (splashAdView != null) {
			splashAdView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					Log.w("NewsReader", "Splash - onAdClosed(): "
							+ splashAdView.toString());
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					Log.w("NewsReader", "Splash - onAdFailedToLoad(): "
							+ splashAdView.toString());
				}

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					Log.w("NewsReader", "Splash - onAdLeftApplication(): "
							+ splashAdView.toString());
				}

				@Override
				public void onAdOpened() {
					super.onAdOpened();
					Log.w("NewsReader", "Splash - onAdOpened(): "
							+ splashAdView.toString());
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					Log.w("NewsReader", "Splash - onAdLoaded(): "
							+ splashAdView.toString());
					// Recorded as the last splash ad before it is shown, and splashShown tells
					// onResume that a splash was displayed.
					AdUtils.getInstance(activity).setLastSplashAd(splashAdView);
					splashAdView.show();
					splashShown = true;
				}
			});
		}

		GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/"
				+ sections.get(pos).getName() + "/", 0);
		
		Tracker tracker;

		 tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER); 
		 tracker.setScreenName(lastSelected.getName() + "/"+"列表-"+sections.get(pos).getName());
		 tracker.send(new AppViewBuilder().build());
		 // The screen name is cleared after the hit is sent, so later hits on the shared tracker
		 // do not carry this page's name.
		 tracker.setScreenName(null);
		 
		LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(),
				sections.get(pos).getId());
		LoggingUtils.getInstance().logNGS(activity, "page_view",
				lastSelected.getId(), sections.get(pos).getId());

		// comScore gets a view named from a site prefix string, the category and the section.
		HashMap<String, String> comscoreLabels = new HashMap<String, String>();
		comscoreLabels.put("name", getString(R.string.comScore_ns_site_ent)
				+ ":" + lastSelected.getName() + "/"
				+ sections.get(pos).getName());
		comScore.view(comscoreLabels);
		
		PixelTracker pixelTracker = ((ApplicationManager) getActivity().getApplicationContext()).getPixelTracker();
		pixelTracker.send(
				pixelTracker.getEventBuilder()
				.setChannel("DVCHANNEL")
				.setSection("NEWS")
				.setMenu(lastSelected.getName())
				.setSubSection(sections.get(pos).getOPTagCatName())
				.setAction("pageview")
				.setContent("INDEX")
				.setNews("DAILY")
				.setEdm("MOST")
			);
	}

	public void onNewsVideo(final List<News> newsList, final int position) {
		// Items at level 1 need the user to confirm in a dialog first; Cancel just closes the
		// dialog and opens nothing.
		if (newsList.get(position).getAv().getLevel() == 1) {
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);
			alert.setTitle(activity.getResources().getString(R.string.vdo_alert_msg1));
			alert.setNegativeButton(R.string.cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			alert.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							_onNewsVideo(newsList, position);
						}
					});
			AlertDialog dialog = alert.create();
			dialog.show();
		} else
			_onNewsVideo(newsList, position);
	}

	public void _onNewsVideo(List<News> newsList, int index) {
		// The full list goes through the NewsUtils singleton and only the index goes in the
		// Intent, so VideoPage depends on this call happening before it starts.
		NewsUtils.getInstance().setVideoList(newsList);
		Intent intent = new Intent(activity, VideoPage.class);
		intent.putExtra("position", index);
		startActivity(intent);
	}
}
