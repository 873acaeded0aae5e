/*
 * Shows a swiping pager with one page of video items per section of the last-selected menu entry,
 * and keeps each section's list in newsLists, which it shares with NewsActionPagerAdapter. Loader
 * threads fetch sections through API.getLineVideoList and hand results back through
 * messageHandler. On the UI thread a posted runnable fills the list, then a message whose what is
 * the section index makes the adapter update that page. onResume reloads sections that are stale
 * or missing, while refresh and shake reload the current one. Selecting a page updates the
 * breadcrumb and title, requests a splash ad and logs analytics, and tapping an item builds a
 * playlist and opens VideoPage.
 */
package com.dramenix.apple.tw.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.android.gms.analytics.HitBuilders;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LineFragment extends BaseFragment implements OnPageChangeListener, OnItemClickListener, OnShakeListener {
	
	ViewPager viewPager;
	NewsActionPagerAdapter pagerAdapter;
	BreadcrumbView breadcrumb;
	ShakeListener shakeListener;		
	/**
	 * Loaded in onCreate for the last-selected menu id; index i here is page i of the pager and
	 * key i in newsLists.
	 */
	List<Section>sections;
	
	/**
	 * Keyed by section index, and the same object is passed to the adapter in onCreate. A key
	 * stays null until that section first loads, and entries are written only in runnables posted
	 * to messageHandler.
	 */
	SparseArray<List<News>>newsLists = new SparseArray<List<News>>();
	
	
	/**
	 * Set to true once the interstitial is shown in onAdLoaded; onResume puts it back to false.
	 */
	boolean splashAdShown = false;
	
	public LineFragment() {
		super();
	}
	
	// Handler
	final int startupFailedWhat = 1002;	
	/**
	 * These codes, together with startupFailedWhat, must differ from every section index, because
	 * the default branch below treats any other what as a page index for updateView.
	 */
	final int blankWhat = 2001;
	final int loadFailedWhat = 2002;
	final int refreshDoneWhat = 2003;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
	 * messages and runnables sent from loader threads run there.
	 */
	Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
        	// Ignore messages once the activity is finishing or the fragment is detached
        	if(activity.isFinishing()|| detached) {
        		return;
        	}
        	switch (msg.what) {
			case loadFailedWhat:
			case startupFailedWhat:
				// Failures are shown only while resumed; otherwise they are dropped without
				// notice.
				if(resumed) {
					Toast.makeText(activity, R.string.err_loading, Toast.LENGTH_LONG).show();
				}				
				break;
			case blankWhat:
				break;
			case refreshDoneWhat:
				pagerAdapter.refreshView(false);
				break;
			default:
				// A section index sent by loadCategory after its list was replaced.
				pagerAdapter.updateView(msg.what);
				if(msg.what == viewPager.getCurrentItem()) {					
				}
				break;
			}
        }
    };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// Kept so the loader threads can spot an issue change and reload every section.
		this.currentIssue = appParams.getCurrentIssue(activity);
		this.sections = MenuParams.getInstance().getSectionList(lastSelected.getId());		
		pagerAdapter = new NewsActionPagerAdapter(activity, sections, newsLists);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frgmt_with_viewpager, null);		
		breadcrumb = (BreadcrumbView) rootView.findViewById(R.id.breadcrumb);
		viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);		
		
		if(DeviceUtils.isTablet(activity)) {
			breadcrumb.setVisibility(View.GONE);
		} else {
			breadcrumb.setColor(lastSelected.getThemeColor(), lastSelected.getThemeColorHighlight());
			breadcrumb.setSectionList(sections);
			breadcrumb.setOnSectionSelectedListener(new OnSectionSelectedListener() {
	
				@Override
				public void onSectionSelected(int position) {
					viewPager.setCurrentItem(position, true);
				}
			});
		}
		
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
				
		setHasOptionsMenu(true);	
		// The instance, and with it newsLists and pagerAdapter, survives configuration changes;
		// only the views are rebuilt in onCreateView.
		setRetainInstance(true);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A startPosition of -1 means no page was requested.
		if(startPosition != -1) {		
			if(!DeviceUtils.isTablet(activity)) {
				breadcrumb.select(startPosition);
			}
			viewPager.setCurrentItem(startPosition, true);
			
			// Page 0 is already the pager's current item, so onPageSelected is called directly to
			// run its breadcrumb, title, ad and tracking steps.
			if(startPosition == 0)				
				onPageSelected(0);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
				
		// A new listener is made on each start and stopped in onStop, so shakes only refresh while
		// the fragment is started.
		shakeListener = new ShakeListener(activity);
		shakeListener.setOnShakeListener(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();

		loadNewsList();
		
		if(splashAdShown) {
			splashAdShown = false;		
		} 
		
		if(DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
		} else {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();		
		
		shakeListener.stop();
	}
	
	public void loadNewsList() {		
		// The list counts as expired when the time since the last local update for this menu id is
		// over the TTL. For example, with a difference of 600000 and a TTL of 300000 it is true,
		// and every section reloads.
		final boolean isInvalid = (new Date().getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams.getNewsListTTL(activity, lastSelected.getIdString());
		new Thread() {			
			public void run() {		
				// Startup parameters are fetched on this thread when AppParams is not ready yet;
				// if that fails, nothing loads and a startupFailed message is sent.
				if(!AppParams.isInstanceReady() && API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
					messageHandler.sendEmptyMessage(startupFailedWhat);
					return ;
				}
				boolean issueChanged = appParams.getCurrentIssue(activity) != currentIssue;
				currentIssue = appParams.getCurrentIssue(activity);				
				
				for(int i=0; i<sections.size(); ++i) {
					// A section is reloaded when the data has expired, the issue changed, or it
					// has never loaded; otherwise its list is kept.
					if(isInvalid || issueChanged || newsLists.get(i) == null) {
						loadCategory(i);
					}
				}
				// Only when the data had not expired does the adapter get refreshView(false), even
				// if some missing sections were loaded above.
				if(!isInvalid)
					messageHandler.sendEmptyMessage(refreshDoneWhat);
			}				
		}.start();			
	}
	
	public void loadNewsList(final int category) {		
		// Same checks as loadNewsList(), but without expiry or an issue change only the given
		// section reloads, and no refreshDone message is sent.
		final boolean isInvalid = (new Date().getTime() - DbNews.getTypeLocalUpdateDate(activity, lastSelected.getId())) > appParams.getNewsListTTL(activity, lastSelected.getIdString());
		new Thread() {			
			public void run() {		
				if(!AppParams.isInstanceReady() && API.getStartupParams(activity, appParams, AdUtils.getInstance(activity), LoggingUtils.getInstance()) != Status.Success) {
					messageHandler.sendEmptyMessage(startupFailedWhat);
					return ;
				}
				boolean issueChanged = appParams.getCurrentIssue(activity) != currentIssue;
				currentIssue = appParams.getCurrentIssue(activity);				
				
				for(int i=0; i<sections.size(); ++i) {
					if(isInvalid || issueChanged || i == category) {
						loadCategory(i);
					}
				}
			}				
		}.start();			
	}
	
	/**
	 * Runs on a loader thread and fetches into a fresh list, so newsLists is never touched off the
	 * UI thread.
	 */
	void loadCategory(int idx) {
		ArrayList<News>list = new ArrayList<News>();
		int sectionId = sections.get(idx).getId();
		if (API.getLineVideoList(currentIssue, sectionId, list) == Status.Success) { 
			DbNews.insertUpdateDate(activity, lastSelected.getId(), sectionId, 0);
			
			// The first load stores the new list. Later loads refill the same list in place, so
			// the adapter, which was given newsLists in onCreate, keeps seeing the same list
			// objects.
			// This is done on the UI thread, where the adapter reads these lists.
			messageHandler.post(new Runnable() {
				public void run() {
					if(newsLists.get(idx) == null) {
						newsLists.put(idx, list);
					} else {
						newsLists.get(idx).clear();
						newsLists.get(idx).addAll(list);
					}
				}
			});
			
			// Sent after the post on the same handler, so the list is already in place when
			// updateView(idx) runs.
			messageHandler.sendEmptyMessage(idx);
		} else {
			// On failure the section keeps whatever list it had before.
			messageHandler.sendEmptyMessage(loadFailedWhat);
		}		
	}	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// For example, with the current page 1 and position 2: section 0 has three isNews items,
		// so pos becomes 3. In section 1, item 0 is isNews and lies before the click, so pos
		// becomes 4. Item 1 is neither news nor clicked and is skipped. Item 2 is the clicked one
		// and is added without a count, so videoList index 4 is the clicked item.
		List<News>videoList = new ArrayList<News>();
		int pos = 0;
		
		// With "autoNextTomo" on (the default is true), the player gets every isNews() item from
		// all loaded sections so it can go on to the next one, and the clicked item even when it
		// is not isNews(), so pos points at it. Otherwise it gets only the clicked item, at pos 0.
		if(activity.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).getBoolean("autoNextTomo", true)) {
			
			for(int i=0; i<sections.size(); ++i) {
				List<News>newsList = newsLists.get(i);
				if(newsList != null) {
					for(int j=0; j<newsList.size(); ++j) {
						if(newsList.get(j).isNews() || (i == viewPager.getCurrentItem() && j == position)) {
							videoList.add(newsList.get(j));
							
							if(i < viewPager.getCurrentItem() || (i == viewPager.getCurrentItem() && j < position))
								pos ++;
						}
					}
				}
			}

		} else {
			videoList.add(newsLists.get(viewPager.getCurrentItem()).get(position));
		}
		
		onNewsVideo(videoList, pos);
		
		// Uses the clicked row on the current page, the same item whichever playlist was built.
		News news = newsLists.get(viewPager.getCurrentItem()).get(position);
		LoggingUtils.getInstance().logInternal(activity, "n", "h", news.getArticleId());
	}

	@Override
	public void onChangeCategory(int category) {
		// The pager is moved only when it is not already on that page.
		if(viewPager.getCurrentItem() != category) {
			viewPager.setCurrentItem(category);
		}

		if(DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
		} else {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName());
		}
	}
	
	@Override
	public void onRefresh() {
		GAUtils.logGA("Operation", "Refresh", "All", 0);
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("All").build());

		// The current page is marked refreshing, and only that section is reloaded unless the data
		// expired or the issue changed.
		pagerAdapter.setRefreshing(viewPager.getCurrentItem());		
		loadNewsList(viewPager.getCurrentItem());
	}
	
	// ========== ShakeListener ==========
	@Override
	public void onShake() {
		GAUtils.logGA("Operation", "Refresh", "Shake", 0);
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh").setLabel("Shake").build());

		// A shake sends its own "Shake" event here, and onRefresh then sends the "All" event as
		// well.
		onRefresh();
	}
	
	// ========== OnPageChangeListener ==========
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Passes a fractional position, such as 1.5 halfway between pages 1 and 2, so the
		// breadcrumb follows the swipe.
		breadcrumb.select(position + positionOffset);
	}
	@Override
	public void onPageSelected(final int position) {
		breadcrumb.select(position);		
		
		// On tablets the side menu follows the page, and the category is saved as the last
		// selected one.
		if(DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity)getActivity()).setActionBarTitle(lastSelected.getName() + " - " + sections.get(viewPager.getCurrentItem()).getName());
			((CoreFragmentActivity)getActivity()).selectMenuCategory(position);	
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);
		}
		
		final PublisherInterstitialAd splashAdView = AdUtils.getInstance(activity).getSplashAdView(activity, lastSelected.getIdString(), sections.get(position).getId());
		// Without an ad for this menu and section nothing is shown. Otherwise the listener shows
		// the ad once it loads and stores it as the last splash ad.
		if(splashAdView != null) {
			splashAdView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					Log.w("AppleDaily", "Splash - onAdClosed(): " + splashAdView.toString());
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					Log.w("AppleDaily", "Splash - onAdFailedToLoad(): " + splashAdView.toString());
				}
				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					Log.w("AppleDaily", "Splash - onAdLeftApplication(): " + splashAdView.toString());
				}
				@Override
				public void onAdOpened() {
					super.onAdOpened();
					Log.w("AppleDaily", "Splash - onAdOpened(): " + splashAdView.toString());
				}	
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					Log.w("AppleDaily", "Splash - onAdLoaded(): " + splashAdView.toString());
					AdUtils.getInstance(activity).setLastSplashAd(splashAdView);
					
					splashAdView.show();
					splashAdShown = true;						
				}
			});
		}
		
		GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/" + sections.get(position).getName() + "/" , 0);
		Tracker tracker = ((ApplicationManager)getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		tracker.setScreenName(lastSelected.getName() + "/" + "列表" + "-" + sections.get(position).getName());
		tracker.send(new HitBuilders.AppViewBuilder().build());
		// Cleared right after the view hit, so later hits do not carry this screen name.
		tracker.setScreenName(null);
		
		// The same page view is also reported to the Nielsen, NGS and comScore logging calls
		// below.
		LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), sections.get(position).getId());
		LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sections.get(position).getId());
		
	    HashMap<String, String> labels = new HashMap<String, String>();
	    labels.put("name", getString(R.string.app_name) + ":" + lastSelected.getName() + "/" + sections.get(position).getName());
	    comScore.view(labels);
	}

	public void onNewsVideo(final List<News>mVideos, final int position) {		
		// Items at level 1 need the user to confirm in a dialog before playback; the other levels
		// play at once. position must be a valid index into mVideos.
		if(mVideos.get(position).getAv().getLevel() == 1) {
			android.app.AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(activity.getResources().getString(R.string.premium_video));
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					_onNewsVideo(mVideos, position);
				}
			});				
			builder.create().show();
		} else { 
			_onNewsVideo(mVideos, position);
		}
	}
	
	public void _onNewsVideo(List<News>mVideos, int position) {
		// The list goes through the NewsUtils singleton, and only the index travels in the Intent
		// extra "position".
		NewsUtils.getInstance().setVideoList(mVideos);
		Intent intent = new Intent(activity, VideoPage.class);
		intent.putExtra("position", position);		
		startActivity(intent);
	}
}
