/*
 * Shows a pager of food news with one page per section of the last selected menu item, plus a
 * breadcrumb strip on phones. Each resume starts a background thread that makes sure startup
 * parameters are loaded, then fetches every section's list in turn. Each list is stored in
 * newsListCache on the UI thread, and the handler is told to redraw that page. Page changes keep
 * the breadcrumb, action bar title and tablet menu in step, try to show an interstitial ad and log
 * the view to several analytics services. Item clicks pass the section's articles and the clicked
 * article's index to the callback.
 */
package com.dramenix.apple.tw.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders.AppViewBuilder;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.api.API;
import com.dramenix.api.APIResult;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.CoreFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.pageradapter.RecommendPagerAdapter;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.GAUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.BreadcrumbView;
import com.dramenix.view.BreadcrumbView.OnSectionSelectedListener;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FoodFragment extends BaseFragment implements
		OnPageChangeListener, OnItemClickListener, OnListRefreshListener {

	/**
	 * Keyed by section index and shared with pagerAdapter. Lists are built on the loader thread
	 * but only put here on the UI thread.
	 */
	private SparseArray<List<News>> newsListCache = new SparseArray<List<News>>();
	private BreadcrumbView breadcrumbView;
	ViewPager viewPager;
	RecommendPagerAdapter pagerAdapter;
	List<Section> sectionList;
	/**
	 * Set when an interstitial is actually shown and cleared on the next resume.
	 */
	boolean splashShown = false;

	// Handler message codes; section loads use the section index as the message code
	final int MSG_STARTUP_PARAMS = 1002;
	final int MSG_LOAD_PAGE_SUCCESS = 2001;
	final int MSG_LOAD_PAGE_FAILED = 2002;
	final int MSG_LOAD_PAGE_NO_DATA = 2003;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DeviceUtils.isTablet(getActivity())) {
			portraitOnly = false;
		}
		lastSelected = MenuParams.getInstance().getLastSelected();
		appParams = AppParams.getInstance();
		currentIssue = appParams.getCurrentIssue(activity);

		// Must be read before the adapter is built, since the adapter, breadcrumb and loaders all
		// index into this same list.
		sectionList = MenuParams.getInstance().getSectionList(lastSelected.getId());
		pagerAdapter = new RecommendPagerAdapter(activity, sectionList,newsListCache);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.recommend_fragment, null);

		breadcrumbView = (BreadcrumbView) rootView
				.findViewById(R.id.breadcrumb_view);
		
		viewPager = (ViewPager) rootView
				.findViewById(R.id.view_pager);
		
		// Tablets hide the breadcrumb. On phones, tapping a section scrolls the pager to that
		// index with animation.
		if(DeviceUtils.isTablet(activity)){
			breadcrumbView.setVisibility(View.GONE);
		}else{
			breadcrumbView.setColor(lastSelected.getThemeColor(),
					lastSelected.getThemeColorHighlight());
			breadcrumbView.setSectionList(sectionList);
			breadcrumbView.setOnSectionSelectedListener(new OnSectionSelectedListener() {
				
				@Override
				public void onSectionSelected(int category) {
					viewPager.setCurrentItem(category,true);
				}
			});
		}

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		setHasOptionsMenu(true);
		// Retaining the instance keeps newsListCache and sectionList across configuration changes
		// instead of refetching from empty.
		setRetainInstance(true);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// startPosition of -1 means no start page was requested. ViewPager fires no page-selected
		// callback when the item is already 0, so page 0 is selected by hand to run its logging
		// and ad logic.
		if (startPosition != -1) {
			if(!DeviceUtils.isTablet(activity)){
				breadcrumbView.select(startPosition);
			}
			viewPager.setCurrentItem(startPosition,true);
			if(startPosition == 0){
				onPageSelected(0);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume refetches all sections, and the last logged article id is reset to -1.
		loadNewsList();
		LoggingUtils.getInstance().setLastLogArticleId(-1);
		
		if(splashShown){
			splashShown = false;
		}
		
		// On tablets the title also names the current section, e.g. "Food - Desserts". On phones
		// the breadcrumb shows the section instead.
		if(DeviceUtils.isTablet(activity)){
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName()+" - "+sectionList.get(viewPager.getCurrentItem()).getName());
		}else{
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
		}
		
	}

	public void loadNewsList() {
		new Thread() {
			public void run() {
				// Short-circuit: when AppParams is already ready, no startup request is made.
				// Otherwise a failed startup fetch only posts a toast and loads nothing.
				if (!AppParams.isInstanceReady()
						&& API.getStartupParams(activity, appParams,
								AdUtils.getInstance(activity),
								LoggingUtils.getInstance()) != Status.Success) {
					messageHandler.sendEmptyMessage(MSG_STARTUP_PARAMS);
				} else {
					if (appParams.getCurrentIssue(activity) != currentIssue) {

					}
					// Refreshed before the loop because loadSectionNews passes currentIssue to the
					// API.
					currentIssue = appParams.getCurrentIssue(activity);
					
					// Sections load one after another on this single thread, starting with index
					// 0.
					for (int i = 0; i < sectionList.size(); i++) {
						loadSectionNews(i);
					}
				}
			}
		}.start();
	}

	/**
	 * Called from onRefresh. Runs the same startup check and reloads every section, as the
	 * no-argument version does.
	 */
	public void loadNewsList(final int position) {
		new Thread() {
			public void run() {
				if (!AppParams.isInstanceReady()
						&& API.getStartupParams(activity, appParams,
								AdUtils.getInstance(activity),
								LoggingUtils.getInstance()) != Status.Success) {
					messageHandler.sendEmptyMessage(MSG_STARTUP_PARAMS);
				} else {
					if (appParams.getCurrentIssue(activity) != currentIssue) {

					}
					currentIssue = appParams.getCurrentIssue(activity);
					
					for (int i = 0; i < sectionList.size(); i++) {
						loadSectionNews(i);
					}
				}
			}
		}.start();
	}

	/**
	 * Runs on the loader thread. A failed fetch still posts the section index, so the page redraws
	 * after the failure toast, but caches the list that came back only when the index has none yet,
	 * so loaded news is kept.
	 */
	void loadSectionNews(final int sectionIndex) {
		ArrayList<News> newsList = new ArrayList<News>();
		APIResult newsAPIResult = new APIResult();
		int sectionId = sectionList.get(sectionIndex).getId();
		// newsList is filled by the API call; result decides below whether an already cached list
		// is replaced.
		Status result = API.getFoodNewsLists(currentIssue, sectionId, newsAPIResult, newsList);
		if (result != Status.Success) {
			messageHandler.sendEmptyMessage(MSG_LOAD_PAGE_FAILED);
		}
		
		// Ads are inserted into newsList only while the fragment is attached, and before the list
		// is cached, so the adapter sees them as rows.
		if(!detached){
		if(AdUtils.getInstance(activity).showFlipAdInArticle((DeviceUtils.isTablet(activity)))){
			AdUtils.getInstance(activity).insertAdtoRecommendList(getActivity(),lastSelected.getIdString(),sectionId,newsList);
		}
		}
		
		// Once an index is cached, the same List instance is kept and refilled, so any holder of
		// it sees the new items.
		// This is done on the UI thread, where the adapter reads these lists.
		messageHandler.post(new Runnable() {
			public void run() {
				if (newsListCache.get(sectionIndex) == null) {
					newsListCache.put(sectionIndex, newsList);
				} else if (result == Status.Success) {
					newsListCache.get(sectionIndex).clear();
					newsListCache.get(sectionIndex).addAll(newsList);
				}
			}
		});
		// Queued after the runnable on the same looper, so the handler redraws the page only after
		// the cache holds this list.
		messageHandler.sendEmptyMessage(sectionIndex);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long l) {
		// Collects only article items, skipping ads or other rows. counter becomes the clicked
		// item's index in that filtered list. E.g. rows [news, ad, news, news] and position 3 give
		// three articles and counter 2.
		List<News> fullNewsList = new ArrayList<News>();

		List<News> newsList = newsListCache.get(viewPager.getCurrentItem());
		int counter = 0;
		for (int i = 0; i < newsList.size(); i++) {
			if (newsList.get(i).isNews()) {
				fullNewsList.add(newsList.get(i));
				if (i < position)
					counter++;
			}
		}

		int secId = sectionList.get(viewPager.getCurrentItem()).getId();
		if(AdUtils.getInstance(activity).showFlipAdInArticle((DeviceUtils.isTablet(activity)))){
			// Ads may be inserted between articles, so the helper returns the clicked index
			// shifted to match.
			counter = AdUtils.getInstance(activity).insertAdtoDetails(activity, lastSelected.getIdString(),secId, fullNewsList, counter);
		}
		
		// The detail title is the menu short name and section name joined by " - ", followed by
		// the section id.
		callback.onNewsDetails(
				fullNewsList,
				counter,
				lastSelected.getShortName()
						+ " - "
						+ sectionList.get(viewPager.getCurrentItem())
								.getName(), sectionList.get(viewPager.getCurrentItem()).getId(),false);
		
		
	}

	@Override
	public void onChangeCategory(int category) {
		// Avoids a redundant page change when the requested category is already shown.
		if(viewPager.getCurrentItem() != category){
			viewPager.setCurrentItem(category);
		}
		
		if(DeviceUtils.isTablet(activity)){
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName()+" - "+sectionList.get(viewPager.getCurrentItem()).getName());
		}else{
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
		}
	}

	@Override
	public void onRefresh() {
		// Log GA
		GAUtils.logGA("Operation", "Refresh",
				"All", 0);
		
		// The refresh event is logged both through GAUtils and directly through the app tracker.
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new EventBuilder().setCategory("Operation") // Category
				.setAction("Refresh") // Action
				.setLabel("All") // Label
				.build());
		
		// Marks the visible page as refreshing before the reload. The handler's updateView for
		// that index then redraws it.
		pagerAdapter.setRefreshing(viewPager.getCurrentItem());
		loadNewsList(viewPager.getCurrentItem());
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// A fractional position lets the breadcrumb follow the drag, e.g. 1.5 while halfway
		// between sections 1 and 2.
		breadcrumbView.select(position + positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		breadcrumbView.select(position);
		pagerAdapter.refreshAd(position);
	
		//highlight selected category on menu fragment when in tablet mode 
		if(DeviceUtils.isTablet(activity)){
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName()+" - "+sectionList.get(viewPager.getCurrentItem()).getName());
			
			((CoreFragmentActivity)getActivity()).selectMenuCategory(position);
			// On tablets the side menu highlights the page and the choice is stored as the last
			// selected category.
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);
		}
		
		
		// The helper may return null, in which case no interstitial is attempted for this section.
		final PublisherInterstitialAd splashAdView = AdUtils.getInstance(
				activity).getSplashAdView(activity,
				lastSelected.getIdString(),
				sectionList.get(position).getId());
		
		if (splashAdView != null) {
			splashAdView.setAdListener(new AdListener() {
				public void onAdClosed() {
					super.onAdClosed();
					Log.w("AppleDaily","Splash - onAdClosed(): "+splashAdView.toString());
				}

				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					Log.w("AppleDaily","Splash - onAdFailedToLoad(): "+splashAdView.toString());
				}

				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					Log.w("AppleDaily","Splash - onAdLeftApplication(): "+splashAdView.toString());
				}

				public void onAdOpened() {
					super.onAdOpened();
					Log.w("AppleDaily","Splash - onAdOpened(): "+splashAdView.toString());
				}

				// The ad is stored as the last splash ad and shown only once it has loaded, and
				// splashShown records that it appeared.
				public void onAdLoaded() {
					super.onAdLoaded();
					Log.w("AppleDaily","Splash - onAdLoaded(): "+splashAdView.toString());
					AdUtils.getInstance(activity).setLastSplashAd(splashAdView);
					splashAdView.show();
					splashShown = true;
				}
			});
		}
		// Log GA
		GAUtils.logGA("Listing", "Default", lastSelected.getName()+"/"+sectionList.get(position).getName()+"/",0);
		
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		// The screen name is set for this one view hit, then cleared so later hits from the shared
		// tracker do not carry it.
		tracker.setScreenName(lastSelected.getName()+"/列表-"+sectionList.get(position).getName());
		tracker.send(new AppViewBuilder().build());
		tracker.setScreenName(null);
		
		//Log Nielsen
		LoggingUtils.getInstance().logNielsen(activity,
				lastSelected.getIdString(), sectionList.get(position).getId());
		
		//Log NGS
		LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sectionList.get(position).getId());
		
		//Log comScore
		HashMap<String,String> params = new HashMap<String,String>();
		// comScore gets the app name, menu name and section name in the form "app:menu/section".
		params.put(
				"name",
				getString(R.string.app_name) + ":" + lastSelected.getName()+"/"+sectionList.get(position).getName());
		comScore.view(params);
	}

	/**
	 * Created as a field on the main thread, so all messages and posted runnables run on the UI
	 * thread.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			// Drops every message once the activity is finishing or the fragment is detached,
			// since late loader results would touch views that are gone.
			if (activity.isFinishing() || detached ) {
				return;
			}

			switch (msg.what) {
			case MSG_STARTUP_PARAMS:
			case MSG_LOAD_PAGE_FAILED:
				// Both startup and section failures show the same network toast, but only while
				// the fragment is resumed.
				if(resumed){
					Toast.makeText(activity, R.string.msg_network_issue,
							Toast.LENGTH_LONG).show();
				}
				
				break;
			// Any other code is taken as a section index. Its page is redrawn, and its ad is
			// refreshed only if it is the visible page.
			default:
				pagerAdapter.updateView(msg.what);
				if(msg.what == viewPager.getCurrentItem()){
					pagerAdapter.refreshAd(msg.what);
				}
				
				break;
			}
		}
	};

}
