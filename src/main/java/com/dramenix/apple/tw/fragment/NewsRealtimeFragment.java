/*
 * Shows a type's real-time news as swipeable pages, one per section, with a breadcrumb strip on
 * phones, a scrolling marquee on top and a footer. Section lists are fetched on worker threads,
 * either from the network or from the local database cache depending on a TTL. They are published
 * through messageHandler, whose default branch treats the message code as a page position and
 * pushes that section's list into the pager adapter. newsListsBySection and streamHelpers are
 * created here and handed to the adapter, so both sides work on the same position-keyed maps. A
 * page change is applied only once the pager is idle, which drives ads, the tablet menu, a
 * possible splash ad and several analytics hits, while section dwell time is measured between page
 * changes and pauses.
 */
package com.dramenix.apple.tw.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.IntentCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.torrobex.sdk.I2WAPI;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.NotificationActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.pageradapter.NewsRealTimePagerAdapter;
import com.dramenix.config.Enumeration.ListLayout;
import com.dramenix.config.Enumeration.NewsNotificationType;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AdUtils.AdListener;
import com.dramenix.data.AdUtils.SplashAd;
import com.dramenix.data.AdUtils.StreamHelper;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.db.DbNews;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.unit.Marquee;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.utilities.ShakeListener;
import com.dramenix.view.BreadcrumbView;
import com.dramenix.view.BreadcrumbView.OnSectionSelectedListener;
import com.dramenix.view.FooterView;
import com.dramenix.view.MarqueeView;
import com.dramenix.view.MarqueeView.MarqueeOnClickListener;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as listener for page changes, list item clicks, pull-to-refresh, shake gestures and list
 * refreshes; each refresh callback shown here ends in loadNewsList(int) for the current page.
 */
public class NewsRealtimeFragment extends BaseFragment 
		implements OnPageChangeListener,
					OnItemClickListener, 
					OnRefreshListener<View>,
					ShakeListener.OnShakeListener,
					OnListRefreshListener {
	ViewPager viewPager;
	private FooterView footerView;
	NewsRealTimePagerAdapter pagerAdapter;
	private ShakeListener shakeListener;

	Handler timerHandler;
	Runnable marqueeRefreshTask;

	List<Section> sectionList;
	List<Marquee> marqueeList;
	MarqueeView marqueeView;
	RelativeLayout marqueeContainer;
	
	private BreadcrumbView breadcrumbView;
	/**
	 * Lists are keyed by pager position, not by section id; they are shared with the adapter and
	 * only written on the UI thread, by the runnable in loadSectionNews.
	 */
	SparseArray<List<News>> newsListsBySection = new SparseArray<List<News>>();
	private SparseBooleanArray sectionLoadedFlags = new SparseBooleanArray();
	boolean splashShown = false;
	/**
	 * Per-position stream helpers shared with the adapter; this class calls onRecreate,
	 * preallocte, clearAddedAd and destroy on them but adds no entries itself.
	 */
	SparseArray<StreamHelper> streamHelpers = new SparseArray<StreamHelper>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		currentIssue = appParams.getCurrentIssue(activity);
		sectionList = MenuParams.getInstance().getSectionList(lastSelected.getId());
		
		pagerAdapter = new NewsRealTimePagerAdapter(activity, sectionList, newsListsBySection, streamHelpers);

		timerHandler = new Handler();
		
		// Posted again five minutes after each successful marquee load and removed in onStop.
		marqueeRefreshTask = new Runnable() {
			@Override
			public void run() {
				loadMarqueeList();
			}
		};
		
		// Stamps the splash-ad last-view time with the moment the fragment is created.
		AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Because the instance is retained, helpers created before a configuration change survive
		// to this point and are told that the view is being rebuilt.
		for (int i = 0; i < streamHelpers.size(); i++) {
			if (streamHelpers.get(streamHelpers.keyAt(i)) != null) {
				streamHelpers.get(streamHelpers.keyAt(i)).onRecreate();
			}
		}
		
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_news_realtime, null);
		breadcrumbView = (BreadcrumbView) rootView.findViewById(R.id.fragment_news_realtime_breadcrumbView);
		marqueeView = (MarqueeView) rootView.findViewById(R.id.fragment_news_realtime_marquee);
		marqueeContainer = (RelativeLayout) rootView.findViewById(R.id.fragment_news_realtime_marquee_layout);
		viewPager = (ViewPager) rootView.findViewById(R.id.fragment_news_realtime_pager);
		footerView = (FooterView)rootView.findViewById(R.id.fragment_news_realtime_footer);
		
			// On tablets the breadcrumb is hidden and the section name goes into the action bar
			// title instead; on phones, tapping a breadcrumb section scrolls the pager to it.
			if (DeviceUtils.isTablet(activity)) {
				breadcrumbView.setVisibility(View.GONE);
			} else {
				breadcrumbView.setColor(lastSelected.getThemeColor(), lastSelected.getThemeColorHighlight());
				breadcrumbView.setSectionList(sectionList);
				breadcrumbView.setOnSectionSelectedListener(new OnSectionSelectedListener() {
					@Override
					public void onSectionSelected(int position) {
						viewPager.setCurrentItem(position, true);
					}
				});
			}
	
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		footerView.initalize(MenuParams.getInstance());
		setHasOptionsMenu(true);
		setRetainInstance(true);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if (sectionList == null || sectionList.size() == 0) {
			// No sections available: restart the app from its launcher activity
			startActivity(IntentCompat.makeRestartActivityTask(getActivity().getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName()).getComponent()));
			getActivity().finish();
		} else {
			// A startPosition of -1 means there is no page to preselect.
			if ( startPosition != -1 ) {
				if (!DeviceUtils.isTablet(activity))breadcrumbView.select(startPosition);
				
				viewPager.setCurrentItem(startPosition, true);
				// Selecting item 0 on a pager that is already at 0 raises no selection callback,
				// so the first-page work is triggered by hand.
				if(startPosition == 0)onPageSelected(0);
			}
			// After recreation, the ad for the start page is refreshed again.
			if (savedInstanceState != null && pagerAdapter != null) {
				pagerAdapter.refreshAd(startPosition, true);
			}
		} 
		
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new shake listener is made on each start and stopped in onStop.
		shakeListener = new ShakeListener(activity);		
		shakeListener.setOnShakeListener(this);
		
		loadMarqueeList();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		marqueeView.resumeMarquee();
		// Starts a background load in which positions that already hold a list are skipped, unless
		// the type's cached data has expired.
		loadNewsList();
		
		LoggingUtils.getInstance().setLastLogArticleId(-1);

		if (splashShown) {
			splashShown = false;
		}
		
		pagerAdapter.refreshList(viewPager.getCurrentItem());
		pagerAdapter.resumeAd();

		if (DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sectionList.get(viewPager.getCurrentItem()).getName());
		} else {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
		}

		// Opens a dwell-time window for the current page; onPageSelected and onPause close it.
		if (viewPager != null && viewPager.getCurrentItem() != -1) {
			trackedPosition = viewPager.getCurrentItem();
		} else {
			trackedPosition = -1;
		}
		sectionViewStartTime = System.currentTimeMillis();
	}

	@Override
	public void onPause() {
		super.onPause();

		marqueeView.pauseMarquee();
		pagerAdapter.stopAd();

		// Closes the dwell window on pause, where a trackedPosition of -1 means no window was
		// opened. Only views longer than 3000 ms are reported, so 4500 ms on a section sends an
		// event with duration 4500. Errors from building or sending the event are ignored.
		if (viewPager != null && viewPager.getCurrentItem() != -1 && trackedPosition != -1) {
			int position = viewPager.getCurrentItem();
			try {
				long currentTime = System.currentTimeMillis();
				long viewDuration = currentTime - sectionViewStartTime;

				if (viewDuration > 3000) {
					JSONObject sectionViewEvent = new JSONObject();
					sectionViewEvent.put("section_id", sectionList.get(trackedPosition).getId());
					sectionViewEvent.put("type_id", lastSelected.getId());
					sectionViewEvent.put("duration", viewDuration);
					I2WAPI.trackEvent(getActivity(), "section_view", sectionViewEvent);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	
		marqueeView.stopMarquee();
		// Removing the pending task keeps the five-minute marquee timer from firing while stopped;
		// onStart loads the marquee again.
		timerHandler.removeCallbacks(marqueeRefreshTask);
		
		shakeListener.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// A splash ad that was shown is left alone here; otherwise any pending one is destroyed
		// and cleared, which also makes a late onAdLoaded return early.
		if (!splashShown && splashAd != null) {
			splashAd.destroy();
			splashAd = null;
		}

		if (streamHelpers != null) {
			for (int i = 0; i < streamHelpers.size(); i++) {
				int key = streamHelpers.keyAt(i);
				if (streamHelpers.get(key) != null) {
					streamHelpers.get(key).destroy();
				}
			}
		}	
	}

	/**
	 * Fetches marquee items on a worker thread; only a successful fetch replaces marqueeList,
	 * which the handler then reads on the UI thread.
	 */
	public void loadMarqueeList() {
		new Thread() {
			
			@Override
			public void run() {
				ArrayList<Marquee> newList = new ArrayList<Marquee>();
				Status status = API.getMarqueeDetails(activity, newList);
				
				if (status == Status.Success) {
					marqueeList = newList;
					messageHandler.sendEmptyMessage(marqueeLoadedMessage);
				} else {
					messageHandler.sendEmptyMessage(marqueeFailedMessage);
				}
			}
		}.start();
	}
	
	public void loadNewsList() {
		// Expired when the milliseconds since the type's stored update date exceed its list TTL
		// value; for example, an update 600000 ms ago against a TTL of 300000 gives true.
		final boolean expired = new Date().getTime() - 
				DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId()) > appParams.getNewsListTTL(activity, lastSelected.getIdString());

		new Thread() {

			@Override
			public void run() {
				// Startup parameters are fetched first when they are not ready yet; on failure an
				// error toast is queued and no section loads.
				if (!AppParams.isInstanceReady()) {
					Status status = API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance());
					if ( status != Status.Success ) {
						messageHandler.sendEmptyMessage(errorMessage);
						return;
					}
				}

				// Expired data reloads every section from the network; otherwise only positions
				// with no list yet are read from the database cache, and pages that are already
				// loaded are left as they are.
				for (int i = 0; i < sectionList.size(); i++) {
					if (expired == true) {
						loadSectionNews(i, false);
					} else {
						if (newsListsBySection.get(i) == null) {
							loadSectionNews(i, true);
						}
					}
				}
			}
		}.start();
	}
	
	/**
	 * Works like loadNewsList(), except that the given position is always fetched from the network
	 * and, when the data has not expired, no other section is loaded at all.
	 */
	public void loadNewsList(final int positionToRefresh) {
		final boolean expired = new Date().getTime() - 
				DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId()) > appParams.getNewsListTTL(activity, lastSelected.getIdString());
		
		new Thread() {

			@Override
			public void run() {
				if (!AppParams.isInstanceReady()) {
					if (API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
						messageHandler.sendEmptyMessage(errorMessage);
						return;
					}
				}
				
				for (int i = 0; i < sectionList.size(); i++) {
					if (expired == true || i == positionToRefresh) {
						loadSectionNews(i, false);
					}
				}
			}
		}.start();
	}
	
	/**
	 * Runs on the caller's worker thread and loads one position's list, either from the cache or
	 * from the network. A network result is stored in the database together with the response
	 * payload before it is published. A failed fetch sends errorMessage and leaves the existing
	 * list untouched.
	 */
	void loadSectionNews(final int position, boolean fromCache) {

		final APIResult apiResult = new APIResult();
		List<News> newList = new ArrayList<News>();
		final int sectionId = sectionList.get(position).getId();

		if (fromCache) {
			newList = DbNews.getNewsFromCache(activity, lastSelected.getId(), sectionId);
		} else {
			if (API.getNewsLists(currentIssue, sectionId, false, true, apiResult, newList) != Status.Success) {
				messageHandler.sendEmptyMessage(errorMessage);
				return;
			}
			DbNews.insertNewsBySection(activity, lastSelected.getId(), sectionId, newList, apiResult.getPayload());
		}

		// The section with id 9999657 shows its first item in block layout.
		if (sectionId == 9999657 && newList.size() > 0) {
			newList.get(0).setLayout(ListLayout.Block);
		}		

		// An existing list is refilled in place rather than replaced, so anything already holding
		// that list object sees the new items. This is done on the UI thread, where the adapter
		// reads these lists.
		final List<News> loadedList = newList;
		messageHandler.post(new Runnable() {
			@Override
			public void run() {
				if (newsListsBySection.get(position) == null) {
					newsListsBySection.put(position, loadedList);
				} else {
					newsListsBySection.get(position).clear();
					newsListsBySection.get(position).addAll(loadedList);
				}
			}
		});

		// This message is queued after the runnable on the same handler, so by the time the
		// default branch handles the position, its list is already in newsListsBySection.
		// Positions share msg.what with the 2001 to 3002 codes, so a position equal to one of them
		// would be handled as that code.
		messageHandler.sendEmptyMessage(position);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Shifts the row index down by one before matching it against allItems.
		position--;
		List<News> newsList = new ArrayList<News>();
		List<News> allItems = newsListsBySection.get(viewPager.getCurrentItem());

		// Counts the news items before the clicked index so the index fits the news-only list. For
		// example, items [news, ad, news, news] with position 3 give a newsList of items 0, 2 and
		// 3 and an offsetPosition of 2, the clicked item's place in that list.
		int offsetPosition = 0;
		for (int i = 0; i < allItems.size(); i++) {
			if (allItems.get(i).isNews()) {
				newsList.add(allItems.get(i));
				if ( i < position)
					offsetPosition++;
			}
		}
		int sectionId = sectionList.get(viewPager.getCurrentItem()).getId();
		// When flip ads are enabled, AdUtils inserts ads into the detail list and returns the
		// adjusted start index.
		if (AdUtils.getInstance(activity).showFlipAdInArticle(DeviceUtils.isTablet(activity))) {
			offsetPosition = AdUtils.getInstance(activity).insertAdtoDetails(
					activity, lastSelected.getIdString(),
					sectionId,
					newsList, offsetPosition);
		}
		
		listener.onNewsDetails(newsList, offsetPosition, 
				lastSelected.getShortName() + " - " + sectionList.get(viewPager.getCurrentItem()).getName(), sectionList.get(viewPager.getCurrentItem()).getId(), false);
		
	}
	
	@Override
	public void onChangeCategory(int position) {
		// Moves the pager only when it is not already on that page.
		if (viewPager.getCurrentItem() != position) {
			viewPager.setCurrentItem(position);
		}
		
		if (DeviceUtils.isTablet(activity))
		{
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sectionList.get(viewPager.getCurrentItem()).getName());
			
		}
	}

	@Override
	public void onRefresh() {
		// Clears any ad added to the applied page's stream helper before reloading.
		if (streamHelpers.get(appliedPosition) != null) {
			streamHelpers.get(appliedPosition).clearAddedAd();
		}
		GAUtils.logGA("Operation", "Refresh", "All", 0);
		
		((ApplicationManager)getActivity().getApplicationContext()).getTracker(
				TrackerName.APP_TRACKER).send(
						new HitBuilders.EventBuilder()
				        	.setCategory("Operation")
				        	.setAction("Refresh")
				        	.setLabel("All")
				        	.build());
		
		// Marks the current page as refreshing, then reloads it from the network, along with every
		// section if the data has expired.
		pagerAdapter.setRefreshing(viewPager.getCurrentItem());
		loadNewsList(viewPager.getCurrentItem());
		
	}

	@Override
	public void onShake() {
		
		GAUtils.logGA("Operation", "Refresh", "Shake", 0);
		((ApplicationManager)getActivity().getApplicationContext()).getTracker(
				TrackerName.APP_TRACKER).send(
						new HitBuilders.EventBuilder()
				        	.setCategory("Operation")
				        	.setAction("Refresh")
				        	.setLabel("Shake")
				        	.build());
		// Delegates to onRefresh, so a shake logs both a Shake and an All refresh event.
		onRefresh();
		
	}

	@Override
	public void onRefresh(PullToRefreshBase<View> refreshView) {
		// Pull-to-refresh reloads the current page without the ad clearing, analytics or
		// refreshing mark that onRefresh() adds.
		loadNewsList(viewPager.getCurrentItem());
		
	}

	/* PagerListener */
	@Override
	public void onPageScrollStateChanged(int state) {
		scrollState = state;
		// A page chosen during a swipe is applied when scrolling settles. For example, swiping
		// from 0 to 1 sets currentPosition to 1 in onPageSelected while the pager is settling, and
		// the idle state here then applies it because appliedPosition is still 0.
		if(scrollState == ViewPager.SCROLL_STATE_IDLE && appliedPosition != currentPosition){
			applyCurrentPage();
		}
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Passes the fractional scroll position, such as 1.5 halfway between pages 1 and 2, so the
		// breadcrumb follows the swipe.
		breadcrumbView.select(position + positionOffset);
	}
	@Override
	public void onPageSelected(int position) {
		currentPosition = position;
		// Selections that arrive while the pager is idle are applied at once.
		if(scrollState == ViewPager.SCROLL_STATE_IDLE ){
			applyCurrentPage();
		}

		if (DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sectionList.get(viewPager.getCurrentItem()).getName());
			((CoreFragmentActivity)getActivity()).selectMenuCategory(position);
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);
		}
		
		// The analytics hits below fire on every selection, including the first one that
		// onActivityCreated makes by hand.
		GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/"+ sectionList.get(position).getName() + "/", 0);
		
		Tracker t = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		t.setScreenName(lastSelected.getName() + "/列表-" + sectionList.get(position).getName());
		t.send(new HitBuilders.AppViewBuilder().build());	
		// Clearing the screen name keeps later hits on this tracker from carrying it.
		t.setScreenName(null);
		
		LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), sectionList.get(position).getId());
		LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sectionList.get(position).getId());
		
		PixelTracker pxTracker = ((ApplicationManager)getActivity().getApplicationContext()).getPixelTracker();
		pxTracker.send(pxTracker.getEventBuilder()
				.setChannel("APPLEDAILY")
				.setSection("REAL")
				.setMenu(lastSelected.getName())
				.setSubSection(sectionList.get(position).getOPTagCatName())
				.setAction("pageview")
				.setContent("INDEX")
				.setNews("REALTIME")
				.setEdm("MOST"));
		
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", getString(R.string.app_display_name) + ":" + lastSelected.getName() + "/" + sectionList.get(position).getName());
		comScore.view(params);

		//Section View
		
			if (trackedPosition != -1 && trackedPosition != position) {
				long currentTime = System.currentTimeMillis();
				long viewDuration = currentTime - sectionViewStartTime; 
				if (viewDuration > 3000) {
					try {

						JSONObject sectionViewEvent = new JSONObject();
						sectionViewEvent.put("section_id", sectionList.get(trackedPosition).getId());
						sectionViewEvent.put("type_id", lastSelected.getId());
						sectionViewEvent.put("duration", viewDuration);
						I2WAPI.trackEvent(getActivity(), "section_view", sectionViewEvent);
						
					} catch (Exception e) {}
				}
				sectionViewStartTime = currentTime;
				trackedPosition = position;
			}
		
	}

	/**
	 * Message codes; the default branch treats any other msg.what as a page position.
	 */
	final int newsLoadingMessage = 2001;
	final int errorMessage = 2002;
	final int marqueeLoadedMessage = 3001;
	final int marqueeFailedMessage = 3002;
	
	/**
	 * Bound to the looper of the thread that constructs the fragment. Messages that arrive after
	 * the activity starts finishing, or after the fragment is detached, are dropped.
	 */
	Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (activity.isFinishing() || detached) {
				return ;
			}
			
			switch (msg.what) {
			case errorMessage:
				// The network error toast is shown only while the fragment is resumed.
				if (resumed) {
					Toast.makeText(
							activity,
							R.string.error_network, Toast.LENGTH_LONG)
							.show();
				}
				break;
				
			case marqueeLoadedMessage:
				// An empty marquee list hides the container; in either case a reload is scheduled
				// for five minutes later (300000 ms).
				if (marqueeList.size() > 0) {
					marqueeContainer.setVisibility(View.VISIBLE);
					marqueeView.setDelay(5000);
					marqueeView.setMarqueeContent(marqueeList.toArray(new Marquee[marqueeList.size()]));
					marqueeView.setMarqueeOnClickListener(new MarqueeOnClickListener() {
						
						@Override
						public void onClick(int position) {
							Marquee marquee = marqueeList.get(position);
							Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
							// A deep link needs all four ids to be non-empty, and each is parsed
							// as an int for the notification screen. Otherwise a non-empty URL
							// opens in a browser, and with neither present only the click is
							// logged.
							if (marquee.getSid().isEmpty() == false && marquee.getMid().isEmpty() == false
									&& marquee.getIid().isEmpty() == false && marquee.getAid().isEmpty() == false) {
								GAUtils.logGA("marquee", "Deeplink", marquee.getTitle(), 0);
								
								tracker.send(new HitBuilders.EventBuilder()
							        	.setCategory("marquee")
							        	.setAction("Deeplink")
							        	.setLabel(marquee.getTitle())
							        	.build());
								
									Intent intent = new Intent(activity, NotificationActivity.class);
									intent.putExtra("mid", Integer.parseInt(marquee.getMid()));
									intent.putExtra("sid", Integer.parseInt(marquee.getSid()));
									intent.putExtra("iid", Integer.parseInt(marquee.getIid()));
									intent.putExtra("aid", Integer.parseInt(marquee.getAid()));
									intent.putExtra("news_notification_type", NewsNotificationType.QuickNews);
									startActivity(intent);
								
								
							} else if (marquee.getUrl().isEmpty() == false) {
								GAUtils.logGA("marquee", "OutBoundClick", marquee.getTitle(), 0);
								
								tracker.send(new HitBuilders.EventBuilder()
							        	.setCategory("marquee")
							        	.setAction("OutBoundClick")
							        	.setLabel(marquee.getTitle())
							        	.build());
								
								Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marquee.getUrl()));
								startActivity(browserIntent);
							} else {
								GAUtils.logGA("marquee", "NoActionClick", marquee.getTitle(), 0);
								
								tracker.send(new HitBuilders.EventBuilder()
							        	.setCategory("marquee")
							        	.setAction("NoActionClick")
							        	.setLabel(marquee.getTitle())
							        	.build());
							}
						}
					});
					marqueeView.startMarquee();
				} else {
					marqueeContainer.setVisibility(View.GONE);
				}
				
				// Refresh marquee list after 5 minutes.
				timerHandler.postDelayed(marqueeRefreshTask, 1000*60*5);
				break;

			case marqueeFailedMessage:
				marqueeContainer.setVisibility(View.GONE);
				break;

			default:
				// For a loaded position, the stream helper preallocates against the new list, the
				// page view is updated, the ad is refreshed if it is the visible page, and the
				// adapter receives the list.
				if (streamHelpers.get(msg.what) != null) {
					streamHelpers.get(msg.what).preallocte(newsListsBySection.get(msg.what));
				}
				pagerAdapter.updateView(msg.what);
				if (msg.what ==  viewPager.getCurrentItem()) {
					pagerAdapter.refreshAd(msg.what, true);
				}
				pagerAdapter.updateNewsList(msg.what, newsListsBySection.get(msg.what));
				break;
			}
		}
		
	};
	
	/**
	 * currentPosition is the latest selected page, appliedPosition is the last page whose ads,
	 * breadcrumb and menu were applied, and trackedPosition is the page whose dwell time is being
	 * measured. appliedPosition starts at -1 so that the first scroll to settle applies its page
	 * even when that page is 0.
	 */
	private int scrollState = 0;
	private int appliedPosition = -1;
	private int currentPosition = 0;
	private int trackedPosition = -1;
	private long sectionViewStartTime = 0;
	SplashAd splashAd = null;
	private void applyCurrentPage(){
		appliedPosition = currentPosition;
		breadcrumbView.select(appliedPosition);
		

		if (pagerAdapter != null) {
			pagerAdapter.refreshAd(appliedPosition, true);
		}

		if (DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sectionList.get(viewPager.getCurrentItem()).getName());
			((CoreFragmentActivity)getActivity()).selectMenuCategory(appliedPosition);
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), appliedPosition);
		}
		// currentPosition equals appliedPosition at this point. AdUtils decides whether a splash
		// ad is due, and null means none.
		final SplashAd splashAdView2 = AdUtils.getInstance(activity).getSplashAdView2(activity, lastSelected.getIdString(), sectionList.get(currentPosition).getId());
		if ( splashAdView2 != null ) {
			// Kept in splashAd so that onDestroy can destroy it and onAdLoaded can tell whether it
			// was cleared.
			splashAd = splashAdView2;
			splashAdView2.setAdListener(new AdListener() {
				
				@Override
				public void onAdLoaded() {
					Log.w("AppleDaily", "Splash - onAdLoaded(): " + splashAdView2.toString());
					
					// Returns when the splash ad was cleared in onDestroy, so an ad that finishes
					// loading late is not shown.
					if (activity == null || splashAd == null)
						return;
					
					AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());
					AdUtils.getInstance(activity).setLastSplashAd2(splashAdView2);
					splashAdView2.show();
					// splashShown stops onDestroy from destroying a splash ad that is being shown;
					// onResume resets it.
					splashShown = true;
				}
				@Override
				public void onAdClosed() {
					Log.w("AppleDaily", "Splash - onAdClosed(): " + splashAdView2.toString());
					// The ad destroys itself once it is closed or fails to load, and closing also
					// restamps the last view time.
					splashAdView2.destroy();
					if(activity != null){
						AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					Log.w("AppleDaily", "Splash - onAdFailedToLoad(): " + splashAdView2.toString());
					splashAdView2.destroy();
				}
			});
		}
	}
}
