/*
 * Supplies the recommendation pages of a ViewPager, one per section, each a refreshable list
 * backed by a recommendation adapter. Pages are inflated once and cached by position, and their
 * lists come from a sparse array shared with the caller. updateView binds a page once its data
 * exists. updateNewsList stores new data and either redraws a bound page or binds it with its
 * neighbours. There are no stream ad helpers; ad reloading goes through the list adapter.
 */
package com.dramenix.apple.tw.pageradapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.RecommendListAdapter;
import com.dramenix.unit.News;
import com.dramenix.unit.Section;
import com.dramenix.view.RefreshableListView;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import java.util.List;

public class RecommendPagerAdapter extends PagerAdapter {

	LayoutInflater inflater;
	/**
	 * Page layouts by position, sized from sections at construction and kept after a page is
	 * removed from the pager.
	 */
	LinearLayout[] canvases;

	SparseArray<List<News>> newsLists;
	List<Section> sections;
	
	Context context;

	public RecommendPagerAdapter(Context context, List<Section> sections,
			SparseArray<List<News>> newsLists) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.sections = sections;
		this.newsLists = newsLists;
		this.canvases = new LinearLayout[sections.size()];
	}

	@Override
	public int getItemPosition(Object object) {
		// All pages are reported as changed, so notifyDataSetChanged rebuilds them from the
		// canvases cache.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	/**
	 * Uses the View-based overload and treats the container as a ViewPager when attaching. The
	 * layout is inflated without a parent and cached on first use, then bound before it is added.
	 */
	@Override
	public Object instantiateItem(View collection, int position) {
		LinearLayout linearLayout;
		if (getCanvas(position) == null) {
			linearLayout = (LinearLayout) inflater.inflate(
					R.layout.page_recommend, null);
			canvases[position] = linearLayout;
		} else
			linearLayout = getCanvas(position);

		updateView(position);
		((ViewPager) collection).addView(linearLayout);
		return linearLayout;
	}

	/**
	 * The ViewPager only loses the view; canvases still holds it for reuse.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// No state is saved; data lives in the shared newsLists array.
		return null;
	}

	@Override
	public void restoreState(Parcelable savedState, ClassLoader classLoader) {
	}

	/**
	 * Batch-update hooks intentionally do nothing here.
	 */
	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	public void updateView(int position) {
		// ViewPager加入分頁View內的容器
		LinearLayout linearLayout = getCanvas(position);
		// No page or no data leaves the loading group showing.
		if (linearLayout == null || newsLists.get(position) == null)
			return;

		RelativeLayout loadingLayout = (RelativeLayout) linearLayout
				.findViewById(R.id.loading_group);
		loadingLayout.setVisibility(View.GONE);

		RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);

		// Ends a running pull-to-refresh animation once data is present.
		listView.onRefreshComplete();

		// Load-more needs the list to be past its first row, or to have fewer than 10 rows, and
		// the last visible row to reach total minus a tenth. With 20 rows, first 16 and 3 visible,
		// 19 >= 18 calls loadMore. With 8 rows all visible from row 0, 8 >= 8 also calls it.
		listView.addOnScrollListener(new OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// load more data when position at bottom
				if (firstVisibleItem != 0 || totalItemCount < 10)
					if (firstVisibleItem + visibleItemCount >= totalItemCount
							- totalItemCount / 10) {
						if (view.getTag() != null) {
							if (view.getTag() instanceof RecommendListAdapter) {
								RecommendListAdapter adapter = (RecommendListAdapter) view
										.getTag();
								if (adapter != null) {
									adapter.loadMore();
								}
							}
						}
					}
			}

			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {
			}
		});

		// First bind creates the adapter and keeps it in the tag; later binds redraw it.
		if (listView.getAdapter() == null) {
			RecommendListAdapter adapter = new RecommendListAdapter(context,
					newsLists.get(position));

			listView.setAdapter(adapter);
			listView.setTag(adapter);

			// The context must be a BaseMenuFragmentActivity, and the fragment in R.id.content_fragment must
			// implement both listener interfaces, or these casts throw.
			FragmentManager fm = ((BaseMenuFragmentActivity) context).getSupportFragmentManager(); // check if the fragment exists
			Fragment fragment = fm.findFragmentById(R.id.content_fragment);

			if (fragment != null) {
				listView.setOnListRefreshListener(((OnListRefreshListener) fragment));
				listView.setOnItemClickListener(((OnItemClickListener) fragment));
			}
		} else {
			((RecommendListAdapter) listView.getTag()).notifyDataSetChanged();
		}
	}

	public void updateNewsList(int id, List<News> listnews) {
		// Keyed by position, the same key updateView reads.
		newsLists.put(id, listnews);
		refreshList(id);
	}

	// when user slide or touch refresh , circle will roll
	public void setRefreshing(int position) {
		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		// Theme 1 reveals the loading group; other themes start the page's pull-to-refresh scroll
		// view.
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

	// ad refresh
	public void refreshAd(int position) {
		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);

		// The presence of an adapter shows the page was bound, and the adapter is then taken from
		// the tag that was set at the same time.
		if (listView.getAdapter() != null) {
			RecommendListAdapter adapter = (RecommendListAdapter) listView.getTag();
			adapter.reloadAd();
		}
	}

	//only refresh new Data which is the most efficient in mobile.
	public void refreshList(int position) {
		LinearLayout linearLayout = getCanvas(position);
		if (linearLayout == null)
			return;

		final RefreshableListView listView = (RefreshableListView) linearLayout
				.findViewById(R.id.listview);

		// A bound page takes the stored list and redraws.
		if (listView.getTag() != null) {
			RecommendListAdapter adapter = (RecommendListAdapter) listView.getTag();
			adapter.updateNewsList(newsLists.get(position));
			adapter.notifyDataSetChanged();
		} else {
			// An unbound page is bound along with its neighbours, clamped to valid positions. With
			// 4 sections, position 3 covers 2 to 3.
			int startID = Math.max(position - 1, 0);
			int endID = Math.min(position + 1, sections.size() - 1);
			for (int i = startID; i <= endID; i++) {
				updateView(i);
				refreshAd(i);
			}
		}
	}

	// some times we get null, android destroy the some views
	public LinearLayout getCanvas(int id) {
		// An empty cache is rebuilt once the shared sections list has entries; with no sections
		// the result is null.
		if (canvases == null || canvases.length == 0) {
			if (sections.size() == 0)
				return null;
			canvases = new LinearLayout[sections.size()];
		}
		return canvases[id];
	}
}
