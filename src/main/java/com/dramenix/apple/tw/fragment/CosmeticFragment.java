/*
 * Shows the news sections of the last selected menu entry as pages of a ViewPager, and fills each
 * page from background threads that hand results back through a Handler. onCreate builds the
 * section list and an adapter that shares the newsBySection map. onCreateView connects the pager
 * and, on phones, a breadcrumb bar. Each onResume reloads every section: loadSectionNews fetches
 * one section, adds ads, stores the list on the UI thread, then posts the section's index so the
 * handler redraws that page. Selecting a page updates titles, may show a splash interstitial and
 * sends analytics, and tapping an item opens the articles of the current page.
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
import com.google.android.gms.analytics.HitBuilders;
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
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CosmeticFragment extends BaseFragment implements OnPageChangeListener, OnItemClickListener,
		OnListRefreshListener {
	private BreadcrumbView breadcrumbView;

	/**
	 * Keyed by page position, which is the index into sections and not the section id. The adapter
	 * holds this same object, so lists stored here reach the pages without being handed over
	 * again.
	 */
	private SparseArray<List<News>> newsBySection = new SparseArray<List<News>>();

	ViewPager pager;

	List<Section> sections;
	RecommendPagerAdapter pagerAdapter;
	/**
	 * Set once a splash interstitial has been shown, and cleared again in onResume.
	 */
	boolean splashShown = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tablets drop the portrait-only lock, and phones keep the value from the base class.
		if (DeviceUtils.isTablet(getActivity()))
			portraitOnly = false;
		lastSelected = MenuParams.getInstance().getLastSelected();
		appParams = AppParams.getInstance();

		currentIssue = appParams.getCurrentIssue(activity);
		// sections must be filled before the adapter is built, because the adapter is given this
		// list and the shared map.
		sections = MenuParams.getInstance().getSectionList(lastSelected.getId());
		pagerAdapter = new RecommendPagerAdapter(activity, sections, newsBySection);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		final int layout = R.layout.cosmetic;

		ViewGroup view = (ViewGroup) inflater.inflate(layout, null);

		breadcrumbView = (BreadcrumbView) view.findViewById(R.id.breadcrumb_title);
		pager = (ViewPager) view.findViewById(R.id.cosmetic_pager_view);

		if (DeviceUtils.isTablet(activity)) {

			// The breadcrumb is only hidden, not removed, so the later select calls in the page
			// listeners still reach a view.
			breadcrumbView.setVisibility(View.GONE);

		} else {

			breadcrumbView.setColor(lastSelected.getThemeColor(), lastSelected.getThemeColorHighlight());
			breadcrumbView.setSectionList(sections);
			// A tapped breadcrumb entry scrolls the pager, and the pager then reports the change
			// through onPageSelected.
			breadcrumbView.setOnSectionSelectedListener(new BreadcrumbView.OnSectionSelectedListener() {

				@Override
				public void onSectionSelected(int position) {
					pager.setCurrentItem(position, true);
				}

			});

		}

		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);

		setHasOptionsMenu(true);

		// The retained instance keeps newsBySection and the adapter across configuration changes
		// such as rotation.
		setRetainInstance(true);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A value of -1 means there is no start page to restore.
		if (startPosition != -1) {
			/* for small */
			if (!DeviceUtils.isTablet(activity)) {
				breadcrumbView.select(startPosition);
			}
			pager.setCurrentItem(startPosition, true);
			// setCurrentItem on the page that is already current does not fire onPageSelected, so
			// page 0 needs this direct call to get its title, ad and analytics.
			if (startPosition == 0)
				onPageSelected(0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadNewsList();
		LoggingUtils.getInstance().setLastLogArticleId(-1);

		if (splashShown) {
			splashShown = false;
		}

		// The tablet title names the current section, so this needs at least one section in the
		// list.
		if (DeviceUtils.isTablet(activity))
			((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
					+ sections.get(pager.getCurrentItem()).getName());
		else
			((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName());

	}

	public void loadNewsList() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				// Startup parameters are fetched first when they are not ready. If that fails, the
				// failure message is posted and no section is loaded.
				if (!AppParams.isInstanceReady()) {
					Status result = API.getStartupParams(activity, appParams, AdUtils.getInstance(activity),
							LoggingUtils.getInstance());

					if (result != Status.Success) {
						handler.sendEmptyMessage(startupFailedMessage);
						return;
					}
				}

				if (appParams.getCurrentIssue(activity) != currentIssue) {
				}

				// Stores the issue that loadSectionNews sends with every request.
				currentIssue = appParams.getCurrentIssue(activity);

				// Sections load one after another on this thread, and each posts its own index
				// when it is done.
				for (int i = 0; i < sections.size(); i++) {
					loadSectionNews(i);
				}
			}
		};

		thread.start();
	}

	/**
	 * Takes the same steps as loadNewsList(), so every section is fetched again, not only the one
	 * at index.
	 */
	public void loadNewsList(int index) {
		Thread thread = new Thread() {
			@Override
			public void run() {
				if (!AppParams.isInstanceReady()) {
					Status result = API.getStartupParams(activity, appParams, AdUtils.getInstance(activity),
							LoggingUtils.getInstance());

					if (result != Status.Success) {
						handler.sendEmptyMessage(startupFailedMessage);
						return;
					}
				}

				if (appParams.getCurrentIssue(activity) != currentIssue) {
				}

				currentIssue = appParams.getCurrentIssue(activity);

				for (int i = 0; i < sections.size(); i++) {
					loadSectionNews(i);
				}
			}
		};

		thread.start();
	}

	/**
	 * Runs on a loader thread, and index is the page position in sections.
	 */
	void loadSectionNews(int index) {
		List<News> newsList = new ArrayList<News>();

		APIResult apiResult = new APIResult();
		int id = sections.get(index).getId();

		Status result = API.getCosmeticNewsLists(currentIssue, id, apiResult, newsList);

		// A failed request still falls through and its index is still posted. The section's list
		// is set from newsList only when it has none yet, so loaded news is kept.
		if (result != Status.Success)

			handler.sendEmptyMessage(newsLoadFailedMessage);

		// Ads go into the list only while the fragment is attached, so a list can hold both news
		// and ad items, which onItemClick later separates with isNews.
		if (!detached)
			AdUtils.getInstance(activity).insertAdtoRecommendList(getActivity(), lastSelected.getIdString(), id,
					newsList);

		// The adapter was built on this same SparseArray, so it sees every list stored here. An
		// existing list is refilled in place rather than replaced, so the adapter keeps the same
		// list object for the section.
		// This is done on the UI thread, where the adapter reads these lists.
		handler.post(new Runnable() {
			public void run() {
				if (newsBySection.get(index) == null) {

					newsBySection.put(index, newsList);

				} else if (result == Status.Success) {

					newsBySection.get(index).clear();
					newsBySection.get(index).addAll(newsList);

				}
			}
		});

		// The message's what is the page index, so it goes to the handler's default branch. Both
		// the Runnable and this message go through the same handler queue in order, so the list is
		// stored before updateView runs. Example: section 3 posts what=3, and the handler calls
		// updateView(3).
		handler.sendEmptyMessage(index);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Builds a list of news items only and converts the tapped position into an index in that
		// list. Example: [news, ad, news, news] with position 3 gives out with 3 items and
		// newPostion 2, because news items sit at 0 and 2 below 3.
		List<News> out = new ArrayList<News>();
		int newPostion = 0;

		List<News> news = newsBySection.get(pager.getCurrentItem());

		for (int i = 0; i < news.size(); i++) {
			if (news.get(i).isNews() == true) {
				out.add(news.get(i));
				if (i < position)
					newPostion++;
			}
		}
		final int sectionId = sections.get(pager.getCurrentItem()).getId();

		// When flip ads are on, ads are inserted into out and insertAdtoDetails returns the
		// shifted index of the tapped article.
		if (AdUtils.getInstance(activity).showFlipAdInArticle(DeviceUtils.isTablet(activity)))
			newPostion = AdUtils.getInstance(activity).insertAdtoDetails(activity, lastSelected.getIdString(),
					sectionId, out, newPostion);

		listener.onNewsDetails(out, newPostion, lastSelected.getShortName() + " - "
				+ sections.get(pager.getCurrentItem()).getName(), sections.get(pager.getCurrentItem()).getId(), false);

	}

	@Override
	public void onChangeCategory(int id) {
		// id is used here as a page position. The pager moves only when it differs from the
		// current page, and the title is then set with the same rule as onResume.
		if (pager.getCurrentItem() != id)
			pager.setCurrentItem(id);
		if (DeviceUtils.isTablet(activity))
			((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
					+ sections.get(pager.getCurrentItem()).getName());
		else
			((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName());

	}

	@Override
	public void onRefresh() {

		GAUtils.logGA("Operation", "Refresh", "All", 0L);
		// Get tracker.
		Tracker t = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		// Send the refresh event.
		t.send(new HitBuilders.EventBuilder().setCategory("Operation").setAction("Refresh")
				.setLabel("All").build());

		// Marks the current page as refreshing before the reload begins.
		pagerAdapter.setRefreshing(pager.getCurrentItem());

		loadNewsList(pager.getCurrentItem());

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The breadcrumb follows the scroll by fractions, so halfway from page 1 to page 2 selects
		// 1.5.
		breadcrumbView.select(position + positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		breadcrumbView.select(position);
		pagerAdapter.refreshAd(position);

		if (DeviceUtils.isTablet(activity)) {
			((BaseMenuFragmentActivity) getActivity()).setActionBarTitle(lastSelected.getName() + " - "
					+ sections.get(pager.getCurrentItem()).getName());

			((CoreFragmentActivity) getActivity()).selectMenuCategory(position);
			// Tablets also keep the side menu and the stored last category in step with the pager.
			MenuParams.getInstance().setLastSelectedCategory(MenuParams.getInstance().getLastSelected(), position);

		}

		// The result may be null, and then no listener is set. Otherwise the ad is saved as the
		// last splash ad and shown once it loads.
		final PublisherInterstitialAd splashAd = AdUtils.getInstance(activity).getSplashAdView(activity,
				lastSelected.getIdString(), sections.get(position).getId());

		if (splashAd != null) {
			splashAd.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
					super.onAdClosed();
					Log.w("NewsReader", "Splash - onAdClosed(): " + splashAd.toString());
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					Log.w("NewsReader", "Splash - onAdFailedToLoad(): " + splashAd.toString());
				}

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					Log.w("NewsReader", "Splash - onAdLeftApplication(): " + splashAd.toString());
				}

				@Override
				public void onAdOpened() {
					super.onAdOpened();
					Log.w("NewsReader", "Splash - onAdOpened(): " + splashAd.toString());
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					Log.w("NewsReader", "Splash - onAdLoaded(): " + splashAd.toString());

					AdUtils.getInstance(activity).setLastSplashAd(splashAd);

					splashAd.show();
					splashShown = true;
				}
			});
		}

		GAUtils.logGA("Listing", "Default", lastSelected.getName() + "/" + sections.get(position).getName() + "/", 0L);

		// Get tracker.
		Tracker t = ((ApplicationManager) getActivity().getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		// Set screen name.
		String name = lastSelected.getName() + "/\u5217\u8868-" + sections.get(position).getName();

		t.setScreenName(name);
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());

		// The screen name is cleared after the hit, so later hits from this shared tracker do not
		// carry it.
		t.setScreenName(null);

		LoggingUtils.getInstance().logNielsen(activity, lastSelected.getIdString(), sections.get(position).getId());
		LoggingUtils.getInstance().logNGS(activity, "page_view", lastSelected.getId(), sections.get(position).getId());

		Map<String, String> params = new HashMap<String, String>();
		params.put("name", this.getString(R.string.tab_default) + ":" + lastSelected.getName() + "/"
				+ sections.get(position).getName());
		comScore.view(params);
	}

	/**
	 * Section indexes share the what field with these codes, so no page index may equal 1002 or
	 * 2002, or it would be handled as a failure.
	 */
	final int startupFailedMessage = 1002;
	final int loadStartedMessage = 2001;
	final int newsLoadFailedMessage = 2002;
	final int refreshMessage = 2003;
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Loader threads can post after the activity is finishing or the fragment is detached,
			// and such messages are dropped.
			if (activity.isFinishing() || detached)
				return;

			switch (msg.what) {

			case startupFailedMessage:
			case newsLoadFailedMessage:

				// The failure toast appears only while the fragment is resumed.
				if (resumed)
					Toast.makeText(activity, R.string.connection_failure, Toast.LENGTH_LONG).show();

				break;

			default:
				// Any other message carries the index of the section that finished loading.
				pagerAdapter.updateView(msg.what);

				// Only the visible page gets its ad refreshed when its news arrives.
				if (msg.what == pager.getCurrentItem())
					pagerAdapter.refreshAd(msg.what);
				break;
			}

		}

	};

}
