/*
 * Supplies one news list page per section to a ViewPager, inflating each page once and caching it
 * by position so that later binds and refreshes can find it. Article lists and per-section stream
 * ad helpers live in sparse arrays keyed by position, and the caller shares them and fills them
 * through updateNewsList. The first bind of a page creates its list adapter and ad helper, then
 * wires in ad insertion, load-more and the fragment's listeners. Later binds only notify the
 * adapter. currentPosition decides which page's ad helper is made active.
 */
package com.dramenix.apple.tw.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.NewsListAdapter;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AdUtils.StreamHelper;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.view.RefreshableListView;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.List;

/**
 * 
 * News ViewPager Adapter
 * 
 */
public class NewsDailyPagerAdapter extends PagerAdapter {

	LayoutInflater inflater;
	/**
	 * Cached page layouts indexed by position, sized from sections at construction. Entries are
	 * filled by instantiateItem and kept after destroyItem, so each page is inflated once.
	 */
	LinearLayout[] canvases;

	/**
	 * Article lists keyed by position. A missing key means the page's data has not arrived yet,
	 * and updateView then leaves the page in its loading state.
	 */
	SparseArray<List<News>> newsLists;
	List<Section> sections;
	/**
	 * Ad helper per position, created on the first bind of a page and paused or resumed as a group
	 * by stopAd and resumeAd.
	 */
	SparseArray<StreamHelper> streamHelpers;

	Context context;
	/**
	 * Position whose helper is activated when its page is first bound. Starts at 0 and is changed
	 * only by refreshAd with isCurrent true.
	 */
	int currentPosition;

	public NewsDailyPagerAdapter(Context context, List<Section> sections,
			SparseArray<List<News>> newsLists,
			SparseArray<StreamHelper> streamHelpers) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.sections = sections;
		this.newsLists = newsLists;
		canvases = new LinearLayout[sections.size()];
		currentPosition = 0;
		this.streamHelpers = streamHelpers;
	}

	// 強制刷新所有ViewPage 的 Fragment
	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged re-instantiate all pages. They
		// come back from canvases rather than being inflated again.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object instantiateItem(ViewGroup parent, int position) {
		LinearLayout linearLayout;
		// Inflated without a parent because addView below attaches it. The stored view is reused
		// when the pager reopens this position.
		if (getCanvas(position) == null) {
			linearLayout = (LinearLayout) inflater.inflate(R.layout.page_news,
					null);
			canvases[position] = linearLayout;
		} else
			linearLayout = getCanvas(position);

		// Bound before attaching, so a page whose list has already arrived shows content instead
		// of the loading group.
		updateView(position);
		parent.addView(linearLayout);
		return linearLayout;
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		// Only detaches the view. Its canvases entry stays, so the page keeps its list, adapter
		// and listeners for the next instantiateItem.
		collection.removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Nothing is persisted here; pages are rebuilt from the shared arrays.
		return null;
	}

	@Override
	public void restoreState(Parcelable savedState, ClassLoader classLoader) {
	}

	// update listview or reload.
	public void updateView(final int position) {
		LinearLayout linearLayout = getCanvas(position);
		// With no page or no data the loading group stays visible. updateNewsList later reaches
		// this page through refreshList.
		if (linearLayout == null || newsLists.get(position) == null)
			return;

		RelativeLayout loadingLayout = (RelativeLayout) linearLayout
				.findViewById(R.id.loading_group);
		loadingLayout.setVisibility(View.GONE);

		// listview
		final RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);
		// Stops any pull-to-refresh animation, since data is present once this point is reached.
		listView.onRefreshComplete();

		// No adapter marks the first bind of this page; later binds only redraw the existing
		// adapter.
		if (listView.getAdapter() == null) {

			// The helper is built from the last selected menu id and this section's id. An entry
			// already stored for the position is kept.
			if (streamHelpers.get(position) == null)
				streamHelpers.put(position, AdUtils.getInstance(context)
						.makeStreamHelper(
								(Activity) context,
								MenuParams.getInstance().getLastSelected()
										.getIdString(),
								sections.get(position).getId()));

			StreamHelper streamHelper = streamHelpers.get(position);

			NewsListAdapter adapter = new NewsListAdapter(context, true,
					newsLists.get(position), streamHelper);

			listView.setAdapter(adapter);
			// The adapter is also kept as the list's tag, which refreshList, refreshAd and the
			// scroll listener use to find it.
			listView.setTag(adapter);
			// Must follow the helper creation above, because attachADController reads
			// streamHelpers.get(position) and calls it directly.
			attachADController(context, listView, adapter,
					newsLists.get(position), position);

			// check if the fragment exists
			FragmentManager fm = ((BaseMenuFragmentActivity) context)
					.getSupportFragmentManager();
			// The context must be a BaseMenuFragmentActivity, and the fragment in R.id.content_fragment must
			// implement both listener interfaces, or these casts throw.
			Fragment fragment = fm.findFragmentById(R.id.content_fragment);

			// listView onClick and onRefresh listener
			if (fragment != null) {
				listView.setOnListRefreshListener(((OnListRefreshListener) fragment));
				listView.setOnItemClickListener(((OnItemClickListener) fragment));
			}
		} else {
			((NewsListAdapter) listView.getTag()).notifyDataSetChanged();
		}
	}

	// Get new News List and put it in List with sparse Array
	public void updateNewsList(int id, List<News> listnews) {
		// Stored under the same position key that updateView and the ad listener read.
		newsLists.put(id, listnews);
		refreshList(id);
	}

	// when user slide or touch refresh , ProgressBar will roll
	public void setRefreshing(int position) {
		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		// Theme 1 pages show the loading group overlay. Pages of other themes start the
		// pull-to-refresh scroll view found in their layout.
		if (sections.get(position).getTheme() == 1) {
			RelativeLayout loadingLayout = (RelativeLayout) linearLayout
					.findViewById(R.id.loading_group);
			loadingLayout.setVisibility(View.VISIBLE);

			RefreshableListView listView = (RefreshableListView) linearLayout
					.findViewById(R.id.listview);
			if (listView.getAdapter() != null) {
			} else {
			}
		} else {
			PullToRefreshScrollView scrollView = (PullToRefreshScrollView) linearLayout
					.findViewById(R.id.pull_refresh_scrollview);
			scrollView.setRefreshing();
		}
	}

	public void refreshAd(int position, boolean isCurrent) {

		// Only the current page updates currentPosition and activates its helper. Neighbours
		// rebound by refreshList pass false.
		if (isCurrent) {
			this.currentPosition = position;
			if (streamHelpers.get(position) != null)
				streamHelpers.get(position).setActive();
		}

		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);

		// The tag is set only on first bind, so a page that was never bound is skipped.
		if (listView.getTag() != null) {
			NewsListAdapter adapter = (NewsListAdapter) listView.getTag();
			adapter.reloadAd();
		}
	}

	// only refresh new news can make listview fast
	public void refreshList(int position) {
		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		final RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);

		// A bound page takes the stored list and redraws.
		if (listView.getTag() != null) {
			NewsListAdapter adapter = (NewsListAdapter) listView.getTag();
			adapter.updateNewsList(newsLists.get(position));
			adapter.notifyDataSetChanged();

		} else {
			// An unbound page binds itself and its neighbours, clamped to valid positions. For
			// example, with 5 sections position 0 covers 0 to 1 and position 4 covers 3 to 4.
			int startID = Math.max(position - 1, 0);
			int endID = Math
					.min(position + 1, sections.size() - 1);
			for (int i = startID; i <= endID; i++) {
				updateView(i);
				refreshAd(i, false);
			}
		}
	}

	// some times we will get null, becauste android delete view which is
	// useless
	public LinearLayout getCanvas(int id) {
		// An empty cache is rebuilt once sections has entries, since sections is held by reference
		// and can grow after construction. With no sections the result is null.
		if (canvases == null || canvases.length == 0) {
			if (sections.size() == 0)
				return null;
			canvases = new LinearLayout[sections.size()];
		}
		return canvases[id];
	}

	public void stopAd() {
		// Pauses every helper created so far, whether or not its page is attached.
		if (streamHelpers != null)
			for (int i = 0; i < streamHelpers.size(); i++) {
				streamHelpers.valueAt(i).onPause();
			}
	}

	public void resumeAd() {
		if (streamHelpers != null)
			for (int i = 0; i < streamHelpers.size(); i++) {
				streamHelpers.valueAt(i).onResume();
			}
	}

	public void attachADController(final Context context,
			final RefreshableListView listView, final NewsListAdapter adapter,
			final List<News> listnews, final int position) {
		// Relies on updateView having stored a helper for this position.
		final StreamHelper streamHelper = streamHelpers.get(position);

		// when ad loaded, insert ad in listView , refresh data in adapter
		streamHelper.setAdListener(new StreamHelper.StreamAdListener() {

			@Override
			public int onAdLoaded(int index) {
				// Example: with 5 articles, index 0 becomes 1 and the ad is inserted there, giving
				// 6 rows. An index of 5 or more is refused and -1 is returned, so the helper
				// learns that nothing was placed.
				if (index < 1)
					index = 1;
				//避免廣告顯示在第 0 個
				List<News> listnews = newsLists.get(position);
				if (listnews.size() > index) {
					// An ad row is a News whose article id is -1 and whose section id field holds
					// its insertion index.
					News ad = new News();
					ad.setArticleId(-1);
					ad.setSectionId(index);
					// The ad is added to the stored list and to the adapter, followed by a redraw.
					listnews.add(index, ad);
					adapter.addAD(index, ad);
					adapter.notifyDataSetChanged();
				} else {
					index = -1;
				}
				return index;
			}
		});

		listView.addOnScrollListener(new OnScrollListener() {

			// Scroll events go to the helper with firstVisibleItem lowered by one. Load-more runs
			// only for a pre-allocated helper. The list must also be scrolled off the top or have
			// fewer than 10 rows, and the last visible row must come within a tenth of the total.
			// With 50 rows, first 40 and 6 visible, 46 >= 45 triggers loadMore. At first 0 it
			// never fires for 10 or more rows.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// let streamHelper can callback it to handle stream ad is in
				// screen?
				if (streamHelper.getOnScrollListener() != null)
					streamHelper.getOnScrollListener().onScroll(view,
							firstVisibleItem - 1, visibleItemCount,
							totalItemCount);

				// load more data when position at bottom
				if (streamHelper.isPreAllocated())
					if (firstVisibleItem != 0 || totalItemCount < 10)
						if (firstVisibleItem + visibleItemCount >= totalItemCount
								- totalItemCount / 10) {
							// The adapter comes from the list's tag, set in updateView.
							if (view.getTag() != null) {
								if (view.getTag() instanceof NewsListAdapter) {
									NewsListAdapter adapter = (NewsListAdapter) view
											.getTag();
									if (adapter != null) {
										adapter.loadMore();
									}
								}
							}
						}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// let streamHelper can callback it to handle stream ad is in
				// screen?
				if (streamHelper.getOnScrollListener() != null)
					streamHelper.getOnScrollListener().onScrollStateChanged(
							view, scrollState);

			}
		});

		// Only the page at currentPosition activates its helper at bind time. The others wait for
		// refreshAd with isCurrent true.
		if (position == currentPosition) {
			streamHelper.setActive();
		}
	}

}
