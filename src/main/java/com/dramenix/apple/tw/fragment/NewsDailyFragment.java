/*
 * Shows one menu type's news sections as swipeable ViewPager pages, with a breadcrumb strip on
 * phones, a rotating marquee bar and a footer. Worker threads fetch the marquee items and each
 * section's news list, from the network or the local cache, and hand the results back to the UI
 * thread through messageHandler. A message code there is either a fixed status value or a section
 * index. newsLists and streamHelpers are keyed by section index and shared with the pager adapter,
 * which rereads them when told that a section changed. Page-change callbacks track the page the
 * pager settles on to refresh ads, try a splash ad, and record analytics and time spent per
 * section, while lifecycle callbacks start and stop the marquee, its reload timer, the shake
 * listener and ads.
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
import com.torrobex.sdk.I2WAPI;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.NotificationActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.pageradapter.NewsDailyPagerAdapter;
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
import com.dramenix.utilities.ShakeListener.OnShakeListener;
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

import org.json.JSONObject;

public class NewsDailyFragment extends BaseFragment implements OnPageChangeListener, OnItemClickListener, OnShakeListener, OnListRefreshListener {
	/**
	 * A section's index in this list is its page index and its key in newsLists and streamHelpers.
	 */
	List<Section> sections;
	/**
	 * Shared with the pager adapter, so entries are written only on the UI thread, inside the
	 * runnable that fetchSectionNews posts.
	 */
	SparseArray<List<News>> newsLists = new SparseArray<List<News>>();
	NewsDailyPagerAdapter pagerAdapter;
	/**
	 * Handed to the adapter; this fragment never adds entries, it only reads, recreates and
	 * destroys them.
	 */
	SparseArray<StreamHelper> streamHelpers = new SparseArray<StreamHelper>();
	MarqueeView marqueeView;
	private BreadcrumbView breadcrumbView;
	private FooterView footerView;
	private ShakeListener shakeListener;
	/**
	 * Replaced from the loader thread just before msgMarqueeLoaded is sent, then read on the UI
	 * thread by that message and by marquee clicks.
	 */
	List<Marquee> marquees;
	RelativeLayout marqueeContainer;
	SplashAd splashAd;
	/**
	 * True once a splash ad has been shown; while true, onDestroy leaves splashAd alone, and
	 * onResume clears it.
	 */
	boolean splashAdShown;
	ViewPager viewPager;
	
	/**
	 * These codes sit well above the section indexes that fetchSectionNews sends as msg.what,
	 * which the default branch below handles.
	 */
	final int msgStartupFailed = 1002;
	final int msgNewsUpdateStart = 2001;
	final int msgNewsFailed = 2002;
	final int msgMarqueeLoaded = 3001;
	final int msgMarqueeFailed = 3002;
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Anything that arrives while paused or detached is dropped without touching views; a
			// dropped msgMarqueeLoaded also skips scheduling the next reload until onStart loads
			// the marquee again.
			if (!resumed || activity.isFinishing() || detached) {
				return;
			}
			switch (msg.what) {
			case msgStartupFailed:
			case msgNewsFailed:
				Toast.makeText(activity, R.string.api_fail,Toast.LENGTH_LONG).show();
				break;
			case msgMarqueeLoaded:
				// An empty list hides the bar, the same as a failed load.
				if (marquees.size() > 0) {
					marqueeContainer.setVisibility(View.VISIBLE);
					marqueeView.setDelay(5000);
					marqueeView.setMarqueeContent(marquees.toArray(new Marquee[marquees.size()]));
					marqueeView.setMarqueeOnClickListener(new MarqueeOnClickListener() {
						public void onClick(int position) {
							Marquee marquee = marquees.get(position);
							Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
							// Only a marquee with all four ids non-empty deep-links as quick news;
							// each id must be a decimal integer string, since Integer.parseInt
							// throws otherwise. A non-empty URL is opened next, and any other item
							// is only logged.
							if (!marquee.getSid().isEmpty() && !marquee.getMid().isEmpty() && !marquee.getIid().isEmpty() && !marquee.getAid().isEmpty()) {
								GAUtils.logGA("marquee", "Deeplink", marquee.getTitle(), 0);
								tracker.send(new HitBuilders.EventBuilder().setCategory("marquee").setAction("Deeplink").setLabel(marquee.getTitle()).build());
								Intent detailIntent;
								detailIntent = new Intent(activity, NotificationActivity.class);
								detailIntent.putExtra("mid", Integer.parseInt(marquee.getMid()));
								detailIntent.putExtra("sid", Integer.parseInt(marquee.getSid()));
								detailIntent.putExtra("iid", Integer.parseInt(marquee.getIid()));
								detailIntent.putExtra("aid", Integer.parseInt(marquee.getAid()));
								detailIntent.putExtra("news_notification_type", NewsNotificationType.QuickNews);
								startActivity(detailIntent);
							} else if (!marquee.getUrl().isEmpty()) {
								GAUtils.logGA("marquee", "OutBoundClick", marquee.getTitle(), 0);
								tracker.send(new HitBuilders.EventBuilder().setCategory("marquee").setAction("OutBoundClick").setLabel(marquee.getTitle()).build());
								Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(marquee.getUrl()));
	                    		startActivity(i);
							} else {
								GAUtils.logGA("marquee", "NoActionClick", marquee.getTitle(), 0);
								tracker.send(new HitBuilders.EventBuilder().setCategory("marquee").setAction("NoActionClick").setLabel(marquee.getTitle()).build());
							}
						}
					});
					marqueeView.startMarquee();
				} else {
					marqueeContainer.setVisibility(View.GONE);
				}
				// Reloads the marquee five minutes (300,000 ms) after each successful load, even
				// an empty one; a failed load schedules nothing, and onStop removes the pending
				// task.
				timerHandler.postDelayed(marqueeRefreshTask, 1000 * 60 * 5);
				break;
			case msgMarqueeFailed:
				marqueeContainer.setVisibility(View.GONE);
				break;
			default:
				// Here msg.what is a section index whose newsLists entry has just been filled, so
				// the stream helper is prepared first, and the ad is refreshed only when that
				// section is the visible page.
				if(streamHelpers.get(msg.what)!=null){
					streamHelpers.get(msg.what).preallocte(newsLists.get(msg.what));
				}
				pagerAdapter.updateView(msg.what);
				if(msg.what == viewPager.getCurrentItem())
					pagerAdapter.refreshAd(msg.what, true);
				pagerAdapter.updateNewsList(msg.what, newsLists.get(msg.what));
			}
			
		}
	};

	Handler timerHandler;
	Runnable marqueeRefreshTask;
	/**
	 * The instance is retained, so this runs once while onCreateView can run again; the issue
	 * remembered here is what loadNewsList compares against to detect a new issue.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentIssue = appParams.getCurrentIssue(activity);
		sections = MenuParams.getInstance().getSectionList(lastSelected.getId());
		pagerAdapter = new NewsDailyPagerAdapter(activity, sections, newsLists, streamHelpers);		
		timerHandler = new Handler();
		marqueeRefreshTask = new Runnable() {
			@Override
			public void run() {
				loadMarqueeList();
			}
		};		
		// Stamps the last splash-ad view time on opening, the same stamp onAdLoaded and onAdClosed
		// set.
		AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// When the view is rebuilt for a retained instance, each existing stream helper is
		// recreated before the new views are attached.
		for (int i = 0; i < streamHelpers.size(); ++i) {
			if(streamHelpers.get(streamHelpers.keyAt(i)) != null)
				streamHelpers.get(streamHelpers.keyAt(i)).onRecreate();
		}
		ViewGroup root = (ViewGroup)inflater.inflate(R.layout.fragment_newsdaily,null);
		breadcrumbView = (BreadcrumbView)root.findViewById(R.id.breadcrumbView);
		marqueeView = (MarqueeView)root.findViewById(R.id.marqueeView);
		marqueeContainer = (RelativeLayout)root.findViewById(R.id.marqueeContainer);
		viewPager = (ViewPager)root.findViewById(R.id.viewPager);
		footerView = (FooterView)root.findViewById(R.id.footerView);
		// Tablets hide the breadcrumb and show the section name in the action bar title instead.
		if (DeviceUtils.isTablet(activity)) {
			breadcrumbView.setVisibility(View.GONE);
		} else {
			breadcrumbView.setColor(lastSelected.getThemeColor(), lastSelected.getThemeColorHighlight());
			breadcrumbView.setSectionList(sections);
			breadcrumbView.setOnSectionSelectedListener(new OnSectionSelectedListener() {
				@Override
				public void onSectionSelected(int sectionIndex) {
					viewPager.setCurrentItem(sectionIndex, true);
				}
			});
		}
		
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);		
		footerView.initalize(MenuParams.getInstance());
		setHasOptionsMenu(true);
		// Keeps the lists, adapter and stream helpers across configuration changes, which is why
		// onCreateView must recreate the helpers.
		setRetainInstance(true);
		return root;
	}
	

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// With no sections there is nothing to page through, so the app's launch activity is
		// restarted as a new task and this activity finishes.
		if(sections == null || sections.size()==0){
			startActivity(IntentCompat.makeRestartActivityTask(getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName()).getComponent()));
        	getActivity().finish();
		}else{
			// ViewPager fires onPageSelected only when the item changes, so for page 0, already
			// current, it is called by hand to run the settle work and analytics for the first
			// page.
			if(startPosition != -1){
				if (!DeviceUtils.isTablet(activity))
					breadcrumbView.select(startPosition);
				viewPager.setCurrentItem(startPosition, true);
				if (startPosition == 0)
					onPageSelected(0);
			}
			// After a restore from saved state, the start page's ad is refreshed.
			if(savedInstanceState != null && pagerAdapter != null){
				pagerAdapter.refreshAd(startPosition,true);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A fresh listener each start, stopped in onStop, so shake refreshes happen only while
		// started.
		shakeListener = new ShakeListener(activity);
		shakeListener.setOnShakeListener(this);

		// Each start loads the marquee once, and each successful load schedules the next one.
		loadMarqueeList();
	}

	@Override
	public void onResume() {
		super.onResume();
		marqueeView.resumeMarquee();
		// Runs on every resume; sections that are still fresh and already in memory are not
		// fetched again.
		loadNewsList();
		LoggingUtils.getInstance().setLastLogArticleId(-1);
		// Once the screen is back after a splash ad, a later onDestroy may destroy splashAd again.
		if(splashAdShown){
			splashAdShown=false;
		}
				
		pagerAdapter.refreshList(viewPager.getCurrentItem());
		pagerAdapter.resumeAd();
		
		if(DeviceUtils.isTablet(activity))
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
		else
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
			
		// Starts timing the visible section; onPause and onPageSelected report the elapsed time.
		if(viewPager != null && viewPager.getCurrentItem() != AdapterView.INVALID_POSITION){
			trackedPage = viewPager.getCurrentItem(); 
		}else{
			trackedPage = AdapterView.INVALID_POSITION;
		}
		pageStartTime = System.currentTimeMillis();
	}

	@Override
	public void onPause() {
		super.onPause();
		marqueeView.pauseMarquee();
		pagerAdapter.stopAd();
		// Time is reported only while a section is being tracked; JSON or tracker exceptions are
		// swallowed so pausing never fails.
		if(viewPager != null && viewPager.getCurrentItem() != AdapterView.INVALID_POSITION && trackedPage != AdapterView.INVALID_POSITION){
			int currentSection = viewPager.getCurrentItem();
			try{
				long timeSpent = System.currentTimeMillis() - pageStartTime;
				// For example, 2,500 ms on a section sends nothing, while 4,000 ms sends a
				// section_view event with duration 4000.
				if(timeSpent > 3000){
					JSONObject extra = new JSONObject();
					extra.put("section_id", sections.get(trackedPage).getId());
					extra.put("type_id", lastSelected.getId());
					extra.put("duration", timeSpent);
					I2WAPI.trackEvent(getActivity(), "section_view", extra);
				}
			}catch(Exception e){}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		marqueeView.stopMarquee();
		// Stops future marquee reloads; a reload thread already running may still post, and
		// handleMessage drops that post because the fragment is no longer resumed.
		timerHandler.removeCallbacks(marqueeRefreshTask);
		shakeListener.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A splash ad shown but not yet followed by onResume is left to its listener, which
		// destroys it when closed.
		if(!splashAdShown && splashAd != null){
			splashAd.destroy();
			splashAd = null;
		}
		if(streamHelpers != null){
			for (int i = 0; i < streamHelpers.size(); ++i) {
				int key = streamHelpers.keyAt(i);
				if (streamHelpers.get(key) != null) {
					streamHelpers.get(key).destroy();
				}
			}
		}
	}

	/**
	 * Each call starts a new thread; the list reference is swapped only on success, so a failure
	 * keeps the previous marquees.
	 */
	public void loadMarqueeList() {
		Thread t = new Thread() {
			@Override
			public void run() {
				ArrayList<Marquee> list = new ArrayList<Marquee>();
				Status status = com.dramenix.api.API.getMarqueeDetails(activity, list);
				if (status == Status.Success) {
					marquees = list;
					messageHandler.sendEmptyMessage(msgMarqueeLoaded);
				} else {
					messageHandler.sendEmptyMessage(msgMarqueeFailed);
				}
			}
		};
		t.start();
	}
	
	/**
	 * Decides per section between network and cache. Type expiry is computed on the calling
	 * thread: with a TTL of 600,000 ms and a local update 700,000 ms ago, every section is fetched
	 * from the network.
	 */
	public void loadNewsList() {
		final Date now = new Date();
		final boolean isTypeExpired = (now.getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams.getNewsListTTL(activity, lastSelected.getIdString());

		Thread t = new Thread() {
			@Override
			public void run() {
				// Startup parameters must load before any fetch; if they fail, no section is
				// fetched and a single toast is shown.
				if (!AppParams.isInstanceReady()) {
					Status status = API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance());
					if (status != Status.Success) {
						messageHandler.sendEmptyMessage(msgStartupFailed);
						return;
					}
				}

				// Compared before currentIssue is overwritten, so only the first run after an
				// issue change sees true.
				boolean issueChanged = appParams.getCurrentIssue(activity) != currentIssue;
				currentIssue = appParams.getCurrentIssue(activity);
				
				for (int i = 0; i < sections.size(); ++i) {
					// A section is stale when the app's last-updated stamp is newer than the
					// update date stored for that section.
					boolean sectionExpired = (appParams.getLastUpdated(activity) > DbNews.getUpdateDate(activity, lastSelected.getId(), sections.get(i).getId()));

					// Any staleness forces a network fetch; otherwise the cache is read only for
					// sections with no list in memory. Sections are fetched one after another on
					// this thread.
					if (isTypeExpired || issueChanged || sectionExpired) {
						fetchSectionNews(i, false);
					} else if (newsLists.get(i) == null) {
						fetchSectionNews(i, true);
					}
				}			
			}
		};
		t.start();
	}
	
	/**
	 * Same checks as loadNewsList(), but the given section is always fetched from the network and
	 * the cache is never read, so a fresh section with no list in memory stays empty.
	 */
	public void loadNewsList(int section) {
		final Date now = new Date();
		final boolean isTypeExpired = (now.getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams.getNewsListTTL(activity, lastSelected.getIdString());
		final int indexOfSection = section;

		Thread t = new Thread() {
			@Override
			public void run() {
				if (!AppParams.isInstanceReady()) {
					Status status = API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance());
					if (status != Status.Success) {
						messageHandler.sendEmptyMessage(msgStartupFailed);
						return;
					}
				}

				boolean issueChanged = appParams.getCurrentIssue(activity) != currentIssue;
				currentIssue = appParams.getCurrentIssue(activity);
				
				for (int i = 0; i < sections.size(); ++i) {
					boolean sectionExpired = (appParams.getLastUpdated(activity) > DbNews.getUpdateDate(activity, lastSelected.getId(), sections.get(i).getId()));					

					if (isTypeExpired || issueChanged || sectionExpired || i == indexOfSection) {
						fetchSectionNews(i, false);
					}
				}			
			}
		};
		t.start();
	}
	
	/**
	 * Runs on a worker thread. A network result is stored in the database with its payload before
	 * it is posted, while a failure sends msgNewsFailed and leaves the in-memory list as it was.
	 */
	void fetchSectionNews(int section, boolean fromCache) {
		APIResult result = new APIResult();
		List<News> list = new ArrayList<News>();
		int sectionid = sections.get(section).getId();
		if (fromCache) {
			list = DbNews.getNewsFromCache(activity, lastSelected.getId(), sectionid);
		} else {
			Status status;
			status = com.dramenix.api.API.getNewsLists(appParams.getCurrentIssue(activity), sectionid, true, false, result, list);
	
			if (status != Status.Success) {
				messageHandler.sendEmptyMessage(msgNewsFailed);
				return;
			}
			DbNews.insertNewsBySection(activity, lastSelected.getId(), sectionid, list, result.getPayload());
		}
		// The existing list is cleared and refilled in place rather than replaced, so the adapter,
		// which shares newsLists, keeps a valid reference. This runs on the UI thread.
		final List<News> fetched = list;
		final int index = section;
		messageHandler.post(new Runnable() {
			@Override
			public void run() {
				if (newsLists.get(index) == null) {
					newsLists.put(index, fetched);
				} else {
					newsLists.get(index).clear();
					newsLists.get(index).addAll(fetched);
				}
				// Sending the index as msg.what sends the default branch of handleMessage to
				// update that page.
				messageHandler.sendEmptyMessage(index);
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The clicked position is shifted down by one before it is matched against stream ads and
		// the section's list.
		int position_i2w = position-1;
		if(streamHelpers!=null){
			StreamHelper streamHelper = streamHelpers.get(viewPager.getCurrentItem());
			// Clicks on stream ads open nothing.
			if(streamHelper!=null && streamHelper.isI2WAd(position_i2w)){
		 		return;
			}
		}
		List<News> newsList = new ArrayList<News>();
		List<News> wholeNewsList = newsLists.get(viewPager.getCurrentItem());
		int newPosition = 0;
		// Builds the news-only list and counts the news items before the clicked index. For
		// example, a click at position 5 checks index 4; if indexes 1 and 3 are not news,
		// newPosition becomes 2, which is index 4's place in the filtered list.
		for(int i=0;i<wholeNewsList.size();i++){
			if(wholeNewsList.get(i).isNews()){
				newsList.add(wholeNewsList.get(i));
				if (i < position_i2w) {
					newPosition++;
				}
			}
		}
		
		int sectionId = sections.get(viewPager.getCurrentItem()).getId();
		// When flip ads are on, AdUtils inserts ads into newsList and returns the clicked item's
		// position after insertion.
		if (AdUtils.getInstance(activity).showFlipAdInArticle(DeviceUtils.isTablet(activity))) {
			newPosition = AdUtils.getInstance(activity).insertAdtoDetails(activity, lastSelected.getIdString(), sectionId, newsList, newPosition);
		}
		listener.onNewsDetails(newsList,
				newPosition,
				lastSelected.getShortName() + " - " + sections.get(viewPager.getCurrentItem()).getName(),
				sections.get(viewPager.getCurrentItem()).getId(),
				false);
	}
	
	@Override
	public void onChangeCategory(int position) {
		// Skips setCurrentItem when the page is already current, so no page-change callbacks fire
		// for it.
		if (viewPager.getCurrentItem() != position)
			viewPager.setCurrentItem(position);
		if(DeviceUtils.isTablet(activity))
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
	}

	@Override
	public void onRefresh() {
		// Ads that were added to the last settled page's stream are cleared before the reload.
		if (streamHelpers.get(settledPage) != null) {
			streamHelpers.get(settledPage).clearAddedAd();
		}

		GAUtils.logGA("Operation", "Refresh", "All", 0);
		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("All").build());
		
		// Marks the visible page as refreshing, then refetches it from the network along with any
		// stale sections.
		pagerAdapter.setRefreshing(viewPager.getCurrentItem());
		loadNewsList(viewPager.getCurrentItem());
	}

	@Override
	public void onShake() {
		GAUtils.logGA("Operation", "Refresh", "Shake", 0);
		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("Shake").build());

		// A shake counts as a refresh, logged under its own label.
		onRefresh();
	}
	
	/**
	 * currentPage is the last selected page; settledPage is the page whose settle work last ran
	 * (-1 before any); scrollState is the pager's last reported state; trackedPage is the section
	 * being timed.
	 */
	private int currentPage = 0;
	private int settledPage = -1;
	private int scrollState = 0;
	private long pageStartTime;
	private int trackedPage = -1;
	/**
	 * Runs once per landing: from onPageSelected when the pager is idle, as with setCurrentItem,
	 * or from onPageScrollStateChanged when a drag comes to rest on a new page.
	 */
	private void onPageSettled() {
		settledPage = currentPage;
		breadcrumbView.select(settledPage);
		if (pagerAdapter != null) {
			pagerAdapter.refreshAd(settledPage, true);
		}
		if(DeviceUtils.isTablet(activity)){
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
			((CoreFragmentActivity)getActivity()).selectMenuCategory(settledPage);
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), settledPage);
		}
		final String splashAdInfo = lastSelected.getIdString();
		final int sectionId = sections.get(currentPage).getId();
		// A splash ad is requested for the settled section; null means none is due, so nothing
		// else happens.
		final SplashAd splashAdView = AdUtils.getInstance(activity).getSplashAdView2(activity, splashAdInfo, sectionId);
		if (splashAdView == null) return;
		// Kept in the field so onDestroy can destroy it, while the listener works on the local
		// reference, so it acts on this ad even if the field is replaced.
		splashAd = splashAdView;
		
		splashAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.w("AppleDaily", "Splash - onAdFailedToLoad(): " + splashAdView.toString());
				splashAdView.destroy();
			}
			
			@Override
			public void onAdClosed() {
				Log.w("AppleDaily", "Splash - onAdClosed(): " + splashAdView.toString());
				splashAdView.destroy();
				if (activity != null) {
					AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());
				}
			}
			
			@Override
			public void onAdLoaded() {
				Log.w("AppleDaily", "Splash - onAdLoaded(): " + splashAdView.toString());
				// Not shown if the fragment has lost its activity or onDestroy has already cleared
				// splashAd.
				if (activity == null || splashAd == null) return;
				
				AdUtils.getInstance(activity).setSplashAdViewLastViewTime(System.currentTimeMillis());
				AdUtils.getInstance(activity).setLastSplashAd2(splashAdView);
                splashAdView.show();
                splashAdShown=true;
			}
		});
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		scrollState = state;
		// Settling waits until scrolling stops and runs only when the resting page differs from
		// the last settled one.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE && settledPage != currentPage) {
			onPageSettled();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The fractional position lets the breadcrumb follow a drag; page 1 dragged 40% of the way
		// gives 1.4.
		breadcrumbView.select((float) position + positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		// A page selected during a drag or fling is settled later, by onPageScrollStateChanged.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			onPageSettled();
		}
		if (DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
			((CoreFragmentActivity)getActivity()).selectMenuCategory(position);
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);
		}
		GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/" + sections.get(position).getName() + "/", 0);
		Tracker tracker = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		// The screen name is set only for this hit and then cleared so later hits are not tagged
		// with it.
		tracker.setScreenName(lastSelected.getName() + "/列表-" + sections.get(position).getName());
		tracker.send(new HitBuilders.AppViewBuilder().build());
		tracker.setScreenName(null);
		LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), sections.get(position).getId());
		LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sections.get(position).getId());
		PixelTracker pixelTracker = ((ApplicationManager) getActivity().getApplicationContext()).getPixelTracker();
		pixelTracker.send(pixelTracker.getEventBuilder().setChannel("APPLEDAILY").setSection("NEWS").setMenu(lastSelected.getName()).setSubSection(sections.get(position).getOPTagCatName()).setAction("pageview").setContent("INDEX").setNews("DAILY").setEdm("MOST"));
		HashMap<String, String> userInfo = new HashMap<String, String>();
		
		userInfo.put("name", getString(R.string.appname) + ":" + lastSelected.getName() + "/" + sections.get(position).getName());
		
		comScore.view(userInfo);
		
		// When a different page is selected, the previous section's time is reported if it is over
		// 3 seconds, and the clock and tracked page are reset either way, but only after onResume
		// has begun tracking.
		if( trackedPage != AdapterView.INVALID_POSITION && trackedPage != position){
			long now = System.currentTimeMillis();
			long timeSpent = now - pageStartTime;
			if(timeSpent > 3000){
				try{
					JSONObject extra = new JSONObject();
					extra.put("section_id", sections.get(trackedPage).getId());
					extra.put("type_id", lastSelected.getId());
					extra.put("duration", timeSpent);
					I2WAPI.trackEvent(getActivity(), "section_view", extra);
				}catch(Exception e){}
			}
			pageStartTime = now;
			trackedPage=position;
		}
	}

}
